package com;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads memory boost's list: running apps in app-info mode, else running processes.
 */
public class MemoryBoostPresenter extends BasePresenter<MemoryBoostView> {

    public MemoryBoostPresenter(MemoryBoostView view) {
        super(view);
    }

    public boolean isAppInfoList() {
        return isAppInfoList(view.getActivity());
    }

    public void start() {
        Activity activity = view.getActivity();
        view.setMemoryRotiaText(AppScanner.memoryRatio(activity));
        view.playRotiaAnimation();
        if (isAppInfoList()) {
            List<RunningAppInfo> apps = AppScanner.runningApps(activity);
            view.showAppList(apps, totalMegabytes(apps));
        } else {
            ArrayList<AppInfo> processes = AppScanner.processes(activity);
            view.showProcessList(processes, totalMegabytes(processes));
        }
    }

    private static double totalMegabytes(List<? extends AppInfo> entries) {
        long bytes = 0;
        for (AppInfo entry : entries) {
            bytes += entry.getSize();
        }
        return AppScanner.megabytes(bytes);
    }
}
