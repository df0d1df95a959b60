/*
 * Runs a short clean animation, shows a randomly generated cleaned size, and hosts an optional ad
 * for the AUTO_CLEAN entry. onCreate calls initViews, which binds the views and starts the Lottie
 * animation, locks the back icon, fills the size text and attaches the ad. The back icon only
 * becomes clickable once the animation ends, when the scanning panel is swapped for the result
 * panel. Back taps and an app message carrying R.id.i1 both lead to finish, which plays an exit
 * transition. onDestroy releases the ad through the app's ad manager.
 */
package com.velritra.explor.ui.auto;

import android.animation.Animator;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.AppProvider;
import com.airbnb.lottie.LottieAnimationView;
import com.velritra.explor.APApplication;
import com.DisplayUtils;
import com.clean.tool.total.boost.R;
import com.google.android.gms.ads.AdView;
import com.EntranceType;
import com.BaseActivity2;

import java.util.Random;

/**
 * Auto clean activity
 */
public class AutoCleanActivity extends BaseActivity2 implements Animator.AnimatorListener, View.OnClickListener {

    /**
     * Application instance, fetched in onCreate before any view setup, because loadAd, onClick and
     * onDestroy all go through it.
     */
    protected APApplication app;
    private ViewGroup adPaddingContainer;
    private ViewGroup adContainer;
    private ImageView ivBack;
    private LinearLayout llScanning;
    private LinearLayout llCleanResult;
    private TextView tvSize;
    private TextView tvStatus;
    /**
     * Ad view taken from the ad manager; cleared in onDestroy together with the container's
     * children.
     */
    private View adView;

    /**
     * Lottie animation view
     */
    private LottieAnimationView lottieView;

    /**
     * on create
     *
     * @param savedInstanceState save instance state
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = AppProvider.getApp();
        // The enter transition is set right after the content view, so it applies to this
        // activity's opening.
        setContentView(R.layout.a5);
        overridePendingTransition(R.anim.x, 0);
        initViews();
    }

    /**
     * init views
     */
    private void initViews() {
        bindViews();
        setupClickListener();
        // showCleanSize runs after setupClickListener, and both run after bindViews, because they
        // use the fields bindViews assigns.
        showCleanSize();
        loadAd();
    }

    /**
     * binding views
     */
    private void bindViews() {
        adContainer = findViewById(R.id.a7);
        adPaddingContainer = findViewById(R.id.a8);
        ivBack = findViewById(R.id.c3);
        llCleanResult = findViewById(R.id.go);
        llScanning = findViewById(R.id.gn);

        lottieView = findViewById(R.id.ba);
        tvStatus = findViewById(R.id.b9);
        tvSize = findViewById(R.id.b_);
        // Animation JSON and its images are read from the app's assets; this activity registers as
        // the listener before playback, so onAnimationEnd sees this run.
        lottieView.setAnimation("at/data.json");
        lottieView.setImageAssetsFolder("at/images/");
        lottieView.addAnimatorListener(this);
        lottieView.playAnimation();
    }

    /**
     * random show clean size
     */
    private void showCleanSize() {
        tvStatus.setText(getString(R.string.am));
        Random random = new Random();
        // The size is not measured; cleanSize is 0 to 299 and cleanUnit 0 to 99. For example, 42
        // and 75 give the text "42.75MB ".
        int cleanSize = random.nextInt(300);
        int cleanUnit = random.nextInt(100);
        // Only a zero whole part hides the size and switches the status text to R.string.an. The
        // chance of that is 1 in 300.
        if (cleanSize > 0) {
            tvSize.setVisibility(View.VISIBLE);
            String size = cleanSize + "." + cleanUnit + "MB ";
            tvSize.setText(size);
            tvStatus.setText(getResources().getString(R.string.am));
        } else {
            tvSize.setVisibility(View.GONE);
            tvStatus.setText(getResources().getString(R.string.an));
        }
    }

    /**
     * Loading ad
     */
    private void loadAd() {
        adView = app.getAdManager().getAdView(EntranceType.AUTO_CLEAN);
        // Extra 9dp vertical padding is added only when the ad is an AdView banner; other non-null
        // views are added without it.
        if (adView instanceof AdView) {
            adPaddingContainer.setPadding(0, DisplayUtils.dp2px(this, 9.0F), 0,
                    DisplayUtils.dp2px(this, 9.0F));
        }
        // A null ad leaves the container untouched. Otherwise any earlier children are removed
        // first, so only one ad shows.
        if (adView != null) {
            adContainer.removeAllViews();
            adContainer.addView(adView);
        }
    }

    /**
     * setup click listener
     */
    private void setupClickListener() {
        ivBack.setOnClickListener(this);
        // clickable again in onAnimationEnd
        ivBack.setClickable(false);
    }

    /**
     * on destroy
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        adContainer.removeAllViews();
        adView = null;
        // The ad is destroyed by entry type after the container is emptied, so the destroyed view
        // is no longer attached.
        app.getAdManager().destroyAd(EntranceType.AUTO_CLEAN);
    }

    /**
     * finish
     */
    @Override
    public void finish() {
        super.finish();
        // Runs on every finish, including the ones from onClick and handleMessage, so each exit
        // plays the same transition.
        overridePendingTransition(0, R.anim.y);
    }

    /**
     * on click
     *
     * @param view view
     */
    @Override
    public void onClick(View view) {
        // The isFinishing check stops a second tap from finishing the activity twice and sending
        // R.id.i2 twice.
        if (view.getId() == R.id.c3 && !isFinishing()) {
            finish();
            app.sendMessage(R.id.i2);
        }
    }

    /**
     * handle message
     *
     * @param msg message
     */
    @Override
    public void handleMessage(Message msg) {
        if (msg.what == R.id.i1) {
            finish();
            // arg1 is written on the received Message object itself; nothing in this class reads
            // it back.
            msg.arg1 = R.id.j4;
        }
    }

    /**
     * on animation end
     *
     * @param animator animator
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        ivBack.setClickable(true);
        llScanning.setVisibility(View.GONE);
        llCleanResult.setVisibility(View.VISIBLE);
        // setAnimation only attaches the fade-in; the animation runs when the now-visible panel is
        // next drawn.
        llCleanResult.setAnimation(AnimationUtils.loadAnimation(this, R.anim.a4));
    }

    /**
     * on animation cancel
     *
     * @param animator animator
     */
    @Override
    public void onAnimationCancel(Animator animator) {

    }

    /**
     * on animation repeat
     *
     * @param animator animator
     */
    @Override
    public void onAnimationRepeat(Animator animator) {

    }

    /**
     * on animation start
     *
     * @param animator animator
     */
    @Override
    public void onAnimationStart(Animator animator) {

    }
}
