/*
 * Binds VideoManagerActivity's title bar, list, delete button and progress wheel to views under a
 * source view, and routes clicks on the delete button to onViewClicked. The delete view is kept in
 * its own field so unbind can detach its click listener after the target's fields are nulled.
 * Unbind may run only once.
 */
package com.velritra.explor.ui.advanced.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velritra.explor.widget.ProgressWheel;
import com.velritra.explor.widget.TitleBarView;
import com.clean.tool.total.boost.R;
import com.ClickCallback;
import com.ViewBindingUtils;

public class VideoManagerActivity_ViewBinding implements Unbinder {
  private VideoManagerActivity target;

  /**
   * Held separately from target.mDelete because unbind drops the target reference but still has to
   * remove the listener from this view.
   */
  private View deleteView;

  @UiThread
  public VideoManagerActivity_ViewBinding(final VideoManagerActivity target, View source) {
    this.target = target;

    View view;
    target.tilteBar = ViewBindingUtils.findRequiredViewAsType(source, R.id.o7, "field 'tilteBar'", TitleBarView.class);
    target.mRecycView = ViewBindingUtils.findRequiredViewAsType(source, R.id.hg, "field 'mRecycView'", RecyclerView.class);
    // One lookup serves both the mDelete field and the click binding, which is why the description
    // names both uses.
    view = ViewBindingUtils.findRequiredView(source, R.id.cx, "field 'mDelete' and method 'onViewClicked'");
    target.mDelete = ViewBindingUtils.castView(view, R.id.cx, "field 'mDelete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new ClickCallback() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.pbJunk = ViewBindingUtils.findRequiredViewAsType(source, R.id.ko, "field 'pbJunk'", ProgressWheel.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoManagerActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilteBar = null;
    target.mRecycView = null;
    target.mDelete = null;
    target.pbJunk = null;

    // Removing the listener stops clicks from reaching the activity after its fields are cleared.
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
