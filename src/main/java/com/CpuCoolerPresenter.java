package com;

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
        view.showTemperature(AppProvider.getApp().getBatteryState().getTemperature());
        if (isAppInfoList()) {
            view.onAppsLoaded(AppScanner.runningApps(view.getActivity()));
        } else {
            view.onFilesLoaded(AppScanner.junk(view.getActivity()));
        }
    }
}
