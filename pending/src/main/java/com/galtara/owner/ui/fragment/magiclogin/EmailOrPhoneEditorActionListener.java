/*
 * Hands editor actions from EmailOrPhoneSignInFragment's text fields to its email or phone
 * handler, chosen by the constructor's integer, and returns the handler's result as the consumed
 * flag TextView expects.
 */
package com.galtara.owner.ui.fragment.magiclogin;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EmailOrPhoneEditorActionListener implements TextView.OnEditorActionListener {
    // Selects which fragment handler processes the editor action.
    public final int actionId;
    public final EmailOrPhoneSignInFragment fragment;

    public EmailOrPhoneEditorActionListener(EmailOrPhoneSignInFragment emailOrPhoneSignInFragment, int i) {
        this.actionId = i;
        this.fragment = emailOrPhoneSignInFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (this.actionId) {
            case 0:
                return EmailOrPhoneSignInFragment.onEmailEditorAction(this.fragment, textView, i, keyEvent);
            // Any id other than 0 is treated as the phone field, so the email field must be wired
            // with 0.
            default:
                return EmailOrPhoneSignInFragment.onPhoneEditorAction(this.fragment, textView, i, keyEvent);
        }
    }
}
