package com;

/**
 * Stand-in for the splash ad producer of the ad service: there is no ad to show.
 */
public class SplashProducer {

    /** Returns whether an ad was shown: never. */
    public boolean show() {
        return false;
    }
}
