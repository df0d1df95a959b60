package com;

import com.clean.tool.total.boost.R;

/**
 * Stand-in for the ad service's closing producer of an outer entrance: with no ad to show, it
 * tells the ad screen to close (R.id.ib).
 */
public class EntranceCloseProducer {

    public void close() {
        AppProvider.getApp().sendMessage(R.id.ib);
    }
}
