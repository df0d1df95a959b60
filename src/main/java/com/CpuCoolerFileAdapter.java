package com;

import android.content.Context;

import java.util.ArrayList;

/**
 * The junk entries of the CPU cooler and battery saver, under a header titled as given.
 */
public class CpuCoolerFileAdapter extends CheckListAdapter<AppInfo> {

    public CpuCoolerFileAdapter(Context context, ArrayList<AppInfo> data, String title) {
        super(context, data, title);
    }

    @Override
    protected void onSelectionChanged() {
        BatteryStatus.report(context, getCheckedCount(), data.size());
    }
}
