package com;

import android.content.Context;

import java.util.List;

/**
 * Memory boost's list of running apps; all are selected once loaded.
 */
public class AppListAdapter2 extends CheckListAdapter<RunningAppInfo> {

    public AppListAdapter2(Context context, List<RunningAppInfo> data) {
        super(context, data, null);
    }

    public void setLoaded(boolean loaded) {
        setAllChecked(loaded);
    }

    /** The selected apps' memory in MB. */
    public double getSelectMemorySize() {
        return getCheckedMegabytes();
    }

    @Override
    protected void onSelectionChanged() {
        BoosterStatus.report(this, true);
    }
}
