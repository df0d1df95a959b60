/*
 * Shows picture directories in a grid and opens a directory's contents when one is tapped.
 * loadDirectories runs on every resume, so the grid is reloaded after returning from a directory
 * screen. The adapter reports directory taps back through openDirectory, which starts
 * PictureDirShowActivity with the directory's path and name as extras.
 */
package com.velritra.explor.ui.advanced.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import butterknife.BindView;

import com.velritra.explor.widget.TitleBarView;
import com.clean.tool.total.boost.R;
import com.BaseActivity;
import com.BasePresenter;
import com.PictureDirectory;
import com.PictureDirAdapter;
import com.PictureManagerPresenter;
import com.PictureManagerView;

import java.util.ArrayList;

public class PictureManagerActivity extends BaseActivity implements View.OnClickListener,PictureDirAdapter.OnDirClickListener,PictureManagerView {


    @BindView(R.id.o7)
    TitleBarView tilteBar;
    @BindView(R.id.kq)
    GridView pictureResultViewGv;
    private PictureDirAdapter adapter;

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    protected PictureManagerPresenter createPresenter() {
        return new PictureManagerPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ag;
    }

    @Override
    protected void initViews() {
        tilteBar.setmTitleDrawer(getResources().getString(R.string.da),R.drawable.ib);
        tilteBar.setmBackImageOnClickListener(this);
        tilteBar.refreshView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((PictureManagerPresenter)presenter).loadDirectories();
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
    public void showDirectories(ArrayList<PictureDirectory> pictureDirs) {
         // A new adapter and click listener are set on every call, replacing the previous grid
         // contents instead of merging with them.
         adapter=new PictureDirAdapter(this,R.layout.d_,pictureDirs);
         adapter.setOnDirClickListener(this);
         pictureResultViewGv.setAdapter(adapter);
    }

    @Override
    public void openDirectory(String path, String dirName) {
        Intent intent=new Intent(this,PictureDirShowActivity.class);
        // These keys must match the reads on the receiving side; PictureDirShowActivity reads
        // "dirName" for its title.
        intent.putExtra("dirPath",path);
        intent.putExtra("dirName",dirName);
        openActivity(intent);
    }
}
