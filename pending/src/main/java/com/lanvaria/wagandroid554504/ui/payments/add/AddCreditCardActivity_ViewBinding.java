/*
 * Binds an AddCreditCardActivity to its inflated layout. It fills the activity's card-number,
 * expiration, CVV, scan-area and "or" view fields and forwards edits on the number and expiration
 * fields to the activity's after-change handlers. It routes save and scan-card taps to the
 * activity and loads two input-length limits from integer resources. The view, watcher and button
 * fields kept here exist so unbind can detach exactly the listeners it attached. unbind may run
 * only once, and afterwards the activity's view fields are null.
 */
package com.lanvaria.wagandroid554504.ui.payments.add;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lanvaria.wagandroid554504.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddCreditCardActivity_ViewBinding implements Unbinder {
  public AddCreditCardActivity target;

  /**
   * Kept as a plain View; unbind casts it back to TextView to remove the watcher.
   */
  public View cardNumberEditText;

  public TextWatcher cardNumberTextWatcher;

  public View expirationDateEditText;

  public TextWatcher expirationDateTextWatcher;

  public View saveButton;

  public View scanCardButton;

  public AddCreditCardActivity_ViewBinding(final AddCreditCardActivity target, View source) {
    this.target = target;

    View view;
    // This view backs both a field and a text-change method, so one lookup serves both. A missing
    // id fails with this description in the exception message.
    view = Utils.findRequiredView(source, R.id.addCreditCardNumberEditText, "field 'cardNumber' and method 'afterCreditCardTextChanged'");
    target.cardNumber = Utils.castView(view, R.id.addCreditCardNumberEditText, "field 'cardNumber'", EditText.class);
    cardNumberEditText = view;
    // Only afterTextChanged forwards to the activity; the other two callbacks exist because
    // TextWatcher requires them. The activity therefore sees each edit once, after the Editable
    // has changed.
    cardNumberTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterCreditCardTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(cardNumberTextWatcher);

    view = Utils.findRequiredView(source, R.id.addCreditCardExpirationEditText, "field 'expirationDate' and method 'afterExpirationDateChanged'");
    target.expirationDate = Utils.castView(view, R.id.addCreditCardExpirationEditText, "field 'expirationDate'", EditText.class);
    expirationDateEditText = view;
    expirationDateTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterExpirationDateChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(expirationDateTextWatcher);

    target.cvv = Utils.castView(Utils.findRequiredView(source, R.id.addCreditCardCvvEditText, "field 'cvv'"), R.id.addCreditCardCvvEditText, "field 'cvv'", EditText.class);
    target.scanView = Utils.castView(Utils.findRequiredView(source, R.id.scanView, "field 'scanView'"), R.id.scanView, "field 'scanView'", FrameLayout.class);
    target.or = Utils.castView(Utils.findRequiredView(source, R.id.or, "field 'or'"), R.id.or, "field 'or'", TextView.class);

    // The save button is looked up only for its click, so it is held here rather than set on the
    // activity.
    view = Utils.findRequiredView(source, R.id.addCreditCardSaveButton, "method 'onSaveClicked'");
    saveButton = view;
    // The debouncing listener drops taps that arrive in quick succession, so a fast double tap
    // calls onSaveClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onSaveClicked();
      }
    });

    view = Utils.findRequiredView(source, R.id.scanCard, "method 'onViewClicked'");
    scanCardButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // Both limits come from integer resources and are copied into the activity once, at bind time.
    target.maxCardInputLength = res.getInteger(R.integer.max_credit_card_number_input_length);
    target.maxExpirationInputLength = res.getInteger(R.integer.required_exp_date_input_length);
  }

  @Override
  public void unbind() {
    AddCreditCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The local copy of target keeps the activity reachable after this.target is nulled, so its
    // fields can still be cleared here.
    target.cardNumber = null;
    target.expirationDate = null;
    target.cvv = null;
    target.scanView = null;
    target.or = null;

    ((TextView) cardNumberEditText).removeTextChangedListener(cardNumberTextWatcher);
    cardNumberTextWatcher = null;
    cardNumberEditText = null;
    ((TextView) expirationDateEditText).removeTextChangedListener(expirationDateTextWatcher);
    expirationDateTextWatcher = null;
    expirationDateEditText = null;
    // Clearing the click listeners detaches taps from the activity before the view references are
    // released.
    saveButton.setOnClickListener(null);
    saveButton = null;
    scanCardButton.setOnClickListener(null);
    scanCardButton = null;
  }
}
