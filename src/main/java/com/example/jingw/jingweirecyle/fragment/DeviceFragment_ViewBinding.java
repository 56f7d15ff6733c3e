package com.example.jingw.jingweirecyle.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.view.MyBanner;

/**
 * Binds the two entries, the banner and the toolbar texts of DeviceFragment. Both entries also
 * call OnClick, which switches on the view id.
 */
public class DeviceFragment_ViewBinding<T extends DeviceFragment> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View dryWetCheckLlView;

  private View recoverCheckLlView;

  @UiThread
  public DeviceFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dry_wet_check_ll, "field 'dryWetCheckLl' and method 'OnClick'");
    target.dryWetCheckLl = Utils.castView(view, R.id.dry_wet_check_ll, "field 'dryWetCheckLl'", LinearLayout.class);
    dryWetCheckLlView = view;
    // The debouncing listener drops a repeat tap, so a double tap opens the scanner once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recover_check_ll, "field 'recoverCheckLl' and method 'OnClick'");
    target.recoverCheckLl = Utils.castView(view, R.id.recover_check_ll, "field 'recoverCheckLl'", LinearLayout.class);
    recoverCheckLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MyBanner.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarLoc = Utils.findRequiredViewAsType(source, R.id.toolbar_loc, "field 'toolbarLoc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dryWetCheckLl = null;
    target.recoverCheckLl = null;
    target.banner = null;
    target.toolbarTitle = null;
    target.toolbarLoc = null;

    dryWetCheckLlView.setOnClickListener(null);
    dryWetCheckLlView = null;
    recoverCheckLlView.setOnClickListener(null);
    recoverCheckLlView = null;

    this.target = null;
  }
}
