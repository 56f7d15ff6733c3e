/*
 * Connects GoodListViewHolder's view fields and its OnClick handler to the views of one shop row.
 * The constructor looks up each required view by id in source and casts it to the field's type. It
 * also gives the two quantity buttons and the add button a debouncing listener that passes the
 * clicked view to target.OnClick, which switches on that view's id. unbind undoes all of this
 * once: it nulls the fields, detaches the listeners and drops the target.
 */
package com.example.jingw.jingweirecyle.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;

public class GoodListViewHolder_ViewBinding<T extends GoodListViewHolder> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are kept here so unbind can detach their listeners after the
   * target's fields have been nulled.
   */
  private View decreaseGoodsClickView;
  private View increaseGoodsClickView;
  private View addInCartClickView;

  @UiThread
  public GoodListViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.shopGoodsIv = Utils.findRequiredViewAsType(source, R.id.shop_goods_iv, "field 'shopGoodsIv'", ImageView.class);
    target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'goodsNameTv'", TextView.class);
    target.goodsPointTv = Utils.findRequiredViewAsType(source, R.id.goods_point_tv, "field 'goodsPointTv'", TextView.class);
    // findRequiredView throws when the id is absent from source; the description names both the
    // field and the method so the error points at them.
    view = Utils.findRequiredView(source, R.id.decrease_goods_tv, "field 'decreaseGoodsTv' and method 'OnClick'");
    target.decreaseGoodsTv = Utils.castView(view, R.id.decrease_goods_tv, "field 'decreaseGoodsTv'", Button.class);
    decreaseGoodsClickView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled and re-enabled on the main thread, so a fast double tap changes the count only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.goodsNumTv = Utils.findRequiredViewAsType(source, R.id.goods_num_tv, "field 'goodsNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.increase_goods_tv, "field 'increaseGoodsTv' and method 'OnClick'");
    target.increaseGoodsTv = Utils.castView(view, R.id.increase_goods_tv, "field 'increaseGoodsTv'", Button.class);
    increaseGoodsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_in_cart_btn, "field 'addInCartBtn' and method 'OnClick'");
    target.addInCartBtn = Utils.castView(view, R.id.add_in_cart_btn, "field 'addInCartBtn'", Button.class);
    addInCartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is nulled at the end, a second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shopGoodsIv = null;
    target.goodsNameTv = null;
    target.goodsPointTv = null;
    target.decreaseGoodsTv = null;
    target.goodsNumTv = null;
    target.increaseGoodsTv = null;
    target.addInCartBtn = null;

    // Clearing the listeners stops the views from holding target through the anonymous listener
    // classes.
    decreaseGoodsClickView.setOnClickListener(null);
    decreaseGoodsClickView = null;
    increaseGoodsClickView.setOnClickListener(null);
    increaseGoodsClickView = null;
    addInCartClickView.setOnClickListener(null);
    addInCartClickView = null;

    this.target = null;
  }
}
