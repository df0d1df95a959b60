package com;

import android.content.Context;

/**
 * Check state of a cooler or battery saver list: all items checked, or only part of them.
 */
public class BatteryStatus {

    private final boolean checked;
    private final boolean partChecked;

    public BatteryStatus(boolean checked, boolean partChecked) {
        this.checked = checked;
        this.partChecked = partChecked;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isPartChecked() {
        return partChecked;
    }

    /**
     * Tells the screen of the list (CPU cooler or battery saver) its new check state.
     */
    static void report(Context screen, int checkedCount, int total) {
        BatteryStatus status = new BatteryStatus(total > 0 && checkedCount == total,
                checkedCount > 0 && checkedCount < total);
        if (screen instanceof CpuCoolerView) {
            ((CpuCoolerView) screen).onStateChanged(status);
        } else {
            ((BatterySaverView) screen).onStateChanged(status);
        }
    }
}
