/*
 * Takes over the given view's touch events when constructed. The scale detector gets events only
 * while zoomable is set, and the tap detector always gets them. A pinch sets the view's own scaleX
 * and scaleY together, and a confirmed single tap goes to the listener, if one is set.
 */
package com;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * Gestures of a PhotoView: pinch scales it between 1x and 4x while zoomable, a single tap goes to
 * the tap listener.
 */
public class PhotoViewHelper implements View.OnTouchListener {

    public interface OnViewTapListener {
        void onViewTap(View view, float x, float y);
    }

    private final GestureDetector tapDetector;
    private final ScaleGestureDetector scaleDetector;
    /**
     * False until setZoomable(true), so pinching does nothing at first.
     */
    private boolean zoomable;
    private OnViewTapListener tapListener;

    public PhotoViewHelper(final View view) {
        tapDetector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (tapListener != null) {
                    tapListener.onViewTap(view, e.getX(), e.getY());
                }
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(view.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the new scale to between 1 and 4. At scaleX 3 with factor 1.5, the
                // product 4.5 becomes 4; only scaleX is read, so both axes stay equal.
                float scale = Math.max(1f, Math.min(4f, view.getScaleX() * detector.getScaleFactor()));
                view.setScaleX(scale);
                view.setScaleY(scale);
                return true;
            }
        });
        view.setOnTouchListener(this);
    }

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        tapListener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (zoomable) {
            scaleDetector.onTouchEvent(event);
        }
        tapDetector.onTouchEvent(event);
        // Returning true consumes every event, so the view's own click handling never sees them.
        return true;
    }
}
