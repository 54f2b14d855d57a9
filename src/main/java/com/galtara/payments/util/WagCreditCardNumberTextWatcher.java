package com.galtara.payments.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps a card number field as digits in groups of four ("4242 4242 4242 4242"). Screens may
 * override afterTextChanged to add their own handling.
 */
public class WagCreditCardNumberTextWatcher implements TextWatcher {
    protected final EditText editText;
    private boolean formatting;

    public WagCreditCardNumberTextWatcher(EditText editText) {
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
        // replace() below calls this watcher again; the flag makes that nested call return at
        // once.
        if (formatting) {
            return;
        }
        formatting = true;
        // Non-digits, including the old spaces, are stripped and the groups rebuilt, e.g.
        // "4242-42" becomes "4242 42".
        String formatted = format(s.toString().replaceAll("\\D", ""));
        // An unchanged text is left alone, which avoids an edit and the watcher callbacks it would
        // fire.
        if (!formatted.equals(s.toString())) {
            s.replace(0, s.length(), formatted);
        }
        formatting = false;
    }

    /** The field's text for the digits typed so far. */
    protected String format(String digits) {
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // A space goes before every fourth digit after the first. No length limit applies
            // here.
            if (i > 0 && i % 4 == 0) {
                grouped.append(' ');
            }
            grouped.append(digits.charAt(i));
        }
        return grouped.toString();
    }
}
