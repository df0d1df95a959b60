/*
 * The battery saver screen: its activity, the battery level, the loaded running apps or junk, and
 * the list's check state.
 */
package com;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public interface BatterySaverView {

    Activity getActivity();

    void onBatteryLevelChanged(int level);

    void onAppInfoLoaded(List<RunningAppInfo> appInfos);

    void onJunkLoaded(ArrayList<AppInfo> junks);

    void onStateChanged(BatteryStatus status);
}
