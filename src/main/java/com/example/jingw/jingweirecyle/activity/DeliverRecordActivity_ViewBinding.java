/*
 * Binds the ten fields of DeliverRecordActivity that carry @BindView and routes clicks on the back
 * view to its OnClick. The constructor fills each field with a required, typed lookup. unbind()
 * clears them, removes the back view's listener and drops the target, and a second call throws.
 * Views that the activity builds itself (mRefreshLayout, mRecyclerView) are not touched here.
 */
package com.example.jingw.jingweirecyle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.view.BaseLoadingLayout;
import com.example.jingw.jingweirecyle.view.MyPtrClassicFrameLayout;

public class DeliverRecordActivity_ViewBinding<T extends DeliverRecordActivity> implements Unbinder {
  /**
   * The activity being bound; null after unbind(), which unbind() uses to reject a second call.
   */
  protected T target;

  /**
   * Kept so unbind() can remove the click listener after target.toolbarBack has been cleared.
   */
  private View toolbarBackView;

  @UiThread
  public DeliverRecordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'OnClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackView = view;
    // Debounced, so a quick double tap calls OnClick, and therefore finish(), only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarLoc = Utils.findRequiredViewAsType(source, R.id.toolbar_loc, "field 'toolbarLoc'", TextView.class);
    // The check box is bound here, but its listener is set by the activity in create(), not by
    // this class.
    target.sellectAllCb = Utils.findRequiredViewAsType(source, R.id.sellect_all_cb, "field 'sellectAllCb'", CheckBox.class);
    target.deviceHouseNameTv = Utils.findRequiredViewAsType(source, R.id.device_house_name_tv, "field 'deviceHouseNameTv'", TextView.class);
    target.deliverNumberTv = Utils.findRequiredViewAsType(source, R.id.deliver_number_tv, "field 'deliverNumberTv'", TextView.class);
    target.deliverLocationTv = Utils.findRequiredViewAsType(source, R.id.deliver_location_tv, "field 'deliverLocationTv'", TextView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.activity_new_detail_app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.new_base_loading_layout, "field 'mLoadingLayout'", BaseLoadingLayout.class);
    // This must be a MyPtrClassicFrameLayout, since the activity sets its header and PtrHandler on
    // it.
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.activity_new_detail_ptr, "field 'mRefresh'", MyPtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarLoc = null;
    target.sellectAllCb = null;
    target.deviceHouseNameTv = null;
    target.deliverNumberTv = null;
    target.deliverLocationTv = null;
    target.mAppBarLayout = null;
    target.mLoadingLayout = null;
    target.mRefresh = null;

    // Removing the listener stops the back view from keeping the activity reachable after
    // unbinding.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;

    // Cleared last so the guard at the top of unbind() catches any later call.
    this.target = null;
  }
}
