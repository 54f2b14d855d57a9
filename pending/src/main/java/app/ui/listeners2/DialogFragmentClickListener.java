/*
 * Routes a view click to a static click handler on one of many owner classes, chosen by an integer
 * fixed when the listener is built. The listener keeps the owner as an untyped object, along with
 * the action number. On each click the switch casts the owner to the class tied to that number and
 * passes it, with the clicked view, to that class's static handler. Both fields are final and
 * nothing else is stored, so one instance always targets the same handler.
 */
package app.ui.listeners2;

import android.view.View;

import co.lorbemex.android.app.call.deflection.CallDeflectionDialogFragment;
import co.lorbemex.android.app.call.scheduled.confirm.ScheduleConfirmDialogFragment;
import co.lorbemex.android.app.call.scheduled.timepicker.ScheduleTimePickerFragment;
import co.lorbemex.android.app.csat.rating.CsatRatingDialogFragment;
import co.lorbemex.android.app.error.AlertDialogFragment;
import co.lorbemex.android.app.error.ConnectivityDialogFragment;
import co.lorbemex.android.app.survey.rating.SurveyFragment;
import co.lorbemex.android.app.survey.success.SurveySuccessFragment;
import co.lorbemex.android.clean.presentation.menu.MenuFragment;
import co.lorbemex.android.clean.presentation.psa.PsaFragment;
import co.lorbemex.android.d9;
import co.lorbemex.android.l4;
import co.lorbemex.android.m4;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageModalViewFactory;
import com.braze.ui.inappmessage.views.InAppMessageModalView;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.lanvaria.wagandroid554504.adapters.DogsListV2Adapter;
import com.lanvaria.wagandroid554504.ui.activity.editprofilefields.EditAddress;
import com.lanvaria.wagandroid554504.ui.activity.editprofilefields.EditEmail;
import com.lanvaria.wagandroid554504.ui.activity.editprofilefields.EditName;
import com.lanvaria.wagandroid554504.ui.activity.editprofilefields.EditPhoneNumber;
import com.lanvaria.wagandroid554504.ui.activity.editprofilefields.EditVetInfo;
import com.lanvaria.wagandroid554504.ui.activity.gallery.GalleryViewerActivity;
import com.lanvaria.wagandroid554504.ui.badges.WalkerSelectableBadgesViewHolder;
import com.lanvaria.wagandroid554504.ui.fragments.DogProfileFragment;
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.DuplicateBookingDialogFragment;
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.PromotedWalkerFaqBottomSheet;
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.SocialSharingBottomSheetDialogFragment;
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.service.cancellation.prevention.ServiceCancellationPreventionDialogFragment;

import kotlin.jvm.functions.Function0;

/**
 * Forwards a click to the handler of one of many owner types, chosen by {@code action}.
 */
public final class DialogFragmentClickListener implements View.OnClickListener {
    /**
     * Object is used because the owner's type depends on the action. The field must hold the exact
     * type that its case casts to.
     */
    public final Object fragment;
    /**
     * Values 0 to 28 each select one named case, and any other value, negative or larger, runs the
     * default branch.
     */
    public final int action;

    /**
     * Callers pick the action number to match the owner they pass. The number-to-type mapping
     * exists only in the switch below, so renumbering a case breaks every caller that relies on
     * it.
     */
    public DialogFragmentClickListener(Object fragment, int action) {
        // Both fields are assigned once here and never change, so sending a click to a different
        // handler means creating a new listener rather than changing this one.
        this.action = action;
        this.fragment = fragment;
    }

    /**
     * Android calls this when the view this listener is attached to is clicked, and that same view
     * is forwarded unchanged as the second argument to whichever handler runs.
     */
    @Override
    public final void onClick(View view) {
        // A mismatched owner throws ClassCastException only when the click happens.
        switch (action) {
            // Trace: with action 0 and a CallDeflectionDialogFragment owner, the cast succeeds and
            // that class's static a receives the owner and the view; passing any other owner type
            // with 0 fails at the cast.
            case 0: {
                CallDeflectionDialogFragment.a(((CallDeflectionDialogFragment) fragment), view);

                // Each break stops fall-through; without it the next case would cast the same
                // owner to a different class and throw, after the first handler had already run.
                break;
            }
            case 1: {
                ScheduleConfirmDialogFragment.a(((ScheduleConfirmDialogFragment) fragment), view);

                break;
            }
            case 2: {
                ScheduleTimePickerFragment.a(((ScheduleTimePickerFragment) fragment), view);

                break;
            }
            case 3: {
                CsatRatingDialogFragment.a(((CsatRatingDialogFragment) fragment), view);

                break;
            }
            case 4: {
                AlertDialogFragment.a(((AlertDialogFragment) fragment), view);

                break;
            }
            case 5: {
                ConnectivityDialogFragment.a(((ConnectivityDialogFragment) fragment), view);

                break;
            }
            case 6: {
                SurveyFragment.a(((SurveyFragment) fragment), view);

                break;
            }
            case 7: {
                SurveySuccessFragment.a(((SurveySuccessFragment) fragment), view);

                break;
            }
            case 8: {
                // The handler name differs from class to class (c here, a above), so adding a case
                // means looking up the exact static method on the owner's class.
                MenuFragment.c(((MenuFragment) fragment), view);

                break;
            }
            case 9: {
                PsaFragment.onNextButtonClicked(((PsaFragment) fragment), view);

                break;
            }
            case 10: {
                // Cases 10 to 12 follow the same cast-then-call pattern, each calling the static a
                // of the class it casts to.
                d9.a(((d9) fragment), view);

                break;
            }
            case 11: {
                l4.a(((l4) fragment), view);

                break;
            }
            case 12: {
                m4.a(((m4) fragment), view);

                break;
            }
            case 13: {
                // Cases 13 to 15 take owners from the Braze in-app message library rather than app
                // fragments, each with its own handler name: e, a and d.
                DefaultInAppMessageViewWrapper.e(((DefaultInAppMessageViewWrapper) fragment), view);

                break;
            }
            case 14: {
                DefaultInAppMessageModalViewFactory.a(((DefaultInAppMessageModalViewFactory) fragment), view);

                break;
            }
            case 15: {
                InAppMessageModalView.d(((InAppMessageModalView) fragment), view);

                break;
            }
            case 16: {
                // The owner here must be a MaterialDatePicker or a subclass, since the cast checks
                // only that the runtime class is assignable.
                MaterialDatePicker.b(((MaterialDatePicker) fragment), view);

                break;
            }
            case 17: {
                // Here the owner is a Function0 rather than a fragment. The view holder's static
                // handler receives it.
                DogsListV2Adapter.DogListV2ButtonViewHolder.onAddDogButtonClick(((Function0) fragment), view);

                break;
            }
            case 18: {
                // Cases 18 to 21 call onSaveClicked while case 22 calls onSaveClick, so the method
                // names are not uniform even within this group.
                EditAddress.onSaveClicked(((EditAddress) fragment), view);

                break;
            }
            case 19: {
                EditEmail.onSaveClicked(((EditEmail) fragment), view);

                break;
            }
            case 20: {
                EditName.onSaveClicked(((EditName) fragment), view);

                break;
            }
            case 21: {
                EditPhoneNumber.onSaveClicked(((EditPhoneNumber) fragment), view);

                break;
            }
            case 22: {
                EditVetInfo.onSaveClick(((EditVetInfo) fragment), view);

                break;
            }
            case 23: {
                // Despite the field's name, this owner is an activity, and case 24 below takes a
                // view holder; the cast checks only the runtime class.
                GalleryViewerActivity.onCloseClick(((GalleryViewerActivity) fragment), view);

                break;
            }
            case 24: {
                WalkerSelectableBadgesViewHolder.handleBadgeClick(((WalkerSelectableBadgesViewHolder) fragment), view);

                break;
            }
            case 25: {
                DogProfileFragment.onViewClicked(((DogProfileFragment) fragment), view);

                break;
            }
            case 26: {
                // Case 26 and the default branch both call an onButtonClicked, but on different
                // classes, so the action number, not the method name, decides which one runs.
                DuplicateBookingDialogFragment.onButtonClicked(((DuplicateBookingDialogFragment) fragment), view);

                break;
            }
            case 27: {
                PromotedWalkerFaqBottomSheet.dismissOnClick(((PromotedWalkerFaqBottomSheet) fragment), view);

                break;
            }
            case 28: {
                // A new case numbered 29 or higher would take that number away from the default
                // branch, breaking any caller that passes it with a
                // ServiceCancellationPreventionDialogFragment.
                SocialSharingBottomSheetDialogFragment.onCloseClick(((SocialSharingBottomSheetDialogFragment) fragment), view);

                break;
            }
            default: {
                // Every value not listed above, including 29 and out-of-range numbers, ends here.
                // The owner must then be a ServiceCancellationPreventionDialogFragment.
                ServiceCancellationPreventionDialogFragment.onButtonClicked(((ServiceCancellationPreventionDialogFragment) fragment), view);

                break;
            }
        }
    }
}
