/*
 * Acts as one click listener shared by eight different fragment types. The field is held as a
 * plain Fragment, and each branch casts it to the type that its handler expects. The selector and
 * the fragment therefore have to be paired correctly when the listener is built.
 */
package com.galtara.owner.ui.fragment.dialogfragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.galtara.owner.ui.fragment.magiclogin.EmailOrPhoneSignInFragment;
import com.galtara.owner.ui.fragment.magiclogin.PasswordSignInFragment;
import com.galtara.owner.ui.fragment.service.inprogress.BaseServiceInProgressFragment;

public final class FragmentDispatchClickListener implements View.OnClickListener {
    public final int selector;
    /**
     * Its runtime type must match the selector's branch, for example a
     * GiveWalkGetWalkDialogFragment for 0. A mismatch throws ClassCastException only when the view
     * is clicked, not when the listener is built.
     */
    public final Fragment fragment;

    public FragmentDispatchClickListener(Fragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        int selector = this.selector;
        Fragment fragment = this.fragment;
        // Each case casts and then calls a static handler with the fragment and the view. Example:
        // selector 4 requires a WagCreditsDialogFragment and calls its onOkayClicked.
        switch (selector) {
            case 0:
                GiveWalkGetWalkDialogFragment.onGotItClicked((GiveWalkGetWalkDialogFragment) fragment, view);
                return;
            case 1:
                MultipleServicesBottomSheetDialogFragment.dismissOnClick((MultipleServicesBottomSheetDialogFragment) fragment, view);
                return;
            case 2:
                PreferredWalkerBottomSheetDialogFragment.onSubmitButtonClick((PreferredWalkerBottomSheetDialogFragment) fragment, view);
                return;
            case 3:
                ServiceSelectionDialogFragment.skipClicked((ServiceSelectionDialogFragment) fragment, view);
                return;
            case 4:
                WagCreditsDialogFragment.onOkayClicked((WagCreditsDialogFragment) fragment, view);
                return;
            case 5:
                EmailOrPhoneSignInFragment.onContinueButtonClick((EmailOrPhoneSignInFragment) fragment, view);
                return;
            case 6:
                PasswordSignInFragment.onSignButtonClick((PasswordSignInFragment) fragment, view);
                return;
            // Catches 7 and every unlisted value, so the fragment must then be a
            // BaseServiceInProgressFragment.
            default:
                BaseServiceInProgressFragment.dispatchContactButtonClick32((BaseServiceInProgressFragment) fragment, view);
                return;
        }
    }
}
