/*
 * Dispatches keyboard editor actions from a text field to either CodeSignInFragment or
 * PasswordSignInFragment and returns that handler's boolean, which TextView reads as whether the
 * action was consumed.
 */
package com.galtara.owner.ui.fragment.magiclogin;

import android.view.KeyEvent;
import android.widget.TextView;

import com.lanvaria.wagandroid554504.ui.fragments.BaseFragment;

public final class BaseFragmentEditorActionListener implements TextView.OnEditorActionListener {
    // Selects which fragment handles the editor action; the fragment is cast accordingly.
    public final int actionId;
    public final BaseFragment fragment;

    public BaseFragmentEditorActionListener(BaseFragment baseFragment, int i) {
        this.actionId = i;
        this.fragment = baseFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // The stored BaseFragment is downcast per id, so id 0 must be paired with a
        // CodeSignInFragment and any other id with a PasswordSignInFragment. A mismatch throws
        // ClassCastException when the key is pressed, not when the listener is built.
        switch (this.actionId) {
            case 0:
                return CodeSignInFragment.onCodeEditorAction((CodeSignInFragment) this.fragment, textView, i, keyEvent);
            default:
                return PasswordSignInFragment.onPasswordEditorAction((PasswordSignInFragment) this.fragment, textView, i, keyEvent);
        }
    }
}
