/*
 * Connects PersonInfoActivity's annotated view fields to views found in a source tree and routes
 * toolbar-back clicks to its OnClick method. The constructor finds each view by id, casts it to
 * the field's type and stores it in the target. The back view also gets a debouncing click
 * listener. unbind reverses this by nulling the fields, detaching the listener and dropping the
 * target, and a second unbind throws.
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

public class PersonInfoActivity_ViewBinding<T extends PersonInfoActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as its "already cleared"
   * marker.
   */
  protected T target;

  /**
   * Held separately so unbind can still remove the listener after the target's toolbarBack field
   * has been nulled.
   */
  private View toolbarBackView;

  @UiThread
  public PersonInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'OnClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.personTelTv = Utils.findRequiredViewAsType(source, R.id.person_tel_tv, "field 'personTelTv'", TextView.class);
    target.personIdentityTv = Utils.findRequiredViewAsType(source, R.id.person_identity_tv, "field 'personIdentityTv'", TextView.class);
    target.personDeptTv = Utils.findRequiredViewAsType(source, R.id.person_dept_tv, "field 'personDeptTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise hit the already-nulled
    // toolbarBackView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.personTelTv = null;
    target.personIdentityTv = null;
    target.personDeptTv = null;

    // The listener holds a reference to target, so it is detached before the reference is dropped.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;

    this.target = null;
  }
}
