/*
 * The advanced cleaning screen: its activity and the app totals it shows.
 */
package com;

import android.app.Activity;

public interface AdvancedCleaningView {

    Activity getActivity();

    void showAppsInfo(String numbers, String size);
}
