/*
 * Binds AudioManagerActivity's title bar, recycler view, delete button and progress wheel from the
 * source view. It wires the delete button so that a click calls onViewClicked. unbind clears those
 * four fields, detaches the delete button's listener and drops the target, and it throws if the
 * bindings were already cleared.
 */
package com.velritra.explor.ui.advanced.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velritra.explor.widget.ProgressWheel;
import com.velritra.explor.widget.TitleBarView;
import com.clean.tool.total.boost.R;
import com.ClickCallback;
import com.ViewBindingUtils;

public class AudioManagerActivity_ViewBinding implements Unbinder {
    private AudioManagerActivity target;

    /**
     * Holds the delete button separately because unbind nulls the activity's mDelete field before
     * it removes this view's listener.
     */
    private View viewDelete;

    @UiThread
    public AudioManagerActivity_ViewBinding(final AudioManagerActivity target, View source) {
        this.target = target;

        View view;
        target.tilteBar = ViewBindingUtils.findRequiredViewAsType(source, R.id.o7, "field 'tilteBar'", TitleBarView.class);
        target.mRecycView = ViewBindingUtils.findRequiredViewAsType(source, R.id.hg, "field 'mRecycView'", RecyclerView.class);
        view = ViewBindingUtils.findRequiredView(source, R.id.cx, "field 'mDelete' and method 'onViewClicked'");
        target.mDelete = ViewBindingUtils.castView(view, R.id.cx, "field 'mDelete'", TextView.class);
        viewDelete = view;
        view.setOnClickListener(new ClickCallback() {
            @Override
            public void doClick(View v) {
                // onViewClicked takes no argument, so the clicked view v is not passed on; only
                // the delete button reaches this callback.
                target.onViewClicked();
            }
        });
        target.pbJunk = ViewBindingUtils.findRequiredViewAsType(source, R.id.ko, "field 'pbJunk'", ProgressWheel.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AudioManagerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target here makes any later unbind fail the null check above.
        this.target = null;

        target.tilteBar = null;
        target.mRecycView = null;
        target.mDelete = null;
        target.pbJunk = null;

        viewDelete.setOnClickListener(null);
        viewDelete = null;
    }
}
