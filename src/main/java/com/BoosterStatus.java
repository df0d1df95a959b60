package com;

import android.text.format.Formatter;

/**
 * Whether any app or process of the memory boost list is selected.
 */
public class BoosterStatus {

    private final boolean appSelected;
    private final boolean processSelected;

    public BoosterStatus(boolean appSelected, boolean processSelected) {
        this.appSelected = appSelected;
        this.processSelected = processSelected;
    }

    public boolean hasAppSelected() {
        return appSelected;
    }

    public boolean hasProcessSelected() {
        return processSelected;
    }

    /**
     * Tells memory boost the selected size and whether its apps (or, in process mode, its
     * processes) are selected.
     */
    static void report(CheckListAdapter<?> adapter, boolean appMode) {
        MemoryBoostView screen = (MemoryBoostView) adapter.context;
        boolean selected = adapter.getCheckedCount() > 0;
        screen.setSelectMemorySizeText(Formatter.formatFileSize(adapter.context, adapter.getCheckedSize()));
        screen.updateBoosterButton(new BoosterStatus(appMode && selected, !appMode && selected));
    }
}
