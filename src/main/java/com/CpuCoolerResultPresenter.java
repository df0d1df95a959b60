package com;

/**
 * Marks that the cooler result has been shown, so battery saver's result can go straight to it.
 */
public class CpuCoolerResultPresenter extends BasePresenter<CpuCoolerResultView> {

    public CpuCoolerResultPresenter(CpuCoolerResultView view) {
        super(view);
    }

    public void loadData() {
        PreferenceHelper.getInstance().putBoolean("cpuCoolerIntercal", true);
    }
}
