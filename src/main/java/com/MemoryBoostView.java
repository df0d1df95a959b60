/*
 * The memory boost screen as its presenter drives it: the activity, the ratio text and animation,
 * the app or process list with the memory it frees, and the selection and button state.
 */
package com;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public interface MemoryBoostView {

    Activity getActivity();

    void showAppList(List<RunningAppInfo> appList, double releaseMemory);

    void setMemoryRotiaText(String rotiaText);

    void playRotiaAnimation();

    void setSelectMemorySizeText(String format);

    void updateBoosterButton(BoosterStatus status);

    void showProcessList(ArrayList<AppInfo> processes, double releaseMemory);
}
