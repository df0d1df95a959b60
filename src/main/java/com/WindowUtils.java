/*
 * Adds or clears FLAG_SHOW_WHEN_LOCKED on the activity's window, letting a screen show above the
 * lock screen or stop doing so.
 */
package com;

import android.app.Activity;
import android.view.WindowManager;

public final class WindowUtils {

    private WindowUtils() {
    }

    public static void setShowOverKeyguard(Activity activity, boolean show) {
        int flags = WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED;
        if (show) {
            activity.getWindow().addFlags(flags);
        } else {
            activity.getWindow().clearFlags(flags);
        }
    }
}
