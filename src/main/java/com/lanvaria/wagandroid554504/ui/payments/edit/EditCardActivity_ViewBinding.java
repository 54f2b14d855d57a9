/*
 * Binds an EditCardActivity to its layout. It sets the activity's card-number text view,
 * expiration field and save button, forwards each finished change to the expiration text to
 * onExpirationDateChanged, and sends debounced save taps to onSaveCardClicked. It also copies the
 * required expiration input length from an integer resource. Here the card number is a plain
 * TextView with no watcher attached. unbind clears the three activity fields, removes the watcher
 * and click listener it added, and throws if called twice.
 */
package com.lanvaria.wagandroid554504.ui.payments.edit;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lanvaria.wagandroid554504.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EditCardActivity_ViewBinding implements Unbinder {
  public EditCardActivity target;

  /**
   * Typed as View; unbind casts it back to TextView to remove the watcher.
   */
  public View expirationDateEditText;

  public TextWatcher expirationDateTextWatcher;

  public View saveButton;

  public EditCardActivity_ViewBinding(final EditCardActivity target, View source) {
    this.target = target;

    target.cardNumberTextView = Utils.castView(Utils.findRequiredView(source, R.id.editCardNumberTextView, "field 'cardNumberTextView'"), R.id.editCardNumberTextView, "field 'cardNumberTextView'", TextView.class);

    View view;
    // One lookup feeds both the field and the watcher, and it fails with this description if the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.editCardExpirationEditText, "field 'expirationDateEditText' and method 'onExpirationDateChanged'");
    target.expirationDateEditText = Utils.castView(view, R.id.editCardExpirationEditText, "field 'expirationDateEditText'", EditText.class);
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
        target.onExpirationDateChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(expirationDateTextWatcher);

    // The save button is stored on the activity as a Button and is also kept here so its listener
    // can be cleared.
    view = Utils.findRequiredView(source, R.id.editCardSaveButton, "field 'saveButton' and method 'onSaveCardClicked'");
    target.saveButton = Utils.castView(view, R.id.editCardSaveButton, "field 'saveButton'", Button.class);
    saveButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onSaveCardClicked();
      }
    });

    // Copied once at bind time, and unbind leaves this value in place.
    target.expirationDateInputLength = source.getContext().getResources().getInteger(R.integer.required_exp_date_input_length);
  }

  @Override
  public void unbind() {
    EditCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardNumberTextView = null;
    target.expirationDateEditText = null;
    target.saveButton = null;

    ((TextView) expirationDateEditText).removeTextChangedListener(expirationDateTextWatcher);
    expirationDateTextWatcher = null;
    expirationDateEditText = null;
    saveButton.setOnClickListener(null);
    saveButton = null;
  }
}
