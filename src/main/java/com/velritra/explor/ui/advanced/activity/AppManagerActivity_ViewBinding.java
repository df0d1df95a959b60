/*
 * Looks up AppManagerActivity's recycler view and title bar in the source view and assigns them to
 * its fields. No click listeners are attached, so unbind only clears the two fields and the stored
 * target. A second unbind throws because target is already null.
 */
package com.velritra.explor.ui.advanced.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.velritra.explor.widget.TitleBarView;
import com.clean.tool.total.boost.R;
import com.ViewBindingUtils;

public class AppManagerActivity_ViewBinding implements Unbinder {
    private AppManagerActivity target;

    @UiThread
    public AppManagerActivity_ViewBinding(AppManagerActivity target, View source) {
        this.target = target;

        target.mRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.l8, "field 'mRecyclerView'", RecyclerView.class);
        target.tilteBar = ViewBindingUtils.findRequiredViewAsType(source, R.id.o7, "field 'tilteBar'", TitleBarView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppManagerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.tilteBar = null;
    }
}
