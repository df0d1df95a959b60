package com;

/**
 * The battery's full level and what remains of it (percent).
 */
public class DischargingInfo {

    private final double totalPower;
    private final double remainPower;

    public DischargingInfo(double totalPower, double remainPower) {
        this.totalPower = totalPower;
        this.remainPower = remainPower;
    }

    public double getTotalPower() {
        return totalPower;
    }

    public double getRemainPower() {
        return remainPower;
    }
}
