/*
 * Drives the battery saver screen: an animated battery level, then a status message, then a scan
 * list of apps or junk items with an optimize button. The presenter feeds this view through the
 * BatterySaverView callbacks. onBatteryLevelChanged animates the gauge. Once the gauge is done, a
 * message fades in, and the end of that fade, plus a 600 ms delay, hides the gauge, shows the list
 * area and starts the presenter's scan. Scan results fill one of two lists, chosen once in
 * initViews by presenter.isAppInfoList(). The same flag later decides which extras the optimize
 * tap sends to BatterySaverResultActivity.
 */
package com.velritra.explor.ui.battery.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.BatteryState;
import com.BatteryStateCallback;
import com.velritra.explor.widget.BatteryStateView;
import com.velritra.explor.widget.ProgressWheel;
import com.velritra.explor.widget.TitleBarView;
import com.clean.tool.total.boost.R;
import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.BaseActivity;
import com.BasePresenter;
import com.AppInfo;
import com.RunningAppInfo;
import com.BatteryStatus;
import com.UiHandler;
import com.BatterySaverPresenter;
import com.BatterySaverView;
import com.CpuCoolerFileAdapter;
import com.AppInfoAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Battery Saver Activity
 */

public class BatterySaverActivity extends BaseActivity implements Animation.AnimationListener, BatterySaverView {
    @BindView(R.id.o7)
    TitleBarView tilteBar;
    @BindView(R.id.bg)
    BatteryStateView batteryStateScan;
    @BindView(R.id.ow)
    TextView tvBatteryMessage;
    @BindView(R.id.eb)
    FrameLayout flBatteryView;
    @BindView(R.id.ox)
    TextView tvBatteryRotia;
    @BindView(R.id.ov)
    TextView tvBattery;
    @BindView(R.id.gl)
    LinearLayout llBatteryTop;
    @BindView(R.id.hg)
    RecyclerView mRecycView;
    @BindView(R.id.nb)
    StickyHeaderLayout stickyHeaderLayout;
    @BindView(R.id.pd)
    TextView tvOptimize;
    @BindView(R.id.ko)
    ProgressWheel pbJunk;
    /**
     * Fade-in and fade-out used only for the optimize button; no listener is set on them, so their
     * ends never reach onAnimationEnd.
     */
    private Animation fadeInAnim;
    private Animation fadeOutAnim;
    private CpuCoolerFileAdapter junkAdapter;
    /**
     * Only one of the two list/adapter pairs is created, depending on the presenter's list mode;
     * the other stays null.
     */
    private ArrayList<AppInfo> junkItems;
    private ArrayList<RunningAppInfo> appInfoItems;
    private AppInfoAdapter appInfoAdapter;

    /**
     * Recreated on each gauge finish. onAnimationEnd compares against it by identity to tell the
     * message fade from any other animation.
     */
    private Animation messageAnim;

    @Override
    protected BasePresenter createPresenter() {
        // Delegates to a protected factory, so a subclass can supply a different
        // BatterySaverPresenter.
        return createBatteryPresenter();
    }

    protected BatterySaverPresenter createBatteryPresenter() {
        return new BatterySaverPresenter(this);
    }


    /**
     * init Views
     */
    @Override
    protected void initViews() {
        this.tilteBar.setmTitleDrawer(getResources().getString(R.string.aq), R.drawable.ib);
        this.tilteBar.setmBackImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BatterySaverActivity.this.finish();
            }
        });
        this.tilteBar.refreshView();
        this.fadeInAnim = AnimationUtils.loadAnimation(this, R.anim.a4);
        this.fadeOutAnim = AnimationUtils.loadAnimation(this, R.anim.a5);

        this.mRecycView.setLayoutManager(new LinearLayoutManager(this));
        // The mode is read once here. onAppInfoLoaded needs appInfoItems and onJunkLoaded needs
        // junkItems, so the presenter must report the matching kind of result.
        if (((BatterySaverPresenter) this.presenter).isAppInfoList()) {
            this.appInfoItems = new ArrayList<>();
            this.appInfoAdapter = new AppInfoAdapter(this, this.appInfoItems, getResources().getString(R.string.ap));
            this.mRecycView.setAdapter(this.appInfoAdapter);
        } else {
            this.junkItems = new ArrayList<>();
            this.junkAdapter = new CpuCoolerFileAdapter(this, this.junkItems, getResources().getString(R.string.ap));
            this.mRecycView.setAdapter(this.junkAdapter);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The null check covers the case where the view bindings have already been cleared.
        if (this.batteryStateScan != null) {
            this.batteryStateScan.stopAnimation();
        }
    }

    @Override
    public void onBatteryLevelChanged(final int level) {
        this.batteryStateScan.showLevel(level, false, new BatteryStateCallback() {
            @Override
            public void onFinish(BatteryState batteryState) {
                super.onFinish(batteryState);
                // Threshold is 21: a level of 20 shows R.string.e1 and a level of 21 shows
                // R.string.e2. The same text goes to both the message and the top summary.
                if (level < 21) {
                    BatterySaverActivity.this.tvBatteryMessage.setText(BatterySaverActivity.this.getResources().getString(R.string.e1));
                    BatterySaverActivity.this.tvBattery.setText(BatterySaverActivity.this.getResources().getString(R.string.e1));
                } else {
                    BatterySaverActivity.this.tvBatteryMessage.setText(BatterySaverActivity.this.getResources().getString(R.string.e2));
                    BatterySaverActivity.this.tvBattery.setText(BatterySaverActivity.this.getResources().getString(R.string.e2));
                }
                BatterySaverActivity.this.messageAnim = AnimationUtils.loadAnimation(BatterySaverActivity.this, R.anim.a4);
                // This activity is the listener, so the end of this fade runs onAnimationEnd and
                // moves the screen on to the scan.
                BatterySaverActivity.this.messageAnim.setAnimationListener(BatterySaverActivity.this);
                BatterySaverActivity.this.tvBatteryMessage.startAnimation(BatterySaverActivity.this.messageAnim);
            }
        });
        // The number is set at once, without waiting for the gauge animation; for example, level
        // 57 gives the text "57".
        this.tvBatteryRotia.setText(level + "");
    }

    /**
     * set on Animation RecyclerView
     */
    private void startListAnimation() {
        // The layout animation is scheduled rather than started, so it plays on the RecyclerView's
        // next layout pass, which picks up the list contents just replaced.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.a0);
        this.mRecycView.setLayoutAnimation(controller);
        this.mRecycView.scheduleLayoutAnimation();
    }

    @Override
    public void onAppInfoLoaded(List<RunningAppInfo> mValues) {
        this.pbJunk.setVisibility(View.GONE);
        // The adapter keeps the same list object, so the list is cleared and refilled in place
        // instead of being replaced.
        this.appInfoItems.clear();
        this.appInfoItems.addAll(mValues);
        // Every item starts checked, which is why the optimize button is shown straight away
        // below.
        this.appInfoAdapter.setAllChecked(true);
        startListAnimation();
        this.tvOptimize.setVisibility(View.VISIBLE);
        this.tvOptimize.startAnimation(this.fadeInAnim);
    }

    @Override
    public void onJunkLoaded(ArrayList<AppInfo> mValues) {
        this.pbJunk.setVisibility(View.GONE);
        this.junkItems.clear();
        this.junkItems.addAll(mValues);
        this.junkAdapter.setAllChecked(true);
        startListAnimation();
        this.tvOptimize.setVisibility(View.VISIBLE);
        this.tvOptimize.startAnimation(this.fadeInAnim);
    }

    @Override
    public void onStateChanged(BatteryStatus batteryStatus) {
        // The button fades in only when something is checked and it is hidden, and
        // fades out only when nothing is checked and it is visible.
        if ((batteryStatus.isChecked() && this.tvOptimize.getVisibility() == View.GONE) ||
                (batteryStatus.isPartChecked() && this.tvOptimize.getVisibility() == View.GONE)) {
            this.tvOptimize.setVisibility(View.VISIBLE);
            this.tvOptimize.startAnimation(this.fadeInAnim);
        } else if (!batteryStatus.isChecked() && !batteryStatus.isPartChecked() &&
                this.tvOptimize.getVisibility() == View.VISIBLE) {
            this.tvOptimize.startAnimation(this.fadeOutAnim);
            this.tvOptimize.setVisibility(View.GONE);
        }
    }

    /**
     * on Animation End
     *
     * @param animation Animation
     */
    @Override
    public void onAnimationEnd(final Animation animation) {
        UiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The null check stops the delayed task once bindings are cleared after the
                // activity is gone. The identity check ignores any fade other than the latest
                // message fade.
                if (BatterySaverActivity.this.tvBatteryMessage != null &&
                        animation == BatterySaverActivity.this.messageAnim) {
                    BatterySaverActivity.this.pbJunk.setVisibility(View.VISIBLE);
                    BatterySaverActivity.this.tvBatteryMessage.setVisibility(View.GONE);
                    BatterySaverActivity.this.flBatteryView.setVisibility(View.GONE);
                    BatterySaverActivity.this.llBatteryTop.setVisibility(View.VISIBLE);
                    // The progress wheel shows here and is hidden again by onAppInfoLoaded or
                    // onJunkLoaded when the presenter's scan delivers its results.
                    BatterySaverActivity.this.stickyHeaderLayout.setVisibility(View.VISIBLE);
                    ((BatterySaverPresenter) BatterySaverActivity.this.presenter).startScan();
                }
            }
        }, 600L);
    }

    /**
     * when click the optimize button
     */
    @OnClick(R.id.pd)
    public void onViewClicked() {
        // Taps are ignored while the button is GONE. onStateChanged sets GONE right as the
        // fade-out starts.
        if (this.tvOptimize.getVisibility() != View.GONE) {
            // selectMemorySize is sent only in app-info mode, because only appInfoAdapter tracks
            // selected memory. isAppInfoList is always sent so the result screen knows which mode
            // ran.
            Intent intent = new Intent(this, BatterySaverResultActivity.class);
            if (((BatterySaverPresenter) this.presenter).isAppInfoList()) {
                intent.putExtra("selectMemorySize", this.appInfoAdapter.getSelectedMemorySize());
            }
            intent.putExtra("isAppInfoList", ((BatterySaverPresenter) this.presenter).isAppInfoList());
            openActivity(intent);
            // Finishing after the launch keeps this screen out of the back stack.
            finish();
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }
    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.a6;
    }

    @Override
    public Activity getActivity() {
        // Returns this activity for the BatterySaverView interface, so the presenter can reach the
        // Activity.
        return this;
    }
}
