package com;

import android.graphics.drawable.Drawable;

/**
 * The app that was just installed, for the install monitor. Size is the apk's in bytes.
 */
public class AppInfoHolder {

    private final Drawable icon;
    private final String name;
    private final long size;

    public AppInfoHolder(Drawable icon, String name, long size) {
        this.icon = icon;
        this.name = name;
        this.size = size;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }
}
