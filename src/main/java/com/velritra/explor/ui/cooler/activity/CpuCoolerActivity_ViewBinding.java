/*
 * Connects CpuCoolerActivity's view fields to views found under the given source root and routes
 * clicks on the cool-down button to onViewClicked. Each lookup fails if the id is missing. unbind
 * reverses the binding: it sets every bound field to null, which the activity's null checks rely
 * on, and detaches the one click listener.
 */
package com.velritra.explor.ui.cooler.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.velritra.explor.widget.ProgressWheel;
import com.velritra.explor.widget.TitleBarView;
import com.clean.tool.total.boost.R;
import com.ClickCallback;
import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.ViewBindingUtils;

public class CpuCoolerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks these bindings as cleared.
   */
  private CpuCoolerActivity target;

  /**
   * Held separately because unbind sets target.coolerDown to null but still has to detach this
   * view's click listener.
   */
  private View coolerDownView;

  @UiThread
  public CpuCoolerActivity_ViewBinding(final CpuCoolerActivity target, View source) {
    this.target = target;

    View view;
    target.tilteBar = ViewBindingUtils.findRequiredViewAsType(source, R.id.o7, "field 'tilteBar'", TitleBarView.class);
    target.tvCoolerRotia = ViewBindingUtils.findRequiredViewAsType(source, R.id.p2, "field 'tvCoolerRotia'", TextView.class);
    target.mRecycView = ViewBindingUtils.findRequiredViewAsType(source, R.id.hg, "field 'mRecycView'", RecyclerView.class);
    // The view is looked up once and then cast, because the same view backs both the coolerDown
    // field and the click handler.
    view = ViewBindingUtils.findRequiredView(source, R.id.ck, "field 'coolerDown' and method 'onViewClicked'");
    target.coolerDown = ViewBindingUtils.castView(view, R.id.ck, "field 'coolerDown'", TextView.class);
    coolerDownView = view;
    // ClickCallback forwards clicks to doClick, which calls the activity's no-argument
    // onViewClicked.
    view.setOnClickListener(new ClickCallback() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.lottieAnimationView = ViewBindingUtils.findRequiredViewAsType(source, R.id.hb, "field 'lottieAnimationView'", LottieAnimationView.class);
    target.cpucoolScanNotification = ViewBindingUtils.findRequiredViewAsType(source, R.id.cm, "field 'cpucoolScanNotification'", TextView.class);
    target.llCoolerTop = ViewBindingUtils.findRequiredViewAsType(source, R.id.gp, "field 'llCoolerTop'", LinearLayout.class);
    target.stickyHeaderLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.nb, "field 'stickyHeaderLayout'", StickyHeaderLayout.class);
    target.pbJunk = ViewBindingUtils.findRequiredViewAsType(source, R.id.ko, "field 'pbJunk'", ProgressWheel.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CpuCoolerActivity target = this.target;
    // A second call to unbind throws instead of clearing already-null fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilteBar = null;
    target.tvCoolerRotia = null;
    target.mRecycView = null;
    target.coolerDown = null;
    target.lottieAnimationView = null;
    target.cpucoolScanNotification = null;
    target.llCoolerTop = null;
    target.stickyHeaderLayout = null;
    target.pbJunk = null;

    // Removing the listener drops the anonymous callback that holds the activity.
    coolerDownView.setOnClickListener(null);
    coolerDownView = null;
  }
}
