/*
 * Reads and writes three boolean choices through PreferenceHelper.getInstance(), each under its
 * own key; no value is cached here, so each getter reads the stored choice at the time of the
 * call.
 */
package com;

/**
 * User choices about the smart-clean card and the charging screen.
 */
public class Settings {

    /**
     * Storage keys: renaming one makes earlier stored choices unreachable, and the getter then
     * returns its default.
     */
    private static final String SMART_CLEAN_CLOSED = "smartCleanClosed";
    private static final String SMART_CLEAN_ENABLED = "smartCleanEnabled";
    private static final String SMART_CHARGING_ENABLED = "smartChargingEnabled";

    /**
     * An unset key reads as false, so the card counts as open until setSmartCleanClosed(true) is
     * stored.
     */
    public boolean isSmartCleanClosed() {
        return PreferenceHelper.getInstance().getBoolean(SMART_CLEAN_CLOSED, false);
    }

    public void setSmartCleanClosed(boolean closed) {
        PreferenceHelper.getInstance().putBoolean(SMART_CLEAN_CLOSED, closed);
    }

    /**
     * Unset reads as true: smart clean, like smart charging below, is on until the user turns it
     * off.
     */
    public boolean isSmartCleanEnabled() {
        return PreferenceHelper.getInstance().getBoolean(SMART_CLEAN_ENABLED, true);
    }

    public void setSmartCleanEnabled(boolean enabled) {
        PreferenceHelper.getInstance().putBoolean(SMART_CLEAN_ENABLED, enabled);
    }

    public boolean isSmartChargingEnabled() {
        return PreferenceHelper.getInstance().getBoolean(SMART_CHARGING_ENABLED, true);
    }

    public void setSmartChargingEnabled(boolean enabled) {
        PreferenceHelper.getInstance().putBoolean(SMART_CHARGING_ENABLED, enabled);
    }
}
