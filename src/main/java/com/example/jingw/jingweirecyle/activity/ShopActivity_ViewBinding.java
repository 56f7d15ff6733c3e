/*
 * Binds ShopActivity's annotated view fields to views found in a source view, and routes clicks on
 * the back icon and the buy text to the activity's OnClick. The constructor does the binding, and
 * unbind undoes it by clearing the fields, detaching both listeners and dropping the target.
 */
package com.example.jingw.jingweirecyle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;

public class ShopActivity_ViewBinding<T extends ShopActivity> implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the back listener.
   */
  private View toolbarBackView;

  /**
   * Kept only so unbind can detach the buy listener; the buy text has no field in the activity.
   */
  private View buyGoodsTvView;

  @UiThread
  public ShopActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field when the id is missing or the view has
    // the wrong type, so a layout change is caught at bind time.
    target.shopVillageTv = Utils.findRequiredViewAsType(source, R.id.shop_village_tv, "field 'shopVillageTv'", TextView.class);
    target.shopCardNumberTv = Utils.findRequiredViewAsType(source, R.id.shop_card_number_tv, "field 'shopCardNumberTv'", TextView.class);
    target.shopUserNameTv = Utils.findRequiredViewAsType(source, R.id.shop_user_name_tv, "field 'shopUserNameTv'", TextView.class);
    target.shopUserPointTv = Utils.findRequiredViewAsType(source, R.id.shop_user_point_tv, "field 'shopUserPointTv'", TextView.class);
    target.shopLocationTv = Utils.findRequiredViewAsType(source, R.id.shop_location_tv, "field 'shopLocationTv'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.profileToolbarlayout = Utils.findRequiredViewAsType(source, R.id.shop_toolbarlayout, "field 'profileToolbarlayout'", CollapsingToolbarLayout.class);
    target.profileAppBar = Utils.findRequiredViewAsType(source, R.id.shop_app_bar, "field 'profileAppBar'", AppBarLayout.class);
    target.shopTabs = Utils.findRequiredViewAsType(source, R.id.shop_tabs, "field 'shopTabs'", TabLayout.class);
    target.shopViewpager = Utils.findRequiredViewAsType(source, R.id.shop_viewpager, "field 'shopViewpager'", ViewPager.class);
    // The back view is found once and then used for both the field and the click listener, so its
    // description names both.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'OnClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackView = view;
    // Butter Knife's debouncing listener drops a repeat click that arrives in quick succession,
    // before passing the view to OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.sumGoodsInfoTv = Utils.findRequiredViewAsType(source, R.id.sum_goods_info_tv, "field 'sumGoodsInfoTv'", TextView.class);
    target.toolbarLoc = Utils.findRequiredViewAsType(source, R.id.toolbar_loc, "field 'toolbarLoc'", TextView.class);
    // The buy view is only looked up to attach a listener; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.buy_goods_tv, "method 'OnClick'");
    buyGoodsTvView = view;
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
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shopVillageTv = null;
    target.shopCardNumberTv = null;
    target.shopUserNameTv = null;
    target.shopUserPointTv = null;
    target.shopLocationTv = null;
    target.toolbarTitle = null;
    target.profileToolbarlayout = null;
    target.profileAppBar = null;
    target.shopTabs = null;
    target.shopViewpager = null;
    target.toolbarBack = null;
    target.sumGoodsInfoTv = null;
    target.toolbarLoc = null;

    // The listeners are removed before the references are dropped, so the views no longer call
    // back into the activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    buyGoodsTvView.setOnClickListener(null);
    buyGoodsTvView = null;

    this.target = null;
  }
}
