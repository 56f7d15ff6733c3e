package com.example.jingw.jingweirecyle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;

/**
 * Binds the four tab buttons, their radio group and the fragment container of MainActivity.
 * Tab switching goes through the group's OnCheckedChangeListener, set in create(), so no click
 * listeners are set here.
 */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MainActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given type.
    target.mainRadioClean = Utils.findRequiredViewAsType(source, R.id.main_radio_clean, "field 'mainRadioClean'", RadioButton.class);
    target.mainManage = Utils.findRequiredViewAsType(source, R.id.main_manage, "field 'mainManage'", RadioButton.class);
    target.mainRadioDevice = Utils.findRequiredViewAsType(source, R.id.main_radio_device, "field 'mainRadioDevice'", RadioButton.class);
    target.mainMe = Utils.findRequiredViewAsType(source, R.id.main_me, "field 'mainMe'", RadioButton.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.main_radio_group, "field 'mRadioGroup'", RadioGroup.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mainRadioClean = null;
    target.mainManage = null;
    target.mainRadioDevice = null;
    target.mainMe = null;
    target.mRadioGroup = null;
    target.mainContent = null;

    this.target = null;
  }
}
