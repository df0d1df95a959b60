/*
 * Connects BatterySaverResultActivity's annotated fields to its layout and sends five tappable
 * views to the shared onViewClicked handler. The constructor looks up and casts each field's view,
 * then finds each clickable view by id, keeps a reference and sets a listener that passes the
 * tapped view on, so the handler can switch on its id. unbind must run once: it nulls every field
 * on the activity, then removes and drops each stored listener view. The activity's null checks in
 * onAnimationEnd depend on that clearing.
 */
package com.velritra.explor.ui.battery.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.velritra.explor.widget.TitleBarView;
import com.clean.tool.total.boost.R;
import com.ClickCallback;
import com.ViewBindingUtils;

public class BatterySaverResultActivity_ViewBinding implements Unbinder {
    private BatterySaverResultActivity target;
    /**
     * These five references exist only so unbind can detach their listeners; the tapped views
     * themselves are not assigned to activity fields.
     */
    private View videoManagerView;
    private View audioManagerView;
    private View pictureManagerView;
    private View cpuCoolerView;
    private View smartCleanView;

    @UiThread
    public BatterySaverResultActivity_ViewBinding(BatterySaverResultActivity target, View source) {
        this.target = target;
        target.tilteBar = ViewBindingUtils.findRequiredViewAsType(source, R.id.o7, "field 'tilteBar'", TitleBarView.class);
        target.llResultFiles = ViewBindingUtils.findRequiredViewAsType(source, R.id.h4, "field 'llResultFiles'", LinearLayout.class);
        target.llBatterySaverTop = ViewBindingUtils.findRequiredViewAsType(source, R.id.gk, "field 'llBatterySaverTop'", LinearLayout.class);
        target.ivCooler = ViewBindingUtils.findRequiredViewAsType(source, R.id.fs, "field 'ivCooler'", ImageView.class);
        // The scroll view id comes from the support design library's R class rather than the app's
        // own R.
        target.mScrollView = ViewBindingUtils.findRequiredViewAsType(source, android.support.design.R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
        target.tvVideoSize = ViewBindingUtils.findRequiredViewAsType(source, R.id.pw, "field 'tvVideoSize'", TextView.class);
        target.tvAudioSize = ViewBindingUtils.findRequiredViewAsType(source, R.id.ou, "field 'tvAudioSize'", TextView.class);
        target.tvPictureSize = ViewBindingUtils.findRequiredViewAsType(source, R.id.pg, "field 'tvPictureSize'", TextView.class);
        target.lottieAnimationView = ViewBindingUtils.findRequiredViewAsType(source, R.id.hb, "field 'lottieAnimationView'", LottieAnimationView.class);
        target.advertContainer = ViewBindingUtils.findRequiredViewAsType(source, R.id.av, "field 'advertContainer'", LinearLayout.class);
        target.llSmartClean = ViewBindingUtils.findRequiredViewAsType(source, R.id.h8, "field 'llSmartClean'", LinearLayout.class);

        View view1 = ViewBindingUtils.findRequiredView(source, R.id.pv, "method 'onViewClicked'");
        videoManagerView = view1;
        view1.setOnClickListener(new ClickCallback() {
            @Override
            public void doClick(View source) {
                // Passing the tapped view lets one handler tell the five views apart by id.
                target.onViewClicked(source);
            }
        });
        View view2 = ViewBindingUtils.findRequiredView(source, R.id.ot, "method 'onViewClicked'");
        audioManagerView = view2;
        view2.setOnClickListener(new ClickCallback() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        View view3 = ViewBindingUtils.findRequiredView(source, R.id.pf, "method 'onViewClicked'");
        pictureManagerView = view3;
        view3.setOnClickListener(new ClickCallback() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        View view4 = ViewBindingUtils.findRequiredView(source, R.id.p0, "method 'onViewClicked'");
        cpuCoolerView = view4;
        view4.setOnClickListener(new ClickCallback() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        View view5 = ViewBindingUtils.findRequiredView(source, R.id.pp, "method 'onViewClicked'");
        smartCleanView = view5;
        view5.setOnClickListener(new ClickCallback() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BatterySaverResultActivity target = this.target;
        // As in the other binding, a second call finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared first, so any repeated call fails at the check above.
            this.target = null;
            target.tilteBar = null;
            target.llResultFiles = null;
            target.llBatterySaverTop = null;
            target.ivCooler = null;
            target.mScrollView = null;
            target.tvVideoSize = null;
            target.tvAudioSize = null;
            target.tvPictureSize = null;
            target.lottieAnimationView = null;
            target.advertContainer = null;
            target.llSmartClean = null;
            // Each listener is removed before its reference is nulled; dropping the reference
            // alone would leave the listener attached to the view.
            this.videoManagerView.setOnClickListener(null);
            this.videoManagerView = null;
            this.audioManagerView.setOnClickListener(null);
            this.audioManagerView = null;
            this.pictureManagerView.setOnClickListener(null);
            this.pictureManagerView = null;
            this.cpuCoolerView.setOnClickListener(null);
            this.cpuCoolerView = null;
            this.smartCleanView.setOnClickListener(null);
            this.smartCleanView = null;
        }
    }
}
