/*
 * Fills GoodFragment's mLoadingLayout from base_loading_layout as a BaseLoadingLayout, and throws
 * at construction if that view is missing or of another type. unbind nulls the field and the
 * target. A second unbind throws IllegalStateException.
 */
package com.example.jingw.jingweirecyle.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.view.BaseLoadingLayout;

public class GoodFragment_ViewBinding<T extends GoodFragment> implements Unbinder {
  protected T target;

  @UiThread
  public GoodFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.base_loading_layout, "field 'mLoadingLayout'", BaseLoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLoadingLayout = null;

    this.target = null;
  }
}
