/*
 * Binds ShopDetailActivity's annotated view fields. The constructor looks up each id in the source
 * view, stores the result in the target's package-visible fields, and routes clicks on the back
 * icon to target.OnClick. unbind() undoes all of this and may run only once per binding; a second
 * call throws. Any target field read after unbind() is null.
 */
package com.example.jingw.jingweirecyle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;

public class ShopDetailActivity_ViewBinding<T extends ShopDetailActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(); a null value marks the binding as already
   * cleared.
   */
  protected T target;

  /**
   * Kept separately so unbind() can still detach the click listener after it has nulled
   * target.toolbarBack.
   */
  private View toolbarBackView;

  @UiThread
  public ShopDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails with this description if the layout has no such id. The same view is used both for the
    // field and for the click listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'OnClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackView = view;
    // The debouncing listener drops rapid repeat clicks, so one quick double tap does not call
    // OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on; OnClick matches its id against toolbar_back.
        target.OnClick(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.goodsHouseAdressTv = Utils.findRequiredViewAsType(source, R.id.goods_house_adress_tv, "field 'goodsHouseAdressTv'", TextView.class);
    target.goodsHouseNameTv = Utils.findRequiredViewAsType(source, R.id.goods_house_name_tv, "field 'goodsHouseNameTv'", TextView.class);
    target.buyUserNameTv = Utils.findRequiredViewAsType(source, R.id.buy_user_name_tv, "field 'buyUserNameTv'", TextView.class);
    target.buyOrderNumberTv = Utils.findRequiredViewAsType(source, R.id.buy_order_number_tv, "field 'buyOrderNumberTv'", TextView.class);
    target.buyUserNumberTv = Utils.findRequiredViewAsType(source, R.id.buy_user_number_tv, "field 'buyUserNumberTv'", TextView.class);
    target.buyTypeTv = Utils.findRequiredViewAsType(source, R.id.buy_type_tv, "field 'buyTypeTv'", TextView.class);
    target.buyPointTv = Utils.findRequiredViewAsType(source, R.id.buy_point_tv, "field 'buyPointTv'", TextView.class);
    target.buyOrderTimeTv = Utils.findRequiredViewAsType(source, R.id.buy_order_time_tv, "field 'buyOrderTimeTv'", TextView.class);
    target.buyOrderStatusTv = Utils.findRequiredViewAsType(source, R.id.buy_order_status_tv, "field 'buyOrderStatusTv'", TextView.class);
    target.buyGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.buy_goods_name_tv, "field 'buyGoodsNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind(), which would otherwise call setOnClickListener on a null
    // toolbarBackView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.goodsHouseAdressTv = null;
    target.goodsHouseNameTv = null;
    target.buyUserNameTv = null;
    target.buyOrderNumberTv = null;
    target.buyUserNumberTv = null;
    target.buyTypeTv = null;
    target.buyPointTv = null;
    target.buyOrderTimeTv = null;
    target.buyOrderStatusTv = null;
    target.buyGoodsNameTv = null;

    // Removes the anonymous listener, which captures target, so the view no longer holds the
    // activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;

    this.target = null;
  }
}
