package com;

/**
 * Stand-in for the ad service's full-screen ad; the ad stand-in never hands one out.
 */
public class InterstitialAd {

    public void show() {
    }
}
