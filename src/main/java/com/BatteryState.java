package com;

/**
 * The battery as its sticky broadcast last told it: level in percent, temperature in degrees
 * Celsius.
 */
public class BatteryState {

    private final int level;
    private final double temperature;

    public BatteryState(int level, double temperature) {
        this.level = level;
        this.temperature = temperature;
    }

    public int getLevel() {
        return level;
    }

    public double getTemperature() {
        return temperature;
    }
}
