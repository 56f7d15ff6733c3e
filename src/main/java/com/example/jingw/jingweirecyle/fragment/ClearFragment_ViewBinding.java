package com.example.jingw.jingweirecyle.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;

/**
 * Wires the four entries of ClearFragment to OnClick. None of them is a field, so unbind only
 * detaches the listeners.
 */
public class ClearFragment_ViewBinding<T extends ClearFragment> implements Unbinder {
  protected T target;

  /**
   * Each entry is kept so unbind can remove its click listener.
   */
  private View recoverLlView;

  private View exchangeLlView;

  private View recoverRecordLlView;

  private View exchangeRecordLlView;

  @UiThread
  public ClearFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the text names the method that needs it.
    view = Utils.findRequiredView(source, R.id.recover_ll, "method 'OnClick'");
    recoverLlView = view;
    // The debouncing listener drops a repeat tap, so a double tap starts one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exchange_ll, "method 'OnClick'");
    exchangeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recover_record_ll, "method 'OnClick'");
    recoverRecordLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exchange_record_ll, "method 'OnClick'");
    exchangeRecordLlView = view;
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
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    recoverLlView.setOnClickListener(null);
    recoverLlView = null;
    exchangeLlView.setOnClickListener(null);
    exchangeLlView = null;
    recoverRecordLlView.setOnClickListener(null);
    recoverRecordLlView = null;
    exchangeRecordLlView.setOnClickListener(null);
    exchangeRecordLlView = null;

    this.target = null;
  }
}
