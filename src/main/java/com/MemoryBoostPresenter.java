/*
 * Runs memory boost's load. It sets the memory ratio text and starts its animation, then starts
 * one Work that lists either running apps or running processes, depending on the app-info mode.
 * Each result goes to the view together with the sum of its entries' sizes, converted by
 * AppScanner.megabytes.
 */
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
        // Final so the anonymous Work classes can use it.
        final Activity activity = view.getActivity();
        view.setMemoryRotiaText(AppScanner.memoryRatio(activity));
        view.playRotiaAnimation();
        if (isAppInfoList()) {
            new Work<List<RunningAppInfo>>(activity) {
                @Override
                protected List<RunningAppInfo> doWork() {
                    return AppScanner.runningApps(activity);
                }

                @Override
                protected void onDone(List<RunningAppInfo> apps) {
                    view.showAppList(apps, totalMegabytes(apps));
                }
            }.start();
        } else {
            new Work<ArrayList<AppInfo>>(activity) {
                @Override
                protected ArrayList<AppInfo> doWork() {
                    return AppScanner.processes(activity);
                }

                @Override
                protected void onDone(ArrayList<AppInfo> processes) {
                    view.showProcessList(processes, totalMegabytes(processes));
                }
            }.start();
        }
    }

    /**
     * The wildcard lets both the running-app list and the process list be summed. Sizes add up as
     * long bytes before a single conversion; for example, entries of 1,000 and 2,000 pass 3,000 to
     * megabytes.
     */
    private static double totalMegabytes(List<? extends AppInfo> entries) {
        long bytes = 0;
        for (AppInfo entry : entries) {
            bytes += entry.getSize();
        }
        return AppScanner.megabytes(bytes);
    }
}
