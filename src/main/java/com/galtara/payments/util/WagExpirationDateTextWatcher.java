package com.galtara.payments.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an expiration field as MM/yy: at most four digits, with the slash after the month.
 * Screens may override afterTextChanged to add their own handling.
 */
public class WagExpirationDateTextWatcher implements TextWatcher {
    protected final EditText editText;
    private boolean formatting;

    public WagExpirationDateTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        formatting = true;
        String digits = s.toString().replaceAll("\\D", "");
        if (digits.length() > 4) {
            digits = digits.substring(0, 4);
        }
        String formatted = digits.length() > 2 ? digits.substring(0, 2) + "/" + digits.substring(2) : digits;
        if (!formatted.equals(s.toString())) {
            s.replace(0, s.length(), formatted);
        }
        formatting = false;
    }
}
