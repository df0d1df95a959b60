/*
 * Connects BatterySaverActivity's annotated fields to the views of its layout and wires the
 * optimize button to onViewClicked. The constructor looks up each required view by id, casts it to
 * the field's type and assigns it on the target. The ViewBindingUtils helpers take a description
 * string for each lookup. unbind reverses this once: it nulls every field and detaches the click
 * listener. The activity's own null checks depend on this to skip work after the bindings are
 * gone.
 */
package com.velritra.explor.ui.battery.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velritra.explor.widget.BatteryStateView;
import com.velritra.explor.widget.ProgressWheel;
import com.velritra.explor.widget.TitleBarView;
import com.clean.tool.total.boost.R;
import com.ClickCallback;
import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.ViewBindingUtils;

public class BatterySaverActivity_ViewBinding implements Unbinder {
    private BatterySaverActivity target;
    /**
     * Kept only so unbind can remove the click listener from the optimize view.
     */
    private View optimizeView;

    @UiThread
    public BatterySaverActivity_ViewBinding(BatterySaverActivity target, View source) {
        this.target = target;
        target.batteryStateScan = ViewBindingUtils.findRequiredViewAsType(source, R.id.bg, "field 'batteryStateScan'", BatteryStateView.class);
        target.tilteBar = ViewBindingUtils.findRequiredViewAsType(source, R.id.o7, "field 'tilteBar'", TitleBarView.class);
        target.tvBatteryMessage = ViewBindingUtils.findRequiredViewAsType(source, R.id.ow, "field 'tvBatteryMessage'", TextView.class);
        target.flBatteryView = ViewBindingUtils.findRequiredViewAsType(source, R.id.eb, "field 'flBatteryView'", FrameLayout.class);
        target.tvBatteryRotia = ViewBindingUtils.findRequiredViewAsType(source, R.id.ox, "field 'tvBatteryRotia'", TextView.class);
        target.tvBattery = ViewBindingUtils.findRequiredViewAsType(source, R.id.ov, "field 'tvBattery'", TextView.class);
        target.llBatteryTop = ViewBindingUtils.findRequiredViewAsType(source, R.id.gl, "field 'llBatteryTop'", LinearLayout.class);
        target.mRecycView = ViewBindingUtils.findRequiredViewAsType(source, R.id.hg, "field 'mRecycView'", RecyclerView.class);
        target.stickyHeaderLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.nb, "field 'stickyHeaderLayout'", StickyHeaderLayout.class);
        // The optimize view is looked up untyped first, because the same view is both cast into
        // tvOptimize and given the click listener.
        View view = ViewBindingUtils.findRequiredView(source, R.id.pd, "field 'tvOptimize' and method 'onViewClicked'");
        target.tvOptimize = ViewBindingUtils.castView(view, R.id.pd, "field 'tvOptimize'", TextView.class);
        this.optimizeView = view;
        view.setOnClickListener(new ClickCallback() {
            @Override
            public void doClick(View source) {
                // The listener uses the constructor's target parameter, not the field, so it does
                // not depend on the field that unbind sets to null.
                target.onViewClicked();
            }
        });
        target.pbJunk = ViewBindingUtils.findRequiredViewAsType(source, R.id.ko, "field 'pbJunk'", ProgressWheel.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BatterySaverActivity target = this.target;
        // A second unbind finds target already null and throws, so unbind must run exactly once
        // per binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The field is cleared before the views, so any later unbind call fails fast on the
            // check above.
            this.target = null;
            target.batteryStateScan = null;
            target.tilteBar = null;
            target.tvBatteryMessage = null;
            target.flBatteryView = null;
            target.tvBatteryRotia = null;
            target.tvBattery = null;
            target.llBatteryTop = null;
            target.mRecycView = null;
            target.stickyHeaderLayout = null;
            target.tvOptimize = null;
            target.pbJunk = null;
            // The listener is removed before the reference is dropped, so the view no longer calls
            // back into the activity.
            this.optimizeView.setOnClickListener(null);
            this.optimizeView = null;
        }
    }
}
