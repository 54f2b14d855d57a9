/*
 * Runs the screen where an owner rates a finished service, chooses a tip, marks the caregiver for
 * priority or blocking, and posts the review. onCreate reads a ReviewParams parcelable from the
 * intent, picks the positive or negative layout from its rating, fills in the price and
 * description text, and starts loading saved cards and walk info; star taps later switch between
 * the same two layouts. Paid preset tips and the custom tip need a card in selectedCard, so
 * without one the screen opens AddCreditCardActivity and onActivityResult resumes by request code.
 * Taps only update fields such as selectedTipRatio, customTipAmount, badReviewText,
 * preferredWalkerId and the block and prioritize flags, and the submit button checks and reads
 * them all at once before submitReview posts the rating. Callbacks for the past-due balance
 * dialogs and the custom tip and prioritize dialogs are handled here too.
 */
package com.lanvaria.wagandroid554504.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.d.n;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import common.app.core.ActivityInjector;
import com.lanvaria.wagandroid554504.util.Analytics;
import common.app.core.ui.actions.ReviewRatingAction;
import common.app.core.ui.actions.WalkInfoSuccessAction;
import common.app.core.ui.actions.DefaultCardSuccessAction;
import common.app.core.ui.actions.CardsLoadAction;
import common.app.core.ui.actions.RatingSubscribeAction;
import common.app.core.ui.actions.ReviewResultFilter;
import common.app.core.ui.actions.WalkInfoSubscribeAction;
import common.app.core.ui.actions.ReviewSuccessAction;
import common.app.core.ui.actions.DueBalanceErrorAction;
import common.app.core.ui.actions.DueBalanceSubscribeAction;
import common.app.core.ui.actions.DefaultCardErrorAction;
import common.app.core.ui.actions.ReviewErrorAction;
import common.app.core.ui.actions.CardsErrorAction;
import common.app.core.ui.actions.DueBalanceSuccessAction;
import common.app.core.ui.actions.ReviewErrorHandler;
import common.app.core.ui.actions.DefaultCardSubscribeAction;
import common.app.core.ui.actions.WalkInfoErrorAction;
import common.app.core.ui.actions.CardsErrorHandler;
import common.app.core.ui.actions.ReviewSuccessFilter;
import common.app.core.ui.actions.ViewModelObserver;
import common.app.core.ui.badges.WalkerBadgeSelection;
import com.lanvaria.wagandroid554504.ui.badges.WalkerBadgesAdapter;
import common.app.core.ui.balance.PastBalanceDialogs;
import common.app.core.ui.balance.PresenterFactory;
import common.app.core.ui.balance.BalanceDialogListener;
import common.app.core.ui.balance.model.CreditCardInfo;
import common.app.core.ui.balance.model.PastDueBalance;
import common.app.core.ui.balance.model.PastBalanceHolder;
import common.app.core.ui.review.ReviewParams;
import com.lanvaria.wagandroid554504.ui.provider.SchedulerProvider;
import common.app.core.data.PreferencesHolder;
import common.app.core.data.ViewModelProviderHolder;
import common.app.core.data.OwnerRepository;
import common.app.core.walks.WalkRecord;
import common.app.core.walks.WalkPrice;
import common.app.core.walks.review.ReviewViewModel;

import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.ui.badges.WalkerSelectableBadgesViewHolder;
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.CustomNotificationDialogFragment;
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.CustomTipAmountFragment;
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.PrioritizeWalkerDialogFragment;
import com.lanvaria.wagandroid554504.ui.payments.CreditCardSelectorActivity;
import com.lanvaria.wagandroid554504.ui.payments.add.AddCreditCardActivity;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.galtara.commons.util.StringUtilKt;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.response.Owner;
import com.galtara.owner.api.response.WagServiceType;
import com.galtara.owner.api.response.Walker;
import com.galtara.owner.api.response.WalkerBadge;
import com.galtara.payments.model.PastBalanceInfo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import p0.o.c.l;
import p0.q.i0;

@Instrumented
public class SubmitReviewActivity extends BaseActivity implements PrioritizeWalkerDialogFragment.Listener, BalanceDialogListener, PastBalanceDialogs.Listener, CustomNotificationDialogFragment.Listener, CustomTipAmountFragment.Listener, WalkerSelectableBadgesViewHolder.Listener  {

    /**
     * Key under which callers put the ReviewParams parcelable in the intent extras; it is built
     * from the canonical class name, so it is unique to this activity, and onCreate reads it back
     * with getParcelable.
     */
    public static final String REPORT_EXTRA_KEY = SubmitReviewActivity.class.getCanonicalName() + ".report";

    /**
     * Static, so it is shared by every instance of this activity; onCreate overwrites it with the
     * walker's name from the walk record, and star taps reuse it for the review-required text.
     */
    public static String walkerName = "";

    @BindView(R.id.prioritize_image_view)
    public ImageView prioritizeImageView;
    @BindView(R.id.block_imageview)
    public ImageView blockImageview;
    @BindView(R.id.prioritize_dialog_text_view)
    public TextView prioritizeTextView;
    @BindView(R.id.block_dialog_text_view)
    public TextView blockTextView;

    /**
     * Order matters: onStarClicked turns a tapped view's position in this list into the rating, so
     * star1 gives 1 and star5 gives 5, and updateStars colours the stars by the same positions.
     */
    @BindViews({R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5})
    public List<ImageView> mStars;

    @BindView(R.id.rate_title)
    public TextView rateTitle;

    @BindView(R.id.positive_layout)
    public LinearLayout positiveLayout;

    @BindView(R.id.negative_layout)
    public ConstraintLayout negativeLayout;

    @BindView(R.id.review_required)
    public TextView reviewRequired;

    @BindView(R.id.price_before_discount_text)
    public TextView priceBeforeDiscountText;

    /**
     * Position in this list picks the tip share in selectTip: tip0 is 0, tip1 10%, tip2 20% and
     * tip3 30% of the tip base. selectTip and onCustomTipChanged cast each entry to TextView, so
     * these views must be TextViews.
     */
    @BindViews({R.id.tip0, R.id.tip1, R.id.tip2, R.id.tip3})
    public List<View> tips;

    @BindView(R.id.tip_description)
    public TextView tipDescription;

    @BindView(R.id.review_edit_text)
    public EditText reviewEditText;

    @BindView(R.id.submit_button)
    public Button submitButton;

    /**
     * Position maps to one of six reason strings in onBadLayoutClicked, bad_review0 to
     * R.string.bad_review1 and so on; entries are cast to TextView when restyled.
     */
    @BindViews({R.id.bad_review0, R.id.bad_review1, R.id.bad_review2, R.id.bad_review3, R.id.bad_review4, R.id.bad_review5})
    public List<View> badReviews;

    @BindView(R.id.block_future_walks)
    public LinearLayout blockFutureWalksLayout;

    @BindView(R.id.prioritize_future_walks)
    public LinearLayout prioritizeFutureWalksLayout;

    @BindView(R.id.walk_description_text)
    public TextView walkDescriptionText;

    @BindView(R.id.price_paid_text)
    public TextView pricePaidText;


    /**
     * Set from the intent in onCreate and read by the state, tip and submit code; its rating field
     * is overwritten by each star tap and is the value sent on submit.
     */
    public ReviewParams reviewParams;

    public ReviewViewModel reviewViewModel;

    /**
     * Null until a card comes back from AddCreditCardActivity or the card selector in
     * onActivityResult; while null, tip buttons other than tip0 and the custom tip button open the
     * add-card screen instead of applying a tip.
     */
    public CreditCardInfo selectedCard;
    @Inject
    public OwnerRepository ownerRepository;
    @Inject
    public PastBalanceHolder presenterDependency;
    /**
     * Built in onCreate from the injected client, repository and PastBalanceHolder, before
     * super.onCreate runs; onPause detaches it.
     */
    public BalanceDialogListener.Presenter presenter;
    @Inject
    public ApiClient walkApiClient;
    @Inject
    public ApiClient apiClient;
    @Inject
    public PreferencesHolder preferences;
    /**
     * Created once in onCreate and reused each time the prioritize toggle shows it through
     * showDialogFragment.
     */
    public PrioritizeWalkerDialogFragment prioritizeDialog;

    /**
     * Read when submit is pressed: blockFutureWalks goes with ratings below 4,
     * prioritizeFutureWalks with ratings 4 and 5.
     */
    public boolean blockFutureWalks = false;
    public boolean prioritizeFutureWalks = false;
    public String note = "";


    @Override
    public void onPause() {
        super.onPause();
        // Detaches the balance presenter when the screen leaves the foreground; it was created in
        // onCreate, which the lifecycle runs before any onPause.
        presenter.detach();
    }

    @OnClick({R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5})
    public void onStarClicked(ImageView view) {
        // indexOf returns the zero-based position, so adding 1 gives a rating from 1 to 5; tapping
        // the third star stores 3 in reviewParams.rating and lights stars 1 to 3.
        int index = mStars.indexOf(view) + 1;
        reviewParams.rating = index;
        updateStars(index);
        updateReviewRequired(walkerName);
        // Ratings 1 to 3 show the negative layout and ratings 4 and 5 show the positive one.
        // At submission, a rating of 4 still needs a comment, like the lower ratings.
        if (index < 4)
            showNegativeState();
        else
            showPositiveState();
    }

    /**
     * Callback from the prioritize dialog. Turning the choice off resets the icon to its normal
     * drawable; turning it on only stores the flag, since the prioritize tap that opened the
     * dialog already showed the selected icon.
     */
    @Override
    public void setPrioritizeSelected(boolean selected) {
        prioritizeFutureWalks = selected;
        if (!selected) {
            prioritizeImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_priority_walker_button_normal));
        }
    }


    /**
     * Sets the line above the review box. For a rating of 5 it shows a positive prompt with the
     * walker's name from the walk record, keeping the previous text if that name is missing; for
     * any lower rating it shows the review_required string built with the given name. The view is
     * made visible either way.
     */
    public final void updateReviewRequired(String name) {
        if (reviewParams.rating > 4) {
            reviewRequired.setVisibility(View.VISIBLE);
            if (reviewParams != null && reviewParams.walkRecord != null && reviewParams.walkRecord.getWalker() != null && !TextUtils.isEmpty(reviewParams.walkRecord.getWalker().getName())) {
                reviewRequired.setText(getString(R.string.leave_a_public_review_positive, reviewParams.walkRecord.getWalker().getName()));
            }
        } else {
            String originalText = getString(R.string.review_required, name);
            // Only the final character is recoloured red: if the formatted string has 30
            // characters, the span runs from index 29 to 30.
            SpannableString spannable = StringUtilKt.changeColor(originalText, this, originalText.length() - 1, originalText.length(), R.color.wag_red,false);
            reviewRequired.setVisibility(View.VISIBLE);
            reviewRequired.setText(spannable);
        }
    }

    /**
     * Shows the layout for ratings 4 and 5 with the prioritize option and walker badges, and hides
     * the block option.
     */
    public void showPositiveState(){
        positiveLayout.setVisibility(View.VISIBLE);
        negativeLayout.setVisibility(View.GONE);

        // The owner's preferred walkers are checked once per activity instance, guarded by
        // ownerLoaded, so later star taps back to 4 or 5 keep the decision made on the first
        // visit, including a default the user has since turned off.
        if (ownerRepository != null && !ownerLoaded) {
            Owner owner = ownerRepository.owner;
            if (owner != null) {
                if (owner.preferred_walkers != null) {
                    for (Walker w : owner.preferred_walkers) {
                        // If the walker being reviewed is already among the preferred walkers, the
                        // prioritize row is hidden for the rest of this screen;
                        // showPrioritizeLayout is never set back to true.
                        if (w.getWalkerIdAsInt() == reviewParams.walkRecord.getWalker().getId()) {
                            showPrioritizeLayout = false;
                        }
                    }
                }
                List<Walker> preferredWalkers = owner.preferred_walkers;
                boolean isEmptyPreferredWalkers = preferredWalkers == null || preferredWalkers.isEmpty();
                // A null or empty preferred list makes this walker prioritized by default, so a 4
                // or 5 star submit sends prefer_walker true unless the user taps the option off.
                if (isEmptyPreferredWalkers) {
                    //no preferred walker yet, prioritize this one by default
                    prioritizeFutureWalks = true;
                    prioritizeImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_priority_walker_button_selected));
                }
            }
            ownerLoaded = true;
        }
        if (showPrioritizeLayout) {
            if (preferences != null) {
                // Arms the one-time explanation dialog; onViewClicked shows it on the next tap
                // that turns prioritize on and then clears this preference. Because this runs each
                // time the positive layout is shown, switching back to 4 or 5 stars arms it again.
                preferences.sharedPreferences.edit().putBoolean("prioritize_dialog", true).apply();
            }
            prioritizeFutureWalksLayout.setVisibility(View.VISIBLE);
        }
        else {
            prioritizeFutureWalksLayout.setVisibility(View.GONE);
        }
        blockFutureWalksLayout.setVisibility(View.GONE);

        walkerBadgeLayout.setVisibility(View.VISIBLE);

        reviewEditText.setHint(getString(R.string.leave_review_hint));

    }
    /**
     * Cleared in showPositiveState when the reviewed walker is already preferred; decides whether
     * the prioritize row is shown.
     */
    public boolean showPrioritizeLayout = true;
    /**
     * Set after the first owner check in showPositiveState so that check runs once.
     */
    public boolean ownerLoaded = false;

    /**
     * Layout for ratings 1 to 3: reason chips and the block option are visible, prioritize and
     * badges hidden. Flags such as prioritizeFutureWalks are left as they are; submit decides
     * which ones are sent.
     */
    public void showNegativeState(){
        positiveLayout.setVisibility(View.GONE);
        negativeLayout.setVisibility(View.VISIBLE);

        prioritizeFutureWalksLayout.setVisibility(View.GONE);
        blockFutureWalksLayout.setVisibility(View.VISIBLE);

        walkerBadgeLayout.setVisibility(View.GONE);

        reviewEditText.setHint(getString(R.string.leave_review_hint));
    }

    /**
     * Share of the tip base picked by a preset tip button; -1 means no preset has been tapped yet,
     * and submit treats -1 together with a zero customTipAmount as no tip chosen for a 5-star
     * review.
     */
    public float selectedTipRatio = -1f;

    @OnClick({R.id.tip0, R.id.tip1, R.id.tip2, R.id.tip3})
    public void onTipClicked(View tipView) {
        int index = tips.indexOf(tipView);
        selectTip(index);
    }


    /**
     * Remembers which preset was tapped while no card existed, so onActivityResult can select it
     * once AddCreditCardActivity returns a card under request code 2222.
     */
    public int pendingTipIndex = 0;
    /**
     * Selects preset tip index 0 to 3, restyles all four buttons so only the chosen one looks and
     * reports as selected, stores its ratio and shows the resulting amount. Index 0 needs no card.
     */
    public void selectTip(int index) {

        // Any paid tip needs a card: the index is parked and the add-card screen opens, and
        // nothing is restyled until it comes back.
        if (selectedCard == null && index > 0) {
            pendingTipIndex = index;
            //no card yet, ask the user to add one first
            Intent intent = new Intent(this, AddCreditCardActivity.class);
            this.startActivityForResult(intent, 2222);
            return;
        }

        for (int i = 0; i < 4; i++) {
            TextView tv = (TextView) tips.get(i);
            if (i == index) {
                tv.setBackground(getResources().getDrawable(R.drawable.bg_green_round));
                tv.setTextColor(p0.j.d.a.d.a(this, R.color.white));
                tv.setSelected(true);
                // Index 0 stores 0 rather than leaving -1, so picking it still counts as choosing
                // a tip in the 5-star check on submit.
                switch (index) {
                    case 0:
                        selectedTipRatio = 0f;
                        break;
                    case 1:
                        selectedTipRatio = 0.10f;
                        break;
                    case 2:
                        selectedTipRatio = 0.20f;
                        break;
                    case 3:
                        selectedTipRatio = 0.30f;
                        break;
                }
            } else {
                tv.setBackground(getResources().getDrawable(R.drawable.bg_white_green_borders_rounded));
                tv.setTextColor(p0.j.d.a.d.a(this, R.color.wag_green));
                tv.setSelected(false);
            }
        }

        //determine the total tip amount
        WalkRecord walkRecord = reviewParams.walkRecord;
        // The tip base comes from the walk price when the record and its price exist, 0 otherwise.
        float amount = (walkRecord != null && walkRecord.getPrice() != null) ? reviewParams.walkRecord.getPrice().getTipBase() : 0f;
        // For a discounted walk the walk price replaces the tip base.
        amount = reviewParams.walkRecord.getPrice().hasDiscount() ? reviewParams.walkRecord.getPrice().getWalkPrice() : amount;

        // Example: tip base 25.00 with no discount and tip2 selected gives 25.00 × 0.20 = 5.00.
        amount *= selectedTipRatio;

        //update the description of tip below the tip layout
        String tip = Analytics.formatPrice(amount,2);
        // formatPrice is given 2 as the digit count, so the amount appears with two decimals
        // inside the tip_description string.
        tipDescription.setText(getString(R.string.tip_description, tip));
        tipDescription.setVisibility(View.VISIBLE);

    }

    /**
     * Amount last entered in the custom tip dialog; submit uses it when no preset button is
     * selected, and a non-zero value also satisfies the 5-star tip check.
     */
    public float customTipAmount = 0f;
    @Override
    public void onCustomTipChanged(float amount) {
        // Called back by CustomTipAmountFragment; the amount is shown as entered, with no ratio
        // applied.
        this.customTipAmount = amount;
        String formatted = Analytics.formatPrice(amount, 2);
        tipDescription.setText(getString(R.string.tip_description, formatted));
        this.tipDescription.setVisibility(View.VISIBLE);

        // Deselecting the presets is what makes submit fall back to customTipAmount, because
        // submit checks the views' selected state. selectedTipRatio keeps its old value, which
        // then matters only for the 5-star check.
        for (int i = 0; i < 4; i++) {
            TextView tv = (TextView) tips.get(i);
            if (tv.isSelected()){
                tv.setSelected(false);
                tv.setBackground(getResources().getDrawable(R.drawable.bg_white_green_borders_rounded));
                tv.setTextColor(p0.j.d.a.d.a(this, R.color.wag_green));
            }
        }
    }

    /**
     * Opens the custom tip dialog, passing the walk price and the walk details' tip multiplier as
     * fragment arguments.
     */
    @OnClick(R.id.custom_tip_btn)
    public void onCustomTipClicked() {

        // Without a card this uses request code 2224, the same code as the card selector, so
        // onActivityResult stores the returned card and makes the "card_id" extra the default; the
        // tip dialog is not opened afterwards, so the user taps again.
        if (selectedCard == null) {
            //no card yet, ask the user to add one first
            Intent intent = new Intent(this, AddCreditCardActivity.class);
            this.startActivityForResult(intent, 2224);
            return;
        }

        final WalkPrice price = reviewParams.walkRecord.getPrice();
        // A walk price of -1 stops here and no dialog is shown.
        if (price.getWalkPrice() == -1.0f)
            return;
        float basePrice = price.getWalkPrice();
        int tipMultiplier = reviewParams.walkDetails.getTipMultiplier();
        Bundle arguments = new Bundle();
        arguments.putFloat("walk_price", basePrice);
        arguments.putInt("custom_tip_multiplier", tipMultiplier);
        CustomTipAmountFragment dialog = new CustomTipAmountFragment();
        dialog.setArguments(arguments);
        showDialogFragment(dialog);
    }

    /**
     * Toggles one of six negative-review reasons. Tapping the selected reason clears it; tapping
     * another selects it and restyles the rest, so at most one is chosen and its text is sent with
     * a rating below 4.
     */
    @OnClick({R.id.bad_review0, R.id.bad_review1, R.id.bad_review2, R.id.bad_review3, R.id.bad_review4, R.id.bad_review5})
    public void onBadLayoutClicked(View v) {
        int index = badReviews.indexOf(v);

        // Also reached when a view outside the list gives -1 while nothing is selected; the range
        // check below then returns before any view is touched.
        if (selectedBadIndex == index) {
            //de-select
            selectedBadIndex = -1;
            badReviewText = "";
            if (index < 0 || index > 5)
                return;
            TextView tv = (TextView) badReviews.get(index);
            tv.setBackground(getResources().getDrawable(R.drawable.bg_white_green_borders_rounded));
            tv.setTextColor(p0.j.d.a.d.a(this, R.color.wag_green));
            return;
        }

        // Keeps get(index) within the six bound views.
        if (index < 0 || index > 5)
            return;

        for (int i = 0; i < 6; i++) {
            TextView tv = (TextView) badReviews.get(i);
            if (i == index) {
                tv.setBackground(getResources().getDrawable(R.drawable.bg_green_round));
                tv.setTextColor(p0.j.d.a.d.a(this, R.color.white));
                selectedBadIndex = index;
                switch (i) {
                    case 0:
                        badReviewText = getResources().getString(R.string.bad_review1);
                        break;
                    case 1:
                        badReviewText = getResources().getString(R.string.bad_review2);
                        break;
                    case 2:
                        badReviewText = getResources().getString(R.string.bad_review3);
                        break;
                    case 3:
                        badReviewText = getResources().getString(R.string.bad_review4);
                        break;
                    case 4:
                        badReviewText = getResources().getString(R.string.bad_review5);
                        break;
                    case 5:
                        badReviewText = getResources().getString(R.string.bad_review6);
                        break;
                }
            } else {
                tv.setBackground(getResources().getDrawable(R.drawable.bg_white_green_borders_rounded));
                tv.setTextColor(p0.j.d.a.d.a(this, R.color.wag_green));
            }
        }
    }

    /**
     * Text of the selected reason, empty after a de-select and null until a reason is first
     * chosen; passed to submitReview for ratings below 4.
     */
    public String badReviewText;

    // Index of the selected bad review option, -1 if none
    public int selectedBadIndex = -1;

    /**
     * Shown with the positive layout and hidden with the negative one.
     */
    @BindView(R.id.block_walker_layout)
    public LinearLayout walkerBadgeLayout;
    @BindView(R.id.custom_tip_btn)
    public Button addCustomTipButton;
    @BindView(R.id.walkerBadgeButton)
    public ImageView walkerBadgeButton;
    @BindView(R.id.walkerBadgesRecyclerView)
    public RecyclerView walkerBadgesRecyclerView;

    /**
     * Replaces the badge button with a horizontal list of walkerBadges, each bound through
     * WalkerBadgesAdapter with this activity as listener. With the initial empty list the button
     * still hides and an empty list appears.
     */
    @OnClick(R.id.walkerBadgeButton)
    public void onWalkerBadgesButtonClicked(){
        List<WalkerBadge> walkerBadges = this.walkerBadges;
        if (walkerBadges != null) {
            walkerBadgeButton.setVisibility(View.GONE);
            walkerBadgesRecyclerView.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            walkerBadgesRecyclerView.setLayoutManager(linearLayoutManager);
            WalkerBadgesAdapter adapter = new WalkerBadgesAdapter(this, walkerBadges, this,false);
            walkerBadgesRecyclerView.setAdapter(adapter);
        }
    }
    public List<WalkerBadge> walkerBadges = new ArrayList<>();


    /**
     * Id of the last selected badge, sent with ratings 4 and 5; empty when none was picked.
     */
    public String preferredWalkerId = "";
    @Override
    public void onWalkerBadgeSelected(WalkerBadgeSelection selection) {
        // Only a selection writes the id; deselecting a badge leaves the last id in place.
        if (selection.selected) {
            preferredWalkerId = String.valueOf(selection.badge.getId());
        }
    }

    /**
     * Routes results by request code: 2222 comes from a paid preset tap, 2223 from the balance
     * dialog's add-card option, and 2224 from both the custom tip button and the card selector.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //hide add card progressbar after returned from credit card page
        dismissProgressDialog();

        // The progress dialog is dismissed before this check, so a cancelled card screen still
        // clears it and nothing else changes.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Stores the new card and retries the parked preset, which now passes selectTip's card
        // check.
        if (requestCode == 2222) {

            //user has finished entering credit card
            this.selectedCard = data.getParcelableExtra(AddCreditCardActivity.CREDIT_CARD_INFO);
            selectTip(pendingTipIndex);
        }

        // Code 2224 first stores the returned card info as selectedCard and then asks the server
        // to make the "card_id" extra the default card.
        if (requestCode == 2224){
            this.selectedCard = data.getParcelableExtra(AddCreditCardActivity.CREDIT_CARD_INFO);
        }
        // For 2223 the card id is read from the returned CreditCardInfo instead, and selectedCard
        // is left unchanged.
        if (requestCode == 2224) {
            makeDefaultCreditCard(data.getStringExtra("card_id"));
        } else if (requestCode == 2223) {
            //after added the credit card, make it the default one
            makeDefaultCreditCard(((CreditCardInfo) data.getParcelableExtra(AddCreditCardActivity.CREDIT_CARD_INFO)).cardId);
        }
    }

    /**
     * Posts the card id to the make-default endpoint; the subscribe, success and error actions
     * each get this activity, and the success action also gets the card id.
     */
    public final void makeDefaultCreditCard(final String cardId) {
        D3(apiClient.postMakeDefaultCreditCard(cardId)
                                                .i(b.d.k0.a.b())
                                                .e(b.d.b0.b.a.a())
                                                .c(new DefaultCardSubscribeAction(this))
                                                .g(new DefaultCardSuccessAction(this, cardId),
                                                        new DefaultCardErrorAction(this)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before the ViewModel and presenter are built, since the presenter takes
        // the injected client, repository and PastBalanceHolder.
        ActivityInjector.instance.component.inject(this);

        reviewViewModel = new i0(this).a(ReviewViewModel.class);
        presenter = new PresenterFactory<>(walkApiClient, new SchedulerProvider(), ownerRepository, presenterDependency);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_submit_review);

        ButterKnife.a(this, getWindow().getDecorView());

        // Reads the parcelable that callers store under REPORT_EXTRA_KEY.
        if (getIntent() != null && getIntent().getExtras() != null) {
            reviewParams = getIntent().getExtras().getParcelable(REPORT_EXTRA_KEY);
        }

        WalkRecord walkRecord = reviewParams.walkRecord;
        walkerName = walkRecord.getWalker().getName();
        int rating = reviewParams.rating;

        updateReviewRequired(walkerName);

        // The rating that arrives in the params sets the first layout the same way a star tap
        // does: below 4 negative, otherwise positive.
        if (rating < 4)
            showNegativeState();
        else
            showPositiveState();

        if(walkerName!=null) {
            prioritizeTextView.setText(getString(R.string.make_walker_preferred_caregiver,walkerName));
            blockTextView.setText(getString(R.string.block_walker,walkerName));
        }

        // INVISIBLE keeps the button's space in the layout when the walk has no details or is not
        // tippable.
        if (reviewParams.walkDetails != null && reviewParams.walkDetails.isTippable())
            addCustomTipButton.setVisibility(View.VISIBLE);
        else
            addCustomTipButton.setVisibility(View.INVISIBLE);

        WalkPrice walkPrice = walkRecord.getPrice();
        // The struck-through original price is shown only for a discounted walk that also has a
        // pre-discount price other than -1; the paid price turns green with a discount and gray
        // without.
        if (!walkPrice.hasDiscount() || walkPrice.getPriceBeforeDiscount()==-1.0f) {
            priceBeforeDiscountText.setVisibility(View.GONE);
            pricePaidText.setTextColor(getResources().getColor(R.color.font_gray));
        }
        else {
            priceBeforeDiscountText.setVisibility(View.VISIBLE);
            priceBeforeDiscountText.setText(Analytics.formatPrice(walkPrice.getPriceBeforeDiscount(), 2));
            priceBeforeDiscountText.setPaintFlags(priceBeforeDiscountText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            pricePaidText.setTextColor(getResources().getColor(R.color.font_green));
            tipDescription.setVisibility(View.VISIBLE);
        }
        float pricePaid = walkPrice.getPricePaid();
        pricePaidText.setText(Analytics.formatPrice(pricePaid,2));

        String description;
        int retrieveNumberOfWalks = walkRecord.getQuantity();

        // Service type picks the plural resource and its arguments: boarding and sitting use the
        // overnight text with a service label, both training types use the training text, and
        // drop-ins and all other types use the duration. The quantity both chooses the plural form
        // and fills in the count.
        if (walkRecord.getServiceType() == WagServiceType.BOARDING.getValue()) {
            description = getResources().getQuantityString(R.plurals.overnight_description_plural,
                    retrieveNumberOfWalks,
                    getString(R.string.boarding),
                    retrieveNumberOfWalks);
            rateTitle.setText(getString(R.string.rate_your_caregiver));
        }
         else if (walkRecord.getServiceType() == WagServiceType.SITTING.getValue()) {
            description = getResources().getQuantityString(R.plurals.overnight_description_plural,
                    retrieveNumberOfWalks,
                    getString(R.string.sitting),
                    retrieveNumberOfWalks);
            rateTitle.setText(getString(R.string.rate_your_caregiver));
        }
        else if (walkRecord.getServiceType() == WagServiceType.IN_HOME_TRAINING.getValue()
                || walkRecord.getServiceType() == WagServiceType.DIGITAL_TRAINING.getValue() ) {
            description = getResources().getQuantityString(R.plurals.training_description_plural,
                    retrieveNumberOfWalks,
                    getString(R.string.training_label),
                    retrieveNumberOfWalks);
            rateTitle.setText(R.string.rate_your_caregiver);
        }
        else if (walkRecord.getServiceType() == WagServiceType.DROP_IN_VISIT.getValue() || walkRecord.getServiceType() == WagServiceType.DELUXE_DROP_IN_VISIT.getValue() ) {
            description = getResources().getQuantityString(R.plurals.drop_in_visit_description_plural,
                    retrieveNumberOfWalks,
                    walkRecord.getDuration(),
                    retrieveNumberOfWalks);
            rateTitle.setText(getString(R.string.rate_your_caregiver));
        }
        else {
            description = getResources().getQuantityString(R.plurals.walk_description_plural,
                    retrieveNumberOfWalks,
                    walkRecord.getDuration(),retrieveNumberOfWalks);
            rateTitle.setText(getString(R.string.rate_your_caregiver));
        }
        walkDescriptionText.setText(description);

        prioritizeDialog = new PrioritizeWalkerDialogFragment();

        //load the saved credit cards and the walk info
        if (apiClient != null) {
            // Cards and walk info load only when apiClient was injected; the cards come through
            // apiClient, while walk info goes through walkApiClient with the walk record's id.
            D3(apiClient.getCards()
                    .i(b.d.k0.a.b())
                    .e(b.d.b0.b.a.a())
                    .c(new CardsLoadAction(this))
                    .g(new CardsErrorAction(this), new CardsErrorHandler(this)));

            D3(walkApiClient.getWalkInfo(reviewParams.walkRecord.getId())
                            .subscribeOn(b.d.k0.a.b())
                            .observeOn(b.d.b0.b.a.a())
                            .doOnSubscribe(new WalkInfoSubscribeAction(this))
                            .subscribe(new WalkInfoSuccessAction(this), new WalkInfoErrorAction(this)));

        }

        // Stars are drawn from the rating passed in, so 4 lights the first four.
        updateStars(rating);

        reviewViewModel.state.f(this, new ViewModelObserver(this));
        reviewViewModel.state.m();

        // Get the ViewModel.
        ViewModelProviderHolder viewModel = new i0(this).a(ViewModelProviderHolder.class);
        Owner owner = ownerRepository.owner;
        if (owner != null){
            boolean autoCreditShortWalkTreatment = owner.feature_flags.auto_credit_short_walk_treatment;
        }
    }

    /**
     * Fills the first rating stars yellow and the rest gray; 0 leaves all five gray and any value
     * above 5 lights all five.
     */
    public void updateStars(int rating) {
        for (int i = 0; i < 5; i++) {
            if (i < rating)
                mStars.get(i).setImageDrawable(getResources().getDrawable(R.drawable.ic_rating_star_matte_yellow));
            else
                mStars.get(i).setImageDrawable(getResources().getDrawable(R.drawable.ic_rating_star_gray));
        }
    }

    /**
     * Shows a notification dialog with the given header and text, added without a fragment tag.
     */
    public final void showNotificationDialog(String header, String text, String tag) {
        CustomNotificationDialogFragment dialog = CustomNotificationDialogFragment.newInstance(header, text);
        dialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Every dialog shown here uses the tag "dialog", which is how an earlier one is found again so
     * that only one such dialog stays on screen; a null dialog shows nothing.
     */
    public void showDialogFragment(l dialog) {
        FragmentManager ft = getSupportFragmentManager();
        //remove a dialog that is already showing
        p0.o.c.a ft2 = new p0.o.c.a(ft);
        Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft2.i(prev);
        }
        ft2.c(null);
        // Create and show the dialog.
        if (dialog != null)
            dialog.show(ft2, "dialog");
    }

    /**
     * Handles the block toggle, the prioritize toggle and submit.
     */
    @OnClick({R.id.block_imageview, R.id.prioritize_image_view, R.id.submit_button})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Each tap flips the block flag and swaps between the two checkmark icons; the flag is
        // sent only with ratings below 4.
        if (id == R.id.block_imageview) {
            if (blockFutureWalks) {
                blockFutureWalks = false;
                blockImageview.setImageDrawable(getResources().getDrawable(R.drawable.ic_red_checkmark_circle));
            } else {
                blockFutureWalks = true;
                blockImageview.setImageDrawable(getResources().getDrawable(R.drawable.ic_white_checkmark_red_bg));
            }
        } else if (id == R.id.prioritize_image_view) {
            if (prioritizeFutureWalks) {
                prioritizeFutureWalks = false;
                prioritizeImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_priority_walker_button_normal));
            } else {
                prioritizeFutureWalks = true;
                prioritizeImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_priority_walker_button_selected));
                // The explanation dialog appears only when showPositiveState has armed the
                // preference, and clearing it right after shows it once per arming.
                if (preferences.sharedPreferences.getBoolean("prioritize_dialog", false)) {
                    showDialogFragment(prioritizeDialog);
                    if (preferences != null) {
                        preferences.sharedPreferences.edit().putBoolean("prioritize_dialog", false).apply();
                    }
                }
            }
        } else if (id == R.id.submit_button) {

            //a review of 4 stars or less needs a comment of at least 20 characters
            boolean badReviewSelected = false;
            if (reviewParams.rating <= 4 && reviewEditText.getText().length() < 20) {
                I3(getString(R.string.oops), getString(R.string.error_loading_comment_required_report_card));
                badReviewSelected = true;
            }

            // Example: a 3-star review with a 12-character comment stops here; a 5-star review
            // goes on with any comment, even an empty one.
            if (badReviewSelected)
                return;

            boolean tipSelected = false;
            // Ratings up to 4 pass with no tip; a 5-star review needs a tapped preset, including
            // tip0 with ratio 0, or a non-zero custom amount, otherwise an alert asks for a tip
            // and nothing is sent.
            if (reviewParams.rating <= 4 || !(this.selectedTipRatio == -1 && customTipAmount == 0f)) {
                tipSelected = true;
            } else {
                Analytics.showAlert(this, null, getString(R.string.please_select_tip));
            }

            if (!tipSelected) {
                return;
            }
            // No request is made without an API client.
            if (apiClient == null)
                return;

            float tip = 0.0f;

            boolean tipAnythingSelected = false;

            // The selected state of the preset views, not selectedTipRatio, decides between the
            // preset share and the custom amount.
            for (View v : tips) {
                if (v.isSelected()) {
                    tipAnythingSelected = true;
                    break;
                }
            }

            //anything is selected, calculate the amount based on % of the tip
            if (tipAnythingSelected) {
                // Same base as selectTip: the tip base, swapped for the walk price on a discounted
                // walk, times the ratio. For a 4-star review with nothing chosen, the custom
                // branch below sends customTipAmount, which stays 0 unless a custom tip was
                // entered.
                float amount = (reviewParams.walkRecord != null && reviewParams.walkRecord.getPrice() != null) ? reviewParams.walkRecord.getPrice().getTipBase() : 0f;
                amount = reviewParams.walkRecord.getPrice().hasDiscount() ? reviewParams.walkRecord.getPrice().getWalkPrice() : amount;
                tip = (selectedTipRatio == -1.0f) ? 0 : selectedTipRatio * amount;

            } else { //nothing is selected, use custom value, otherwise, if nothing is selected, 0 is ok too
                tip = customTipAmount;
            }

            // A rating of 4 or 5 sends the tip, the prioritize flag and the chosen badge id. Lower
            // ratings send no tip, the block flag and the selected reason text.
            if (reviewParams.rating >= 4)
                submitReview(tip, false, prioritizeFutureWalks, null, preferredWalkerId);
            else
                submitReview(0f, blockFutureWalks, false, badReviewText, null);
        }
    }

    /**
     * Posts the rating with the comment text, tip, block and prefer flags, walker id, reason text,
     * walk id and badge id. share() lets the two filtered subscriptions below use one request
     * rather than each posting the rating again.
     */
    public final void submitReview(float tip, boolean block_walker, boolean prefer_walker, String badReviewText, String preferredWalkerId) {
        n ratingResponseObservable = apiClient.postWalkerRating(reviewParams.rating, reviewEditText.getText().toString(), tip, block_walker, reviewParams.walkerId, badReviewText, prefer_walker, reviewParams.walkRecord.getId(), preferredWalkerId)
                .j()
                .subscribeOn(b.d.k0.a.b())
                .observeOn(b.d.b0.b.a.a())
                .doOnSubscribe(new RatingSubscribeAction(this))
                .share();

        // Each branch passes the shared result through its own filter and handles it with its own
        // success and error action objects, all given this activity.
        ratingResponseObservable.filter(ReviewSuccessFilter.INSTANCE)
                .subscribe(new ReviewRatingAction(this),
                        new ReviewErrorHandler(this));

        ratingResponseObservable.filter(ReviewResultFilter.INSTANCE)
                .subscribe(new ReviewSuccessAction(this),
                        new ReviewErrorAction(this));
    }

    /**
     * Hides the progress dialog and shows the past-balance dialogs. Balance info is built only
     * when the amount is above 0 and the id is non-empty; a zero amount, an empty id or an absent
     * balance passes null instead.
     */
    @Override
    public void onPastBalanceLoaded(PastBalanceHolder presenterDependency) {
        dismissProgressDialog();
        PastDueBalance balance = presenterDependency.pastDueBalance;
        PastBalanceInfo info = null;
        if (balance != null && balance.amount > 0 && !TextUtils.isEmpty(balance.id)) {
            info = PastBalanceInfo.create(balance.id, balance.amount);
        }
        PastBalanceDialogs.show(this, info, this);

    }

    @Override
    public void onBalanceDialogDismissed(DialogInterface dialog, String payBalanceText) {

    }

    @Override
    public void onNotificationDialogClosed() {

    }

    /**
     * Request code 2223 makes onActivityResult set the returned card as the default.
     */
    @Override
    public void onAddCardRequested(DialogInterface dialog) {
        Intent intent = new Intent(this, AddCreditCardActivity.class);
        startActivityForResult(intent, 2223);
    }

    /**
     * Shares 2224 with the custom tip path, so a chosen card is also stored as selectedCard before
     * it is made the default.
     */
    @Override
    public void onSelectCardRequested(DialogInterface dialog) {
        Intent intent = new Intent(this, CreditCardSelectorActivity.class);
        startActivityForResult(intent, 2224);
    }

    /**
     * Posts the balance string from the dialog; the subscribe, success and error actions each
     * receive this activity.
     */
    @Override
    public void onPayDueBalance(DialogInterface dialog, String balance) {

        C3(apiClient.postPayDueBalance(balance)
                        .i(b.d.k0.a.b())
                        .e(b.d.b0.b.a.a())
                        .c(new DueBalanceSubscribeAction(this))
                        .g(new DueBalanceSuccessAction(this),
                                new DueBalanceErrorAction(this)));
    }

    /**
     * Logs the error, hides the progress dialog and shows the card network alert.
     */
    @Override
    public void onError(Throwable e) {
        timber.log.Timber.e(e);
        dismissProgressDialog();
        Analytics.showAlert(this, null, getString(R.string.unable_to_process_card_with_network_issue_try_again));
    }

    @Override
    public void onRequestFinished() {
        dismissProgressDialog();
    }

    /**
     * Leaving out super.onBackPressed keeps the screen open when back is pressed.
     */
    @Override
    public void onBackPressed() {
        //back navigation is disabled on this screen
    }

}
