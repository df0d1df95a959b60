/*
 * Connects CpuCoolerResultActivity's view fields to views found under the given source root, and
 * routes clicks on four views to the single onViewClicked(View). Each lookup fails if its id is
 * missing. The four click views are kept in their own fields so unbind can detach their listeners
 * after setting the activity's bound fields to null. unbind clears everything once and throws on a
 * second call.
 */
package com.velritra.explor.ui.cooler.activity;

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

public class CpuCoolerResultActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks these bindings as cleared.
   */
  private CpuCoolerResultActivity target;

  /**
   * These four views are not activity fields, so they are held here only to remove their click
   * listeners in unbind.
   */
  private View viewVideoManagerButton;

  private View viewAudioManagerButton;

  private View viewPictureManagerButton;

  private View viewSmartCleanButton;

  @UiThread
  public CpuCoolerResultActivity_ViewBinding(final CpuCoolerResultActivity target, View source) {
    this.target = target;

    View view;
    target.lottieAnimationView = ViewBindingUtils.findRequiredViewAsType(source, R.id.hb, "field 'lottieAnimationView'", LottieAnimationView.class);
    target.tilteBar = ViewBindingUtils.findRequiredViewAsType(source, R.id.o7, "field 'tilteBar'", TitleBarView.class);
    target.llResultFiles = ViewBindingUtils.findRequiredViewAsType(source, R.id.h4, "field 'llResultFiles'", LinearLayout.class);
    target.llCpuCoolerTop = ViewBindingUtils.findRequiredViewAsType(source, R.id.gr, "field 'llCpuCoolerTop'", LinearLayout.class);
    target.ivCooler = ViewBindingUtils.findRequiredViewAsType(source, R.id.fs, "field 'ivCooler'", ImageView.class);
    // This scroll view's id comes from the support design library's R class, not the app's R.
    target.mScrollView = ViewBindingUtils.findRequiredViewAsType(source, android.support.design.R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.tvVideoSize = ViewBindingUtils.findRequiredViewAsType(source, R.id.pw, "field 'tvVideoSize'", TextView.class);
    target.tvAudioSize = ViewBindingUtils.findRequiredViewAsType(source, R.id.ou, "field 'tvAudioSize'", TextView.class);
    target.tvPictureSize = ViewBindingUtils.findRequiredViewAsType(source, R.id.pg, "field 'tvPictureSize'", TextView.class);
    target.advertContainer = ViewBindingUtils.findRequiredViewAsType(source, R.id.av, "field 'advertContainer'", LinearLayout.class);
    target.llSmartClean = ViewBindingUtils.findRequiredViewAsType(source, R.id.h8, "field 'llSmartClean'", LinearLayout.class);
    // Each click view passes itself to onViewClicked, which picks the action by the view's id. All
    // four bindings share that one method.
    view = ViewBindingUtils.findRequiredView(source, R.id.pv, "method 'onViewClicked'");
    viewVideoManagerButton = view;
    view.setOnClickListener(new ClickCallback() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = ViewBindingUtils.findRequiredView(source, R.id.ot, "method 'onViewClicked'");
    viewAudioManagerButton = view;
    view.setOnClickListener(new ClickCallback() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = ViewBindingUtils.findRequiredView(source, R.id.pf, "method 'onViewClicked'");
    viewPictureManagerButton = view;
    view.setOnClickListener(new ClickCallback() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This view's click triggers the smart-clean dismissal rather than opening another screen.
    view = ViewBindingUtils.findRequiredView(source, R.id.pp, "method 'onViewClicked'");
    viewSmartCleanButton = view;
    view.setOnClickListener(new ClickCallback() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CpuCoolerResultActivity target = this.target;
    // A second call to unbind throws instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lottieAnimationView = null;
    target.tilteBar = null;
    target.llResultFiles = null;
    target.llCpuCoolerTop = null;
    target.ivCooler = null;
    target.mScrollView = null;
    target.tvVideoSize = null;
    target.tvAudioSize = null;
    target.tvPictureSize = null;
    target.advertContainer = null;
    target.llSmartClean = null;

    // Removing each listener drops the anonymous callbacks that hold the activity.
    viewVideoManagerButton.setOnClickListener(null);
    viewVideoManagerButton = null;
    viewAudioManagerButton.setOnClickListener(null);
    viewAudioManagerButton = null;
    viewPictureManagerButton.setOnClickListener(null);
    viewPictureManagerButton = null;
    viewSmartCleanButton.setOnClickListener(null);
    viewSmartCleanButton = null;
  }
}
