/*
 * Binds a PictureManagerActivity's title bar and grid view fields to views looked up by id and
 * type under a source view, and clears them again in unbind.
 */
package com.velritra.explor.ui.advanced.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;

import com.velritra.explor.widget.TitleBarView;
import com.clean.tool.total.boost.R;
import com.ViewBindingUtils;

public class PictureManagerActivity_ViewBinding implements Unbinder {
  private PictureManagerActivity target;

  @UiThread
  public PictureManagerActivity_ViewBinding(PictureManagerActivity target, View source) {
    this.target = target;

    target.tilteBar = ViewBindingUtils.findRequiredViewAsType(source, R.id.o7, "field 'tilteBar'", TitleBarView.class);
    target.pictureResultViewGv = ViewBindingUtils.findRequiredViewAsType(source, R.id.kq, "field 'pictureResultViewGv'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureManagerActivity target = this.target;
    // Unbind works only once: the first call nulls target before clearing the fields, so a second
    // call finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilteBar = null;
    target.pictureResultViewGv = null;
  }
}
