/*
 * All zoom and tap behaviour lives in a PhotoViewHelper bound to this view at construction; both
 * setters only forward to that helper.
 */
package com.velritra.explor.widget.photo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.PhotoViewHelper;

/**
 * An image that pinch zooms and reports taps.
 */
public class PhotoView extends ImageView {

    private final PhotoViewHelper helper;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        helper = new PhotoViewHelper(this);
    }

    public void setZoomable(boolean zoomable) {
        helper.setZoomable(zoomable);
    }

    public void setOnViewTapListener(PhotoViewHelper.OnViewTapListener listener) {
        helper.setOnViewTapListener(listener);
    }
}
