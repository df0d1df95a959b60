/*
 * Gets the user's installed apps through AppScanner, adds up their apk sizes and gives the screen
 * the app count and the total as formatted file-size text.
 */
package com;

import android.text.format.Formatter;

import java.util.List;

/**
 * Counts the installed apps and their total size.
 */
public class AdvancedCleaningPresenter extends BasePresenter<AdvancedCleaningView> {

    public AdvancedCleaningPresenter(AdvancedCleaningView view) {
        super(view);
    }

    public void loadInfo() {
        List<AppInfo> apps = AppScanner.installedApps(view.getActivity());
        long size = 0;
        for (AppInfo app : apps) {
            size += app.getSize();
        }
        // An empty app list shows "0" and a zero size.
        view.showAppsInfo(String.valueOf(apps.size()), Formatter.formatFileSize(view.getActivity(), size));
    }
}
