/*
 * The battery result screen: only its activity.
 */
package com;

import android.app.Activity;

public interface BatteryResultView {

    Activity getActivity();
}
