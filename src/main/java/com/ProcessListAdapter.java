package com;

import android.content.Context;

import java.util.ArrayList;

/**
 * Memory boost's list of running processes; all are selected once loaded.
 */
public class ProcessListAdapter extends CheckListAdapter<AppInfo> {

    public ProcessListAdapter(Context context, ArrayList<AppInfo> data) {
        super(context, data, null);
    }

    public void setLoaded(boolean loaded) {
        setAllChecked(loaded);
    }

    @Override
    protected void onSelectionChanged() {
        BoosterStatus.report(this, false);
    }
}
