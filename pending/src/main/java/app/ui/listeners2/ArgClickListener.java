/*
 * Serves as one shared click listener for many screens: each instance holds an owner, an argument
 * and an action code, and on click it calls the static handler for that code with the owner, the
 * argument and the clicked view. Each branch casts owner and argument to the types its handler
 * takes, so the pair given to the constructor must match the chosen code. Codes 0 through 28 each
 * have their own branch, and every other value goes to the default.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.TextView;

import co.lorbemex.android.app.call.deflection.CallDeflectionDialogFragment;
import co.lorbemex.android.clean.presentation.psa.PsaFragment;
import co.lorbemex.android.d9;
import co.lorbemex.android.l4;
import co.lorbemex.android.libs.FancyButtons.FancyButton;
import co.lorbemex.android.p2;
import co.lorbemex.android.t8;
import co.lorbemex.android.xk;
import co.lorbemex.android.yf;

import com.braze.models.cards.CaptionedImageCard;
import com.braze.models.cards.ImageOnlyCard;
import com.braze.models.cards.ShortNewsCard;
import com.braze.models.cards.TextAnnouncementCard;
import com.braze.ui.inappmessage.views.InAppMessageFullView;
import com.braze.ui.widget.CaptionedImageCardView;
import com.braze.ui.widget.ImageOnlyCardView;
import com.braze.ui.widget.ShortNewsCardView;
import com.braze.ui.widget.TextAnnouncementCardView;
import com.google.android.material.snackbar.Snackbar;
import com.lanvaria.wagandroid554504.adapters.AvailableServicesAdapter;
import com.lanvaria.wagandroid554504.adapters.DogsListV2Adapter;
import com.lanvaria.wagandroid554504.adapters.NewWalkerProfileReviewsAdapter;
import com.lanvaria.wagandroid554504.adapters.ScheduleCancellationQuestionsAdapter;
import com.lanvaria.wagandroid554504.adapters.ServiceExtensionAdapter;
import com.lanvaria.wagandroid554504.adapters.SocialSharingAdapter;
import com.lanvaria.wagandroid554504.adapters.browse.book.map.BrowseAndBookListAdapter;
import com.lanvaria.wagandroid554504.adapters.browse.book.map.ServiceFilterSelectionAdapter;
import com.lanvaria.wagandroid554504.adapters.browse.book.map.ServiceTypeSelectionLandingAdapter;
import com.lanvaria.wagandroid554504.adapters.specialty.services.SpecialtyServicesLandingAdapter;
import com.lanvaria.wagandroid554504.adapters.walker.profile.WalkerProfileV6ReviewsAdapter;
import com.lanvaria.wagandroid554504.datasource.SocialSharingData;
import com.lanvaria.wagandroid554504.ui.dogmanager.WagQuestionnaireFactory;
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.DuplicateBookingDialogFragment;
import com.lanvaria.wagandroid554504.ui.home.BrazeContentCardViewHolder;
import com.lanvaria.wagandroid554504.ui.home.CustomContentCardViewHolder;
import com.lanvaria.wagandroid554504.ui.payments.list.PaymentListAdapter;
import com.lanvaria.wagandroid554504.ui.payments.list.PaymentsListFragment;
import com.lanvaria.wagandroid554504.ui.payments.model.CreditCard;
import com.lanvaria.wagandroid554504.ui.payments.model.Wallet;
import com.mapbox.search.ui.view.SearchResultAdapterItem;
import com.mapbox.search.ui.view.adapter.MissingResultFeedbackViewHolder;
import com.galtara.owner.api.response.WagPremiumDataInfo;
import com.galtara.owner.api.response.WagQuestion;
import com.galtara.owner.api.response.browsebook.ServiceTypeSelectionLandingItems;
import com.galtara.owner.api.response.browsebook.WalkersItem;
import com.galtara.owner.api.response.service_tiles.Service;
import com.galtara.owner.api.response.services.Pet;
import com.galtara.owner.api.response.specialtyservices.home.SpecialtyCustomServiceItems;
import com.galtara.owner.api.response.walkerprofile.Response;
import com.galtara.owner.api.response.walkerprofile.ReviewsItem;

import kotlin.jvm.functions.Function1;

/**
 * Forwards a click together with a captured argument to a handler chosen by {@code action}.
 */
public final class ArgClickListener implements View.OnClickListener {
    /**
     * Usually the object whose handler runs, but in some branches it is a function or an items
     * model; its type is fixed by action.
     */
    public final Object owner;
    /**
     * The second value handed to the handler; in branches 18 to 20 it holds the adapter rather
     * than the item.
     */
    public final Object argument;
    public final int action;

    /**
     * Nothing is checked here: a mismatched owner or argument fails with ClassCastException only
     * on the first click.
     */
    public ArgClickListener(Object owner, Object argument, int action) {
        this.action = action;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        // The code is a plain int, so a value such as 29 or -1 selects the default branch rather
        // than failing.
        switch (action) {
            case 0: {
                CallDeflectionDialogFragment.a(((CallDeflectionDialogFragment) owner), ((p2) argument), view);

                break;
            }
            case 1: {
                PsaFragment.a(((PsaFragment) owner), ((xk) argument), view);

                break;
            }
            case 2: {
                // Branches 2 and 3 call d9.a on the same owner type; the argument's type after the
                // cast, FancyButton or yf, selects the overload.
                d9.a(((d9) owner), ((FancyButton) argument), view);

                break;
            }
            case 3: {
                d9.a(((d9) owner), ((yf) argument), view);

                break;
            }
            case 4: {
                l4.a(((l4) owner), ((t8) argument), view);

                break;
            }
            case 5: {
                // Here the argument is any View, forwarded with the clicked view to the full
                // in-app message view's handler.
                InAppMessageFullView.c(((InAppMessageFullView) owner), ((View) argument), view);

                break;
            }
            case 6: {
                // Branches 6 to 9 follow one pattern: the card view is the owner and the matching
                // card model is the argument, one branch per card kind.
                CaptionedImageCardView.c(((CaptionedImageCardView) owner), ((CaptionedImageCard) argument), view);

                break;
            }
            case 7: {
                ImageOnlyCardView.c(((ImageOnlyCardView) owner), ((ImageOnlyCard) argument), view);

                break;
            }
            case 8: {
                ShortNewsCardView.c(((ShortNewsCardView) owner), ((ShortNewsCard) argument), view);

                break;
            }
            case 9: {
                TextAnnouncementCardView.c(((TextAnnouncementCardView) owner), ((TextAnnouncementCard) argument), view);

                break;
            }
            case 10: {
                // The argument is a View.OnClickListener, handed with the owning Snackbar and the
                // clicked view to Snackbar.a.
                Snackbar.a(((Snackbar) owner), ((View.OnClickListener) argument), view);

                break;
            }
            case 11: {
                // The owner is the adapter's item-click listener, not the adapter itself, and the
                // argument is the clicked Service.
                AvailableServicesAdapter.AvailableServicesViewHolder.dispatchItemClick(((AvailableServicesAdapter.OnItemClickListener) owner), ((Service) argument), view);

                break;
            }
            case 12: {
                // Owner here, and in branch 16, is a raw Function1 passed straight to the view
                // holder's handler together with the Pet.
                DogsListV2Adapter.DogsListV2ViewHolder.onDogClick(((Function1) owner), ((Pet) argument), view);

                break;
            }
            case 13: {
                // Owner is the review view holder and argument a ReviewsItem; branch 21 instead
                // takes a walkerprofile Response for the V6 holder.
                NewWalkerProfileReviewsAdapter.NewWalkerReviewViewHolder.onReadMoreClick(((NewWalkerProfileReviewsAdapter.NewWalkerReviewViewHolder) owner), ((ReviewsItem) argument), view);

                break;
            }
            case 14: {
                // The adapter is the owner and the view holder is the argument, the same layout as
                // branch 15.
                ScheduleCancellationQuestionsAdapter.CancelQuestionViewHolder.handleQuestionSelected(((ScheduleCancellationQuestionsAdapter) owner), ((ScheduleCancellationQuestionsAdapter.CancelQuestionViewHolder) argument), view);

                break;
            }
            case 15: {
                ServiceExtensionAdapter.ServiceExtensionViewHolder.handleDetailClick(((ServiceExtensionAdapter) owner), ((ServiceExtensionAdapter.ServiceExtensionViewHolder) argument), view);

                break;
            }
            case 16: {
                SocialSharingAdapter.SocialSharingViewHolder.handleItemClick(((Function1) owner), ((SocialSharingData) argument), view);

                break;
            }
            case 17: {
                BrowseAndBookListAdapter.onCaregiverCardClick(((BrowseAndBookListAdapter) owner), ((WalkersItem) argument), view);

                break;
            }
            case 18: {
                // Branches 18, 19 and 20 reverse the usual roles: owner holds the items object and
                // argument holds the adapter, so construct them with the items first.
                ServiceFilterSelectionAdapter.handleItemClick(((ServiceTypeSelectionLandingItems) owner), ((ServiceFilterSelectionAdapter) argument), view);

                break;
            }
            case 19: {
                ServiceTypeSelectionLandingAdapter.handleCardClick(((ServiceTypeSelectionLandingItems) owner), ((ServiceTypeSelectionLandingAdapter) argument), view);

                break;
            }
            case 20: {
                SpecialtyServicesLandingAdapter.onItemClick(((SpecialtyCustomServiceItems) owner), ((SpecialtyServicesLandingAdapter) argument), view);

                break;
            }
            case 21: {
                WalkerProfileV6ReviewsAdapter.WalkerReviewV6ViewHolder.onReadMoreClick(((WalkerProfileV6ReviewsAdapter.WalkerReviewV6ViewHolder) owner), ((Response) argument), view);

                break;
            }
            case 22: {
                WagQuestionnaireFactory.RadioButtonQuestionColorWithSubtitleViewHolder.toggleOnRowClick(((WagQuestionnaireFactory.RadioButtonQuestionColorWithSubtitleViewHolder) owner), ((WagQuestion) argument), view);

                break;
            }
            case 23: {
                // The argument is a TextView, passed with the dialog fragment and the clicked
                // view.
                DuplicateBookingDialogFragment.onTextViewClicked(((DuplicateBookingDialogFragment) owner), ((TextView) argument), view);

                break;
            }
            case 24: {
                // Branches 24 and 25 pass owner uncast, so any object is accepted there; only the
                // view holder argument is cast.
                BrazeContentCardViewHolder.onBrazeCardClick(owner, ((BrazeContentCardViewHolder) argument), view);

                break;
            }
            case 25: {
                CustomContentCardViewHolder.onCustomCardClick(owner, ((CustomContentCardViewHolder) argument), view);

                break;
            }
            case 26: {
                // Owner is a payment-list row view holder and argument a CreditCard.
                PaymentListAdapter.PaymentListItemViewHolder.onCardRowClick(((PaymentListAdapter.PaymentListItemViewHolder) owner), ((CreditCard) argument), view);

                break;
            }
            case 27: {
                // Branches 27 and 28 share the payments fragment as owner and differ in the
                // argument, premium info versus Wallet.
                PaymentsListFragment.onJoinNowDetailsClick(((PaymentsListFragment) owner), ((WagPremiumDataInfo) argument), view);

                break;
            }
            case 28: {
                PaymentsListFragment.onPastDueBalanceClick(((PaymentsListFragment) owner), ((Wallet) argument), view);

                break;
            }
            default: {
                // Reached for 29 and every other unlisted code; the owner must be a
                // MissingResultFeedbackViewHolder and the argument a MissingResultFeedback item,
                // or the casts fail.
                MissingResultFeedbackViewHolder.a(((MissingResultFeedbackViewHolder) owner), ((SearchResultAdapterItem.MissingResultFeedback) argument), view);

                break;
            }
        }
    }
}
