/*
 * A single instance keeps the level seen when charging began. Each observable reads the current
 * level from the application's battery state only when subscribed, since fromCallable defers the
 * call.
 */
package com;

import java.util.concurrent.Callable;

import io.reactivex.Observable;

/**
 * Charging and discharging figures from the battery level: the level at the last power connection
 * and the level now.
 */
public final class BatteryInfoProvider {

    private static final BatteryInfoProvider INSTANCE = new BatteryInfoProvider();

    /**
     * Stays 0 until recordChargingStart is called, so charging info read before then starts at 0.
     */
    private int chargingStartLevel;

    private BatteryInfoProvider() {
    }

    public static BatteryInfoProvider getInstance() {
        return INSTANCE;
    }

    public void recordChargingStart() {
        chargingStartLevel = AppProvider.getApp().getBatteryState().getLevel();
    }

    public Observable<ChargingInfo> observeChargingInfo() {
        return Observable.fromCallable(new Callable<ChargingInfo>() {
            @Override
            public ChargingInfo call() {
                return new ChargingInfo(chargingStartLevel, AppProvider.getApp().getBatteryState().getLevel());
            }
        });
    }

    public Observable<DischargingInfo> observeDischargingInfo() {
        return Observable.fromCallable(new Callable<DischargingInfo>() {
            @Override
            public DischargingInfo call() {
                // Discharging always starts from 100; for example, a current level of 62 gives
                // start 100 and current 62.
                return new DischargingInfo(100, AppProvider.getApp().getBatteryState().getLevel());
            }
        });
    }
}
