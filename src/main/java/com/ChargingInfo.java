/*
 * Holds two levels as doubles, set once; BatteryInfoProvider passes the level at plug-in and the
 * current one.
 */
package com;

/**
 * Battery level (percent) when charging started and now.
 */
public class ChargingInfo {

    private final double startPower;
    private final double currentPower;

    public ChargingInfo(double startPower, double currentPower) {
        this.startPower = startPower;
        this.currentPower = currentPower;
    }

    public double getStartPower() {
        return startPower;
    }

    public double getCurrentPower() {
        return currentPower;
    }
}
