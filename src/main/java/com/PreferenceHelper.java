/*
 * Wraps one private SharedPreferences file in a shared instance bound to the current application
 * object; writes go through apply.
 */
package com;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preference file.
 */
public final class PreferenceHelper {

    private static PreferenceHelper instance;

    private final Context context;
    private final SharedPreferences preferences;

    private PreferenceHelper(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    public static synchronized PreferenceHelper getInstance() {
        // The check compares by identity: if AppProvider.getApp() returns a different object than
        // the one held, a new instance is made for it.
        if (instance == null || instance.context != AppProvider.getApp()) {
            instance = new PreferenceHelper(AppProvider.getApp());
        }
        return instance;
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk later, so a read right
        // afterwards already sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
