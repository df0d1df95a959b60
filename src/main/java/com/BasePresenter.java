package com;

import android.app.Activity;

/**
 * Holds the screen a presenter works for.
 */
public class BasePresenter<V> {

    protected V view;

    public BasePresenter(V view) {
        this.view = view;
    }

    /**
     * List mode of a scanning screen: apps when the screen was opened with "isAppInfoList" true,
     * processes or junk when false; without the extra, the stored "SPisAppInfoList".
     */
    protected static boolean isAppInfoList(Activity screen) {
        return screen.getIntent().getBooleanExtra("isAppInfoList",
                PreferenceHelper.getInstance().getBoolean("SPisAppInfoList", false));
    }
}
