/*
 * Lists audio files in a RecyclerView, lets the user select items, and deletes the selected files
 * after a confirmation dialog. initViews prepares the title bar and the two fade animations, then
 * asks the presenter to load music, which arrives through showAudioList. An item click hands that
 * item's path to the presenter, and updateDeleteButton shows or hides the delete button according
 * to a DeleteState. Confirming a delete shows the progress wheel and passes the adapter's selected
 * paths to the presenter. onDeleteSuccess then hides the wheel, shows a success dialog and removes
 * the deleted paths from the adapter.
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

import com.velritra.explor.bean.Music;
import com.velritra.explor.widget.ProgressWheel;
import com.velritra.explor.widget.TitleBarView;
import com.clean.tool.total.boost.R;
import com.AudioManagerPresenter;
import com.AudioManagerView;
import com.BaseActivity;
import com.BasePresenter;
import com.DeleteState;
import com.MusicAdapter;
import com.ListItemView;
import com.ItemHolder;

import java.util.ArrayList;
import java.util.HashSet;

public class AudioManagerActivity extends BaseActivity implements View.OnClickListener,AudioManagerView, ListItemView.OnItemClickListener {


    @BindView(R.id.o7)
    TitleBarView tilteBar;
    @BindView(R.id.hg)
    RecyclerView mRecycView;
    @BindView(R.id.cx)
    TextView mDelete;
    /**
     * Both animations are loaded once in initViews and reused every time the delete button is
     * shown or hidden.
     */
    private Animation fadeInAnim, fadeOutAnim;
    @BindView(R.id.ko)
    ProgressWheel pbJunk;
    private MusicAdapter adapter;

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected void initViews() {
        tilteBar.setmTitleDrawer(getResources().getString(R.string.d_),R.drawable.ib);
        tilteBar.setmBackImageOnClickListener(this);
        tilteBar.refreshView();
        fadeInAnim = AnimationUtils.loadAnimation(this,R.anim.a4);
        fadeOutAnim = AnimationUtils.loadAnimation(this,R.anim.a5);
        ((AudioManagerPresenter)presenter).loadMusic();
    }

    protected AudioManagerPresenter createPresenter() {
        return new AudioManagerPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.a4;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.bc) {
            finish();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showAudioList(ArrayList<Music> storeVideos) {
        mRecycView.setLayoutManager(new LinearLayoutManager(this));
        // adapter is created here and is used later by the delete dialog, item clicks and
        // onDeleteSuccess, so those paths assume this method has already run.
        adapter=new MusicAdapter(this,storeVideos);
        adapter.setOnItemClickListener(this);
        mRecycView.setAdapter(adapter);
        startLayoutAnimation();
    }

    @Override
    public void updateDeleteButton(DeleteState state) {
        // Because && binds tighter than ||, each visibility check pairs with its own condition.
        // The button is shown when something is selected or a delete is running, but only while it
        // is GONE, so the fade-in does not replay. It is hidden only when nothing is selected, no
        // delete is running and it is currently visible. For example, hasSelected false with
        // isDeleting true keeps the button shown.
        if (state.hasSelected() && mDelete.getVisibility() == View.GONE
                || state.isDeleting() && mDelete.getVisibility() == View.GONE) {
            mDelete.setVisibility(View.VISIBLE);
            mDelete.startAnimation(fadeInAnim);
        } else if (!state.hasSelected() && !state.isDeleting() && mDelete.getVisibility() == View.VISIBLE) {
            mDelete.startAnimation(fadeOutAnim);
            mDelete.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDeleteSuccess(HashSet<String> items) {
        pbJunk.setVisibility(View.GONE);
        new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText("Deleted!")
                .setContentText("Your imaginary file has been deleted!")
                .setConfirmText("OK")
                .showCancelButton(false)
                .setCancelClickListener(null)
                .setConfirmClickListener(null)
                .show();
        // items is the set of deleted paths, and the adapter drops those entries after the success
        // dialog has been opened.
        adapter.removeItems(items);
    }

    private void startLayoutAnimation(){
        final LayoutAnimationController layoutAnimationController= AnimationUtils.loadLayoutAnimation(AudioManagerActivity.this,R.anim.a0);
        mRecycView.setLayoutAnimation(layoutAnimationController);
        mRecycView.scheduleLayoutAnimation();
    }

    /**
     * Deletion starts only from the dialog's confirm callback; no cancel listener is set here, so
     * the cancel button starts nothing.
     */
    @OnClick(R.id.cx)
    public void onViewClicked() {
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Are you sure?")
                .setContentText("Won't be able to recover this file!")
                .setCancelText("No,cancel it!")
                .setConfirmText("Yes,delete it!")
                .showCancelButton(true)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismiss();
                        // The wheel is shown just before the presenter call and hidden again in
                        // onDeleteSuccess.
                        pbJunk.setVisibility(View.VISIBLE);
                        ((AudioManagerPresenter)presenter).deleteAudio(adapter.getSelectedPaths());
                    }
                })
                .show();
    }

    @Override
    public void onItemClick(ListItemView listItemView, ItemHolder holder, int checkedState, int position) {
        // The path is read from the adapter's data at the clicked position. Any exception, for
        // example from a position outside the list, is caught and the click has no effect.
        try {
            ((AudioManagerPresenter)presenter).onItemSelected(adapter.getData().get(position).getPath());
        } catch (Exception e) {
        }
    }
}
