/*
 * Binds MeFragment's annotated view fields to views found under the given root, and routes clicks
 * on its three clickable rows to MeFragment.OnClick. The constructor looks up every view as
 * required, so a layout that lacks one of these ids, or holds a view of another type, fails while
 * binding. unbind nulls the fields and detaches the listeners; it works once, and a second call
 * throws.
 */
package com.example.jingw.jingweirecyle.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MeFragment_ViewBinding<T extends MeFragment> implements Unbinder {
  /**
   * The fragment whose fields get filled; it becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Each clickable view is kept so unbind can remove its listener.
   */
  private View meInfoRlView;

  private View meSettingLlView;

  private View meAboutLlView;

  @UiThread
  public MeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable row, each of which is needed both as a field value and as the
    // holder of a listener.
    View view;
    // The description strings appear only in the error raised when a view is missing or has the
    // wrong type.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.meIconIv = Utils.findRequiredViewAsType(source, R.id.me_icon_iv, "field 'meIconIv'", CircleImageView.class);
    target.meAccountTv = Utils.findRequiredViewAsType(source, R.id.me_account_tv, "field 'meAccountTv'", TextView.class);
    target.meNameTv = Utils.findRequiredViewAsType(source, R.id.me_name_tv, "field 'meNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.me_info_rl, "field 'meInfoRl' and method 'OnClick'");
    target.meInfoRl = Utils.castView(view, R.id.me_info_rl, "field 'meInfoRl'", RelativeLayout.class);
    meInfoRlView = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession after one it has just
    // handled, so a rapid double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_setting_ll, "field 'meSettingLl' and method 'OnClick'");
    target.meSettingLl = Utils.castView(view, R.id.me_setting_ll, "field 'meSettingLl'", LinearLayout.class);
    meSettingLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_about_ll, "field 'meAboutLl' and method 'OnClick'");
    target.meAboutLl = Utils.castView(view, R.id.me_about_ll, "field 'meAboutLl'", LinearLayout.class);
    meAboutLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.meIconIv = null;
    target.meAccountTv = null;
    target.meNameTv = null;
    target.meInfoRl = null;
    target.meSettingLl = null;
    target.meAboutLl = null;

    // Listeners are removed from the kept views, so those views no longer reach the fragment
    // through them.
    meInfoRlView.setOnClickListener(null);
    meInfoRlView = null;
    meSettingLlView.setOnClickListener(null);
    meSettingLlView = null;
    meAboutLlView.setOnClickListener(null);
    meAboutLlView = null;

    // Cleared last, so the check at the top rejects any later call.
    this.target = null;
  }
}
