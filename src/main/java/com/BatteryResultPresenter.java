package com;

/**
 * Marks that the battery saver result has been shown, so memory boost's result can go straight
 * to it.
 */
public class BatteryResultPresenter extends BasePresenter<BatteryResultView> {

    private int feature;

    public BatteryResultPresenter(BatteryResultView view) {
        super(view);
    }

    public void start() {
        PreferenceHelper.getInstance().putBoolean("batterySaverIntercal", true);
    }

    /** The tool the user goes on to from this page (3: CPU cooler). */
    public void onFeatureSelected(int feature) {
        this.feature = feature;
    }
}
