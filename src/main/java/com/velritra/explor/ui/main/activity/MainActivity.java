/*
 * Home screen wired through BaseActivity's hooks: createPresenter supplies a plain BasePresenter,
 * getLayoutId the layout, and initViews makes this activity the click listener of four entries and
 * requests storage write access when it is not granted. onClick maps the clicked view id to one
 * tool screen and opens it through openActivity.
 */
package com.velritra.explor.ui.main.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.BaseActivity;
import com.BasePresenter;
import com.clean.tool.total.boost.R;
import com.velritra.explor.ui.advanced.activity.AdvancedCleaningActivity;
import com.velritra.explor.ui.battery.activity.BatterySaverActivity;
import com.velritra.explor.ui.cooler.activity.CpuCoolerActivity;
import com.velritra.explor.ui.memoryboost.activity.MemoryBoostActivity;

/**
 * The home screen: one entry for each tool.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected BasePresenter createPresenter() {
        // A bare presenter bound to this activity; the screen has no presenter methods of its own.
        return new BasePresenter<>(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        findViewById(R.id.main_memory_boost).setOnClickListener(this);
        findViewById(R.id.main_cpu_cooler).setOnClickListener(this);
        findViewById(R.id.main_battery_saver).setOnClickListener(this);
        findViewById(R.id.main_advanced_cleaning).setOnClickListener(this);
        // the managers and the hub read the external storage
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // Request code 0; the entries stay clickable whether or not access is granted.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        }
    }

    @Override
    public void onClick(View view) {
        // An id matching none of the four entries does nothing.
        if (view.getId() == R.id.main_memory_boost) {
            openActivity(new Intent(this, MemoryBoostActivity.class));
        } else if (view.getId() == R.id.main_cpu_cooler) {
            openActivity(new Intent(this, CpuCoolerActivity.class));
        } else if (view.getId() == R.id.main_battery_saver) {
            openActivity(new Intent(this, BatterySaverActivity.class));
        } else if (view.getId() == R.id.main_advanced_cleaning) {
            openActivity(new Intent(this, AdvancedCleaningActivity.class));
        }
    }
}
