package com;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.view.WindowManager;

/**
 * Lets a screen show over the lock screen with the display kept on; a screen removed from recents
 * leaves the task it starts out of the recent apps.
 */
public final class LockWindowUtils {

    private LockWindowUtils() {
    }

    public static void configure(Activity activity, boolean removeFromRecent) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (removeFromRecent) {
            ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.AppTask task : am.getAppTasks()) {
                if (activity.getComponentName().equals(task.getTaskInfo().baseActivity)) {
                    task.setExcludeFromRecents(true);
                }
            }
        }
    }
}
