/*
 * Attaches RecoverNoteViewHolder's view fields to the views of one recovery row and later detaches
 * them. The constructor looks up each id in source and casts the view to the field's type, failing
 * as soon as a required view is missing or has the wrong type. No click listeners are set. unbind
 * nulls the same fields and the target, and it may run only once.
 */
package com.example.jingw.jingweirecyle.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;

public class RecoverNoteViewHolder_ViewBinding<T extends RecoverNoteViewHolder> implements Unbinder {
  /**
   * unbind clears this field; a null value marks the bindings as already released.
   */
  protected T target;

  @UiThread
  public RecoverNoteViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup names its field in the description, so a missing or mistyped view reports which
    // field failed.
    target.houseNameTv = Utils.findRequiredViewAsType(source, R.id.house_name_tv, "field 'houseNameTv'", TextView.class);
    target.recoverPeopleTv = Utils.findRequiredViewAsType(source, R.id.recover_people_tv, "field 'recoverPeopleTv'", TextView.class);
    target.rubbishTypeTv = Utils.findRequiredViewAsType(source, R.id.rubbish_type_tv, "field 'rubbishTypeTv'", TextView.class);
    target.rubbishWeightTv = Utils.findRequiredViewAsType(source, R.id.rubbish_weight_tv, "field 'rubbishWeightTv'", TextView.class);
    target.recoverTimeTv = Utils.findRequiredViewAsType(source, R.id.recover_time_tv, "field 'recoverTimeTv'", TextView.class);
    target.pointRubbishTv = Utils.findRequiredViewAsType(source, R.id.point_rubbish_tv, "field 'pointRubbishTv'", TextView.class);
    target.payTypeTv = Utils.findRequiredViewAsType(source, R.id.pay_type_tv, "field 'payTypeTv'", TextView.class);
    target.cardNumberTv = Utils.findRequiredViewAsType(source, R.id.card_number_tv, "field 'cardNumberTv'", TextView.class);
    target.recoverStatusTv = Utils.findRequiredViewAsType(source, R.id.recover_status_tv, "field 'recoverStatusTv'", TextView.class);
    target.clearNameTv = Utils.findRequiredViewAsType(source, R.id.clear_name_tv, "field 'clearNameTv'", TextView.class);
    target.rubbishRecoverLl = Utils.findRequiredViewAsType(source, R.id.rubbish_recover_ll, "field 'rubbishRecoverLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Checking the saved target first makes a repeated unbind throw IllegalStateException rather
    // than do nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the row's views be released while the holder lives on; calling
    // setItem on this holder afterwards would throw NullPointerException.
    target.houseNameTv = null;
    target.recoverPeopleTv = null;
    target.rubbishTypeTv = null;
    target.rubbishWeightTv = null;
    target.recoverTimeTv = null;
    target.pointRubbishTv = null;
    target.payTypeTv = null;
    target.cardNumberTv = null;
    target.recoverStatusTv = null;
    target.clearNameTv = null;
    target.rubbishRecoverLl = null;

    this.target = null;
  }
}
