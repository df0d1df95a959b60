/*
 * Registers a main-thread handler with the application on create and unregisters it on destroy.
 * The same handler carries the screen's own messages, so both kinds arrive in handleMessage.
 * Subclasses override the empty hooks instead of the lifecycle methods.
 */
package com;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;

import com.velritra.explor.APApplication;

/**
 * Outer screen (over the lock screen or other apps): its own messages and the application's reach
 * handleMessage; visibility and leaving are reported as onVisible, onInvisible and
 * onCloseRequested.
 */
public abstract class BaseActivity2 extends AppCompatActivity {

    protected APApplication app;
    /**
     * Bound to the main looper, so handleMessage runs on the UI thread whichever thread sends.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            BaseActivity2.this.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = (APApplication) getApplication();
        app.registerHandler(handler);
    }

    public void handleMessage(Message msg) {
    }

    public void sendMessage(int what) {
        // Only the what code is sent, so subclasses tell messages apart by what alone.
        handler.sendEmptyMessage(what);
    }

    public void sendDelayedMessage(int what, long delayMillis) {
        handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    public void removeMessage(int what) {
        // Removes pending messages with this code, such as a delayed one not yet delivered.
        handler.removeMessages(what);
    }

    @Override
    protected void onResume() {
        super.onResume();
        onVisible();
    }

    @Override
    protected void onPause() {
        super.onPause();
        onInvisible();
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        onCloseRequested();
    }

    protected void onVisible() {
    }

    protected void onInvisible() {
    }

    protected void onCloseRequested() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        app.unregisterHandler(handler);
        // Drops delayed messages still pending so none reach a destroyed screen.
        handler.removeCallbacksAndMessages(null);
    }
}
