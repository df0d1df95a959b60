package com;

/**
 * The last installed app, kept for the install monitor screen.
 */
public class AppInfoCache {

    private AppInfoHolder current;

    public AppInfoHolder getCurrent() {
        return current;
    }

    public void setCurrent(AppInfoHolder current) {
        this.current = current;
    }
}
