/*
 * showLevel runs a one-second ValueAnimator from 0 to the level; each frame stores the value in
 * shownLevel and redraws, and onDraw paints cap, fill and outline from it. Starting a new run or
 * calling stopAnimation cancels the current one, and a cancelled run never reaches the callback.
 */
package com.velritra.explor.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.BatteryState;
import com.BatteryStateCallback;

/**
 * A battery whose fill rises to the level; when it gets there the callback is told.
 */
public class BatteryStateView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private int shownLevel;

    public BatteryStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The callback gets a BatteryState built from the requested level with temperature 0, not a
     * device reading.
     */
    public void showLevel(final int level, boolean charging, final BatteryStateCallback callback) {
        // Cancels the previous animator first, so its end listener sees the cancel and stays
        // silent.
        stopAnimation();
        animator = ValueAnimator.ofInt(0, level);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                shownLevel = (Integer) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // Per-run flag: cancel() fires onAnimationCancel before onAnimationEnd, and this keeps
            // a cancelled run from reporting completion.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && callback != null) {
                    callback.onFinish(new BatteryState(level, 0));
                }
            }
        });
        animator.start();
    }

    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The outline is 3dp in pixels, and the cap takes the top twelfth of the height, centred
        // over the middle third of the width.
        float stroke = getResources().getDisplayMetrics().density * 3;
        float capHeight = getHeight() / 12f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawRect(getWidth() / 3f, 0, getWidth() * 2 / 3f, capHeight, paint);
        // The fill grows upward inside the body: at shownLevel 75 on a 120 px tall view, cap = 10
        // and fillTop = 10 + 110 * 25 / 100 = 37.5.
        float fillTop = capHeight + (getHeight() - capHeight) * (100 - shownLevel) / 100f;
        // Levels of 20 or below are drawn red, higher ones green.
        paint.setColor(shownLevel <= 20 ? Color.rgb(244, 67, 54) : Color.rgb(76, 217, 100));
        canvas.drawRect(stroke, fillTop, getWidth() - stroke, getHeight() - stroke, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.WHITE);
        // The outline is drawn last, over the fill, inset by half the stroke so it stays inside
        // the view.
        canvas.drawRect(stroke / 2, capHeight, getWidth() - stroke / 2, getHeight() - stroke / 2, paint);
    }
}
