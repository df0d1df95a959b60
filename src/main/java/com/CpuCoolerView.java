/*
 * The CPU cooler screen as its presenter drives it: the activity, plus callbacks for temperature,
 * loaded apps or junk, and battery state.
 */
package com;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public interface CpuCoolerView {

    Activity getActivity();

    void onAppsLoaded(List<RunningAppInfo> appList);

    void onFilesLoaded(ArrayList<AppInfo> fileList);

    void onStateChanged(BatteryStatus status);

    void showTemperature(double temperature);
}
