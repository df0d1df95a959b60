/*
 * Shows a fullscreen window that ignores touches and carries FLAG_DISMISS_KEYGUARD, so the system
 * lock screen is dismissed, then finishes itself through the base class's delayed message helpers.
 * The finish is scheduled 500 ms after creation and again at 100 ms when the window becomes
 * invisible or the user leaves, so whichever iw message arrives first ends the activity.
 */
package com.velritra.explor.ui.smart;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.clean.tool.total.boost.R;
import com.BaseActivity2;

/**
 * 隐藏系统锁屏的Activity，显示后很快自动结束
 */

public class DismissKeyguardActivity extends BaseActivity2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        // Fallback timer: if the window stays visible, the activity still ends after half a
        // second.
        sendDelayedMessage(R.id.iw, 500);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == R.id.iw) {
            if (!isFinishing()) {
                // Drops any other queued iw message, since the paths below can schedule more than
                // one.
                removeMessage(R.id.iw);
                finish();
            }
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        sendDelayedMessage(R.id.iw, 100L);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        sendDelayedMessage(R.id.iw, 100);
    }

    /**
     * Returns false without passing the event on, so no touch reaches any view of this window.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
