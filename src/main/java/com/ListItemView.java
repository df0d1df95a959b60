/*
 * Builds a list row in code rather than from a layout file: a square icon, a column of title and
 * summary that takes the spare width, and a check box at the end. ItemHolder wraps the row, and
 * adapters fill it through show, which hides the icon when none is given.
 */
package com;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A list row: icon, title, summary and a check box.
 */
public class ListItemView extends LinearLayout {

    /**
     * A tap on the row (not on its check box); checkedState is 1 when the row is checked, else 0.
     */
    public interface OnItemClickListener {
        void onItemClick(ListItemView listItemView, ItemHolder holder, int checkedState, int position);
    }

    final ImageView iconView;
    final TextView titleView;
    final TextView summaryView;
    final CheckBox checkBox;

    public ListItemView(Context context) {
        super(context);
        // The same 10 dp is used for the row's outer padding and the text column's side padding;
        // at density 2 that is 20 px.
        int padding = DisplayUtils.dp2px(context, 10);
        setPadding(padding, padding, padding, padding);
        setGravity(Gravity.CENTER_VERTICAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        iconView = new ImageView(context);
        int iconSize = DisplayUtils.dp2px(context, 40);
        addView(iconView, new LayoutParams(iconSize, iconSize));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setPadding(padding, 0, padding, 0);
        titleView = new TextView(context);
        titleView.setTextColor(Color.rgb(33, 33, 33));
        summaryView = new TextView(context);
        summaryView.setTextColor(Color.GRAY);
        texts.addView(titleView);
        texts.addView(summaryView);
        // Width 0 with weight 1 lets the text column fill what the icon and check box leave, which
        // keeps the check box at the right edge.
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        checkBox = new CheckBox(context);
        addView(checkBox);
    }

    public void show(Drawable icon, CharSequence title, CharSequence summary) {
        iconView.setImageDrawable(icon);
        // GONE rather than INVISIBLE frees the icon's 40 dp, so the text starts right after the
        // padding when there is no icon.
        iconView.setVisibility(icon == null ? GONE : VISIBLE);
        titleView.setText(title);
        summaryView.setText(summary);
    }
}
