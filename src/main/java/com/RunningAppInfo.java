package com;

import android.graphics.drawable.Drawable;

/**
 * A running app; its size is the memory it holds, in bytes.
 */
public class RunningAppInfo extends AppInfo {

    public RunningAppInfo(String packageName, String name, Drawable icon, long memory) {
        super(packageName, name, icon, memory);
    }
}
