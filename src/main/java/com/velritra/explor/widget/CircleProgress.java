/*
 * Draws a faint full circle, then a green arc from the top clockwise for the stored progress, with
 * the percentage centred inside. setProgress and setTextColor only store the value and request a
 * redraw; all painting happens in onDraw.
 */
package com.velritra.explor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring filled to the progress (0 to 100) with the value as text in its middle.
 */
public class CircleProgress extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        // Ring width 6dp and text 28sp, converted to pixels once at construction.
        ringPaint.setStrokeWidth(getResources().getDisplayMetrics().density * 6);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(getResources().getDisplayMetrics().scaledDensity * 28);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = ringPaint.getStrokeWidth();
        // Insetting by the stroke width keeps the ring inside the view's bounds.
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        ringPaint.setColor(Color.argb(80, 255, 255, 255));
        canvas.drawArc(bounds, 0, 360, false, ringPaint);
        ringPaint.setColor(Color.rgb(76, 217, 100));
        // The sweep starts at -90, the top; e.g. progress 25 sweeps 25 * 360 / 100 = 90 degrees.
        // Values outside 0 to 100 are not clamped.
        canvas.drawArc(bounds, -90, progress * 360 / 100f, false, ringPaint);
        // Shifts the baseline by half of ascent plus descent so the text is centred vertically.
        canvas.drawText(progress + "%", getWidth() / 2f,
                getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
