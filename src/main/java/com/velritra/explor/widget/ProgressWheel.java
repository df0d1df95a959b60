/*
 * Each onDraw paints a 90-degree arc at the current angle and, while the view is visible, advances
 * the angle by 8 degrees and schedules the next frame. Hiding the view ends the loop after one
 * more draw, and a later draw while visible starts it again.
 */
package com.velritra.explor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.clean.tool.total.boost.R;

/**
 * A spinning arc shown while a scan or a delete runs.
 */
public class ProgressWheel extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float angle;

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(getResources().getDisplayMetrics().density * 4);
        paint.setColor(getResources().getColor(R.color.bi));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, angle, 90, false, paint);
        if (getVisibility() == VISIBLE) {
            // The modulo keeps the angle below 360, e.g. 356 + 8 = 364 becomes 4.
            angle = (angle + 8) % 360;
            postInvalidateOnAnimation();
        }
    }
}
