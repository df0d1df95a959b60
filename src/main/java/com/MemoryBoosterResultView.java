/*
 * The memory boost result screen, showing the released amount as a number or as text.
 */
package com;

import android.app.Activity;

public interface MemoryBoosterResultView {

    Activity getActivity();

    void setReleasedSize(double releasedSize);

    void setReleasedText(String text);
}
