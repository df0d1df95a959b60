/*
 * Binds the splash activity's view field: the constructor finds the required LottieAnimationView
 * with id n0 in the source view and stores it on the target, and unbind clears that field and
 * drops the target.
 */
package com.velritra.explor.ui.splash.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.clean.tool.total.boost.R;
import com.ViewBindingUtils;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.lottieAnimationView = ViewBindingUtils.findRequiredViewAsType(source, R.id.n0, "field 'lottieAnimationView'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind call finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lottieAnimationView = null;
  }
}
