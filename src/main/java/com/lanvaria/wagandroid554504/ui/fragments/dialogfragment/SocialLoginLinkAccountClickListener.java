/*
 * Dispatches clicks in the social-login account-linking dialog to the fragment's static primary or
 * secondary handler. The id fixed at construction chooses which, and the held fragment and the
 * clicked view are passed on.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dialogfragment;

import android.view.View;

public final class SocialLoginLinkAccountClickListener implements View.OnClickListener {
    public final int id;
    public final SocialLoginLinkAccountDialogFragment fragment;

    public SocialLoginLinkAccountClickListener(SocialLoginLinkAccountDialogFragment socialLoginLinkAccountDialogFragment, int id) {
        this.id = id;
        this.fragment = socialLoginLinkAccountDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 goes to the primary handler; default sends every other value, such as 1, to the
        // secondary one.
        switch (this.id) {
            case 0:
                SocialLoginLinkAccountDialogFragment.onPrimaryClick(this.fragment, view);
                return;
            default:
                SocialLoginLinkAccountDialogFragment.onSecondaryClick(this.fragment, view);
                return;
        }
    }
}
