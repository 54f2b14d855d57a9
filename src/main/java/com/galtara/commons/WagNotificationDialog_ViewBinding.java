/*
 * Fills WagNotificationDialog's five view fields by finding each required view by id in the
 * inflated layout and casting it where a subtype is needed. Both buttons get debouncing click
 * listeners that call the dialog's positive and negative handlers. unbind nulls every field,
 * removes both listeners, and throws if called a second time.
 */
package com.galtara.commons;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class WagNotificationDialog_ViewBinding implements Unbinder {
  private WagNotificationDialog target;

  /**
   * view63c holds the positive button and view63b the negative one; both are kept so unbind can
   * detach their click listeners after the dialog's fields are cleared.
   */
  private View view63c;

  private View view63b;

  public WagNotificationDialog_ViewBinding(final WagNotificationDialog target, View source) {
    this.target = target;

    target.title = Utils.castView(Utils.findRequiredView(source, R.id.wag_dialog_title, "field 'title'"), R.id.wag_dialog_title, "field 'title'", TextView.class);
    // divider is declared as a plain View, so no cast is needed.
    target.divider = Utils.findRequiredView(source, R.id.wag_dialog_divider, "field 'divider'");
    target.message = Utils.castView(Utils.findRequiredView(source, R.id.wag_dialog_message, "field 'message'"), R.id.wag_dialog_message, "field 'message'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.wag_dialog_positive_button, "field 'positiveButton' and method 'onPositiveButtonClicked'");
    target.positiveButton = Utils.castView(view, R.id.wag_dialog_positive_button, "field 'positiveButton'", Button.class);
    view63c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onPositiveButtonClicked();
      }
    });
    // The local view variable is reused for the negative button after the positive one has been
    // stored in view63c.
    view = Utils.findRequiredView(source, R.id.wag_dialog_negative_button, "field 'negativeButton' and method 'onNegativeButtonClicked'");
    target.negativeButton = Utils.castView(view, R.id.wag_dialog_negative_button, "field 'negativeButton'", Button.class);
    view63b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onNegativeButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WagNotificationDialog target = this.target;
    // target is nulled by the first unbind, so a repeated call fails with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.divider = null;
    target.message = null;
    target.positiveButton = null;
    target.negativeButton = null;

    view63c.setOnClickListener(null);
    view63c = null;
    view63b.setOnClickListener(null);
    view63b = null;
  }
}
