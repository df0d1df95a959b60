/*
 * Binds PictureDirShowActivity's title bar, delete text, grid and progress wheel from the source
 * view. It wires the delete text so that a click calls onViewClicked. unbind clears those fields,
 * detaches the delete listener and drops the target, and it throws if called a second time.
 */
package com.velritra.explor.ui.advanced.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velritra.explor.widget.ProgressWheel;
import com.velritra.explor.widget.TitleBarView;
import com.clean.tool.total.boost.R;
import com.ClickCallback;
import com.ViewBindingUtils;

public class PictureDirShowActivity_ViewBinding implements Unbinder {
    private PictureDirShowActivity target;

    /**
     * Kept apart from the activity's tvDelete field because unbind nulls that field before it
     * removes this view's click listener.
     */
    private View viewDelete;

    @UiThread
    public PictureDirShowActivity_ViewBinding(final PictureDirShowActivity target, View source) {
        this.target = target;

        View view;
        target.tilteBar = ViewBindingUtils.findRequiredViewAsType(source, R.id.o7, "field 'tilteBar'", TitleBarView.class);
        view = ViewBindingUtils.findRequiredView(source, R.id.p5, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = ViewBindingUtils.castView(view, R.id.p5, "field 'tvDelete'", TextView.class);
        viewDelete = view;
        view.setOnClickListener(new ClickCallback() {
            @Override
            public void doClick(View v) {
                // The clicked view is not passed on, because onViewClicked takes no argument and
                // only the delete text is bound to it.
                target.onViewClicked();
            }
        });
        target.mGridView = ViewBindingUtils.findRequiredViewAsType(source, R.id.eh, "field 'mGridView'", GridView.class);
        target.pbJunk = ViewBindingUtils.findRequiredViewAsType(source, R.id.ko, "field 'pbJunk'", ProgressWheel.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PictureDirShowActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target makes any repeat unbind fail the null check above.
        this.target = null;

        target.tilteBar = null;
        target.tvDelete = null;
        target.mGridView = null;
        target.pbJunk = null;

        viewDelete.setOnClickListener(null);
        viewDelete = null;
    }
}
