/*
 * Hub screen that shows figures for apps, video, audio and pictures, and opens a manager screen
 * for each of the four. On each resume, loadInfo is called on the presenter from createPresenter,
 * and the app count and size are expected back through showAppsInfo. The video, picture and audio
 * sizes are read directly from PreferenceHelper strings at that same point. Taps on four category
 * views go through onViewClicked to the matching manager activity, and onClick finishes the screen
 * when the view with id bc is clicked.
 */
package com.velritra.explor.ui.advanced.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velritra.explor.widget.TitleBarView;
import com.clean.tool.total.boost.R;
import com.AdvancedCleaningPresenter;
import com.AdvancedCleaningView;
import com.BaseActivity;
import com.BasePresenter;
import com.PreferenceHelper;

public class AdvancedCleaningActivity extends BaseActivity implements View.OnClickListener,AdvancedCleaningView {

    @BindView(R.id.o7)
    TitleBarView tilteBar;
    @BindView(R.id.or)
    TextView tvAppsNumber;
    @BindView(R.id.os)
    TextView tvAppsSize;
    @BindView(R.id.pu)
    TextView tvUninstallAppsClean;
    @BindView(R.id.pv)
    TextView tvVideoClean;
    @BindView(R.id.pw)
    TextView tvVideoSize;
    @BindView(R.id.ou)
    TextView tvAudioSize;
    @BindView(R.id.ot)
    TextView tvAudioClean;
    @BindView(R.id.pg)
    TextView tvPictureSize;
    @BindView(R.id.pf)
    TextView tvPictureClean;


    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    /**
     * Returns the concrete presenter type, which initPresenter hands to the base class; onResume
     * casts the stored presenter back to AdvancedCleaningPresenter, so these two types must stay
     * the same.
     */
    protected AdvancedCleaningPresenter createPresenter() {
        return new AdvancedCleaningPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.a1;
    }

    @Override
    protected void initViews() {
        tilteBar.setmTitleDrawer(getResources().getString(R.string.ag),R.drawable.ib);
        tilteBar.setmBackImageOnClickListener(this);
        tilteBar.refreshView();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.bc) {
            finish();
        }
    }


    /**
     * Runs on every resume, not once in initViews, so the count and sizes are re-read after
     * returning from a manager screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ((AdvancedCleaningPresenter)presenter).loadInfo();
        // Each stored string is shown as it is. The keys "videoSize", "imageFolders" and
        // "audioSize" must match the keys used by whatever code writes these preferences.
        tvVideoSize.setText(PreferenceHelper.getInstance().getString("videoSize"));
        tvPictureSize.setText(PreferenceHelper.getInstance().getString("imageFolders"));
        tvAudioSize.setText(PreferenceHelper.getInstance().getString("audioSize"));

    }

    private void openAppManager(){
        openActivity(new Intent(this,AppManagerActivity.class));
    }

    private void openVideoManager(){
        openActivity(new Intent(this,VideoManagerActivity.class));
    }

    private void openAudioManager(){
        openActivity(new Intent(this,AudioManagerActivity.class));
    }

    private void openPictureManager(){
        openActivity(new Intent(this,PictureManagerActivity.class));
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showAppsInfo(String numbers, String size) {
        // The size view is made visible before it is filled. With numbers "12", the count label
        // reads "12 apps are using ", and the trailing space separates it from the size text next
        // to it.
        tvAppsSize.setVisibility(View.VISIBLE);
        tvAppsNumber.setText(numbers+" apps are using ");
        tvAppsSize.setText(size);
    }

    /**
     * Only these four ids are routed here, and each one opens a different manager screen; an id
     * not listed in the switch falls through and does nothing.
     */
    @OnClick({R.id.ot, R.id.pu, R.id.pv,R.id.pf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ot:
                openAudioManager();
                break;
            case R.id.pu:
                openAppManager();
                break;
            case R.id.pv:
              openVideoManager();
                break;
            case R.id.pf:
                openPictureManager();
                break;
        }
    }
}
