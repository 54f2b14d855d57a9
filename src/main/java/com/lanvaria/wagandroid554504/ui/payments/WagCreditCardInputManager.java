/*
 * One instance serves as both the TextWatcher and the focus listener of a card field, and it
 * writes its errors to the EditText it holds.
 */
package com.lanvaria.wagandroid554504.ui.payments;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.lanvaria.wagandroid554504.R;
import com.stripe.android.model.Card;

/**
 * Flags a card number field that is empty, or whose full number fails the card check; clears
 * the error once the field leaves focus with some text in it.
 */
public final class WagCreditCardInputManager implements TextWatcher, View.OnFocusChangeListener {
    private static final int MIN_CARD_DIGITS = 14;

    private EditText mEditText;

    public WagCreditCardInputManager(EditText editText) {
        mEditText = editText;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Only digits are counted, so spaces and dashes don't matter: "4242 4242 4242 4242" gives
        // 16 digits. Non-empty text under 14 digits leaves any earlier error as it is.
        String digits = editable.toString().replaceAll("\\D", "");
        if (digits.isEmpty()) {
            mEditText.setError(mEditText.getContext().getString(R.string.error_empty));
        } else if (digits.length() >= MIN_CARD_DIGITS && !Card.create(digits, 1, 2100, "").validateNumber()) {
            mEditText.setError(mEditText.getContext().getString(R.string.error_card_number_is_invalid));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            // The view that lost focus replaces the stored field, so later text errors go to it.
            // This check uses trimmed text, so any non-blank text clears the error.
            mEditText = (EditText) view;
            if (mEditText.getText().toString().trim().isEmpty()) {
                mEditText.setError(mEditText.getContext().getString(R.string.error_empty));
            } else {
                mEditText.setError(null);
            }
        }
    }
}
