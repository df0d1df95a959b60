/*
 * Result screen shown after a boost. It plays a Lottie animation while the summary and file
 * sections are hidden, then reveals them with view animations and shows an interstitial ad if one
 * has arrived by then. initViews starts the animation and the presenter and asks the ad manager to
 * load a banner and an interstitial. handleMessage then either adds the banner to advertContainer
 * or stores the interstitial for onAnimationEnd. The presenter reports the amount freed through
 * setReleasedSize or setReleasedText, and the entry rows open other tool screens.
 */
package com.velritra.explor.ui.memoryboost.activity;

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
import com.velritra.explor.ui.battery.activity.BatterySaverActivity;
import com.velritra.explor.ui.battery.activity.BatterySaverResultActivity;
import com.velritra.explor.widget.TitleBarView;
import com.clean.tool.total.boost.R;
import com.EntranceType;
import com.InterstitialAd;
import com.BaseActivity;
import com.BasePresenter;
import com.MemoryBoosterResultPresenter;
import com.MemoryBoosterResultView;
import com.PreferenceHelper;

public class MemoryBoosterResultActivity extends BaseActivity implements Animator.AnimatorListener, View.OnClickListener, MemoryBoosterResultView {


    @BindView(R.id.hb)
    LottieAnimationView lottieAnimationView;
    @BindView(R.id.o7)
    TitleBarView tilteBar;
    @BindView(R.id.pk)
    TextView tvReleased;
    @BindView(R.id.gy)
    LinearLayout llMemoryBoosterTop;
    @BindView(R.id.h4)
    LinearLayout llResultFiles;
    @BindView(R.id.h3)
    LinearLayout llReleased;
    @BindView(R.id.fr)
    ImageView ivBoosterTop;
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
    /**
     * interstitialAd stays null until handleMessage receives R.id.ii, and onAnimationEnd shows it
     * only if it was set before the Lottie animation ended.
     */
    private InterstitialAd interstitialAd;
    @BindView(R.id.h8)
    LinearLayout llSmartClean;


    @Override
    protected BasePresenter createPresenter() {
        return createMemoryBoosterResultPresenter();
    }

    protected MemoryBoosterResultPresenter createMemoryBoosterResultPresenter() {
        return new MemoryBoosterResultPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ae;
    }

    @Override
    protected void initViews() {

        tilteBar.setmTitleDrawer(getResources().getString(R.string.d4), R.drawable.ib);
        tilteBar.setmBackImageOnClickListener(this);
        tilteBar.refreshView();


        // The JSON and its images are loaded from the app's assets. The listener is added before
        // playAnimation so that onAnimationStart runs and hides the sections.
        lottieAnimationView.setAnimation("mm/data.json");
        lottieAnimationView.setImageAssetsFolder("mm/images/");
        lottieAnimationView.addAnimatorListener(this);
        lottieAnimationView.playAnimation();
        ((MemoryBoosterResultPresenter) presenter).start();

        // Both requests use the same entrance types that handleMessage later passes to getAdView
        // and getInterstitialAd.
        app.getAdManager().loadAd(EntranceType.HOME_BOOST_INTERSTITIAL);
        app.getAdManager().loadAd(EntranceType.HOME_BOOST_COMPLETED);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The sizes are re-read on every resume, so returning from one of the manager screens
        // shows the currently stored text.
        tvVideoSize.setText(PreferenceHelper.getInstance().getString("videoSize"));
        tvPictureSize.setText(PreferenceHelper.getInstance().getString("imageFolders"));
        tvAudioSize.setText(PreferenceHelper.getInstance().getString("audioSize"));
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // The back image stays disabled while the animation runs, and onAnimationEnd enables it
        // again.
        tilteBar.setmBackImageClickable(false);
        llMemoryBoosterTop.setVisibility(View.GONE);
        llResultFiles.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // unbind sets the bound fields to null, so an animation that ends after the views were
        // cleared does nothing here.
        if (llMemoryBoosterTop != null) {
            tilteBar.setmBackImageClickable(true);
            llMemoryBoosterTop.setVisibility(View.VISIBLE);
            llMemoryBoosterTop.startAnimation(AnimationUtils.loadAnimation(this, R.anim.a4));
            llResultFiles.setVisibility(View.VISIBLE);
            llResultFiles.startAnimation(AnimationUtils.loadAnimation(this, R.anim.a6));

            // The smart-clean row stays hidden once the user has closed it, a setting written in
            // onViewClicked.
            if (app.getSettings().isSmartCleanClosed()) {
                llSmartClean.setVisibility(View.GONE);
            }
            if (interstitialAd != null) {
               interstitialAd.show();
            }
            onResultShown();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // A message with id R.id.id adds the banner view if the ad manager returns one. A message
        // with id R.id.ii stores the interstitial for display after the animation.
        if(msg.what == R.id.id){
            View advertView = app.getAdManager().getAdView(EntranceType.HOME_BOOST_COMPLETED);

            if (advertView != null ){
                advertContainer.addView(advertView);
            }
        } else if(msg.what == R.id.ii){
            interstitialAd = app.getAdManager().getInterstitialAd(EntranceType.HOME_BOOST_INTERSTITIAL);
        }

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The animation is cancelled only while it is still running, before the screen finishes
        // and onPageExit runs.
        if (lottieAnimationView.isAnimating()) {
            lottieAnimationView.cancelAnimation();
        }
        finish();
        onPageExit();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bc) {
            finish();
        }
    }

    @Override
    public void setReleasedSize(double releasedSize) {
        // Any value within 1e-6 of zero counts as nothing freed and hides the row. For example,
        // 0.0 hides the row, while 12.5 shows "12.5MB".
        if (releasedSize < 1e-6 && releasedSize > -1e-6) {
            llReleased.setVisibility(View.GONE);
        } else {
            llReleased.setVisibility(View.VISIBLE);
            tvReleased.setText(releasedSize + "MB");
        }
    }

    @Override
    public void setReleasedText(String text) {
        // Unlike setReleasedSize, this always shows the row with the given text.
        llReleased.setVisibility(View.VISIBLE);
        tvReleased.setText(text);
    }

    @OnClick({R.id.pv, R.id.ot, R.id.pf, R.id.pp, R.id.ov})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pp:
                // The row fades out and is set to GONE when the fade ends. The closed flag is
                // saved at once, so on later visits onAnimationEnd hides the row straight away.
                final Animation animation = AnimationUtils.loadAnimation(this, R.anim.a5);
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
                app.getSettings().setSmartCleanClosed(true);
                app.getSettings().setSmartCleanEnabled(false);
                break;
            case R.id.pv:
                openVideoManager();
                break;
            case R.id.ov:
                openBatterySaver();
                break;
            case R.id.pf:
                openPictureManager();
                break;
            case R.id.ot:
                openAudioManager();
                break;
        }
    }

    private void openBatterySaver() {
      // When the preference is false, which is also the default, the presenter mode is set to 4
      // and the battery saver opens with the stored isAppInfoList flag. Otherwise its result
      // screen opens directly. This screen finishes on both paths.
      if(!PreferenceHelper.getInstance().getBoolean("batterySaverIntercal", false)) {
          ((MemoryBoosterResultPresenter) presenter).setMode(4);
          Intent intent = new Intent(this, BatterySaverActivity.class);
          intent.putExtra("isAppInfoList", PreferenceHelper.getInstance().getBoolean("SPisAppInfoList", false));
          openActivity(intent);
          finish();
      }else{
          openActivity(new Intent(this, BatterySaverResultActivity.class));
          finish();
      }
    }

    private void openVideoManager() {
        // The manager screens open without finishing this one, so back returns here and onResume
        // refreshes the sizes.
        openActivity(new Intent(this, VideoManagerActivity.class));
    }

    private void openAudioManager() {
        openActivity(new Intent(this, AudioManagerActivity.class));
    }

    private void openPictureManager() {
        openActivity(new Intent(this, PictureManagerActivity.class));
    }

}
