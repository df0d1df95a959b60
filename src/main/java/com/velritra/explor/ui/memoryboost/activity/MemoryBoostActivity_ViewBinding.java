/*
 * Binds the views of MemoryBoostActivity's layout to its fields and routes clicks on the boost and
 * cool-down views to onViewClicked, and unbind undoes all of this. The constructor looks up each
 * view by id through ViewBindingUtils, passing a description of the field that the lookup's error
 * message can use. The two clickable views are also kept in this object so that unbind can detach
 * their listeners. unbind may run only once, because a second call throws IllegalStateException.
 */
package com.velritra.explor.ui.memoryboost.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velritra.explor.widget.ProgressWheel;
import com.velritra.explor.widget.TitleBarView;
import com.clean.tool.total.boost.R;
import com.ClickCallback;
import com.ViewBindingUtils;

public class MemoryBoostActivity_ViewBinding implements Unbinder {
  /**
   * target is held until unbind, and null marks the bindings as cleared.
   */
  private MemoryBoostActivity target;

  private View viewBooster;

  private View viewCoolDown;

  @UiThread
  public MemoryBoostActivity_ViewBinding(final MemoryBoostActivity target, View source) {
    this.target = target;

    View view;
    target.tilteBar = ViewBindingUtils.findRequiredViewAsType(source, R.id.o7, "field 'tilteBar'", TitleBarView.class);
    target.mRecycView = ViewBindingUtils.findRequiredViewAsType(source, R.id.hg, "field 'mRecycView'", RecyclerView.class);
    target.tvMemoryRotia = ViewBindingUtils.findRequiredViewAsType(source, R.id.p_, "field 'tvMemoryRotia'", TextView.class);
    target.tvMemorySize = ViewBindingUtils.findRequiredViewAsType(source, R.id.pa, "field 'tvMemorySize'", TextView.class);
    target.tvSelectMemorySize = ViewBindingUtils.findRequiredViewAsType(source, R.id.pm, "field 'tvSelectMemorySize'", TextView.class);
    target.llMemorySizeLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.h0, "field 'llMemorySizeLayout'", LinearLayout.class);
    target.llMemoryRotiaLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.gz, "field 'llMemoryRotiaLayout'", LinearLayout.class);
    // A single lookup serves both the field and the click handler, and the view is then cast to
    // TextView separately for the field.
    view = ViewBindingUtils.findRequiredView(source, R.id.bm, "field 'tvBooster' and method 'onViewClicked'");
    target.tvBooster = ViewBindingUtils.castView(view, R.id.bm, "field 'tvBooster'", TextView.class);
    viewBooster = view;
    // Each anonymous callback captures target and forwards to onViewClicked, which switches on the
    // view id.
    view.setOnClickListener(new ClickCallback() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewBindingUtils.findRequiredView(source, R.id.p0, "field 'tvCoolDown' and method 'onViewClicked'");
    target.tvCoolDown = ViewBindingUtils.castView(view, R.id.p0, "field 'tvCoolDown'", TextView.class);
    viewCoolDown = view;
    view.setOnClickListener(new ClickCallback() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.pbJunk = ViewBindingUtils.findRequiredViewAsType(source, R.id.ko, "field 'pbJunk'", ProgressWheel.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemoryBoostActivity target = this.target;
    // This check makes a second unbind fail instead of silently nulling already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilteBar = null;
    target.mRecycView = null;
    target.tvMemoryRotia = null;
    target.tvMemorySize = null;
    target.tvSelectMemorySize = null;
    target.llMemorySizeLayout = null;
    target.llMemoryRotiaLayout = null;
    target.tvBooster = null;
    target.tvCoolDown = null;
    target.pbJunk = null;

    // The click callbacks reference the activity, so removing them drops that reference from the
    // views.
    viewBooster.setOnClickListener(null);
    viewBooster = null;
    viewCoolDown.setOnClickListener(null);
    viewCoolDown = null;
  }
}
