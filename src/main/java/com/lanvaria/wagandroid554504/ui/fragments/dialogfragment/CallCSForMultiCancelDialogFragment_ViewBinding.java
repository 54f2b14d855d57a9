/*
 * Wires CallCSForMultiCancelDialogFragment's call-now button and don't-cancel text to views from
 * the source layout. Clicks on both go to the fragment's onViewClicked along with the clicked
 * view, whose id decides the action. unbind nulls both fragment fields, detaches the listeners
 * through the view references kept here, and throws if called a second time.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dialogfragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.wagandroid554504.R;

public class CallCSForMultiCancelDialogFragment_ViewBinding implements Unbinder {
  public CallCSForMultiCancelDialogFragment target;

  public View callNowView;

  public View dontCancelView;

  public CallCSForMultiCancelDialogFragment_ViewBinding(
      final CallCSForMultiCancelDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.call_now_button, "field 'mCallNowButton' and method 'onViewClicked'");
    target.mCallNowButton = Utils.castView(view, R.id.call_now_button, "field 'mCallNowButton'", Button.class);
    callNowView = view;
    // Debouncing drops a quick repeat tap, so one fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dont_cancel_textview, "field 'mDontCancelTextview' and method 'onViewClicked'");
    target.mDontCancelTextview = Utils.castView(view, R.id.dont_cancel_textview, "field 'mDontCancelTextview'", TextView.class);
    dontCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CallCSForMultiCancelDialogFragment target = this.target;
    // A cleared target means this binding was already released, and a second call fails here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mCallNowButton = null;
    target.mDontCancelTextview = null;

    // The fragment's fields are already null at this point, so these stored references are what
    // make removing the listeners possible.
    callNowView.setOnClickListener(null);
    callNowView = null;
    dontCancelView.setOnClickListener(null);
    dontCancelView = null;
  }
}
