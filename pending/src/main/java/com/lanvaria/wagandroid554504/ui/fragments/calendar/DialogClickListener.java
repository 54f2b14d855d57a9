/*
 * Lets one listener class serve many dialogs. Each instance pairs a target object with an integer
 * selector fixed at construction, and onClick uses the selector to pick which handler receives the
 * dialog and the clicked button index. Nothing checks the pair until a click arrives, so whoever
 * creates the listener must pass a matching target.
 */
package com.lanvaria.wagandroid554504.ui.fragments.calendar;

import android.content.DialogInterface;

import com.lanvaria.wagandroid554504.ui.fragments.dogmanager.DogAddDetailFragment;
import com.lanvaria.wagandroid554504.ui.fragments.dogmanager.DogInfoFragment;
import com.galtara.owner.ui.activity.booking.BaseRebookRequestDetailActivity;
import com.galtara.owner.ui.activity.booking.BaseWalkDropInCreateCustomServiceActivity;
import com.galtara.owner.ui.activity.booking.walk.RebookWalkDetailsActivity;
import com.galtara.owner.ui.activity.speciality.services.booking.BaseCreateCustomServiceActivity;
import com.galtara.owner.ui.activity.speciality.services.booking.RebookCustomServiceDetailsActivity;
import com.galtara.owner.ui.fragment.magiclogin.CodeSignInFragment;
import com.galtara.owner.ui.fragment.magiclogin.PasswordSignInFragment;
import com.galtara.owner.ui.fragment.pastcaregivers.PreferredAndPastCaregiverBaseFragment;

/**
 * Routes dialog button clicks to a static handler chosen by selector. Target must be an instance
 * of the class that matches that selector.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Read on every click to pick the branch; 0 through 9 name explicit handlers, and every other
     * value, including negatives, takes the default branch.
     */
    public final int selector;
    /**
     * Kept as Object with no type check here, so a wrong type is only found when onClick casts it.
     */
    public final Object target;

    /**
     * Argument order is target first, selector second; neither is validated, so new
     * DialogClickListener(fragment, 2) needs fragment to be a DogInfoFragment.
     */
    public DialogClickListener(Object obj, int i) {
        this.selector = i;
        target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i) {
        int selector = this.selector;
        Object target = this.target;
        // Each case casts target to its own class, so a mismatched target and selector pair throws
        // ClassCastException. Any value outside 0 to 9 falls through to the caregiver sort
        // handler. The dialog and the button index are passed through unchanged.
        switch (selector) {
            case 0:
                DatePickerFragment.onRenderErrorDialogClick((DatePickerFragment) target, dialog, i);
                return;
            case 1:
                DogAddDetailFragment.onForwardAvatarOptionDialogClick((DogAddDetailFragment) target, dialog, i);
                return;
            case 2:
                ((DogInfoFragment) target).onErrorDialogClick(dialog, i);
                return;
            case 3:
                BaseRebookRequestDetailActivity.onAddDisclaimerCheckBoxDialogClick((BaseRebookRequestDetailActivity) target, dialog, i);
                return;
            case 4:
                BaseWalkDropInCreateCustomServiceActivity.onEditDialogClick((BaseWalkDropInCreateCustomServiceActivity) target, dialog, i);
                return;
            case 5:
                RebookWalkDetailsActivity.onUpdateButtonDialogClick((RebookWalkDetailsActivity) target, dialog, i);
                return;
            case 6:
                BaseCreateCustomServiceActivity.onEditDialogClick((BaseCreateCustomServiceActivity) target, dialog, i);
                return;
            case 7:
                RebookCustomServiceDetailsActivity.onUpdateButtonDialogClick((RebookCustomServiceDetailsActivity) target, dialog, i);
                return;
            case 8:
                CodeSignInFragment.onRenderErrorDialogClick((CodeSignInFragment) target, dialog, i);
                return;
            case 9:
                PasswordSignInFragment.onRenderErrorDialogClick((PasswordSignInFragment) target, dialog, i);
                return;
            default:
                // For example, selector 10 or -1 reaches this branch, so the target must then be a
                // PreferredAndPastCaregiverBaseFragment.
                PreferredAndPastCaregiverBaseFragment.onRenderSortSelectMethodDialogClick((PreferredAndPastCaregiverBaseFragment) target, dialog, i);
                return;

        }
    }

}
