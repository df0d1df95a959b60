/*
 * Shows the pictures of one directory in a grid, with deletion based on the current selection and
 * a tap-through to a single picture. The title comes from the "dirName" intent extra, and the
 * presenter's loaded pictures arrive through showPictures. updateSelectionCount either enables the
 * delete text with a count or returns it to the disabled state through resetDeleteButton.
 * Confirming a delete shows the progress wheel and sends the adapter's selected paths to the
 * presenter. onDeleteSuccess then hides the wheel, removes those paths from the grid and resets
 * the button.
 */
package com.velritra.explor.ui.advanced.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.velritra.explor.widget.ProgressWheel;
import com.velritra.explor.widget.TitleBarView;
import com.clean.tool.total.boost.R;
import com.BaseActivity;
import com.BasePresenter;
import com.PictureItem;
import com.SelectionState;
import com.PictureAdapter;
import com.PictureDirShowPresenter;
import com.PictureDirShowView;

import java.util.HashSet;
import java.util.List;

public class PictureDirShowActivity extends BaseActivity implements View.OnClickListener,AdapterView.OnItemClickListener,PictureDirShowView {


    @BindView(R.id.o7)
    TitleBarView tilteBar;
    @BindView(R.id.p5)
    TextView tvDelete;
    @BindView(R.id.eh)
    GridView mGridView;
    @BindView(R.id.ko)
    ProgressWheel pbJunk;

    private PictureAdapter adapter;

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    protected PictureDirShowPresenter createPresenter() {
        return new PictureDirShowPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ah;
    }

    @Override
    protected void initViews() {
        // The dirName extra is put on the intent by PictureManagerActivity.openDirectory, together
        // with dirPath.
        tilteBar.setmTitleDrawer(getIntent().getStringExtra("dirName"),R.drawable.ib);
        tilteBar.setmBackImageOnClickListener(this);
        tilteBar.refreshView();
        // The button starts out non-clickable here and becomes clickable only when
        // updateSelectionCount reports a non-zero count.
        tvDelete.setClickable(false);
        mGridView.setOnItemClickListener(this);
        ((PictureDirShowPresenter)presenter).loadPictures();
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
    public void showPictures(List<PictureItem> pictureItems) {
        adapter= new PictureAdapter(this,R.layout.d7,pictureItems);
        mGridView.setAdapter(adapter);
    }

    @Override
    public void updateSelectionCount(SelectionState state) {
        // A non-zero count enables the button and recolours it. For example, a count of 3 gives
        // the c8 string followed by "( 3 )". A count of zero goes to resetDeleteButton instead.
        if(state.getCount()!=0){
            tvDelete.setClickable(true);
            tvDelete.setTextColor(getResources().getColor(R.color.bi));
            tvDelete.setText(getResources().getString(R.string.c8)+"( "+state.getCount()+" )");
        }else {
            resetDeleteButton();
        }
    }

    @Override
    public void onDeleteSuccess(HashSet<String> deletedPaths) {
        pbJunk.setVisibility(View.GONE);
        new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText("Deleted!")
                .setContentText("Your imaginary file has been deleted!")
                .setConfirmText("OK")
                .showCancelButton(false)
                .setCancelClickListener(null)
                .setConfirmClickListener(null)
                .show();
        adapter.removeItems(deletedPaths);
        // The button is reset straight after removal, without waiting for a new selection count.
        resetDeleteButton();
    }

    /**
     * Used both when the count drops to zero and after a successful delete, so both cases leave
     * the same non-clickable colour and plain text.
     */
    private void resetDeleteButton(){
        tvDelete.setClickable(false);
        tvDelete.setTextColor(getResources().getColor(R.color.dg));
        tvDelete.setText(getResources().getString(R.string.c8));
    }

    @OnClick(R.id.p5)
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
                        // The wheel becomes visible before the presenter call and is hidden again
                        // in onDeleteSuccess.
                        pbJunk.setVisibility(View.VISIBLE);
                        ((PictureDirShowPresenter)presenter).deletePictures(adapter.getSelectedPaths());

                    }
                })
                .show();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The grid position indexes the adapter directly, so the tapped cell's picture path is
        // what travels as "detailShowPath".
        Intent intent=new Intent(this,PictureShowActivity.class);
        intent.putExtra("detailShowPath",adapter.getItem(position).getPath());
        openActivity(intent);
    }
}
