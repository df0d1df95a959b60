package com;

/**
 * Battery saver: the battery level once the screen is up, then the scan of running apps in
 * app-info mode, else junk.
 */
public class BatterySaverPresenter extends BasePresenter<BatterySaverView> {

    public BatterySaverPresenter(final BatterySaverView view) {
        super(view);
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
        if (isAppInfoList()) {
            view.onAppInfoLoaded(AppScanner.runningApps(view.getActivity()));
        } else {
            view.onJunkLoaded(AppScanner.junk(view.getActivity()));
        }
    }
}
