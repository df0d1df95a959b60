/*
 * Drives the CPU cooler screen's scan. It shows the battery temperature at once, then starts one
 * Work that either lists running apps or collects junk entries, depending on the app-info mode of
 * the view's activity. Each scan hands its result to the view through exactly one of onAppsLoaded
 * or onFilesLoaded.
 */
package com;

import java.util.ArrayList;
import java.util.List;

/**
 * CPU cooler's scan: the battery temperature, then running apps in app-info mode, else junk.
 */
public class CpuCoolerPresenter extends BasePresenter<CpuCoolerView> {

    public CpuCoolerPresenter(CpuCoolerView view) {
        super(view);
    }

    public boolean isAppInfoList() {
        return isAppInfoList(view.getActivity());
    }

    public void startScan() {
        // The temperature is shown before the scan starts, so the screen has a reading while the
        // list loads.
        view.showTemperature(AppProvider.getApp().getBatteryState().getTemperature());
        if (isAppInfoList()) {
            new Work<List<RunningAppInfo>>(view.getActivity()) {
                @Override
                protected List<RunningAppInfo> doWork() {
                    return AppScanner.runningApps(view.getActivity());
                }

                @Override
                protected void onDone(List<RunningAppInfo> apps) {
                    view.onAppsLoaded(apps);
                }
            }.start();
        } else {
            new Work<ArrayList<AppInfo>>(view.getActivity()) {
                @Override
                protected ArrayList<AppInfo> doWork() {
                    return AppScanner.junk(view.getActivity());
                }

                @Override
                protected void onDone(ArrayList<AppInfo> files) {
                    view.onFilesLoaded(files);
                }
            }.start();
        }
    }
}
