/*
 * The layout moves itself, not the touch view: setTouchView installs this object as that view's
 * touch listener, and onTouch shifts the layout right by the distance from the down point. On
 * release or cancel the shift always resets to zero, and the listener fires only for a long enough
 * drag.
 */
package com.velritra.explor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Follows a sideways drag on its touch view; a drag past a third of the width finishes the slide,
 * a shorter one springs back.
 */
public class SlideBackLayout extends FrameLayout implements View.OnTouchListener {

    public interface OnSlidingFinishListener {
        void onSlidingFinish();
    }

    private OnSlidingFinishListener listener;
    private float downX;

    public SlideBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTouchView(View touchView) {
        touchView.setOnTouchListener(this);
    }

    public void setOnSlidingFinishListener(OnSlidingFinishListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Leftward drags clamp to 0. E.g. with width 900 px the threshold is 300, so a release 301
        // px right of the down point finishes and one at 300 px does not.
        float distance = Math.max(0, event.getRawX() - downX);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                break;
            case MotionEvent.ACTION_MOVE:
                setTranslationX(distance);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setTranslationX(0);
                if (distance > getWidth() / 3f && listener != null) {
                    listener.onSlidingFinish();
                }
                break;
        }
        // Consumes every event, so the touch view gets no clicks of its own.
        return true;
    }
}
