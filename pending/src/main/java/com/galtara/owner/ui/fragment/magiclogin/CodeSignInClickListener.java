/*
 * Routes clicks from CodeSignInFragment's buttons to its static handlers: id 0 goes to sign-in and
 * any other id to resending the code, with the fragment and clicked view passed through unchanged.
 */
package com.galtara.owner.ui.fragment.magiclogin;

import android.view.View;

public final class CodeSignInClickListener implements View.OnClickListener {
    // Selects which fragment handler runs on click.
    public final int actionId;
    public final CodeSignInFragment fragment;

    public CodeSignInClickListener(CodeSignInFragment codeSignInFragment, int i) {
        this.actionId = i;
        this.fragment = codeSignInFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                CodeSignInFragment.onSignInClicked(this.fragment, view);
                return;
            // Every id but 0 ends up in the resend handler.
            default:
                CodeSignInFragment.onResendCodeClicked(this.fragment, view);
                return;
        }
    }
}
