package com.example.jingw.jingweirecyle.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;

/**
 * Binds the house list of LocationDialog. Item clicks are set on the list in onViewCreated, so
 * no listener is set here.
 */
public class LocationDialog_ViewBinding<T extends LocationDialog> implements Unbinder {
  protected T target;

  @UiThread
  public LocationDialog_ViewBinding(T target, View source) {
    this.target = target;

    // This fails if the id is missing from the inflated layout or the view is not a ListView.
    target.baseListView = Utils.findRequiredViewAsType(source, R.id.base_list_view, "field 'baseListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.baseListView = null;

    this.target = null;
  }
}
