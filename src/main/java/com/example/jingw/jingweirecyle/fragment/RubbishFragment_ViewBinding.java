package com.example.jingw.jingweirecyle.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;

/**
 * Binds the rubbish type grid of RubbishFragment. Item clicks are set on the grid in
 * viewCreated, so unbind only nulls the field.
 */
public class RubbishFragment_ViewBinding<T extends RubbishFragment> implements Unbinder {
  protected T target;

  @UiThread
  public RubbishFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if rubbish_type_gv is missing or is not a GridView.
    target.rubbishTypeGv = Utils.findRequiredViewAsType(source, R.id.rubbish_type_gv, "field 'rubbishTypeGv'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rubbishTypeGv = null;

    this.target = null;
  }
}
