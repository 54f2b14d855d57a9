package com.lanvaria.wagandroid554504.ui.component;

import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import com.lanvaria.wagandroid554504.R;

/** Checks the e-mail field when it loses focus and marks it when the address is not valid. */
public class WagEmailTextWatcher implements View.OnFocusChangeListener {
    private final EditText editText;

    public WagEmailTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Checks only when focus leaves the field.
        if (hasFocus || editText == null) return;
        String email = editText.getText().toString().trim();
        // Empty text clears the error instead of flagging it; the text is trimmed before matching.
        editText.setError(!email.isEmpty() && !Patterns.EMAIL_ADDRESS.matcher(email).matches()
                ? editText.getContext().getString(R.string.error_email_invalid) : null);
    }
}
