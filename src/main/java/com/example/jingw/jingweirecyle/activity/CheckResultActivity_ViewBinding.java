/*
 * Binds the fourteen views of CheckResultActivity from a source view and clears them again. The
 * constructor fills each target field with a required, type-checked lookup. unbind() nulls the
 * same fields and then the target. No view here has a listener, so the class keeps no view
 * references of its own.
 */
package com.example.jingw.jingweirecyle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;

public class CheckResultActivity_ViewBinding<T extends CheckResultActivity> implements Unbinder {
  /**
   * The activity being bound; becoming null marks the binding as released.
   */
  protected T target;

  @UiThread
  public CheckResultActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The id string and the expected class are given together, so the lookup fails at once if the
    // layout has a different widget type here.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarLoc = Utils.findRequiredViewAsType(source, R.id.toolbar_loc, "field 'toolbarLoc'", TextView.class);
    target.checkResultVillageTv = Utils.findRequiredViewAsType(source, R.id.check_result_village_tv, "field 'checkResultVillageTv'", TextView.class);
    target.resultCardNumberTv = Utils.findRequiredViewAsType(source, R.id.result_card_number_tv, "field 'resultCardNumberTv'", TextView.class);
    target.resultUserNameTv = Utils.findRequiredViewAsType(source, R.id.result_user_name_tv, "field 'resultUserNameTv'", TextView.class);
    target.resultUserPointTv = Utils.findRequiredViewAsType(source, R.id.result_user_point_tv, "field 'resultUserPointTv'", TextView.class);
    target.resultLocationTv = Utils.findRequiredViewAsType(source, R.id.result_location_tv, "field 'resultLocationTv'", TextView.class);
    // The only lookup that expects a RelativeLayout; changing that panel's type in the layout
    // means changing this class argument too.
    target.noUserInfoRl = Utils.findRequiredViewAsType(source, R.id.no_user_info_rl, "field 'noUserInfoRl'", RelativeLayout.class);
    target.checkResultCardNumberTv = Utils.findRequiredViewAsType(source, R.id.check_result_card_number_tv, "field 'checkResultCardNumberTv'", TextView.class);
    target.resultRubbishTypeTv = Utils.findRequiredViewAsType(source, R.id.result_rubbish_type_tv, "field 'resultRubbishTypeTv'", TextView.class);
    target.resultRubbishWeightTv = Utils.findRequiredViewAsType(source, R.id.result_rubbish_weight_tv, "field 'resultRubbishWeightTv'", TextView.class);
    target.resultPointTv = Utils.findRequiredViewAsType(source, R.id.result_point_tv, "field 'resultPointTv'", TextView.class);
    target.resultRubbishTimeTv = Utils.findRequiredViewAsType(source, R.id.result_rubbish_time_tv, "field 'resultRubbishTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() throws an IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the views be collected even while the activity object is still
    // referenced.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarLoc = null;
    target.checkResultVillageTv = null;
    target.resultCardNumberTv = null;
    target.resultUserNameTv = null;
    target.resultUserPointTv = null;
    target.resultLocationTv = null;
    target.noUserInfoRl = null;
    target.checkResultCardNumberTv = null;
    target.resultRubbishTypeTv = null;
    target.resultRubbishWeightTv = null;
    target.resultPointTv = null;
    target.resultRubbishTimeTv = null;

    // Cleared last, so the guard above catches any later call.
    this.target = null;
  }
}
