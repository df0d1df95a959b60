package com;

import android.content.Intent;

/**
 * Shows what memory boost released: the size in MB in app-info mode, else the text it was given.
 */
public class MemoryBoosterResultPresenter extends BasePresenter<MemoryBoosterResultView> {

    public MemoryBoosterResultPresenter(MemoryBoosterResultView view) {
        super(view);
    }

    public void start() {
        Intent intent = view.getActivity().getIntent();
        if (intent.getBooleanExtra("isAppInfoList", false)) {
            view.setReleasedSize(intent.getDoubleExtra("selectMemorySize", 0));
        } else {
            view.setReleasedText(intent.getStringExtra("selectInstallMemorySize"));
        }
    }

    /**
     * The tool the user goes on to from this page (4: battery saver); the app keeps no record of
     * it.
     */
    public void setMode(int mode) {
    }
}
