/*
 * Connects the views of a BlueToothWeightActivity layout to the target activity's fields, and
 * undoes that connection later. The constructor looks up each id in the source view and assigns it
 * to the matching field. It routes clicks on the back icon, the connect button and the submit text
 * to the single target.OnClick method, and keeps those three views so their listeners can be
 * removed. unbind must run once, after the constructor: it nulls every field it set, detaches the
 * three listeners and then clears the target.
 */
package com.example.jingw.jingweirecyle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;

public class BlueToothWeightActivity_ViewBinding<T extends BlueToothWeightActivity> implements Unbinder {
  /**
   * Held from construction until unbind; null afterwards, which is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * Kept only so unbind can detach its click listener; the target's own field is nulled
   * separately.
   */
  private View toolbarBackView;

  private View submitWeightTvView;

  private View conectBlueBtnView;

  @UiThread
  public BlueToothWeightActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the error raised when the id is missing from the
    // source layout, naming both the field and the click method that need it.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'OnClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackView = view;
    // The debouncing listener drops rapid repeated clicks before they reach OnClick, and passes
    // the clicked view so OnClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views without a click handler are found and cast in one step, since no reference to them is
    // needed beyond the target's field.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.villageTv = Utils.findRequiredViewAsType(source, R.id.village_tv, "field 'villageTv'", TextView.class);
    target.cardNumberTv = Utils.findRequiredViewAsType(source, R.id.card_number_tv, "field 'cardNumberTv'", TextView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    target.locationTv = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'locationTv'", TextView.class);
    target.rubbishTypeTv = Utils.findRequiredViewAsType(source, R.id.rubbish_type_tv, "field 'rubbishTypeTv'", TextView.class);
    target.rubbishWeightEt = Utils.findRequiredViewAsType(source, R.id.rubbish_weight_et, "field 'rubbishWeightEt'", EditText.class);
    // Same pattern as the back icon: the button shares the target's OnClick, which tells it apart
    // by view id.
    view = Utils.findRequiredView(source, R.id.conect_blue_btn, "field 'conectBlueBtn' and method 'OnClick'");
    target.conectBlueBtn = Utils.castView(view, R.id.conect_blue_btn, "field 'conectBlueBtn'", Button.class);
    conectBlueBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.blueWeightLl = Utils.findRequiredViewAsType(source, R.id.blue_weight_ll, "field 'blueWeightLl'", LinearLayout.class);
    target.accumulatePointsTv = Utils.findRequiredViewAsType(source, R.id.accumulate_points_tv, "field 'accumulatePointsTv'", TextView.class);
    // The third clickable view; all three bound clicks funnel into one OnClick.
    view = Utils.findRequiredView(source, R.id.submit_weight_tv, "field 'submitWeightTv' and method 'OnClick'");
    target.submitWeightTv = Utils.castView(view, R.id.submit_weight_tv, "field 'submitWeightTv'", TextView.class);
    submitWeightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.userPointTv = Utils.findRequiredViewAsType(source, R.id.user_point_tv, "field 'userPointTv'", TextView.class);
    target.profileTabs = Utils.findRequiredViewAsType(source, R.id.profile_tabs, "field 'profileTabs'", TabLayout.class);
    target.profileViewpager = Utils.findRequiredViewAsType(source, R.id.profile_viewpager, "field 'profileViewpager'", ViewPager.class);
    target.toolbarLoc = Utils.findRequiredViewAsType(source, R.id.toolbar_loc, "field 'toolbarLoc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is set to null at the end of this method, a second call fails here instead of
    // touching a cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.villageTv = null;
    target.cardNumberTv = null;
    target.userNameTv = null;
    target.locationTv = null;
    target.rubbishTypeTv = null;
    target.rubbishWeightEt = null;
    target.conectBlueBtn = null;
    target.blueWeightLl = null;
    target.accumulatePointsTv = null;
    target.submitWeightTv = null;
    target.userPointTv = null;
    target.profileTabs = null;
    target.profileViewpager = null;
    target.toolbarLoc = null;

    // Each anonymous listener captures target, so removing it stops the views from keeping the
    // activity reachable after unbind.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    conectBlueBtnView.setOnClickListener(null);
    conectBlueBtnView = null;
    submitWeightTvView.setOnClickListener(null);
    submitWeightTvView = null;

    // Cleared last, after every field and listener is released, so the check above only trips on a
    // genuine repeat call.
    this.target = null;
  }
}
