/*
 * Binds AddCardActivity's views and integer resources by id and wires two text watchers that
 * forward afterTextChanged to the activity's focus-moving handlers. The constructor looks up each
 * view, failing if one is missing or of the wrong type, keeps the two edit texts and their
 * watchers so unbind can detach them, and reads the two input lengths from resources. unbind
 * clears the target's view fields and removes both watchers; a second unbind throws.
 */
package com.galtara.payments.add;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.galtara.payments.R;

import butterknife.internal.Utils;

/**
 * A {@link Unbinder} implementation for {@link AddCardActivity}
 */
public class AddCardActivity_ViewBinding implements Unbinder {
  private AddCardActivity target;

  private View cardNumberView;
  private TextWatcher cardNumberTextWatcher;
  private View expirationDateView;
  private TextWatcher expirationDateTextWatcher;


  public AddCardActivity_ViewBinding(AddCardActivity target) {
    // Uses the window's decor view as the lookup root, the same root the activity passes to
    // ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public AddCardActivity_ViewBinding(final AddCardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.addCreditCardNumberEditText,
        "field 'cardNumber' and method 'afterCreditCardTextChanged'");
    target.cardNumber = Utils.castView(view, R.id.addCreditCardNumberEditText,
        "field 'cardNumber'", EditText.class);
    // Kept so unbind can remove the watcher from the same view after the activity field is nulled.
    cardNumberView = view;
    // Only afterTextChanged is forwarded; the other two callbacks do nothing.
    cardNumberTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

      @Override
      public void onTextChanged(CharSequence sequence, int start, int before, int count) {}

      @Override
      public void afterTextChanged(Editable editable) {
        target.afterCreditCardTextChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(cardNumberTextWatcher);
    view = Utils.findRequiredView(source, R.id.addCreditCardExpirationEditText,
        "field 'expirationDate' and method 'afterExpirationDateChanged'");
    target.expirationDate = Utils.castView(view, R.id.addCreditCardExpirationEditText,
        "field 'expirationDate'", EditText.class);
    expirationDateView = view;
    expirationDateTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

      @Override
      public void onTextChanged(CharSequence sequence, int start, int before, int count) {}

      @Override
      public void afterTextChanged(Editable editable) {
        target.afterExpirationDateChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(expirationDateTextWatcher);
    // The CVV field and save button get no listeners, so only their fields are set.
    target.cvv = Utils.castView(Utils.findRequiredView(source, R.id.addCreditCardCvvEditText,
        "field 'cvv'"), R.id.addCreditCardCvvEditText, "field 'cvv'", EditText.class);
    target.submit = Utils.castView(Utils.findRequiredView(source, R.id.addCreditCardSaveButton,
        "field 'submit'"), R.id.addCreditCardSaveButton, "field 'submit'", Button.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // Both lengths are read once here, not on each text change.
    target.maxCardInputLength = res.getInteger(R.integer.max_credit_card_number_input_length);
    target.maxExpirationInputLength = res.getInteger(R.integer.required_exp_date_input_length);
  }

  @Override
  public void unbind() {
    AddCardActivity target = this.target;
    // The target is cleared right after this check, so a repeated unbind always reaches the
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardNumber = null;
    target.expirationDate = null;
    target.cvv = null;
    target.submit = null;

    ((TextView) cardNumberView).removeTextChangedListener(cardNumberTextWatcher);
    // The watcher is removed through the stored view reference, which is needed because
    // target.cardNumber has already been set to null.
    cardNumberTextWatcher = null;
    cardNumberView = null;
    ((TextView) expirationDateView).removeTextChangedListener(expirationDateTextWatcher);
    expirationDateTextWatcher = null;
    expirationDateView = null;
  }
}
