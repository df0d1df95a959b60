/*
 * Runs a cooler screen in two stages: a Lottie scan animation plays first, and the presenter's
 * scan starts only when it ends, with a progress wheel shown until results arrive. The presenter's
 * isAppInfoList choice fixes, in initViews, whether the RecyclerView is backed by a running-app
 * list or a file list. The matching load callback refills that list and checks every entry. The
 * cool-down button is then shown, and it is shown or hidden as the selection changes. Tapping it
 * passes the mode, plus the selected memory size in app mode, to CpuCoolerResultActivity and
 * finishes this screen.
 */
package com.velritra.explor.ui.cooler.activity;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.velritra.explor.widget.ProgressWheel;
import com.velritra.explor.widget.TitleBarView;
import com.clean.tool.total.boost.R;
import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.AppInfo;
import com.AppInfoAdapter;
import com.BaseActivity;
import com.BasePresenter;
import com.BatteryStatus;
import com.CpuCoolerFileAdapter;
import com.CpuCoolerPresenter;
import com.CpuCoolerView;
import com.RunningAppInfo;

import java.util.ArrayList;
import java.util.List;

public class CpuCoolerActivity extends BaseActivity
        implements Animator.AnimatorListener, View.OnClickListener, CpuCoolerView {
    @BindView(R.id.o7)
    TitleBarView tilteBar;
    @BindView(R.id.p2)
    TextView tvCoolerRotia;
    @BindView(R.id.hg)
    RecyclerView mRecycView;
    @BindView(R.id.ck)
    TextView coolerDown;
    @BindView(R.id.hb)
    LottieAnimationView lottieAnimationView;
    @BindView(R.id.cm)
    TextView cpucoolScanNotification;
    @BindView(R.id.gp)
    LinearLayout llCoolerTop;
    @BindView(R.id.nb)
    StickyHeaderLayout stickyHeaderLayout;
    @BindView(R.id.ko)
    ProgressWheel pbJunk;

    /**
     * Only one adapter and list pair is created in initViews, picked by the presenter's mode, and
     * the other pair stays null. onAppsLoaded and onFilesLoaded therefore only work in their own
     * mode.
     */
    private AppInfoAdapter appAdapter;
    private List<RunningAppInfo> appList;
    private CpuCoolerFileAdapter fileAdapter;
    private ArrayList<AppInfo> fileList;
    /**
     * Both animations are loaded once in initViews and reused each time the cool-down button is
     * shown or hidden.
     */
    private Animation showAnimation, hideAnimation;

    @Override
    protected BasePresenter createPresenter() {
        // Delegates to the protected newPresenter, so a subclass can supply a different
        // CpuCoolerPresenter. The casts elsewhere in this class depend on the presenter being a
        // CpuCoolerPresenter.
        return newPresenter();
    }

    protected CpuCoolerPresenter newPresenter() {
        return new CpuCoolerPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.a8;
    }

    @Override
    protected void initViews() {
        tilteBar.setmTitleDrawer(getResources().getString(R.string.c1), R.drawable.ib);
        tilteBar.setmBackImageOnClickListener(this);
        tilteBar.refreshView();

        showAnimation = AnimationUtils.loadAnimation(this, R.anim.a4);
        hideAnimation = AnimationUtils.loadAnimation(this, R.anim.a5);

        lottieAnimationView.setAnimation("cs/data.json");
        lottieAnimationView.setImageAssetsFolder("cs/images/");
        // Registering this listener before playing is what lets onAnimationEnd start the scan once
        // the animation finishes.
        lottieAnimationView.addAnimatorListener(this);
        lottieAnimationView.playAnimation();

        mRecycView.setLayoutManager(new LinearLayoutManager(this));

        // The presenter decides which kind of list is scanned and shown
        if (((CpuCoolerPresenter) presenter).isAppInfoList()) {
            // The load callbacks clear and refill this list object rather than replace it.
            appList = new ArrayList<>();

            appAdapter = new AppInfoAdapter(this, appList, getResources().getString(R.string.c3));
            mRecycView.setAdapter(appAdapter);
        } else {
            fileList = new ArrayList<>();

            fileAdapter = new CpuCoolerFileAdapter(this, fileList,
                    getResources().getString(R.string.c3));
            mRecycView.setAdapter(fileAdapter);
        }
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

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if (lottieAnimationView.isAnimating()) {
            lottieAnimationView.cancelAnimation();
        }
    }


    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The binder sets these fields to null on unbind, so this check skips the scan and view
        // changes if the animation ends after the views are released.
        if (cpucoolScanNotification != null) {
            // Stays visible until onAppsLoaded or onFilesLoaded hides it.
            pbJunk.setVisibility(View.VISIBLE);
            ((CpuCoolerPresenter) presenter).startScan();

            cpucoolScanNotification.setVisibility(View.GONE);
            lottieAnimationView.setVisibility(View.GONE);
            llCoolerTop.setVisibility(View.VISIBLE);
            // Loads a fresh instance of the same resource as showAnimation, so the header's
            // animation does not share state with the button's.
            llCoolerTop.startAnimation(AnimationUtils.loadAnimation(this, R.anim.a4));

            stickyHeaderLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAppsLoaded(List<RunningAppInfo> appList) {
        pbJunk.setVisibility(View.GONE);
        // Copies the results into the existing list, then checks every entry, so the cool-down
        // button starts out visible with everything selected.
        this.appList.clear();
        this.appList.addAll(appList);
        appAdapter.setAllChecked(true);

        animateList();
        coolerDown.setVisibility(View.VISIBLE);
        coolerDown.startAnimation(showAnimation);
    }

    @Override
    public void onFilesLoaded(ArrayList<AppInfo> fileList) {
        pbJunk.setVisibility(View.GONE);
        this.fileList.clear();
        this.fileList.addAll(fileList);
        fileAdapter.setAllChecked(true);

        animateList();
        coolerDown.setVisibility(View.VISIBLE);
        coolerDown.startAnimation(showAnimation);
    }

    private void animateList() {
        // The layout animation is scheduled for the next layout pass, so the newly filled rows
        // animate in.
        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(this, R.anim.a0);
        mRecycView.setLayoutAnimation(animation);
        mRecycView.scheduleLayoutAnimation();
    }

    @Override
    public void onStateChanged(BatteryStatus status) {
        // A fully or partly checked state shows the button only if it is hidden, and a state with
        // nothing checked hides it only if it is visible. For example, checking one more item
        // while the button is already visible changes nothing, so the show animation does not
        // replay.
        if ((status.isChecked() && coolerDown.getVisibility() == View.GONE) ||
                (status.isPartChecked() && coolerDown.getVisibility() == View.GONE)) {
            coolerDown.setVisibility(View.VISIBLE);
            coolerDown.startAnimation(showAnimation);
        } else if ((!status.isChecked() && !status.isPartChecked())
                && coolerDown.getVisibility() == View.VISIBLE) {
            // The hide animation starts before the view is set to GONE.
            coolerDown.startAnimation(hideAnimation);
            coolerDown.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTemperature(double temperature) {
        // Appending an empty string uses Java's default double formatting, so 42.5 shows as "42.5"
        // and 40 shows as "40.0".
        tvCoolerRotia.setText(temperature + "");
    }

    @OnClick(R.id.ck)
    public void onViewClicked() {
        // Ignores taps while the button is hidden, for example after every item has been
        // unchecked.
        if (coolerDown.getVisibility() == View.GONE) return;

        Intent intent = new Intent(this, CpuCoolerResultActivity.class);
        if (((CpuCoolerPresenter) presenter).isAppInfoList()) {
            // The memory size is sent only in app mode, while isAppInfoList is sent in both modes
            // so the result screen knows which mode ran.
            intent.putExtra("selectMemorySize", appAdapter.getSelectedMemorySize());
        }

        intent.putExtra("isAppInfoList", ((CpuCoolerPresenter) presenter).isAppInfoList());

        openActivity(intent);
        // Finishing here takes the scan screen off the back stack, so pressing back on the result
        // screen does not return to it.
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
