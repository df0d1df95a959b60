/*
 * Shows the cooler result screen. Two ad entries are requested, and a finish animation plays while
 * the result panels are hidden and the title-bar back icon is disabled. When the animation ends,
 * the panels are revealed with their own animations, the smart-clean card is hidden if it was
 * dismissed before, the interstitial is shown if it has already arrived, and onResultShown is
 * called. Ad results come in through handleMessage, which fills the native ad container or stores
 * the interstitial. Media sizes are read from preferences on every resume, and dismissing the
 * smart-clean card is saved in the app settings.
 */
package com.velritra.explor.ui.cooler.activity;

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
import com.velritra.explor.widget.TitleBarView;
import com.clean.tool.total.boost.R;
import com.BaseActivity;
import com.BasePresenter;
import com.CpuCoolerResultPresenter;
import com.CpuCoolerResultView;
import com.EntranceType;
import com.InterstitialAd;
import com.PreferenceHelper;

public class CpuCoolerResultActivity extends BaseActivity
        implements Animator.AnimatorListener, View.OnClickListener, CpuCoolerResultView {
    @BindView(R.id.hb)
    LottieAnimationView lottieAnimationView;
    @BindView(R.id.o7)
    TitleBarView tilteBar;
    @BindView(R.id.h4)
    LinearLayout llResultFiles;
    @BindView(R.id.gr)
    LinearLayout llCpuCoolerTop;
    @BindView(R.id.fs)
    ImageView ivCooler;
    @BindView(android.support.design.R.id.scrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.pw)
    TextView tvVideoSize;
    @BindView(R.id.ou)
    TextView tvAudioSize;
    @BindView(R.id.pg)
    TextView tvPictureSize;
    @BindView(R.id.av)
    LinearLayout advertContainer;
    @BindView(R.id.h8)
    LinearLayout llSmartClean;
    /**
     * Assigned only when handleMessage receives the interstitial message, so it stays null if the
     * ad has not loaded by the time the animation ends.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected CpuCoolerResultPresenter newPresenter() {
        return new CpuCoolerResultPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.a9;
    }

    @Override
    protected void initViews() {
        tilteBar.setmTitleDrawer(getResources().getString(R.string.c1), R.drawable.ib);
        tilteBar.setmBackImageOnClickListener(this);
        tilteBar.refreshView();

        // Starts loading both ads here, and their results arrive later through handleMessage.
        app.getAdManager().loadAd(EntranceType.HOME_CPU_INTERSTITIAL);
        app.getAdManager().loadAd(EntranceType.HOME_CPU_COMPLETED);

        lottieAnimationView.setAnimation("cl/data.json");
        lottieAnimationView.setImageAssetsFolder("cl/images/");
        lottieAnimationView.addAnimatorListener(this);
        lottieAnimationView.playAnimation();

        ((CpuCoolerResultPresenter) presenter).loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reads the preferences on every resume, so returning from the video, audio or picture
        // manager shows any updated values. The picture row reads the "imageFolders" key.
        tvVideoSize.setText(PreferenceHelper.getInstance().getString("videoSize"));
        tvPictureSize.setText(PreferenceHelper.getInstance().getString("imageFolders"));
        tvAudioSize.setText(PreferenceHelper.getInstance().getString("audioSize"));
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Disables the back icon for the whole animation, and onAnimationEnd turns it back on.
        tilteBar.setmBackImageClickable(false);
        llCpuCoolerTop.setVisibility(View.GONE);
        llResultFiles.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The binder sets these fields to null on unbind, so this check skips the reveal if the
        // animation ends after the views are released.
        if (llCpuCoolerTop != null) {
            tilteBar.setmBackImageClickable(true);
            llCpuCoolerTop.setVisibility(View.VISIBLE);
            llCpuCoolerTop.startAnimation(AnimationUtils.loadAnimation(this, R.anim.a4));
            llResultFiles.setVisibility(View.VISIBLE);
            // The two panels use different entry animations, a4 and a6.
            llResultFiles.startAnimation(AnimationUtils.loadAnimation(this, R.anim.a6));

            // This setting is saved when the card is dismissed in onViewClicked, so a dismissed
            // card stays hidden on later visits.
            if (app.getSettings().isSmartCleanClosed()) {
                llSmartClean.setVisibility(View.GONE);
            }

            // The interstitial is shown only if its load message came in before the animation
            // ended. No later attempt is made.
            if (interstitialAd != null) {
                interstitialAd.show();
            }

            onResultShown();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void handleMessage(Message msg) {
        // Ad loading results: native ad view or interstitial became available
        if (msg.what == R.id.id) {
            // Adds the native ad view to the container when its message arrives, whether before or
            // after the animation ends. No view is added if the ad manager returns null.
            View nativeAdv = app.getAdManager().getAdView(EntranceType.HOME_CPU_COMPLETED);
            if (nativeAdv != null) {
                advertContainer.addView(nativeAdv);
            }
        } else if (msg.what == R.id.ii) {
            interstitialAd = app.getAdManager().getInterstitialAd(EntranceType.HOME_CPU_INTERSTITIAL);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if (lottieAnimationView.isAnimating()) {
            // Stops the Lottie animation after the system back handling has run.
            lottieAnimationView.cancelAnimation();
        }

        finish();
        onPageExit();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bc) {
            if (lottieAnimationView.isAnimating()) {
                lottieAnimationView.cancelAnimation();
            }
            finish();
        }
    }


    @OnClick({R.id.pv, R.id.ot, R.id.pf, R.id.pp})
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
            case R.id.pp:
                // The card is hidden only after the fade-out finishes, but the settings below are
                // written at once, when the fade starts.
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.a5);
                animation.setAnimationListener(new Animation.AnimationListener() {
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

                llSmartClean.startAnimation(animation);
                // Marks the card as closed and turns smart clean off together, and onAnimationEnd
                // reads the closed flag on later visits.
                app.getSettings().setSmartCleanClosed(true);
                app.getSettings().setSmartCleanEnabled(false);
                break;
        }
    }

    private void openVideoManager() {
        openActivity(new Intent(this, VideoManagerActivity.class));
    }

    private void openAudioManager() {
        openActivity(new Intent(this, AudioManagerActivity.class));
    }

    private void openPictureManager() {
        openActivity(new Intent(this, PictureManagerActivity.class));
    }

}
