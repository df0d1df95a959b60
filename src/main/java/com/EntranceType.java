package com;

/**
 * The places where the app may show an ad or an outer screen.
 */
public enum EntranceType {
    SPLASH, CHARGING, AUTO_CLEAN, AUTO_CLEAN_CLOSE, SWIPE_CLOSE, APP_INSTALL, APP_UNINSTALL,
    APP_INSTALL_CLOSE, APP_UNINSTALL_CLOSE, APP_OUTER_AD,
    HOME_BOOST_INTERSTITIAL, HOME_BOOST_COMPLETED, HOME_CPU_INTERSTITIAL, HOME_CPU_COMPLETED,
    HOME_POWER_INTERSTITIAL, HOME_POWER_COMPLETED;

    public String getName() {
        return name().toLowerCase();
    }
}
