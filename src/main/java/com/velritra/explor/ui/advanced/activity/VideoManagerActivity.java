/*
 * Lists videos and lets the user select some and delete them, acting as the view side of
 * VideoManagerPresenter. initViews asks the presenter to load videos, and the list comes back
 * through showVideos. Selection changes arrive as a DeleteState in updateDeleteButton, which
 * slides the delete button in or out. Confirming a delete shows the progress wheel and hands the
 * adapter's selected paths to the presenter. onDeleteSuccess hides the wheel, reports success and
 * drops the deleted rows. Tapping a row asks the presenter to play that video.
 */
package com.velritra.explor.ui.advanced.activity;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.velritra.explor.widget.ProgressWheel;
import com.velritra.explor.widget.TitleBarView;
import com.clean.tool.total.boost.R;
import com.BaseActivity;
import com.BasePresenter;
import com.VideoInfo;
import com.DeleteState;
import com.VideoAdapter;
import com.VideoManagerPresenter;
import com.VideoManagerView;
import com.ListItemView;
import com.ItemHolder;

import java.util.HashSet;
import java.util.List;

public class VideoManagerActivity extends BaseActivity implements View.OnClickListener,
        VideoManagerView, ListItemView.OnItemClickListener {
    @BindView(R.id.o7)
    TitleBarView tilteBar;
    @BindView(R.id.hg)
    RecyclerView mRecycView;
    @BindView(R.id.cx)
    TextView mDelete;
    @BindView(R.id.ko)
    ProgressWheel pbJunk;

    private Animation showAnim;
    private Animation hideAnim;

    /**
     * Created only in showVideos, so it stays null until the first video list arrives;
     * onViewClicked, onDeleteSuccess and onItemClick all read it.
     */
    private VideoAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.an;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    /**
     * The casts of presenter to VideoManagerPresenter in initViews, onViewClicked and onItemClick
     * rely on createPresenter returning this object.
     */
    protected VideoManagerPresenter buildPresenter() {
        return new VideoManagerPresenter(this);
    }

    @Override
    protected void initViews() {
        tilteBar.setmTitleDrawer(getResources().getString(R.string.db), R.drawable.ib);
        // Back clicks from the title bar land in onClick below, which finishes the activity for id
        // R.id.bc.
        tilteBar.setmBackImageOnClickListener(this);
        tilteBar.refreshView();

        // Both animations are loaded once, before loadVideos is called, and updateDeleteButton
        // reuses them for every show and hide of the delete button.
        showAnim = AnimationUtils.loadAnimation(this, R.anim.a4);
        hideAnim = AnimationUtils.loadAnimation(this, R.anim.a5);

        ((VideoManagerPresenter) presenter).loadVideos();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bc:
                finish();
                break;
        }
    }

    @Override
    public void showVideos(List<VideoInfo> videos) {
        // Each call builds a fresh layout manager and adapter, so a second call replaces the
        // earlier list and its selection.
        mRecycView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new VideoAdapter(this, videos);
        adapter.setOnItemClickListener(this);
        mRecycView.setAdapter(adapter);
        playListAnimation();
    }

    @Override
    public void updateDeleteButton(DeleteState state) {
        // The button is shown when something is selected or a delete is running, and only if it is
        // hidden. For example, a second selection while it is already VISIBLE changes nothing, so
        // the show animation does not replay. It stays up during a delete even if the selection is
        // empty.
        if (state.hasSelected() && mDelete.getVisibility() == View.GONE ||
                state.isDeleting() && mDelete.getVisibility() == View.GONE) {
            mDelete.setVisibility(View.VISIBLE);
            mDelete.startAnimation(showAnim);
        } else if (!state.hasSelected() && !state.isDeleting() && mDelete.getVisibility() == View.VISIBLE) {
            mDelete.startAnimation(hideAnim);
            mDelete.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDeleteSuccess(HashSet<String> deletedPaths) {
        // Hides the wheel that the confirm handler in onViewClicked made visible.
        pbJunk.setVisibility(View.GONE);
        final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE);
        sweetAlertDialog.setTitleText("Deleted!")
                .setContentText("Your imaginary file has been deleted!")
                .setConfirmText("OK")
                .showCancelButton(false)
                .setCancelClickListener(null)
                .setConfirmClickListener(null)
                .show();

        // Rows are removed by matching their paths against deletedPaths after the dialog is
        // already on screen.
        adapter.removeItems(deletedPaths);
    }


    /**
     * Attaches the row entry animation and schedules it for the list's next layout, so newly set
     * rows animate in.
     */
    private void playListAnimation() {
        LayoutAnimationController anim = AnimationUtils.loadLayoutAnimation(this, R.anim.a0);
        mRecycView.setLayoutAnimation(anim);
        mRecycView.scheduleLayoutAnimation();
    }

    @OnClick(R.id.cx)
    public void onViewClicked() {
        // Nothing is deleted unless the dialog's confirm button is pressed.
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Are you sure?")
                .setContentText("Won't be able to recover this file!")
                .setCancelText("No,cancel it!")
                .setConfirmText("Yes,delete it!")
                .showCancelButton(true)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // The paths sent are whatever the adapter has selected when confirm is
                        // pressed, not when the delete button was tapped.
                        sweetAlertDialog.dismiss();
                        pbJunk.setVisibility(View.VISIBLE);
                        ((VideoManagerPresenter) presenter).deleteVideos(adapter.getSelectedPaths());
                    }
                });
        sweetAlertDialog.show();
    }

    @Override
    public void onItemClick(ListItemView view, ItemHolder holder, int index, int position) {
        // position indexes adapter.getData(). Any exception from that lookup or from playVideo is
        // caught and ignored, so the tap then does nothing.
        try {
            ((VideoManagerPresenter) presenter).playVideo(adapter.getData().get(position).getPath());
        } catch (Exception e) {
        }
    }
}
