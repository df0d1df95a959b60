/*
 * Builds its two children in code: a 48dp square back image with 12dp padding, then a white 18sp
 * title that takes the remaining width through weight 1. The setters only buffer values in fields,
 * apart from setmBackImageClickable, which acts at once; nothing changes on screen until
 * refreshView copies the buffered title, drawable and listener into the views.
 */
package com.velritra.explor.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.DisplayUtils;
import com.clean.tool.total.boost.R;

/**
 * A screen's title bar: the back image (id R.id.bc) and the title. Title, image and listener are
 * set first and shown by refreshView.
 */
public class TitleBarView extends LinearLayout {

    private final ImageView backImage;
    private final TextView titleView;
    private String mTitle;
    private int mBackDrawable;
    private View.OnClickListener mBackListener;

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = DisplayUtils.dp2px(context, 12);
        backImage = new ImageView(context);
        // A fixed id lets the back image be found with findViewById.
        backImage.setId(R.id.bc);
        backImage.setPadding(padding, padding, padding, padding);
        addView(backImage, new LayoutParams(DisplayUtils.dp2px(context, 48), DisplayUtils.dp2px(context, 48)));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setmTitleDrawer(String title, int backDrawable) {
        mTitle = title;
        mBackDrawable = backDrawable;
    }

    public void setmBackImageOnClickListener(View.OnClickListener listener) {
        mBackListener = listener;
    }

    public void setmBackImageClickable(boolean clickable) {
        // Applies straight to the image; refreshView's setOnClickListener makes the image
        // clickable again, so false only holds if set after refreshView.
        backImage.setClickable(clickable);
    }

    public void refreshView() {
        titleView.setText(mTitle);
        // mBackDrawable is 0 until setmTitleDrawer runs, and resource 0 leaves the image empty.
        backImage.setImageResource(mBackDrawable);
        backImage.setOnClickListener(mBackListener);
    }
}
