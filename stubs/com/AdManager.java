package com;

import android.view.View;

/**
 * Stand-in for the ad service (not rebuilt here): ads are on, but no request ever fills, so no
 * ad view or interstitial exists and every screen goes on without one.
 */
public class AdManager {

    public boolean isEnabled() {
        return true;
    }

    /** Returns whether an ad is ready: never. */
    public boolean loadAd(EntranceType type) {
        return false;
    }

    public View getAdView(EntranceType type) {
        return null;
    }

    public InterstitialAd getInterstitialAd(EntranceType type) {
        return null;
    }

    public Object getProducer(EntranceType type) {
        return type == EntranceType.SPLASH ? new SplashProducer() : new EntranceCloseProducer();
    }

    public void destroyAd(EntranceType type) {
    }

    public void onEntranceClosed(EntranceType type) {
    }
}
