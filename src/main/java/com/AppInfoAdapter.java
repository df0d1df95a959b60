package com;

import android.content.Context;

import java.util.List;

/**
 * The running apps of the CPU cooler and battery saver, under a header titled as given.
 */
public class AppInfoAdapter extends CheckListAdapter<RunningAppInfo> {

    public AppInfoAdapter(Context context, List<RunningAppInfo> data, String title) {
        super(context, data, title);
    }

    /** The selected apps' memory in MB. */
    public double getSelectedMemorySize() {
        return getCheckedMegabytes();
    }

    @Override
    protected void onSelectionChanged() {
        BatteryStatus.report(context, getCheckedCount(), data.size());
    }
}
