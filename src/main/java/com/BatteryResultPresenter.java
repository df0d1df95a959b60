package com;

/**
 * Marks that the battery saver result has been shown, so memory boost's result can go straight
 * to it.
 */
public class BatteryResultPresenter extends BasePresenter<BatteryResultView> {

    public BatteryResultPresenter(BatteryResultView view) {
        super(view);
    }

    public void start() {
        PreferenceHelper.getInstance().putBoolean("batterySaverIntercal", true);
    }

    /**
     * The tool the user goes on to from this page (3: CPU cooler); the app keeps no record of it.
     */
    public void onFeatureSelected(int feature) {
    }
}
