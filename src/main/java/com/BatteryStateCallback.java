package com;

/**
 * Told when BatteryStateView has shown a level.
 */
public class BatteryStateCallback {

    public void onFinish(BatteryState batteryState) {
    }
}
