/*
 * Binds a WagCreditsInfoDialog to its content view. The constructor looks up five required views
 * (the list, the expiring and package subtotals, the subtotal label and the total), casts each to
 * its declared type and stores it on the dialog. It then wires the dismiss and contact-support
 * buttons to the dialog's handlers. unbind reverses this: it nulls the dialog's view fields,
 * removes both click listeners and drops the binding's own references.
 */
package com.lanvaria.wagandroid554504.ui.payments;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lanvaria.wagandroid554504.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WagCreditsInfoDialog_ViewBinding implements Unbinder {
  public WagCreditsInfoDialog target;

  /**
   * Held only so unbind can remove its listener, since the dialog has no field for this button.
   */
  public View dismissButton;

  public View contactSupportButton;

  public WagCreditsInfoDialog_ViewBinding(final WagCreditsInfoDialog target, View source) {
    this.target = target;

    // Each lookup fails with an exception quoting the field name if the id is absent or the view
    // has another type.
    target.list = Utils.castView(Utils.findRequiredView(source, R.id.listview, "field 'list'"), R.id.listview, "field 'list'", ListView.class);
    target.expiringSubtotal = Utils.castView(Utils.findRequiredView(source, R.id.credits_dialog_credits_expiring_subtotal_textview, "field 'expiringSubtotal'"), R.id.credits_dialog_credits_expiring_subtotal_textview, "field 'expiringSubtotal'", TextView.class);
    target.subtotalLabel = Utils.castView(Utils.findRequiredView(source, R.id.credits_dialog_package_subtotal_label, "field 'subtotalLabel'"), R.id.credits_dialog_package_subtotal_label, "field 'subtotalLabel'", TextView.class);
    target.subtotal = Utils.castView(Utils.findRequiredView(source, R.id.credits_dialog_package_subtotal_textview, "field 'subtotal'"), R.id.credits_dialog_package_subtotal_textview, "field 'subtotal'", TextView.class);
    target.total = Utils.castView(Utils.findRequiredView(source, R.id.credits_dialog_total_textview, "field 'total'"), R.id.credits_dialog_total_textview, "field 'total'", TextView.class);

    View view;
    view = Utils.findRequiredView(source, R.id.credits_dialog_dismiss_button, "method 'onDismissClicked'");
    dismissButton = view;
    // Debounced, so a rapid double tap dismisses only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onDismissClicked();
      }
    });

    view = Utils.findRequiredView(source, R.id.credits_dialog_contact_support_button, "method 'onContactSupportClicked'");
    contactSupportButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onContactSupportClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WagCreditsInfoDialog target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.expiringSubtotal = null;
    target.subtotalLabel = null;
    target.subtotal = null;
    target.total = null;

    // Listeners are removed before the references go, so taps after unbind no longer reach the
    // dialog.
    dismissButton.setOnClickListener(null);
    dismissButton = null;
    contactSupportButton.setOnClickListener(null);
    contactSupportButton = null;
  }
}
