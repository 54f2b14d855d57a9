/*
 * Binds a CustomNotificationDialogFragment's title, message, OK view and dismiss button to the
 * source layout. Only okBtn gets a listener, which calls onOkClicked; dismissBtn is bound to a
 * field but gets no click listener here. unbind nulls all four fields and removes that single
 * listener.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dialogfragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.wagandroid554504.R;

public class CustomNotificationDialogFragment_ViewBinding implements Unbinder {
  public CustomNotificationDialogFragment target;

  public View okView;

  public CustomNotificationDialogFragment_ViewBinding(
      final CustomNotificationDialogFragment target, View source) {
    this.target = target;

    View view;
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.message = Utils.castView(Utils.findRequiredView(source, R.id.message, "field 'message'"), R.id.message, "field 'message'", TextView.class);
    view = Utils.findRequiredView(source, R.id.okBtn, "field 'button' and method 'onOkClicked'");
    // okBtn is cast to TextView; a Button under that id also passes, since Button extends
    // TextView.
    target.button = Utils.castView(view, R.id.okBtn, "field 'button'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkClicked();
      }
    });
    // dismissBtn must be a Button, or the cast fails with the quoted description.
    target.dismissButton = Utils.castView(Utils.findRequiredView(source, R.id.dismissBtn, "field 'dismissButton'"), R.id.dismissBtn, "field 'dismissButton'", Button.class);
  }

  @Override
  public void unbind() {
    CustomNotificationDialogFragment target = this.target;
    if (target == null) {
      // A repeated unbind finds target already null and throws.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.title = null;
    target.message = null;
    target.button = null;
    target.dismissButton = null;

    // okView is the only view whose listener this binding set, so it is the only one cleared.
    okView.setOnClickListener(null);
    okView = null;
  }
}
