/*
 * Connects the check-evaluation screen's views to the fields of a CheckEvaluateActivity and later
 * disconnects them. The constructor looks up each view by id in the source view, stores it in the
 * matching target field, and gives the back and submit views a click listener that calls
 * target.OnClick. unbind() must run after the constructor and only once: it clears every field and
 * both listeners, then drops the target.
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
import com.example.jingw.jingweirecyle.view.ImageUploadView;
import com.example.jingw.jingweirecyle.view.MultiGridView;

public class CheckEvaluateActivity_ViewBinding<T extends CheckEvaluateActivity> implements Unbinder {
  /**
   * The activity being bound; set to null by unbind(), and unbind() uses that null to detect a
   * second call.
   */
  protected T target;

  /**
   * The back view is held here as well as in target.toolbarBack so unbind() can still remove its
   * listener after the target field is cleared.
   */
  private View toolbarBackView;

  /**
   * Held for the same reason as toolbarBackView, for the submit view.
   */
  private View submitResultTvView;

  @UiThread
  public CheckEvaluateActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so a failed lookup reports every
    // binding that depends on this id.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'OnClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackView = view;
    // The debouncing listener drops repeated taps that arrive before it re-enables itself, so one
    // tap cannot fire OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back and submit views call the same OnClick method, so that method must tell them
        // apart by the view it receives.
        target.OnClick(p0);
      }
    });
    // Each of these lines finds the view and casts it to the stated class in one step. A mismatch
    // fails here, not later when the field is used.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarLoc = Utils.findRequiredViewAsType(source, R.id.toolbar_loc, "field 'toolbarLoc'", TextView.class);
    target.checkVillageTv = Utils.findRequiredViewAsType(source, R.id.check_village_tv, "field 'checkVillageTv'", TextView.class);
    target.checkCardNumberTv = Utils.findRequiredViewAsType(source, R.id.check_card_number_tv, "field 'checkCardNumberTv'", TextView.class);
    target.checkUserNameTv = Utils.findRequiredViewAsType(source, R.id.check_user_name_tv, "field 'checkUserNameTv'", TextView.class);
    target.checkUserPointTv = Utils.findRequiredViewAsType(source, R.id.check_user_point_tv, "field 'checkUserPointTv'", TextView.class);
    target.checkLocationTv = Utils.findRequiredViewAsType(source, R.id.check_location_tv, "field 'checkLocationTv'", TextView.class);
    target.rubbishNumberTv = Utils.findRequiredViewAsType(source, R.id.rubbish_number_tv, "field 'rubbishNumberTv'", TextView.class);
    target.rubbishTypeTv = Utils.findRequiredViewAsType(source, R.id.rubbish_type_tv, "field 'rubbishTypeTv'", TextView.class);
    target.rubbishPointTv = Utils.findRequiredViewAsType(source, R.id.rubbish_point_tv, "field 'rubbishPointTv'", TextView.class);
    // scoreGv and ivLoad use the app's own view classes, so the layout must declare those exact
    // types at these ids.
    target.scoreGv = Utils.findRequiredViewAsType(source, R.id.score_gv, "field 'scoreGv'", MultiGridView.class);
    view = Utils.findRequiredView(source, R.id.submit_result_tv, "field 'submitResultTv' and method 'OnClick'");
    target.submitResultTv = Utils.castView(view, R.id.submit_result_tv, "field 'submitResultTv'", TextView.class);
    submitResultTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ivLoad = Utils.findRequiredViewAsType(source, R.id.iv_load, "field 'ivLoad'", ImageUploadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarLoc = null;
    target.checkVillageTv = null;
    target.checkCardNumberTv = null;
    target.checkUserNameTv = null;
    target.checkUserPointTv = null;
    target.checkLocationTv = null;
    target.rubbishNumberTv = null;
    target.rubbishTypeTv = null;
    target.rubbishPointTv = null;
    target.scoreGv = null;
    target.submitResultTv = null;
    target.ivLoad = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener objects.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    submitResultTvView.setOnClickListener(null);
    submitResultTvView = null;

    // Clearing target last marks the binding as used, which the null check above relies on.
    this.target = null;
  }
}
