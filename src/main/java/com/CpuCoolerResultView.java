/*
 * The cooler result screen, giving its presenter the activity it runs in.
 */
package com;

import android.app.Activity;

public interface CpuCoolerResultView {

    Activity getActivity();
}
