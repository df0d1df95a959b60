/*
 * Plays a Lottie splash animation from the sp assets folder and, when the ad manager is enabled,
 * requests a splash ad, then opens MainActivity once both the animation and the ad outcome allow
 * it. The boolean fields record which of these has happened, because the animation end and the ad
 * messages can arrive in either order. A 10-second ju message sent through the app serves as a
 * fallback jump. It is cancelled when an ad-ready message arrives, or when an ad-unavailable
 * message arrives after the animation has finished.
 */
package com.velritra.explor.ui.splash.activity;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.velritra.explor.ui.main.activity.MainActivity;
import com.clean.tool.total.boost.R;
import com.EntranceType;
import com.SplashProducer;
import com.BaseActivity;
import com.BasePresenter;
import com.SplashPresenter;

public class SplashActivity extends BaseActivity implements Animator.AnimatorListener {

    @BindView(R.id.n0)
    LottieAnimationView lottieAnimationView;

    boolean animationFinished = false;
    boolean adReady = false;
    boolean showAd = false;
    boolean jumpPending = false;
    /**
     * Guards requestSplashAd so the ad is requested at most once, whether from startSplashTimer or
     * from an in message.
     */
    boolean adRequested = false;

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    protected SplashPresenter createPresenter() {
        return new SplashPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.al;
    }

    @Override
    protected void initViews() {
        lottieAnimationView.setAnimation("sp/data.json");
        lottieAnimationView.setImageAssetsFolder("sp/images/");
        lottieAnimationView.addAnimatorListener(this);
        lottieAnimationView.playAnimation();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startSplashTimer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An ig message sets jumpPending, so the jump to MainActivity happens the next time this
        // activity resumes.
        if (jumpPending) {
            goToMain();
        }
    }

    private void startSplashTimer() {
        if (app.getAdManager() != null && app.getAdManager().isEnabled()) {
            requestSplashAd();
        }
        app.sendDelayedMessage(R.id.ju, 10 * 1000);
    }

    private void requestSplashAd() {
        if (adRequested) {
            return;
        }
        adRequested = true;
        try {
            // showAd records whether a splash ad is expected; if loadAd throws, showAd keeps its
            // value, which is false on the first request.
            if (app.getAdManager().loadAd(EntranceType.SPLASH)) {
                showAd = true;

            } else {
                showAd = false;
            }
        } catch (Exception ignored) {
            //ignore
        }
    }

    @Override
    public void handleMessage(final Message msg) {
        super.handleMessage(msg);
        if (msg.what == R.id.in) {
            requestSplashAd();
            msg.arg1 = R.id.j4;
        } else if (msg.what == R.id.ii) {
            // 闪屏页面可以显示
            adReady = true;
            app.removeMessage(R.id.ju);
            if (animationFinished) {
                // With the animation already done, the ad is shown right away; if the producer
                // cannot show it, the app goes straight to MainActivity.
                if (!((SplashProducer) app.getAdManager().getProducer(EntranceType.SPLASH)).show()) {
                    goToMain();
                }
            }
            msg.what = R.id.j4;
        } else if (msg.what == R.id.ig) {
            jumpPending = true;
            msg.what = R.id.j4;
        } else if (msg.what == R.id.ih) {
            // 闪屏页面不可用，直接去首页
            showAd = false;
            if (animationFinished) {
                app.removeMessage(R.id.ju);
                goToMain();
            }
            msg.what = R.id.j4;
        } else if (msg.what == R.id.ju) {
            goToMain();
            msg.what = R.id.j4;
        }
    }


    private void goToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        openActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    /**
     * Mirrors the ad messages: with an ad ready it is shown now, and with no ad expected the jump
     * happens at once; otherwise it waits for ii, ih or the ju timeout.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        animationFinished = true;
        if (adReady) {
            if (!((SplashProducer) app.getAdManager().getProducer(EntranceType.SPLASH)).show()) {
                goToMain();
            }
        } else {
            if (!showAd) {
                goToMain();
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
