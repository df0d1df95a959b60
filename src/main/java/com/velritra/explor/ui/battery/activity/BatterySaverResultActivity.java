/*
 * Shows the battery saver result: a Lottie animation plays, then the summary and result panels
 * fade in, an interstitial ad is shown if one has arrived, and feature shortcuts become usable.
 * initViews loads two ads and starts the presenter before playing the animation. Ads arrive as app
 * messages: R.id.id adds a banner and R.id.ii stores the interstitial. onAnimationEnd shows the
 * interstitial only if it arrived before then. The back icon is disabled from animation start to
 * animation end. Taps on the shortcuts open the video, audio or picture manager, route to the CPU
 * cooler, or dismiss the smart clean card for good.
 */
package com.velritra.explor.ui.battery.activity;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.velritra.explor.ui.advanced.activity.AudioManagerActivity;
import com.velritra.explor.ui.advanced.activity.PictureManagerActivity;
import com.velritra.explor.ui.advanced.activity.VideoManagerActivity;
import com.velritra.explor.ui.cooler.activity.CpuCoolerActivity;
import com.velritra.explor.ui.cooler.activity.CpuCoolerResultActivity;
import com.velritra.explor.widget.TitleBarView;
import com.clean.tool.total.boost.R;
import com.PreferenceHelper;
import com.EntranceType;
import com.InterstitialAd;
import com.BaseActivity;
import com.BasePresenter;
import com.BatteryResultPresenter;
import com.BatteryResultView;

public class BatterySaverResultActivity extends BaseActivity implements Animator.AnimatorListener, BatteryResultView {
    @BindView(R.id.o7)
    TitleBarView tilteBar;
    @BindView(R.id.av)
    LinearLayout advertContainer;
    @BindView(R.id.pw)
    TextView tvVideoSize;
    @BindView(R.id.ou)
    TextView tvAudioSize;
    @BindView(R.id.pg)
    TextView tvPictureSize;
    @BindView(R.id.hb)
    LottieAnimationView lottieAnimationView;
    @BindView(R.id.h4)
    LinearLayout llResultFiles;
    @BindView(R.id.gk)
    LinearLayout llBatterySaverTop;
    @BindView(R.id.fs)
    ImageView ivCooler;
    @BindView(android.support.design.R.id.scrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.h8)
    LinearLayout llSmartClean;
    /**
     * Stays null until the R.id.ii message arrives; read once in onAnimationEnd.
     */
    private InterstitialAd interstitialAd;

    @Override
    public void onAnimationStart(Animator animator) {
        tilteBar.setmBackImageClickable(false);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Null once bindings are cleared, so an animation ending after teardown does nothing.
        if (llBatterySaverTop != null) {
            tilteBar.setmBackImageClickable(true);
            llBatterySaverTop.setVisibility(View.VISIBLE);
            llResultFiles.setVisibility(View.VISIBLE);
            llBatterySaverTop.startAnimation(AnimationUtils.loadAnimation(this, R.anim.a4));
            llResultFiles.startAnimation(AnimationUtils.loadAnimation(this, R.anim.a6));
            // The stored flag is set by the dismiss action in onViewClicked, so a dismissed card
            // stays hidden on later visits.
            if (app.getSettings().isSmartCleanClosed()) {
                llSmartClean.setVisibility(View.GONE);
            }
            if (interstitialAd != null) {
               interstitialAd.show();
            }
            this.onResultShown();
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }


    @Override
    protected BasePresenter createPresenter() {
        return createBatteryResultPresenter();
    }

    protected BatteryResultPresenter createBatteryResultPresenter() {
        return new BatteryResultPresenter(this);
    }

    @Override
    protected void initViews() {
        this.tilteBar.setmTitleDrawer(getResources().getString(R.string.aq), R.drawable.ib);
        this.tilteBar.setmBackImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BatterySaverResultActivity.this.finish();
            }
        });
        this.tilteBar.refreshView();
        // Both ads are requested before playback begins, giving them the length of the animation
        // to arrive before onAnimationEnd checks for the interstitial.
        app.getAdManager().loadAd(EntranceType.HOME_POWER_INTERSTITIAL);
        app.getAdManager().loadAd(EntranceType.HOME_POWER_COMPLETED);
        ((BatteryResultPresenter) presenter).start();
        this.lottieAnimationView.setAnimation("bt/data.json");
        this.lottieAnimationView.setImageAssetsFolder("bt/images/");
        this.lottieAnimationView.addAnimatorListener(this);
        this.lottieAnimationView.playAnimation();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // onPageExit runs after super.onBackPressed, so the finish has already been requested.
        this.onPageExit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume, so the sizes refresh when the user returns from one of the manager
        // screens.
        this.tvVideoSize.setText(PreferenceHelper.getInstance().getString("videoSize"));
        this.tvPictureSize.setText(PreferenceHelper.getInstance().getString("imageFolders"));
        this.tvAudioSize.setText(PreferenceHelper.getInstance().getString("audioSize"));
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == R.id.id) {
            View advert = app.getAdManager().getAdView(EntranceType.HOME_POWER_COMPLETED);
            if (advert != null) {
                // Each R.id.id message adds another view; the container is not cleared first.
                advertContainer.addView(advert);
            }
        } else if (msg.what == R.id.ii) {
            // If this message comes after the animation has ended, the stored ad is not shown by
            // this activity.
            interstitialAd = app.getAdManager().getInterstitialAd(EntranceType.HOME_POWER_INTERSTITIAL);
        }
    }

    @OnClick({R.id.pv, R.id.ot, R.id.pf, R.id.p0, R.id.pp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pv:
                openVideoManager();
                break;
            case R.id.ot:
                openAudioManager();
                break;
            case R.id.pf:
                openPictureManager();
                break;
            case R.id.p0:
                openCpuCooler();
                break;
            case R.id.pp:
                // The card fades out first and is set to GONE in onAnimationEnd, so it stays in
                // the layout until the fade completes.
                Animation outAnim = AnimationUtils.loadAnimation(this, R.anim.a5);
                outAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        llSmartClean.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                llSmartClean.startAnimation(outAnim);
                // Marks the card closed and turns smart clean off; the closed flag is what
                // onAnimationEnd checks.
                app.getSettings().setSmartCleanClosed(true);
                app.getSettings().setSmartCleanEnabled(false);
                break;
        }
    }

    private void openCpuCooler() {
        // The preference flag picks the route: when false, the presenter gets feature 3 and the
        // cooler scan opens with the stored list mode. When true, the cooler result screen opens
        // directly.
        if (!PreferenceHelper.getInstance().getBoolean("cpuCoolerIntercal", false)) {
            ((BatteryResultPresenter) presenter).onFeatureSelected(3);
            Intent intent = new Intent(this, CpuCoolerActivity.class);
            intent.putExtra("isAppInfoList", PreferenceHelper.getInstance().getBoolean("SPisAppInfoList", false));
            openActivity(intent);
            finish();
            return;
        }
        openActivity(new Intent(this, CpuCoolerResultActivity.class));
        finish();
    }

    private void openVideoManager() {
        // The manager screens open without finishing, so back returns here, and onResume then
        // refreshes the sizes.
        openActivity(new Intent(this, VideoManagerActivity.class));
    }

    private void openAudioManager() {
        openActivity(new Intent(this, AudioManagerActivity.class));
    }

    private void openPictureManager() {
        openActivity(new Intent(this, PictureManagerActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.a7;
    }

    @Override
    public Activity getActivity() {
        // Returns this activity for the BatteryResultView interface.
        return this;
    }

}
