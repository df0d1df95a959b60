/*
 * Shows a list of running apps or of processes that can be boosted, together with a boost button
 * that appears only while something is selected. initViews sets up the title bar, loads the show
 * and hide animations, creates one list and adapter pair, and then starts the presenter. The
 * presenter calls back to fill the list and to set the memory texts and the button state. When the
 * rotia animation ends, its layout is swapped for the memory size layout. The boost button leads
 * to the result screen and the cool-down button leads to the CPU cooler, and both finish this
 * screen.
 */
package com.velritra.explor.ui.memoryboost.activity;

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

import com.velritra.explor.ui.cooler.activity.CpuCoolerActivity;
import com.velritra.explor.widget.ProgressWheel;
import com.velritra.explor.widget.TitleBarView;
import com.clean.tool.total.boost.R;
import com.AppInfo;
import com.RunningAppInfo;
import com.AppListAdapter2;
import com.BasePresenter;
import com.BaseActivity;
import com.BoosterStatus;
import com.MemoryBoostPresenter;
import com.MemoryBoostView;
import com.ProcessListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen listing apps or processes to boost. Which list is shown is fixed by the presenter's
 * isAppInfoList() flag. That flag is read in initViews and again in openResultPage, so it must not
 * change while the screen is open.
 */
public class MemoryBoostActivity extends BaseActivity implements View.OnClickListener, Animation.AnimationListener, MemoryBoostView {


    @BindView(R.id.o7)
    TitleBarView tilteBar;
    @BindView(R.id.hg)
    RecyclerView mRecycView;
    @BindView(R.id.p_)
    TextView tvMemoryRotia;
    @BindView(R.id.pa)
    TextView tvMemorySize;
    @BindView(R.id.pm)
    TextView tvSelectMemorySize;
    @BindView(R.id.h0)
    LinearLayout llMemorySizeLayout;
    @BindView(R.id.gz)
    LinearLayout llMemoryRotiaLayout;
    @BindView(R.id.bm)
    TextView tvBooster;
    @BindView(R.id.p0)
    TextView tvCoolDown;
    @BindView(R.id.ko)
    ProgressWheel pbJunk;
    /**
     * These are the backing lists handed to the adapters. Only the pair that matches
     * isAppInfoList() is created, and the other list and adapter stay null for the life of the
     * screen.
     */
    private List<RunningAppInfo> appList;
    private ArrayList<AppInfo> processList;

    private AppListAdapter2 appAdapter;
    private ProcessListAdapter processAdapter;
    private Animation sizeAnimation;
    /**
     * rotiaAnimation is reloaded on every playRotiaAnimation call, and onAnimationEnd compares
     * against the latest instance by identity.
     */
    private Animation showAnimation, hideAnimation, rotiaAnimation;


    @Override
    protected BasePresenter createPresenter() {
        // The factory method is protected, so a subclass can supply a different
        // MemoryBoostPresenter without overriding createPresenter.
        return createMemoryBoostPresenter();
    }

    protected MemoryBoostPresenter createMemoryBoostPresenter() {
        return new MemoryBoostPresenter(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.ad;
    }

    @Override
    protected void initViews() {
        tilteBar.setmTitleDrawer(getResources().getString(R.string.d4), R.drawable.ib);
        // Clicks on the back image arrive in onClick below.
        tilteBar.setmBackImageOnClickListener(this);
        tilteBar.refreshView();

        showAnimation = AnimationUtils.loadAnimation(MemoryBoostActivity.this, R.anim.a4);
        hideAnimation = AnimationUtils.loadAnimation(MemoryBoostActivity.this, R.anim.a5);

        // The list and adapter are created before start() is called, so a result the presenter
        // delivers straight from start() already has a list to fill.
        mRecycView.setLayoutManager(new LinearLayoutManager(MemoryBoostActivity.this));
        if (((MemoryBoostPresenter) presenter).isAppInfoList()) {
            appList = new ArrayList<>();
            appAdapter = new AppListAdapter2(MemoryBoostActivity.this, appList);
            mRecycView.setAdapter(appAdapter);
        } else {
            processList = new ArrayList<>();
            processAdapter = new ProcessListAdapter(MemoryBoostActivity.this, processList);
            mRecycView.setAdapter(processAdapter);
        }
        ((MemoryBoostPresenter) presenter).start();
    }

    @Override
    public void onClick(View v) {
        // Only the view with id bc closes the screen, and every other click that reaches this
        // listener is ignored.
        if (v.getId() == R.id.bc) {
            finish();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    private void playListLayoutAnimation() {
        // Scheduling the layout animation makes the rows animate in on the next layout pass after
        // the list was refilled.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.a0);
        mRecycView.setLayoutAnimation(controller);
        mRecycView.scheduleLayoutAnimation();
    }

    /**
     * App-list mode only: appList and appAdapter exist only when isAppInfoList() was true in
     * initViews. The list is refilled in place so the adapter keeps the same backing list.
     */
    @Override
    public void showAppList(List<RunningAppInfo> appList, double releaseMemory) {
        pbJunk.setVisibility(View.GONE);
        this.appList.clear();
        this.appList.addAll(appList);
        appAdapter.setLoaded(true);
        playListLayoutAnimation();
        // The value is shown as Java prints the double, so 123.4 appears as "123.4" with no unit
        // or rounding.
        tvMemorySize.setText(releaseMemory+"");
    }

    @Override
    public void setMemoryRotiaText(String rotiaText) {
        tvMemoryRotia.setText(rotiaText);
    }

    @Override
    public void playRotiaAnimation() {
        // This activity is the listener, so the end of this animation triggers the layout swap in
        // onAnimationEnd.
        rotiaAnimation = AnimationUtils.loadAnimation(this, R.anim.af);
        rotiaAnimation.setAnimationListener(this);
        tvMemoryRotia.startAnimation(rotiaAnimation);
    }

    @Override
    public void setSelectMemorySizeText(String format) {
        tvSelectMemorySize.setText(format);
    }

    @Override
    public void updateBoosterButton(BoosterStatus status) {
        // Animations are loaded in initViews; a call before that does nothing.
        if (showAnimation == null)
            return;

        // The button is shown when anything is selected and it is hidden, and hidden when nothing
        // is selected and it is visible. In every other case nothing changes, so repeated calls
        // with the same status do not restart the animations. For example, if an app is selected
        // while the button is GONE, the button becomes visible with the show animation, and the
        // same status sent again matches neither branch.
        if ((status.hasAppSelected() && tvBooster.getVisibility() == View.GONE)
                || (status.hasProcessSelected() && tvBooster.getVisibility() == View.GONE)) {
            tvBooster.setVisibility(View.VISIBLE);
            tvBooster.startAnimation(showAnimation);
        } else if (!status.hasAppSelected() && !status.hasProcessSelected() && tvBooster.getVisibility() == View.VISIBLE) {
            tvBooster.startAnimation(hideAnimation);
            tvBooster.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Only the rotia animation registers this listener, and the identity check keeps other
        // animations from triggering the swap.
        if (animation == rotiaAnimation) {
            llMemoryRotiaLayout.setVisibility(View.GONE);
            llMemorySizeLayout.setVisibility(View.VISIBLE);
            //清理大小动画
            sizeAnimation = AnimationUtils.loadAnimation(this, R.anim.ag);
            llMemorySizeLayout.startAnimation(sizeAnimation);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @OnClick({R.id.bm, R.id.p0})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bm:
                openResultPage();
                break;
            case R.id.p0:
                openCpuCooler();
                break;
        }
    }

    private void openResultPage() {
        // Nothing happens unless the boost button is visible, and updateBoosterButton makes it
        // visible only when something is selected.
        if (tvBooster.getVisibility() == View.GONE) {
            return;
        }
        Intent intent = new Intent(this, MemoryBoosterResultActivity.class);
        if (((MemoryBoostPresenter) presenter).isAppInfoList()) {
            // In app mode the adapter's selected size is passed. In process mode the text
            // currently shown in tvSelectMemorySize is passed as a String under a different key.
            intent.putExtra("selectMemorySize", appAdapter.getSelectMemorySize());
        } else {
            intent.putExtra("selectInstallMemorySize", tvSelectMemorySize.getText().toString());
        }
        intent.putExtra("isAppInfoList", ((MemoryBoostPresenter) presenter).isAppInfoList());
        openActivity(intent);
        // Finishing removes this screen from the back stack, so pressing back on the result screen
        // does not return here.
        finish();
    }

    private void openCpuCooler() {
        openActivity(new Intent(this, CpuCoolerActivity.class));
        finish();
    }

    @Override
    public void showProcessList(ArrayList<AppInfo> processs, double releaseMemory) {
        // This is the process-mode counterpart of showAppList. processList and processAdapter
        // exist only when isAppInfoList() was false in initViews.
        pbJunk.setVisibility(View.GONE);
        this.processList.clear();
        this.processList.addAll(processs);
        processAdapter.setLoaded(true);
        playListLayoutAnimation();
        tvMemorySize.setText(releaseMemory+"");
    }
}
