/*
 * On construction it posts a main-thread task that gives the screen the battery level, skipped if
 * the screen is already finishing. startScan picks the list by isAppInfoList and loads running
 * apps or app junk on a worker thread, then gives the result to the matching view callback.
 */
package com;

import java.util.ArrayList;
import java.util.List;

/**
 * Battery saver: the battery level once the screen is up, then the scan of running apps in
 * app-info mode, else junk.
 */
public class BatterySaverPresenter extends BasePresenter<BatterySaverView> {

    public BatterySaverPresenter(final BatterySaverView view) {
        super(view);
        // The view is final so the posted task and the Work classes can use it; the task checks
        // isFinishing because it runs later.
        UiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!view.getActivity().isFinishing()) {
                    view.onBatteryLevelChanged(AppProvider.getApp().getBatteryState().getLevel());
                }
            }
        }, 0);
    }

    public boolean isAppInfoList() {
        return isAppInfoList(view.getActivity());
    }

    public void startScan() {
        // The mode is read again from the intent extra or the stored preference on each scan.
        if (isAppInfoList()) {
            new Work<List<RunningAppInfo>>(view.getActivity()) {
                @Override
                protected List<RunningAppInfo> doWork() {
                    // Runs off the main thread because it queries package and process data.
                    return AppScanner.runningApps(view.getActivity());
                }

                @Override
                protected void onDone(List<RunningAppInfo> apps) {
                    view.onAppInfoLoaded(apps);
                }
            }.start();
        } else {
            new Work<ArrayList<AppInfo>>(view.getActivity()) {
                @Override
                protected ArrayList<AppInfo> doWork() {
                    return AppScanner.junk(view.getActivity());
                }

                @Override
                protected void onDone(ArrayList<AppInfo> junk) {
                    view.onJunkLoaded(junk);
                }
            }.start();
        }
    }
}
