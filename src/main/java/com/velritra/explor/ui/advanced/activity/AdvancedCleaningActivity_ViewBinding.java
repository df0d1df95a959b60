/*
 * Binds AdvancedCleaningActivity's fields to views found in the given source view, casting each
 * view to its declared type. It also attaches click callbacks that forward to the activity's
 * onViewClicked. The four clickable views are also kept in this object's own fields so that unbind
 * can detach their listeners. unbind clears the activity's fields and those listeners and works
 * only once; a second call throws because target is already null.
 */
package com.velritra.explor.ui.advanced.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velritra.explor.widget.TitleBarView;
import com.clean.tool.total.boost.R;
import com.ClickCallback;
import com.ViewBindingUtils;

public class AdvancedCleaningActivity_ViewBinding implements Unbinder {
    private AdvancedCleaningActivity target;

    /**
     * Kept apart from the activity's fields because unbind nulls those fields first and still
     * needs these references afterwards to remove the click listeners.
     */
    private View viewUninstallAppsClean;

    private View viewVideoClean;

    private View viewAudioClean;

    private View viewPictureClean;

    @UiThread
    public AdvancedCleaningActivity_ViewBinding(final AdvancedCleaningActivity target, View source) {
        this.target = target;

        View view;
        target.tilteBar = ViewBindingUtils.findRequiredViewAsType(source, R.id.o7, "field 'tilteBar'", TitleBarView.class);
        target.tvAppsNumber = ViewBindingUtils.findRequiredViewAsType(source, R.id.or, "field 'tvAppsNumber'",
                TextView.class);
        target.tvAppsSize = ViewBindingUtils.findRequiredViewAsType(source, R.id.os, "field 'tvAppsSize'", TextView.class);
        // For clickable views, the untyped lookup comes first so that the same View can be cast
        // into the field and also receive the listener. The description string names both the
        // field and onViewClicked.
        view = ViewBindingUtils.findRequiredView(source, R.id.pu, "field 'tvUninstallAppsClean' and method 'onViewClicked'");
        target.tvUninstallAppsClean = ViewBindingUtils.castView(view, R.id.pu, "field 'tvUninstallAppsClean'", TextView.class);
        viewUninstallAppsClean = view;
        // The callback passes on the clicked view itself, so onViewClicked can tell the four views
        // apart by their ids. All four callbacks share this shape.
        view.setOnClickListener(new ClickCallback() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ViewBindingUtils.findRequiredView(source, R.id.pv, "field 'tvVideoClean' and method 'onViewClicked'");
        target.tvVideoClean = ViewBindingUtils.castView(view, R.id.pv, "field 'tvVideoClean'", TextView.class);
        viewVideoClean = view;
        view.setOnClickListener(new ClickCallback() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvVideoSize = ViewBindingUtils.findRequiredViewAsType(source, R.id.pw, "field 'tvVideoSize'", TextView.class);
        target.tvAudioSize = ViewBindingUtils.findRequiredViewAsType(source, R.id.ou, "field 'tvAudioSize'", TextView.class);
        view = ViewBindingUtils.findRequiredView(source, R.id.ot, "field 'tvAudioClean' and method 'onViewClicked'");
        target.tvAudioClean = ViewBindingUtils.castView(view, R.id.ot, "field 'tvAudioClean'", TextView.class);
        viewAudioClean = view;
        view.setOnClickListener(new ClickCallback() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPictureSize = ViewBindingUtils.findRequiredViewAsType(source, R.id.pg, "field 'tvPictureSize'", TextView.class);
        view = ViewBindingUtils.findRequiredView(source, R.id.pf, "field 'tvPictureClean' and method 'onViewClicked'");
        target.tvPictureClean = ViewBindingUtils.castView(view, R.id.pf, "field 'tvPictureClean'", TextView.class);
        viewPictureClean = view;
        view.setOnClickListener(new ClickCallback() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AdvancedCleaningActivity target = this.target;
        // Reading target and then clearing it makes unbind single-use: a repeat call finds null
        // and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tilteBar = null;
        target.tvAppsNumber = null;
        target.tvAppsSize = null;
        target.tvUninstallAppsClean = null;
        target.tvVideoClean = null;
        target.tvVideoSize = null;
        target.tvAudioSize = null;
        target.tvAudioClean = null;
        target.tvPictureSize = null;
        target.tvPictureClean = null;

        // Each listener captures the activity, so detaching the listeners leaves the views without
        // a reference back to it once bindings are cleared.
        viewUninstallAppsClean.setOnClickListener(null);
        viewUninstallAppsClean = null;
        viewVideoClean.setOnClickListener(null);
        viewVideoClean = null;
        viewAudioClean.setOnClickListener(null);
        viewAudioClean = null;
        viewPictureClean.setOnClickListener(null);
        viewPictureClean = null;
    }
}
