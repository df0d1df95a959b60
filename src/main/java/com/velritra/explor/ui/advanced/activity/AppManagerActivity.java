/*
 * Lists installed apps in a RecyclerView and keeps the list in step with package changes while the
 * screen exists. initViews sets up the title bar, registers an UnInstallReceiver for package
 * added, removed and replaced broadcasts, and then asks the presenter to load the apps. The loaded
 * list arrives through showAppList, and removeApp drops a single entry from the adapter by package
 * name. onDestroy unregisters the receiver, pairing with the registration made in initViews.
 */
package com.velritra.explor.ui.advanced.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import butterknife.BindView;

import com.velritra.explor.ui.advanced.receiver.UnInstallReceiver;
import com.velritra.explor.widget.TitleBarView;
import com.clean.tool.total.boost.R;
import com.AppInfo;
import com.AppListAdapter;
import com.AppManagerPresenter;
import com.AppManagerView;
import com.BaseActivity;
import com.BasePresenter;

import java.util.ArrayList;

public class AppManagerActivity extends BaseActivity implements View.OnClickListener,AppManagerView {

    @BindView(R.id.o7)
    TitleBarView tilteBar;
    @BindView(R.id.l8)
    RecyclerView mRecyclerView;

    private UnInstallReceiver uninstallReceiver;
    private AppListAdapter adapter;

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    protected AppManagerPresenter createPresenter() {
        return new AppManagerPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.a2;
    }

    @Override
    protected void initViews() {
        tilteBar.setmTitleDrawer(getResources().getString(R.string.hf),R.drawable.ib);
        tilteBar.setmBackImageOnClickListener(this);
        tilteBar.refreshView();
        uninstallReceiver=new UnInstallReceiver();
        IntentFilter filter =new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        // Package broadcasts carry a package: data URI, and an IntentFilter with no data scheme
        // does not match intents that have data, so without this line the receiver would get none
        // of them.
        filter.addDataScheme("package");
        // This registration is paired with unregisterReceiver in onDestroy; registering twice
        // without unregistering would leave a receiver behind.
        registerReceiver(uninstallReceiver,filter);
        ((AppManagerPresenter)presenter).loadApps();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showAppList(ArrayList<AppInfo> appList) {
        // The layout manager and adapter are created fresh on every call, so a second call
        // replaces the list instead of adding to it.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        adapter=new AppListAdapter(this,R.layout.d1,appList);
        mRecyclerView.setAdapter(adapter);
        startLayoutAnimation();
    }

    @Override
    public void removeApp(String packageName) {

        // adapter exists only after showAppList has run, so removeApp depends on the list having
        // been shown first.
        adapter.remove(packageName);
        startLayoutAnimation();
    }

    private void startLayoutAnimation(){
        // The layout animation is reloaded and rescheduled on each call, so the rows animate again
        // on the next layout pass after a load or a removal.
        final LayoutAnimationController layoutAnimationController= AnimationUtils.loadLayoutAnimation(AppManagerActivity.this,R.anim.a0);
        mRecyclerView.setLayoutAnimation(layoutAnimationController);
        mRecyclerView.scheduleLayoutAnimation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(uninstallReceiver);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.bc) {
            finish();
        }
    }
}
