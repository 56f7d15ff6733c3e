package com.example.jingw.jingweirecyle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;

/**
 * Binds the search boxes, the result list and its empty view of SelectRecoverTypeActivity, and
 * sends taps on back, search and scan to OnClick, which switches on the view id.
 */
public class SelectRecoverTypeActivity_ViewBinding<T extends SelectRecoverTypeActivity> implements Unbinder {
  protected T target;

  /**
   * Click targets are kept here so unbind can detach their listeners.
   */
  private View toolbarBackView;

  private View searchBtnView;

  private View scanBtnView;

  @UiThread
  public SelectRecoverTypeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarLoc = Utils.findRequiredViewAsType(source, R.id.toolbar_loc, "field 'toolbarLoc'", TextView.class);
    target.phoneNumberEt = Utils.findRequiredViewAsType(source, R.id.phone_number_et, "field 'phoneNumberEt'", EditText.class);
    target.cardNumberEt = Utils.findRequiredViewAsType(source, R.id.card_number_et, "field 'cardNumberEt'", EditText.class);
    target.searchListView = Utils.findRequiredViewAsType(source, R.id.search_list_view, "field 'searchListView'", ListView.class);
    target.loactionEt = Utils.findRequiredViewAsType(source, R.id.loaction_et, "field 'loactionEt'", EditText.class);
    // The empty view is a plain View field, so it needs no cast.
    target.emptyView = Utils.findRequiredView(source, R.id.emptyview, "field 'emptyView'");
    // The three click targets have no fields; only their listeners are set.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    // The debouncing listener drops a repeat tap, so a double tap runs OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'OnClick'");
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_btn, "method 'OnClick'");
    scanBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toolbarLoc = null;
    target.phoneNumberEt = null;
    target.cardNumberEt = null;
    target.searchListView = null;
    target.loactionEt = null;
    target.emptyView = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    scanBtnView.setOnClickListener(null);
    scanBtnView = null;

    this.target = null;
  }
}
