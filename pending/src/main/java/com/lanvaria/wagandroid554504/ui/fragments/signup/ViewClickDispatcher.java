/*
 * Serves as a single View.OnClickListener shared across many screens and adapters: each instance
 * holds a target object and an integer id, and on click casts the target to the type that id
 * expects and calls that type's static handler with the clicked view. The id and the target type
 * must agree when the listener is built, since a mismatch only shows at click time as a
 * ClassCastException. The listener keeps no state beyond these two final fields.
 */
package com.lanvaria.wagandroid554504.ui.fragments.signup;

import android.view.View;

import com.lanvaria.wagandroid554504.ui.home.BrazeAndUpcomingServicesFragment;
import com.lanvaria.wagandroid554504.ui.home.NegativeReviewActivity;
import com.lanvaria.wagandroid554504.ui.payments.CardOrGPaySelectorActivity;
import com.lanvaria.wagandroid554504.ui.payments.add.AddCreditCardActivity;
import com.lanvaria.wagandroid554504.ui.payments.edit.EditCardActivity;
import com.lanvaria.wagandroid554504.ui.rebook.RebookRequestDeclinedFragmentDialog;
import com.lanvaria.wagandroid554504.ui.rebook.RebookRequestTimeOutActivity;
import com.lanvaria.wagandroid554504.ui.reports.NewReportImageFragment;
import com.lanvaria.wagandroid554504.ui.reports.ReceiptDialogFragment;
import com.mapbox.search.ui.view.place.SearchPlaceBottomSheetView;
import com.galtara.owner.adapters.HomeAccessAdapter;
import com.galtara.owner.adapters.PriceBreakDownSummaryAdapter;
import com.galtara.owner.adapters.SignUpDogListAdapter;
import com.galtara.owner.adapters.specialty.services.SpecialtyServicesNameAndDescriptionAdapter;
import com.galtara.owner.ui.activity.booking.BaseBookingActivity;
import com.galtara.owner.ui.activity.booking.BaseServiceSelectionActivity;
import com.galtara.owner.ui.activity.booking.OvernightNotesActivity;
import com.galtara.owner.ui.activity.booking.overnight.OvernightInfoActivity;
import com.galtara.owner.ui.activity.booking.overnight.OvernightServiceSelectionActivity;
import com.galtara.owner.ui.activity.speciality.services.booking.SpecialtyOrStandardServicesAddOnsActivity;
import com.galtara.owner.ui.fragment.DropInProgressFragment;
import com.galtara.owner.ui.fragment.OvernightInProgressFragment;
import com.galtara.owner.ui.fragment.PetQuestionnaireFragment;
import com.galtara.owner.ui.fragment.PetSelectionFragment;
import com.galtara.owner.ui.fragment.browse.book.map.BrowseAndBookMapFragment;
import com.galtara.owner.ui.fragment.dialogfragment.EstimateApprovalTimeDialogFragment;

import kotlin.jvm.functions.Function1;

/** Click listener that forwards the click to the handler selected by the dispatch id. */
public final class ViewClickDispatcher implements View.OnClickListener {
    /**
     * Selects the handler in onClick; ids 0 through 28 each have their own case, and any other
     * value, including negatives, reaches the default case.
     */
    public final int dispatchId;
    /**
     * Held as Object because its real type depends on the id; for example id 2 needs a
     * SignupFragment and id 12 needs a Kotlin Function1.
     */
    public final Object target;

    /**
     * Takes the target before the id; the pairing is not checked here, only when a click arrives.
     */
    public ViewClickDispatcher(Object target, int dispatchId) {
        this.dispatchId = dispatchId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Cases 0 to 2 reach the sign-up fragments of this package, 3 to 11 home, payment, rebook
        // and report screens, 18 to 23 booking activities, and 24 to 28 fragments from the owner
        // module.
        switch (dispatchId) {
            case 0: {
                AddAddressFragment.onViewClicked((AddAddressFragment) target, view);
                break;
            }
            case 1: {
                NotificationsFragment.onViewClicked((NotificationsFragment) target, view);
                break;
            }
            case 2: {
                SignupFragment.onViewClicked((SignupFragment) target, view);
                break;
            }
            case 3: {
                BrazeAndUpcomingServicesFragment.onViewClicked((BrazeAndUpcomingServicesFragment) target, view);
                break;
            }
            case 4: {
                NegativeReviewActivity.onViewClicked((NegativeReviewActivity) target, view);
                break;
            }
            case 5: {
                CardOrGPaySelectorActivity.onViewClicked((CardOrGPaySelectorActivity) target, view);
                break;
            }
            case 6: {
                // Ids 6, 7 and 11 call save or OK handlers rather than a general onViewClicked, so
                // every click routed through them runs that save or confirm action.
                AddCreditCardActivity.onSaveButtonClick((AddCreditCardActivity) target, view);
                break;
            }
            case 7: {
                EditCardActivity.onSaveButtonClicked((EditCardActivity) target, view);
                break;
            }
            case 8: {
                RebookRequestDeclinedFragmentDialog.onViewClicked((RebookRequestDeclinedFragmentDialog) target, view);
                break;
            }
            case 9: {
                RebookRequestTimeOutActivity.onViewClicked((RebookRequestTimeOutActivity) target, view);
                break;
            }
            case 10: {
                NewReportImageFragment.onViewClicked((NewReportImageFragment) target, view);
                break;
            }
            case 11: {
                ReceiptDialogFragment.onOkButtonClick((ReceiptDialogFragment) target, view);
                break;
            }
            case 12: {
                // Id 12 casts the target to Function1 rather than to a view class, and id 13 casts
                // it to the bottom-sheet view itself; both pass it with the view to that class's
                // static methods.
                SearchPlaceBottomSheetView.d((Function1) target, view);
                break;
            }
            case 13: {
                SearchPlaceBottomSheetView.f((SearchPlaceBottomSheetView) target, view);
                break;
            }
            case 14: {
                // For ids 14 to 17 the handlers sit on nested view-holder classes, but the target
                // differs: the adapter for 14, a listener interface for 15 and 16, and the view
                // holder itself for 17.
                HomeAccessAdapter.HomeAccessPolicyViewHolder.onViewClicked((HomeAccessAdapter) target, view);
                break;
            }
            case 15: {
                PriceBreakDownSummaryAdapter.ViewHolder.onViewClicked((PriceBreakDownSummaryAdapter.OnItemClickListener) target, view);
                break;
            }
            case 16: {
                SignUpDogListAdapter.DogDetailsView.onViewClicked((SignUpDogListAdapter.Listener) target, view);
                break;
            }
            case 17: {
                SpecialtyServicesNameAndDescriptionAdapter.SelectCategoryViewHolder.onViewClicked((SpecialtyServicesNameAndDescriptionAdapter.SelectCategoryViewHolder) target, view);
                break;
            }
            case 18: {
                // Ids 18 and 19 cast to base booking classes, so an instance of any subclass
                // passes the cast.
                BaseBookingActivity.onViewClicked((BaseBookingActivity) target, view);
                break;
            }
            case 19: {
                BaseServiceSelectionActivity.onViewClicked((BaseServiceSelectionActivity) target, view);
                break;
            }
            case 20: {
                OvernightNotesActivity.onViewClicked((OvernightNotesActivity) target, view);
                break;
            }
            case 21: {
                OvernightInfoActivity.onViewClicked((OvernightInfoActivity) target, view);
                break;
            }
            case 22: {
                OvernightServiceSelectionActivity.onViewClicked((OvernightServiceSelectionActivity) target, view);
                break;
            }
            case 23: {
                SpecialtyOrStandardServicesAddOnsActivity.onViewClicked((SpecialtyOrStandardServicesAddOnsActivity) target, view);
                break;
            }
            case 24: {
                DropInProgressFragment.onViewClicked((DropInProgressFragment) target, view);
                break;
            }
            case 25: {
                OvernightInProgressFragment.onViewClicked((OvernightInProgressFragment) target, view);
                break;
            }
            case 26: {
                PetQuestionnaireFragment.onViewClicked((PetQuestionnaireFragment) target, view);
                break;
            }
            case 27: {
                PetSelectionFragment.onViewClicked((PetSelectionFragment) target, view);
                break;
            }
            case 28: {
                BrowseAndBookMapFragment.onViewClicked((BrowseAndBookMapFragment) target, view);
                break;
            }
            default: {
                // The default also takes ids above 28 and negative ids, so any such id expects an
                // EstimateApprovalTimeDialogFragment target.
                EstimateApprovalTimeDialogFragment.onViewClicked((EstimateApprovalTimeDialogFragment) target, view);
                break;
            }
        }
    }
}
