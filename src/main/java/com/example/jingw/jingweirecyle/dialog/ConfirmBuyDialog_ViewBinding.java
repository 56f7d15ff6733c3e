/*
 * Fills ConfirmBuyDialog's two TextView fields from the views with matching ids under source, and
 * clears them on unbind. The constructor throws if either view is missing or is not a TextView.
 * unbind works once; a second call finds target null and throws IllegalStateException.
 */
package com.example.jingw.jingweirecyle.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;

public class ConfirmBuyDialog_ViewBinding<T extends ConfirmBuyDialog> implements Unbinder {
  protected T target;

  @UiThread
  public ConfirmBuyDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.callCancelBtnLeft = Utils.findRequiredViewAsType(source, R.id.call_cancel_btn_left, "field 'callCancelBtnLeft'", TextView.class);
    target.callPhoneBtnRight = Utils.findRequiredViewAsType(source, R.id.call_phone_btn_right, "field 'callPhoneBtnRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.callCancelBtnLeft = null;
    target.callPhoneBtnRight = null;

    this.target = null;
  }
}
