package com;

import com.velritra.explor.ui.splash.activity.SplashActivity;

/**
 * The splash's presenter; the splash runs its own timing and ad steps.
 */
public class SplashPresenter extends BasePresenter<SplashActivity> {

    public SplashPresenter(SplashActivity view) {
        super(view);
    }
}
