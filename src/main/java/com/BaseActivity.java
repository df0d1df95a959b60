package com;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velritra.explor.APApplication;

/**
 * Screen of the main flow: builds its presenter, shows its layout, binds its views and receives
 * the application's messages while it lives.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected APApplication app;
    protected BasePresenter presenter;
    private Unbinder unbinder;
    private final Handler appMessages = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            BaseActivity.this.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = (APApplication) getApplication();
        app.registerHandler(appMessages);
        presenter = initPresenter();
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        initViews();
    }

    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    protected abstract BasePresenter createPresenter();

    protected abstract int getLayoutId();

    protected abstract void initViews();

    public void handleMessage(Message msg) {
    }

    public void openActivity(Intent intent) {
        startActivity(intent);
    }

    /**
     * The result page is up: its ad slot would show here. The ad stand-in never has an ad.
     */
    protected void onResultShown() {
    }

    /**
     * The page is left: its exit ad would show here. The ad stand-in never has an ad.
     */
    protected void onPageExit() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        app.unregisterHandler(appMessages);
        unbinder.unbind();
    }
}
