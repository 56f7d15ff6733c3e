/*
 * Connects RecoverNotesActivity's annotated view fields to views found in a source tree and routes
 * two kinds of click to its OnClick method. The search button is stored in a field and given a
 * click listener. The toolbar back view gets only a listener and never becomes a field. unbind
 * nulls the seven fields, detaches both listeners, clears the target and throws if called again.
 */
package com.example.jingw.jingweirecyle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.view.BaseLoadingLayout;
import com.example.jingw.jingweirecyle.view.MyPtrClassicFrameLayout;

public class RecoverNotesActivity_ViewBinding<T extends RecoverNotesActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
   */
  protected T target;

  /**
   * Kept so unbind can detach the search listener independently of the target's recoverSearchBtn
   * field.
   */
  private View recoverSearchBtnView;

  /**
   * The only reference to the back view, since the activity has no field for it.
   */
  private View toolbarBackView;

  @UiThread
  public RecoverNotesActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.recoverSearchEt = Utils.findRequiredViewAsType(source, R.id.recover_search_et, "field 'recoverSearchEt'", EditText.class);
    // Throws when the id is missing from the layout; the description names the field and method
    // for that error.
    view = Utils.findRequiredView(source, R.id.recover_search_btn, "field 'recoverSearchBtn' and method 'OnClick'");
    target.recoverSearchBtn = Utils.castView(view, R.id.recover_search_btn, "field 'recoverSearchBtn'", Button.class);
    recoverSearchBtnView = view;
    // Collapses rapid repeated taps, so a double tap on search starts only one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.activity_new_detail_app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.new_base_loading_layout, "field 'mLoadingLayout'", BaseLoadingLayout.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.activity_new_detail_ptr, "field 'mRefresh'", MyPtrClassicFrameLayout.class);
    target.toolbarLoc = Utils.findRequiredViewAsType(source, R.id.toolbar_loc, "field 'toolbarLoc'", TextView.class);
    // Bound only for its click method, so nothing is assigned into the target.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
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
    // Guards against a second unbind after the stored views were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.recoverSearchEt = null;
    target.recoverSearchBtn = null;
    target.mAppBarLayout = null;
    target.mLoadingLayout = null;
    target.mRefresh = null;
    target.toolbarLoc = null;

    // Both listeners capture target, so each is detached before its view reference is dropped.
    recoverSearchBtnView.setOnClickListener(null);
    recoverSearchBtnView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;

    this.target = null;
  }
}
