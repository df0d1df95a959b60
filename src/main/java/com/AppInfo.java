package com;

import android.graphics.drawable.Drawable;

/**
 * An app, process or junk entry of a list: its package, label, icon and size in bytes.
 */
public class AppInfo {

    private final String packageName;
    private final String name;
    private final Drawable icon;
    private final long size;

    public AppInfo(String packageName, String name, Drawable icon, long size) {
        this.packageName = packageName;
        this.name = name;
        this.icon = icon;
        this.size = size;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getName() {
        return name;
    }

    public Drawable getIcon() {
        return icon;
    }

    public long getSize() {
        return size;
    }
}
