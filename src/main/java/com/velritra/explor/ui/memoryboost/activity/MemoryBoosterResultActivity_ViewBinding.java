/*
 * Binds the views of MemoryBoosterResultActivity's layout to its fields and sends clicks on the
 * video, audio, picture, smart-clean and battery rows to onViewClicked. Each lookup goes through
 * ViewBindingUtils with a description for its error message. The five clickable views are held
 * only so that unbind can detach their listeners, and they are not assigned to activity fields.
 * unbind clears every field it set on the activity and may run only once, because a second call
 * throws IllegalStateException.
 */
package com.velritra.explor.ui.memoryboost.activity;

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

public class MemoryBoosterResultActivity_ViewBinding implements Unbinder {
  /**
   * target is set in the constructor and becomes null in unbind, which is how a repeated unbind is
   * detected.
   */
  private MemoryBoosterResultActivity target;

  /**
   * These five fields keep references to the clickable rows. The activity itself has no fields for
   * them, since they only trigger onViewClicked.
   */
  private View viewVideo;

  private View viewAudio;

  private View viewPicture;

  private View viewSmartClean;

  private View viewBattery;

  @UiThread
  public MemoryBoosterResultActivity_ViewBinding(final MemoryBoosterResultActivity target,
      View source) {
    this.target = target;

    // view is reused for each clickable lookup in turn, so each one must be stored in its own
    // field before the next lookup overwrites it.
    View view;
    target.lottieAnimationView = ViewBindingUtils.findRequiredViewAsType(source, R.id.hb, "field 'lottieAnimationView'", LottieAnimationView.class);
    target.tilteBar = ViewBindingUtils.findRequiredViewAsType(source, R.id.o7, "field 'tilteBar'", TitleBarView.class);
    target.tvReleased = ViewBindingUtils.findRequiredViewAsType(source, R.id.pk, "field 'tvReleased'", TextView.class);
    target.llMemoryBoosterTop = ViewBindingUtils.findRequiredViewAsType(source, R.id.gy, "field 'llMemoryBoosterTop'", LinearLayout.class);
    target.llResultFiles = ViewBindingUtils.findRequiredViewAsType(source, R.id.h4, "field 'llResultFiles'", LinearLayout.class);
    target.llReleased = ViewBindingUtils.findRequiredViewAsType(source, R.id.h3, "field 'llReleased'", LinearLayout.class);
    target.ivBoosterTop = ViewBindingUtils.findRequiredViewAsType(source, R.id.fr, "field 'ivBoosterTop'", ImageView.class);
    // The scroll view's id comes from the support design library's R rather than from the app's
    // own R.
    target.mScrollView = ViewBindingUtils.findRequiredViewAsType(source, android.support.design.R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.tvVideoSize = ViewBindingUtils.findRequiredViewAsType(source, R.id.pw, "field 'tvVideoSize'", TextView.class);
    target.tvAudioSize = ViewBindingUtils.findRequiredViewAsType(source, R.id.ou, "field 'tvAudioSize'", TextView.class);
    target.tvPictureSize = ViewBindingUtils.findRequiredViewAsType(source, R.id.pg, "field 'tvPictureSize'", TextView.class);
    target.advertContainer = ViewBindingUtils.findRequiredViewAsType(source, R.id.av, "field 'advertContainer'", LinearLayout.class);
    target.llSmartClean = ViewBindingUtils.findRequiredViewAsType(source, R.id.h8, "field 'llSmartClean'", LinearLayout.class);
    // The description mentions only the method, because this view is not assigned to any activity
    // field.
    view = ViewBindingUtils.findRequiredView(source, R.id.pv, "method 'onViewClicked'");
    viewVideo = view;
    // Each callback forwards to the same onViewClicked, which decides the action from the view id.
    view.setOnClickListener(new ClickCallback() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewBindingUtils.findRequiredView(source, R.id.ot, "method 'onViewClicked'");
    viewAudio = view;
    view.setOnClickListener(new ClickCallback() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewBindingUtils.findRequiredView(source, R.id.pf, "method 'onViewClicked'");
    viewPicture = view;
    view.setOnClickListener(new ClickCallback() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewBindingUtils.findRequiredView(source, R.id.pp, "method 'onViewClicked'");
    viewSmartClean = view;
    view.setOnClickListener(new ClickCallback() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewBindingUtils.findRequiredView(source, R.id.ov, "method 'onViewClicked'");
    viewBattery = view;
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
    MemoryBoosterResultActivity target = this.target;
    // This check makes a second unbind fail instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lottieAnimationView = null;
    target.tilteBar = null;
    target.tvReleased = null;
    target.llMemoryBoosterTop = null;
    target.llResultFiles = null;
    target.llReleased = null;
    target.ivBoosterTop = null;
    target.mScrollView = null;
    target.tvVideoSize = null;
    target.tvAudioSize = null;
    target.tvPictureSize = null;
    target.advertContainer = null;
    target.llSmartClean = null;

    // Each anonymous callback holds the activity, so removing the listeners drops that reference
    // from the views.
    viewVideo.setOnClickListener(null);
    viewVideo = null;
    viewAudio.setOnClickListener(null);
    viewAudio = null;
    viewPicture.setOnClickListener(null);
    viewPicture = null;
    viewSmartClean.setOnClickListener(null);
    viewSmartClean = null;
    viewBattery.setOnClickListener(null);
    viewBattery = null;
  }
}
