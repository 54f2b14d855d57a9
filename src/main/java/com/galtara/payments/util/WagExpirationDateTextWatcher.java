package com.galtara.payments.util;

import android.widget.EditText;

/**
 * Keeps an expiration field as MM/yy: at most four digits, with the slash after the month.
 * Screens may override afterTextChanged to add their own handling.
 */
public class WagExpirationDateTextWatcher extends WagCreditCardNumberTextWatcher {

    public WagExpirationDateTextWatcher(EditText editText) {
        super(editText);
    }

    @Override
    protected String format(String digits) {
        if (digits.length() > 4) {
            digits = digits.substring(0, 4);
        }
        // The slash appears only from the third digit on, e.g. "1227" becomes "12/27", "12" stays
        // "12", and "122799" is cut to "12/27".
        return digits.length() > 2 ? digits.substring(0, 2) + "/" + digits.substring(2) : digits;
    }
}
