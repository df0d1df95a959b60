package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the ads SDK's banner view (not served here); the ad stand-in never creates one.
 */
public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }
}
