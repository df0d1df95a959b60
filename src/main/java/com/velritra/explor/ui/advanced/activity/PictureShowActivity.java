/*
 * Full-screen image viewer that reads a file path from the launching intent, loads that file into
 * a zoomable PhotoView with Glide, and closes when the image is tapped. initView runs before
 * loadImage because the load targets the photoView field that initView assigns.
 */
package com.velritra.explor.ui.advanced.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.velritra.explor.widget.photo.PhotoView;
import com.clean.tool.total.boost.R;
import com.PhotoViewHelper;
import com.StatusBarUtils;

public class PictureShowActivity extends AppCompatActivity {
    private PhotoView photoView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.af);
        StatusBarUtils.setStatusBarColor(this, Color.BLACK);
        initView();

        loadImage();
    }

    private void initView() {
        photoView = findViewById(R.id.mm);
        photoView.setZoomable(true);

        // Any tap on the image ends the activity, so there is no separate close control.
        photoView.setOnViewTapListener(new PhotoViewHelper.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                finish();
            }
        });
    }

    private void loadImage() {
        String path = getIntent().getStringExtra("detailShowPath");
        if (!TextUtils.isEmpty(path)) {
            // DiskCacheStrategy.NONE keeps this file out of Glide's disk cache, and dontAnimate
            // skips the fade when the image is set.
            Glide.with(PictureShowActivity.this).load("file://" + path).diskCacheStrategy(DiskCacheStrategy.NONE).dontAnimate().into(photoView);
        }
    }
}
