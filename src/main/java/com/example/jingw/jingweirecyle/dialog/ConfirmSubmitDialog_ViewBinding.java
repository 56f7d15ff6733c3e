/*
 * Assigns ConfirmSubmitDialog's cancel and confirm TextViews from source by id. It throws at
 * construction if either view is absent or of another type. unbind nulls both fields and the
 * target; calling it again throws IllegalStateException.
 */
package com.example.jingw.jingweirecyle.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;

public class ConfirmSubmitDialog_ViewBinding<T extends ConfirmSubmitDialog> implements Unbinder {
  protected T target;

  @UiThread
  public ConfirmSubmitDialog_ViewBinding(T target, View source) {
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
