/*
 * Binds PastBalanceDialog's widget fields and click handlers to views in its inflated layout, and
 * undoes both in unbind. The constructor looks up each required id, casts it to the declared
 * widget type and attaches debouncing click listeners that call the dialog's handler methods; the
 * clickable views are kept so unbind can detach their listeners. unbind works once, since it
 * clears the target first and a second call throws.
 */
package com.galtara.payments.pastbalance;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.galtara.payments.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PastBalanceDialog_ViewBinding implements Unbinder {
  private PastBalanceDialog target;

  private View tryAnotherCardView;

  private View addNewCardView;

  private View closeButtonView;

  public PastBalanceDialog_ViewBinding(PastBalanceDialog target, View source) {
    this.target = target;

    // Fails with the quoted field name in its message if the id is absent or the view is not a
    // TextView.
    target.message = Utils.castView(
        Utils.findRequiredView(source, R.id.message_text_view, "field 'message'"), R.id.message_text_view, "field 'message'", TextView.class);
    target.balance = Utils.castView(
        Utils.findRequiredView(source, R.id.past_due_balance_amount, "field 'balance'"), R.id.past_due_balance_amount, "field 'balance'", TextView.class);
    target.retryCard = Utils.castView(
        Utils.findRequiredView(source, R.id.retry_button, "field 'retryCard'"), R.id.retry_button, "field 'retryCard'", Button.class);
    View view;
    view = Utils.findRequiredView(source, R.id.try_another_card_button, "field 'tryAnotherCard' and method 'onTryAnotherCardClicked'");
    target.tryAnotherCard = Utils.castView(
            view, R.id.try_another_card_button, "field 'tryAnotherCard'", Button.class);
    tryAnotherCardView = view;
    // Debouncing drops rapid repeat taps, so a double tap does not launch the card selector twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTryAnotherCardClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_new_card_button, "field 'addNewCard' and method 'onAddNewCardClicked'");
    target.addNewCard = Utils.castView(
        view, R.id.add_new_card_button, "field 'addNewCard'", Button.class);
    addNewCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddNewCardClicked();
      }
    });

    // The close button gets a click handler but no field on the dialog.
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onCloseClicked'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PastBalanceDialog target = this.target;
    // Clearing target first makes a repeated unbind fail fast instead of touching null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
    target.balance = null;
    target.retryCard = null;
    target.tryAnotherCard = null;
    target.addNewCard = null;

    // Listeners are removed so the views stop holding references back to the dialog.
    tryAnotherCardView.setOnClickListener(null);
    tryAnotherCardView = null;
    addNewCardView.setOnClickListener(null);
    addNewCardView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
