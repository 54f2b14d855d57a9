/*
 * Runs the owner's review screen for a finished service. It takes a Report, a preset star count, a
 * post-walk v3 flag and an owner id from the launch intent, then shows either a negative layout
 * (ratings below 4, with reason picker and comment requirement) or a positive layout (walker
 * badges, tip, prefer toggle). When the view model's v3 flag is set, badges, rating and tip go
 * through NewSubmitReviewViewModel, and LiveData observers chain rating success into the tip step.
 * Otherwise apiClient.postWalkerRating is called directly, and a tip-payment failure branches into
 * the past-due balance flow run by the payments presenter and bottom sheet. Completed submissions
 * start DrawerActivity, or FeedbackWalkTooShortActivity for the auto-credit short-walk case, and
 * finish the screen.
 */
package com.lanvaria.wagandroid554504.ui.reports;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lanvaria.wagandroid554504.Injector;
import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.databinding.ActivityNewSubmitReviewBinding;
import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.WagEventsManager;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.model.Walk;
import com.lanvaria.wagandroid554504.model.viewmodel.NewSubmitReviewViewModel;
import com.lanvaria.wagandroid554504.model.viewmodel.WalkerBadgesModel;
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity;
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity;
import com.lanvaria.wagandroid554504.ui.activity.FeedbackWalkTooShortActivity;
import com.lanvaria.wagandroid554504.ui.badges.SelectableBadge;
import com.lanvaria.wagandroid554504.ui.badges.WalkerSelectableBadgesAdapter;
import com.lanvaria.wagandroid554504.ui.badges.WalkerSelectableBadgesViewHolder;
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.CustomNotificationDialogFragment;
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.PrioritizeWalkerDialogFragment;
import com.lanvaria.wagandroid554504.ui.payments.CreditCardSelectorActivity;
import com.lanvaria.wagandroid554504.ui.payments.PastDueBalanceBottomSheetDialog;
import com.lanvaria.wagandroid554504.ui.payments.PaymentsInfoPresenter;
import com.lanvaria.wagandroid554504.ui.payments.PaymentsInfoScreen;
import com.lanvaria.wagandroid554504.ui.payments.add.AddCreditCardActivity;
import com.lanvaria.wagandroid554504.ui.payments.model.CreditCard;
import com.lanvaria.wagandroid554504.ui.payments.model.PendingBalance;
import com.lanvaria.wagandroid554504.ui.payments.model.Wallet;
import com.lanvaria.wagandroid554504.ui.provider.UiSchedulerProvider;
import com.lanvaria.wagandroid554504.util.ImageViewUtilKt;
import com.lanvaria.wagandroid554504.util.Lists;
import com.lanvaria.wagandroid554504.util.NumberUtil;
import com.lanvaria.wagandroid554504.util.StringUtils;
import com.lanvaria.wagandroid554504.util.ViewUtilKt;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.galtara.commons.util.StringUtilKt;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.request.RatingRequest;
import com.galtara.owner.api.request.TipRequest;
import com.galtara.owner.api.response.CardResponse;
import com.galtara.owner.api.response.DogV2;
import com.galtara.owner.api.response.GetCardsResponse;
import com.galtara.owner.api.response.Owner;
import com.galtara.owner.api.response.PastDueInfo;
import com.galtara.owner.api.response.PayPastDueBalanceResponse;
import com.galtara.owner.api.response.SetDefaultCardResponse;
import com.galtara.owner.api.response.SubmitRatingResponse;
import com.galtara.owner.api.response.WagServiceType;
import com.galtara.owner.api.response.WalkInfoResponse;
import com.galtara.owner.api.response.Walker;
import com.galtara.owner.api.response.WalkerBadge;
import com.galtara.owner.persistence.repository.FeatureFlagsDBRepository;
import com.galtara.owner.ui.activity.WagPremiumJoinTakeOverActivity;
import com.galtara.owner.ui.fragment.dialogfragment.TippingBottomSheet;
import com.galtara.owner.viewmodels.PremiumBenefitsViewModel;
import com.galtara.owner.viewmodels.PremiumBenefitsViewModelFactory;
import com.galtara.payments.model.PastBalanceInfo;
import com.galtara.payments.util.CardUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * The implemented listener interfaces let the prioritize dialog, the payments presenter, the
 * past-due bottom sheet, the notification dialog, the badge view holders and the tipping sheet all
 * call back into this one activity, which keeps the shared review state.
 */
@Instrumented
public class NewSubmitReviewActivity extends BaseActivity implements PrioritizeWalkerDialogFragment.PrioritizeWalkerListener, PaymentsInfoScreen, PastDueBalanceBottomSheetDialog.Listener, CustomNotificationDialogFragment.Listener, WalkerSelectableBadgesViewHolder.OnItemClickListener, TippingBottomSheet.TipClickedListener {
    /**
     * Sent as the campaign source when the premium upsell card is tapped; PREMIUM_SUB is the
     * matching campaign value.
     */
    public static final String REPORT_CARD_UPSELL = "report_card_upsell";
    /**
     * Ratings below this (1 to 3) choose the negative layout and the comment rule in
     * toggleCommentRequired; 4 and 5 choose the positive layout and the premium upsell.
     */
    private static final int RATING_THRESHOLD = 4;
    /**
     * Minimum comment length for low ratings. For example, a 2-star review with a 19-character
     * comment is blocked, and one with 20 characters passes.
     */
    private static final int MIN_REVIEW_TEXT_SIZE = 20;
    /**
     * A result under this code stores the added card and re-runs addCreditCard.
     */
    private static final int REQUEST_CODE_ADD_CREDIT_CARD_FOR_TIP = 2222;
    private static final int REQUEST_CODE_SELECT_CREDIT_CARD = 2224;
    private static final int REQUEST_CODE_ADD_CREDIT_CARD_FOR_CUSTOM_TIP = 2224;
    /**
     * A result under this code makes the newly added card the default through updateDefaultCard.
     */
    private static final int REQUEST_CODE_ADD_CREDIT_CARD_FOR_PAST_BALANCE = 2223;

    // Storage keys
    public static final String SHOW_OVERNIGHT_PREFERRED_WALKER_LAYOUT = "show_overnight_preferred_walker_layout";

    // Intent extras
    public static final String INTENT_KEY_REPORT = NewSubmitReviewActivity.class.getCanonicalName() + ".report";
    /**
     * Carries the caller's v3 choice into NewSubmitReviewViewModel.setPostWalkV3FF.
     */
    public static final String INTENT_KEY_POST_WALK_V3 = "postWalkV3FF";
    /**
     * A value above 0 overrides the rating already stored in the Report.
     */
    public static final String INTENT_KEY_USER_RATING = "user_rating";
    /**
     * Read into ownerId; a negative value makes onCreate fall back to the stored role id.
     */
    public static final String INTENT_KEY_OWNER_ID = "owner_id";
    @Inject
    FeatureFlagsDBRepository featureFlagsDBRepository;
    @Inject
    WagUserManager userManager;
    @Inject
    PersistentDataManager persistentDataManager;
    /**
     * The rating held here is the single value that layout choice, validation and submission all
     * read, so every star tap writes it through setRating.
     */
    private Report report;
    /**
     * Filled in order one to five, so a star's list index plus one is its rating.
     */
    private final List<ImageView> mStars = new ArrayList<>();
    /**
     * Parallel to badReasonsWarningItems: index i in both lists is the same reason, and
     * toggleBadReviews relies on both having the same six entries in the same order.
     */
    private final List<View> badReviewItems = new ArrayList<>();
    private final List<View> badReasonsWarningItems = new ArrayList<>();

    private TextView rateTitle;
    private EditText reviewEditText;
    private ConstraintLayout negativeLayout;
    private LinearLayout positiveLayout;
    /**
     * The upper-cased label of the chosen reason. It is null before any choice, "" after a
     * deselect, and is sent as the negative feedback or rating reason.
     */
    private String badReviewReason;
    private final boolean blockWalker = false;
    /**
     * Updated by PrioritizeWalkerDialogFragment through setPriority. On the non-v3 path it is sent
     * as preferWalker for ratings above 3.
     */
    private boolean prioritizeWalker = true;
    /**
     * -1 means no reason is chosen; otherwise it holds the index into badReviewItems, which
     * onRatingResponse compares with the walk-too-short index.
     */
    private int badReviewSelected = -1;

    /**
     * Makes showPositiveLayout scan the owner's preferred walkers only on its first run in this
     * activity.
     */
    private boolean preferredWalkersListChecked = false;
    /**
     * Cleared when the scan finds this walker already preferred. showPositiveLayout then shows the
     * previously-preferred UI and sends no prefer request.
     */
    private boolean showPreferredWalkerToggle = true;
    private PrioritizeWalkerDialogFragment prioritizeWalkerDialogFragment;
    private TextView addTip;
    private RecyclerView walkerBadgesRecyclerView;
    private ImageView walkerBadgeButton;
    private LinearLayout walkerBadgeLayout;
    private Walk walk;
    private TextView reviewRequired;
    private TextView requiredLabel;
    private TextView tapWalkerBadges;
    private ImageView userPhoto;
    private WagEventsManager wagEventsManager;
    private ImageView userPreferedImageView;
    private WalkerPreferOrBlockStateManager walkerPreferOrBlockStateManager;
    private WalkerBadgesModel walkerBadgesModel;
    /**
     * Filled by onWalkerBadgesReceived; it stays empty until the badge LiveData delivers, so
     * tapping the badge button earlier shows an empty list.
     */
    private List<WalkerBadge> walkerBadge = new ArrayList<>();
    private WalkerSelectableBadgesAdapter walkerBadgesAdapter;
    /**
     * Non-v3 path only: the id of the badge most recently selected, sent with positive ratings.
     */
    private String badgeId = "";
    /**
     * Static, so it is shared by every instance of this activity; onCreate sets it and
     * onStarClicked passes it to setReviewRequired.
     */
    private static String wName = "";
    /**
     * Built by processWalkInfo and passed to FeedbackWalkTooShortActivity.
     */
    private String dogsInTheWalk = "";

    // View objects
    private ActivityNewSubmitReviewBinding binding;
    private TextView tipDescription;

    // TIP variables
    private float tipAmount = 0;
    /**
     * Set in onCreate when the Report already carries a positive tip amount and a tip type. It
     * skips the tip sheet after a v3 rating and drives the thank-you text in onResume.
     */
    private boolean hasPreTip = false;

    // Flags
    private boolean isAddTipButtonClicked;
    /**
     * Set from the no-tip callback so validateFields accepts a zero tip instead of reopening the
     * sheet.
     */
    private boolean isNoTipClicked;

    /**
     * The default card from getCards or a card returned by AddCreditCardActivity; while it is
     * null, addCreditCard opens the add-card screen.
     */
    private CreditCard creditCard;

    /**
     * v3 only: the adapter's current selection, submitted when it is not empty.
     */
    private List<String> badges = new ArrayList<>();

    /**
     * Stored only when walk info returns with a dog list; handed to DrawerActivity, so it can
     * still be null there.
     */
    private WalkInfoResponse serviceInfoResponse;

    /**
     * Bundle.getInt returns 0 for a missing key, so the fallback in onCreate runs only when the
     * caller passed a negative id or the intent had no extras.
     */
    private int ownerId = -1;

    @Inject
    Wallet wallet;

    /**
     * Built in onCreate. It is attached only when a rating reports a tip payment failure, and
     * detached in onPause.
     */
    PaymentsInfoScreen.Presenter presenter;

    //Viewmodels
    private NewSubmitReviewViewModel newSubmitReviewViewModel;

    @Inject
    ApiClient apiClient;

    private CardView premiumUpsellCardView;
    private TextView youCouldHaveSavedWithPremiumTextView;
    private PremiumBenefitsViewModel premiumBenefitsViewModel;
    /**
     * Taken from the walk's walker and sent with prefer and block requests.
     */
    private int walkerId = -1;

    public static final String PREMIUM_SUB = "premium_sub";

    /**
     * A rating of 0 leaves the Report's own rating in place, because onCreate applies only values
     * above 0.
     */
    public static Intent createIntent(Context context, Report report, int rating,
                                      boolean postWalkFFV3, int ownerID) {
        Intent i = new Intent(context, NewSubmitReviewActivity.class);
        i.putExtra(INTENT_KEY_REPORT, report);
        i.putExtra(INTENT_KEY_USER_RATING, rating);
        i.putExtra(INTENT_KEY_POST_WALK_V3, postWalkFFV3);
        i.putExtra(INTENT_KEY_OWNER_ID, ownerID);
        return i;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection has to come first because the presenter built next uses the injected
        // apiClient, userManager and wallet.
        Injector.obtain().applicationComponent().inject(this);
        walkerBadgesModel = new ViewModelProvider(this).get(WalkerBadgesModel.class);
        presenter = new PaymentsInfoPresenter<>(apiClient, new UiSchedulerProvider(), userManager, wallet);
        super.onCreate(savedInstanceState);
        // Views must be bound before setRatingStars, the layout switches and the state manager
        // below touch them.
        setupBindings();
        setupClickListeners();

        newSubmitReviewViewModel = new ViewModelProvider(this).get(NewSubmitReviewViewModel.class);
        premiumBenefitsViewModel = new ViewModelProvider(this, new PremiumBenefitsViewModelFactory(apiClientKotlin, premiumBenefitsRepository)).get(PremiumBenefitsViewModel.class);
        newSubmitReviewViewModel.setApiClient(apiClient);

        // The Report is read only when extras exist; the rest of onCreate uses report, its walk
        // and its walker without further checks.
        if (getIntent() != null && getIntent().getExtras() != null) {
            report = getIntent().getExtras().getParcelable(INTENT_KEY_REPORT);
            // A tip counts as already given only when there is a positive amount and a tip type.
            if (report != null && report.tipAmount != null && report.tipAmount > 0
                    && report.tipType != null) {
                hasPreTip = true;
            }

            int rating = getIntent().getExtras().getInt(INTENT_KEY_USER_RATING);
            boolean postWalkV3FF = getIntent().getExtras().getBoolean(INTENT_KEY_POST_WALK_V3);
            ownerId = getIntent().getExtras().getInt(INTENT_KEY_OWNER_ID);

            // For example, an intent rating of 4 is written into the Report and fills four stars
            // before the layout is chosen.
            if (rating > 0) {
                report.setRating(rating);
                setRatingStars(rating);
            }
            newSubmitReviewViewModel.setPostWalkV3FF(postWalkV3FF);
        }

        // Falls back to the persisted role id parsed as an int, and lets the view model resolve
        // the v3 flag from the feature-flag repository for that owner.
        if (ownerId < 0) {
            ownerId = Integer.parseInt(persistentDataManager.getRoleId());
            newSubmitReviewViewModel.getFeatureFlagForPostWalkV3(featureFlagsDBRepository, ownerId);
        }

        walk = report.walk;

        String walkerName = walk.walker().name();
        walkerId = walk.walker().id();
        wName = walkerName;

        // Asks for the premium savings on this walk; the result comes back through
        // getServiceSavingLiveData, which is observed below.
        premiumBenefitsViewModel.getPremiumSavingsPerService(String.valueOf(report.walk.id()));

        setupWalkerInfo(walk, walkerName);
        setReviewRequired(walkerName);

        //Initialize prioritize or block state manager
        walkerPreferOrBlockStateManager = new WalkerPreferOrBlockStateManager(
                this,
                newSubmitReviewViewModel,
                binding.preferOrBlockConstraintLayout,
                binding.userPreferedImageView,
                binding.preferOrBlockIconImageView,
                binding.preferOrBlockIconTextView,
                binding.preferOrBlockIconActionSwitch
        );

        // Read again because the intent may have replaced the Report's rating above.
        int rating = report.getRating();

        premiumUpsellCardView.setOnClickListener(view -> {
            WagEventsManager.utmCampaign = PREMIUM_SUB;
            WagEventsManager.utmSource = REPORT_CARD_UPSELL;
            startActivity(WagPremiumJoinTakeOverActivity.createIntent(this));
        });

        // The savings observer is attached only when the upsell is enabled and the owner has no
        // premium subscription. Each emission stores amountSaved and re-checks the card, so
        // savings that arrive after the layout is shown still reveal it.
        if (persistentDataManager.getReportCardUpsell()) {
            if (!mWagUserManager.isPremiumSubscribed()) {
                premiumBenefitsViewModel.getServiceSavingLiveData().observe(this, amountSaved -> {
                    this.amountSaved = amountSaved;
                    viewPremiumUpsellIfApplicable();
                });
            }
        }

        // For example, a rating of 3 shows the negative layout and a rating of 4 the positive one;
        // a rating of 0 also takes the negative branch.
        if (rating < RATING_THRESHOLD) {
            showNegativeLayout();
        } else {
            showPositiveLayout();
        }
        // No star yet (the report card's review button opens the screen at 0): the low-rating
        // reasons and the block switch wait for a star's tap.
        if (rating == 0) {
            negativeLayout.setVisibility(View.GONE);
            binding.preferOrBlockConstraintLayout.setVisibility(View.GONE);
        }
        prioritizeWalkerDialogFragment = new PrioritizeWalkerDialogFragment();

        // Cards and walk info load in parallel; each shows the progress dialog on subscribe and
        // dismisses it in its success or error handler.
        if (apiClient != null) {
            addDisposableToClearOnStopOrDestroy(apiClient.getCards().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(this::addCardsDisposable)
                    .subscribe(this::processGetCardsResponse,
                            this::showCardAddError));

            addDisposableToClearOnStopOrDestroy(apiClient.getWalkInfo(report.walk.id()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(this::addWalkInfoDisposable)
                    .subscribe(this::relayWalkInfo, this::showWalkInfoError));
        }

        // Repaints the stars from the final rating, which covers a rating that came from the
        // Report rather than from the intent.
        setRatingStars(rating);

        // The observer is registered before loadData so the first result is not missed. Badges are
        // only kept here and appear when the badge button is tapped.
        walkerBadgesModel.getWalkerBadgesLiveData().observe(this, this::onWalkerBadgesReceived);
        walkerBadgesModel.getWalkerBadgesLiveData().loadData();

        wagEventsManager = new ViewModelProvider(this).get(WagEventsManager.class);

        verifyAutoCreditFeatureFlag();

        // These observers carry the v3 submission results; the non-v3 path handles its own
        // responses in postWalkerRating.
        observeRatingSubmission();
        observeTipSubmission();
        observeErrorMessage();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops presenter callbacks while the screen is not in the foreground.
        presenter.detach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The v3 flow asks for a tip after the rating, so the Add tip button is hidden and only a
        // thank-you for an earlier tip may show.
        if (newSubmitReviewViewModel.getPostWalkV3FF()) {
            if (addTip != null) {
                addTip.setVisibility(View.GONE);
                toggleTipDescriptionView();
            }
        }
    }

    private void toggleTipDescriptionView() {
        // For example, a pre-tip of 5 shows the thank-you string with the amount formatted as
        // local currency with two decimals; without a pre-tip the description is hidden.
        if (hasPreTip && report != null && report.tipAmount > 0) {
            tipDescription.setText(getString(R.string.tip_thank_you, NumberUtil.toLocaleCurrency(report.tipAmount, 2)));
            tipDescription.setVisibility(View.VISIBLE);
            return;
        }
        tipDescription.setVisibility(View.GONE);
    }

    private void observeErrorMessage() {
        newSubmitReviewViewModel.getErrorMessage().observe(this, message -> {
            showErrorMessage(message);
        });
    }

    private void showErrorMessage(String message) {
        // An empty message only closes the progress dialog without an alert.
        if (!message.isEmpty()) {
            showErrorAlertDialog(getString(R.string.ruh_roh_label), message);
        }
        dismissProgressDialog();
    }

    private void observeTipSubmission() {
        newSubmitReviewViewModel.getSubmittedTip().observe(this, success -> {
            onTipSubmitted(success);
        });
    }

    /**
     * A false result only dismisses progress and leaves the screen open.
     */
    private void onTipSubmitted(Boolean success) {
        dismissProgressDialog();
        if (success) {
            handlePostTippingSuccess();
        }
    }

    private void observeRatingSubmission() {
        newSubmitReviewViewModel.getSubmittedRating().observe(this, success -> {
            onRatingSubmitted(success);
        });
    }

    /**
     * Chains the v3 steps. A rating above 3 without a pre-tip opens the tip sheet with
     * isAddTipButtonClicked set, so the chosen tip goes to submitTip. With a pre-tip the screen
     * finishes at once. A rating of 3 or less submits a fixed zero tip, and its success finishes
     * through onTipSubmitted.
     */
    private void onRatingSubmitted(Boolean success) {
        dismissProgressDialog();
        if (success) {
            if (report.getRating() > 3) {
                if (!hasPreTip) {
                    isAddTipButtonClicked = true;
                    showTippingBottomSheet();
                } else {
                    handlePostTippingSuccess();
                }
            } else {
                TipRequest tipRequest = new TipRequest(TIP_TYPE_FIXED, 0);
                showProgressDialog();
                newSubmitReviewViewModel.submitTip(walk.id(), tipRequest);
            }
        }
    }

    public static final String TIP_TYPE_FIXED = "fixed";

    /**
     * All six reason rows share one handler, which works out the row from its position in
     * badReviewItems; the five stars likewise share onStarClicked.
     */
    private void setupClickListeners() {
        binding.submitButton.setOnClickListener(this::dispatchViewClick);
        binding.preferOrBlockIconActionSwitch.setOnCheckedChangeListener(this::dispatchCheckedChange);

        binding.badLayout1.setOnClickListener(this::dispatchBadLayoutClick);
        binding.badLayout2.setOnClickListener(this::dispatchBadLayoutClick);
        binding.badLayout3.setOnClickListener(this::dispatchBadLayoutClick);
        binding.badLayout4.setOnClickListener(this::dispatchBadLayoutClick);
        binding.badLayout5.setOnClickListener(this::dispatchBadLayoutClick);
        binding.badLayout6.setOnClickListener(this::dispatchBadLayoutClick);

        binding.ratingStarsInclude.starOne.setOnClickListener(this::dispatchStarClick);
        binding.ratingStarsInclude.starTwo.setOnClickListener(this::dispatchStarClick);
        binding.ratingStarsInclude.starThree.setOnClickListener(this::dispatchStarClick);
        binding.ratingStarsInclude.starFour.setOnClickListener(this::dispatchStarClick);
        binding.ratingStarsInclude.starFive.setOnClickListener(this::dispatchStarClick);

        binding.addATip.setOnClickListener(this::dispatchAddTipClick);
        binding.walkerBadgeButton.setOnClickListener(this::dispatchWalkerBadgesClick);
    }

    /**
     * Caches the bound views in fields and fills the three lists in on-screen order, which the
     * index-based handlers depend on.
     */
    private void setupBindings() {
        binding = ActivityNewSubmitReviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        positiveLayout = binding.positiveLayout;

        premiumUpsellCardView = binding.premiumUpsellCardView;
        youCouldHaveSavedWithPremiumTextView = binding.premiumSavingTextView;

        negativeLayout = binding.negativeLayout;
        reviewEditText = binding.reviewEditText;
        tipDescription = binding.tipDescription;
        rateTitle = binding.rateTitle;
        walkerBadgesRecyclerView = binding.walkerBadgesRecyclerView;
        walkerBadgeButton = binding.walkerBadgeButton;
        walkerBadgeLayout = binding.walkerBadgesLayout;
        reviewRequired = binding.reviewRequired;
        requiredLabel = binding.required;
        tapWalkerBadges = binding.tapToAward;
        userPhoto = binding.userPhotoImageView;
        addTip = binding.addATip;
        userPreferedImageView = binding.userPreferedImageView;

        mStars.add(binding.ratingStarsInclude.starOne);
        mStars.add(binding.ratingStarsInclude.starTwo);
        mStars.add(binding.ratingStarsInclude.starThree);
        mStars.add(binding.ratingStarsInclude.starFour);
        mStars.add(binding.ratingStarsInclude.starFive);

        badReviewItems.add(binding.badLayout1);
        badReviewItems.add(binding.badLayout2);
        badReviewItems.add(binding.badLayout3);
        badReviewItems.add(binding.badLayout4);
        badReviewItems.add(binding.badLayout5);
        badReviewItems.add(binding.badLayout6);

        badReasonsWarningItems.add(binding.badReasonDirections);
        badReasonsWarningItems.add(binding.badReasonEntryIssues);
        badReasonsWarningItems.add(binding.badReasonLate);
        badReasonsWarningItems.add(binding.badReasonWalkTooShort);
        badReasonsWarningItems.add(binding.badReasonReportCard);
        badReasonsWarningItems.add(binding.badReasonOther);
    }

    /**
     * These dispatchers only adapt listener signatures to the private handlers below.
     */
    private void dispatchAddTipClick(View view) {
        onAddTipClicked(view);
    }

    private void dispatchStarClick(View view) {
        onStarClicked(view);
    }

    private void dispatchBadLayoutClick(View view) {
        onBadLayoutClicked(view);
    }

    private void dispatchCheckedChange(CompoundButton buttonView, boolean isChecked) {
        onCheckedChanged(buttonView, isChecked);
    }

    private void dispatchViewClick(View view) {
        onViewClicked(view);
    }

    private void dispatchWalkerBadgesClick(View view) {
        onWalkerBadgesButtonClicked(view);
    }

    private void setupWalkerInfo(Walk walk, String walkerName) {
        rateTitle.setText(getString(R.string.walker_feedback_message, walkerName));
        // Loads the walker photo as a circle with a white border of width 2, falling back to the
        // generic user icon.
        ImageViewUtilKt.setCircularImageWithBorder(userPhoto, walk.walker().photo(), R.drawable.ic_user_circular, R.color.background_white, R.color.background_white, 2);
    }

    /**
     * A rating of 5 shows the positive prompt with the walker's name. Ratings 1 to 4 show the
     * improve prompt with a red last character; for a 4, showPositiveLayout later replaces that
     * text with the positive prompt.
     */
    private void setReviewRequired(@NonNull String walkerName) {
        if (report.getRating() > RATING_THRESHOLD) {
            reviewRequired.setVisibility(View.VISIBLE);
            if (report != null && report.walk != null && report.walk.walker() != null
                    && !TextUtils.isEmpty(report.walk.walker().name())) {
                reviewRequired.setText(getString(R.string.review_positive, report.walk.walker().name()));
            }
        } else {
            showReviewRequired(walkerName);
        }
    }

    /**
     * Replaces the badge button with a horizontal list; the adapter calls onItemClick on this
     * activity and gets the v3 flag.
     */
    private void launchWalkerBadges(@NonNull List<WalkerBadge> walkerBadges) {
        walkerBadgeButton.setVisibility(View.GONE);
        walkerBadgesRecyclerView.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        walkerBadgesRecyclerView.setLayoutManager(layoutManager);
        walkerBadgesAdapter = new WalkerSelectableBadgesAdapter(NewSubmitReviewActivity.this,
                walkerBadges, this, newSubmitReviewViewModel.getPostWalkV3FF());
        walkerBadgesRecyclerView.setAdapter(walkerBadgesAdapter);

    }

    /**
     * For example, starCount 3 fills stars one to three and clears four and five; 0 clears all
     * five.
     */
    public void setRatingStars(int starCount) {
        for (int i = 0; i < 5; i++) {
            if (i < starCount) {
                mStars.get(i).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_new_star_rating));
            } else {
                mStars.get(i).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_new_star_rating_unselected));
            }
        }
    }

    /**
     * Single-select: the row at index is highlighted, its warning shown and its label stored,
     * while every other row is reset and its warning hidden.
     */
    public void toggleBadReviews(int index) {
        for (int i = 0; i < badReviewItems.size(); i++) {
            if (i == index) {
                badReviewSelected = index;
                ViewUtilKt.clearButtonBackgroundTint(badReviewItems.get(i));
                ViewUtilKt.setBackgroundDrawable(badReviewItems.get(i), R.drawable.states_rectangle_radius_border_blue_white_bg);
                badReasonsWarningItems.get(i).setVisibility(View.VISIBLE);
                switch (index) {
                    case 0:
                        badReviewReason = getResources().getString(R.string.review_follow_directions).toUpperCase();
                        break;
                    case 1:
                        badReviewReason = getResources().getString(R.string.entry_issues).toUpperCase();
                        break;
                    case 2:
                        badReviewReason = getResources().getString(R.string.late).toUpperCase().toUpperCase();
                        break;
                    case 3:
                        badReviewReason = getResources().getString(R.string.walk_too_short).toUpperCase();
                        break;
                    case 4:
                        badReviewReason = getResources().getString(R.string.bad_report_card).toUpperCase();
                        break;
                    case 5:
                        badReviewReason = getResources().getString(R.string.other).toUpperCase();
                        break;
                }
            } else {
                ViewUtilKt.setBackgroundDrawable(badReviewItems.get(i), R.drawable.states_rectangle_bottom_corners_radius_white);
                badReasonsWarningItems.get(i).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Clears the selection and the reason, and resets only the given row; the other rows are
     * already unselected.
     */
    public void unCheckBadReview(int selectedIndex) {
        badReviewSelected = -1;
        badReviewReason = "";
        ViewUtilKt.setBackgroundDrawable(badReviewItems.get(selectedIndex), R.drawable.states_rectangle_bottom_corners_radius_white);
        badReasonsWarningItems.get(selectedIndex).setVisibility(View.GONE);
    }

    /**
     * Hides the positive content and the upsell, resets the prefer/block switch to its negative
     * default, and marks the comment as required.
     */
    public void showNegativeLayout() {
        positiveLayout.setVisibility(View.GONE);
        premiumUpsellCardView.setVisibility(View.GONE);
        negativeLayout.setVisibility(View.VISIBLE);
        walkerPreferOrBlockStateManager.defaultNegativeReview();
        walkerBadgeLayout.setVisibility(View.GONE);
        reviewEditText.setHint(getString(R.string.review_improve, report.walk.walker().name()));
        reviewRequired.setVisibility(View.GONE);
        requiredLabel.setVisibility(View.VISIBLE);

    }

    /**
     * Passes whether the current rating is below the threshold, together with the owner and walker
     * ids, so the state manager can act on the switch change.
     */
    private void onCheckedChanged(@NonNull View view, boolean checked) {
        walkerPreferOrBlockStateManager.updateOnCheckChange(report.getRating() < RATING_THRESHOLD, checked, ownerId, walkerId);
    }

    /**
     * Tapping the row that is already selected deselects it; tapping another row moves the
     * selection to it.
     */
    private void onBadLayoutClicked(@NonNull View view) {
        int index = badReviewItems.indexOf(view);
        if (badReviewSelected == index) {
            unCheckBadReview(index);
        } else {
            toggleBadReviews(index);
        }
    }

    /**
     * For example, tapping the third star gives index 2 and rating 3; the Report is updated, the
     * stars repainted, and the negative layout shown.
     */
    private void onStarClicked(@NonNull View view) {
        ImageView starView = (ImageView) view;
        int index = mStars.indexOf(starView);
        int rating = index + 1;

        report.setRating(rating);

        setRatingStars(rating);

        setReviewRequired(wName);

        if (rating < RATING_THRESHOLD) {
            showNegativeLayout();
        } else {
            showPreferredWalkerToggle = true;
            showPositiveLayout();
        }
    }

    /**
     * On its first run it checks whether this walker is already among the owner's preferred
     * walkers; if so, the preferred marker shows and the toggle stays off. Otherwise it stores the
     * prioritize-dialog preference as true, sets the positive default state and sends a prefer
     * request for this owner and walker.
     */
    public void showPositiveLayout() {
        positiveLayout.setVisibility(View.VISIBLE);
        viewPremiumUpsellIfApplicable();
        negativeLayout.setVisibility(View.GONE);
        if (userManager != null && !preferredWalkersListChecked) {
            Owner owner = userManager.getUser();
            if (owner != null) {
                List<Walker> preferredWalkers = owner.preferred_walkers;
                for (Walker walker : preferredWalkers) {
                    if (walker.getWalkerIdAsInt() == report.walk.walker().id()) {
                        showPreferredWalkerToggle = false;
                        userPreferedImageView.setVisibility(View.VISIBLE);
                    }
                }

                // With no preferred walkers yet, the walker is prioritized by default.
                if (Lists.isEmpty(owner.preferred_walkers)) {
                    prioritizeWalker = true;
                }
            }
            preferredWalkersListChecked = true;
        }

        if (showPreferredWalkerToggle) {
            prioritizeDialogPrefences(true);
            walkerPreferOrBlockStateManager.defaultPositiveReview();
            newSubmitReviewViewModel.preferWalker(ownerId, walkerId);
        } else {
            walkerPreferOrBlockStateManager.previouslyPreferredUi();
        }

        walkerBadgeLayout.setVisibility(View.VISIBLE);
        reviewRequired.setText(getString(R.string.review_positive, report.walk.walker().name()));
        reviewEditText.setHint(getString(R.string.review_hint));
        requiredLabel.setVisibility(View.GONE);
    }

    /**
     * The v3 path checks the comment here before showing progress. The non-v3 path runs its own
     * checks inside postWalkerRating.
     */
    private void onViewClicked(@NonNull View view) {
        if (view.getId() == R.id.submit_button) {
            if (newSubmitReviewViewModel.getPostWalkV3FF()) {
                if (toggleCommentRequired()) return;
                showProgressDialog();
                v3BadgeRatingAndTipSubmission();
            } else {
                postWalkerRating();
            }
        }
    }

    /**
     * Badges are sent only when some are selected. An empty comment is sent as null, and the
     * rating result continues in onRatingSubmitted.
     */
    private void v3BadgeRatingAndTipSubmission() {
        if (!badges.isEmpty()) {
            newSubmitReviewViewModel.submitBadges(walk.id(), badges);
        }
        String comment = reviewEditText.getText().toString();
        RatingRequest ratingRequest = new RatingRequest(
                report.getRating(),
                comment.isEmpty() ? null : comment,
                badReviewReason
        );
        ratingRequest.formatReason(ratingRequest.getReason());
        newSubmitReviewViewModel.submitRating(walk.id(), ratingRequest);
    }

    /**
     * The button stays until tapped, because launchWalkerBadges is what swaps it for the list.
     */
    private void onWalkerBadgesButtonClicked(@NonNull View view) {
        if (walkerBadge != null) {
            launchWalkerBadges(walkerBadge);
            tapWalkerBadges.setVisibility(View.GONE);
        }
    }

    private void onAddTipClicked(@NonNull View view) {
        isAddTipButtonClicked = true;
        showTippingBottomSheet();
    }

    /**
     * v3 copies the adapter's whole selection into badges; the non-v3 path stores only the id of a
     * badge that has just been selected.
     */
    @Override
    public void onItemClick(SelectableBadge badge) {
        if (newSubmitReviewViewModel.getPostWalkV3FF()) {
            badges = walkerBadgesAdapter.getSelectableBadgeList();
            if (!badges.isEmpty()) {
                tapWalkerBadges.setVisibility(View.GONE);
            }
        } else if (badge.isSelected()) {
            badgeId = String.valueOf(badge.getBadge().getId());
            tapWalkerBadges.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true when submission must stop. For example, rating 2 with a 15-character comment
     * shows the error and returns true; rating 4 returns false whatever the length.
     */
    private boolean toggleCommentRequired() {
        if (report.getRating() < RATING_THRESHOLD && reviewEditText.getText().length() < MIN_REVIEW_TEXT_SIZE) {
            showErrorAlertDialog(getString(R.string.oops), getString(R.string.error_loading_comment_required_report_card));
            return true;
        }
        return false;
    }

    /**
     * The sheet gets the walker's photo and name and the Report, and reports back through
     * onTipItemClicked or onNoTipClicked.
     */
    private void showTippingBottomSheet() {
        TippingBottomSheet.Companion.newInstance(
                report.walk.walker().photo(),
                report.walk.walker().name(),
                report).show(getSupportFragmentManager(), "TippingBottomSheet");
    }


    /**
     * Handles three cases. On v3 the amount becomes cents by truncation, so 5.5 gives 550 and
     * 2.999 gives 299. On the non-v3 path after Add tip it shows the thank-you and ensures a card.
     * When validateFields opened the sheet, it stores the amount, ensures a card and resubmits the
     * rating, which now passes validation.
     */
    @Override
    public void onTipItemClicked(@NotNull View v, float tipAmount) {
        if (isAddTipButtonClicked) {
            Timber.i("tip item clicked: tipAmt: " + tipAmount);
            this.tipAmount = tipAmount;
            String tipLabel = NumberUtil.toLocaleCurrency(tipAmount, 2);
            if (newSubmitReviewViewModel.getPostWalkV3FF()) {
                TipRequest tipRequest = new TipRequest(TIP_TYPE_FIXED, (int) (tipAmount * 100));
                showProgressDialog();
                newSubmitReviewViewModel.submitTip(walk.id(), tipRequest);
            } else {
                tipDescription.setText(getString(R.string.tip_thank_you, tipLabel));
                tipDescription.setVisibility(View.VISIBLE);
                addTip.setVisibility(View.GONE);
                addCreditCard();
            }
        } else {
            this.tipAmount = tipAmount;
            tipDescription.setVisibility(View.GONE);
            addTip.setVisibility(View.GONE);
            addCreditCard();
            postWalkerRating();
        }
    }

    /**
     * On v3 this submits a fixed zero tip. On the non-v3 path it resubmits the rating only when
     * validateFields opened the sheet, and isNoTipClicked lets that resubmission through.
     */
    @Override
    public void onNoTipClicked(boolean next) {
        this.isNoTipClicked = next;
        Timber.i("no tip item clicked");
        if (newSubmitReviewViewModel.getPostWalkV3FF()) {
            TipRequest tipRequest = new TipRequest(TIP_TYPE_FIXED, 0);
            showProgressDialog();
            newSubmitReviewViewModel.submitTip(walk.id(), tipRequest);
        } else if (!isAddTipButtonClicked) {
            postWalkerRating();
        }
    }

    private float getTipValue() {
        return tipAmount;
    }

    /**
     * Stops on a missing comment or when validateFields opens the tip sheet. Ratings above 3 send
     * the tip, the prioritize choice and the badge id; lower ratings send a zero tip, no
     * preference, the chosen reason and no badge.
     */
    private void postWalkerRating() {

        if (toggleCommentRequired()) return;

        if (validateFields() && apiClient != null) {
            float tipAmount = getTipValue();

            if (report.getRating() > 3) {
                postWalkerRating(tipAmount, false, prioritizeWalker, null, badgeId);
            } else {
                postWalkerRating(0.0f, false, false, badReviewReason, null);
            }
        }
    }

    /**
     * share() makes the request, and the progress dialog its doOnSubscribe shows, run once for
     * both subscribers. Each response then passes exactly one filter: without a tip payment
     * failure it goes to onRatingResponse, and with one it starts the past-due balance flow.
     */
    private void postWalkerRating(float tipAmount, boolean isAnonymous, boolean preferWalker, String negativeFeedback, @Nullable String walkerBadge) {
        Observable<SubmitRatingResponse> observable = apiClient.postWalkerRating(report.getRating(),
                reviewEditText.getText().toString(), tipAmount, isAnonymous,
                report.isAnonymousChecked(), negativeFeedback, preferWalker, report.walk.id(), walkerBadge)
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addRatingDisposable)
                .share();

        observable
                .filter(response -> !response.tipPaymentFailure)
                .subscribe(this::onRatingResponse,
                        this::showRatingError);

        observable
                .filter(response -> response.tipPaymentFailure)
                .subscribe(response -> handlePostRatingWithPastDueBalance(),
                        this::showRatingNetworkError);
    }

    /**
     * Attaching the presenter before fetching routes the wallet result to
     * onRetrieveUserPaymentsInfo.
     */
    private void handlePostRatingWithPastDueBalance() {
        dismissProgressDialog();
        presenter.attach(this);
        presenter.fetchUserPaymentInfo();
    }

    /**
     * Hands the walk info to DrawerActivity and closes this screen.
     */
    private void handlePostRatingSuccess() {
        dismissProgressDialog();
        startActivity(DrawerActivity.createIntent(this, serviceInfoResponse));
        finish();
    }

    private void handlePostTippingSuccess() {
        dismissProgressDialog();
        // Only a rating of exactly 5 counts as five-star for DrawerActivity.
        boolean isFiveStar = report.getRating() == 5;
        startActivity(DrawerActivity.createIntent(this, serviceInfoResponse, tipAmount, isFiveStar));
        this.finish();
        finish();
    }

    /**
     * Scans the loaded user's cohort list for an exact match of AUTO_CREDIT_COHORT.
     */
    private boolean isOnAutoCreditCohort() {

        List<String> cohorts = userManager.getUser().cohorts;
        for (String cohort : cohorts) {
            if (cohort.equals(AUTO_CREDIT_COHORT)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Reads the short-walk auto-credit flag from the loaded user, or false when no user is loaded.
     */
    private boolean verifyAutoCreditFeatureFlag() {
        if (userManager.getUser() != null) {
            return userManager.getUser().feature_flags.auto_credit_short_walk_treatment;
        }
        return false;
    }

    /**
     * Only sitting and boarding services set the overnight flag.
     */
    private void saveFirstOvernightReport(Walk walk) {
        if (walk.walkTypeId() == WagServiceType.SITTING.getValue()
                || walk.walkTypeId() == WagServiceType.BOARDING.getValue()) {
            persistentDataManager.setBoolean(SHOW_OVERNIGHT_PREFERRED_WALKER_LAYOUT, true);
        }
    }

    /**
     * Writes nothing when the persistence manager was not injected.
     */
    private void prioritizeDialogPrefences(boolean value) {
        if (persistentDataManager != null) {
            persistentDataManager.setBoolean(PRIORITIZE_DIALOG, value);
        }
    }

    @Override
    public void setPriority(boolean priority) {
        // Called by PrioritizeWalkerDialogFragment with the owner's choice.
        this.prioritizeWalker = priority;
    }

    private static final int WALK_TOO_SHORT_REVIEW_SELECTED = 3;
    public static final String AUTO_CREDIT_COHORT = "auto_credit_short_walk_treatment";
    public static final String PRIORITIZE_DIALOG = "prioritize_dialog";

    /**
     * Keeps the first default card that has last four digits, then calls addCreditCard, which
     * opens the add-card screen when no such card exists.
     */
    private void processGetCardsResponse(@NonNull GetCardsResponse response) {
        dismissProgressDialog();
        if (response != null && response.all_cards != null) {
            for (CardResponse card : response.all_cards) {
                if (card.is_default && card.last4 != null) {
                    creditCard = new CreditCard(card.id, CardUtils.getCardBrad(card.brand), card.last4, card.exp_month,
                            card.exp_year, card.tokenization_method, true);
                    break;
                }
            }
        }
        addCreditCard();
    }

    /**
     * "" means no savings value has arrived yet, and shouldShowPremiumUpsellCard requires it to be
     * non-empty.
     */
    private String amountSaved  = "";

    /**
     * Registers the subscription for cleanup and shows progress; the other doOnSubscribe helpers
     * below follow the same pattern.
     */
    private void addCardsDisposable(Disposable disposable) throws Exception {
        addDisposable(disposable);
        showProgressDialog();
    }

    private void showCardAddError(Throwable throwable) throws Exception {
        dismissProgressDialog();
        Timber.e(throwable);
        showErrorAlertDialog(getString(R.string.unable_to_process_card_with_network_issue_try_again));
    }

    private void relayWalkInfo(WalkInfoResponse walkInfoResponse) {
        processWalkInfo(walkInfoResponse);
    }

    /**
     * Does nothing once a card is known, so it can safely be called again after each step that may
     * have produced a card.
     */
    public void addCreditCard() {
        if (creditCard == null) {
            Intent intentCar = new Intent(this, AddCreditCardActivity.class);
            startActivityForResult(intentCar, REQUEST_CODE_ADD_CREDIT_CARD_FOR_TIP);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Progress is dismissed for every result, including cancelled ones; only RESULT_OK results
        // are processed.
        dismissProgressDialog();
        if (resultCode == RESULT_OK) {
            // Stores the returned card; the following addCreditCard call is then a no-op unless no
            // card came back.
            if (requestCode == REQUEST_CODE_ADD_CREDIT_CARD_FOR_TIP) {
                creditCard = data.getParcelableExtra(AddCreditCardActivity.EXTRA_CREDIT_CARD);
                addCreditCard();
            }
            if (requestCode == REQUEST_CODE_ADD_CREDIT_CARD_FOR_CUSTOM_TIP) {
                creditCard = data.getParcelableExtra(AddCreditCardActivity.EXTRA_CREDIT_CARD);
            }
            if (requestCode == REQUEST_CODE_SELECT_CREDIT_CARD) {
                updateDefaultCard(data.getStringExtra("card_id"));
            } else if (requestCode == REQUEST_CODE_ADD_CREDIT_CARD_FOR_PAST_BALANCE) {
                CreditCard card =
                        data.getParcelableExtra(AddCreditCardActivity.EXTRA_CREDIT_CARD);
                updateDefaultCard(card.getId());
            }
        }
    }

    // Makes the given card the default payment card
    private void updateDefaultCard(String cardId) {
        // On success the card id is passed on with the response, so the wallet can be updated with
        // the same id that was sent.
        addDisposableToClearOnStopOrDestroy(apiClient.postMakeDefaultCreditCard(cardId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDefaultCardDisposable)
                .subscribe(defaultCardResponse -> handleDefaultCardSuccess(cardId, defaultCardResponse),
                        this::showDefaultCardError));

    }

    private void addDefaultCardDisposable(Disposable disposable) throws Exception {
        addDisposable(disposable);
        showProgressDialog();
    }

    /**
     * Updates the wallet's default card. If the response still reports a past-due amount above 0,
     * the owner sees a notification; for example, past_due 0 clears the pending balance and goes
     * to DrawerActivity.
     */
    private void handleDefaultCardSuccess(String cardId, SetDefaultCardResponse response) throws Exception {
        dismissProgressDialog();

        wallet.setDefaultCard(cardId);
        PastDueInfo pastDueInfo = response.past_due_info;
        if (pastDueInfo != null && pastDueInfo.past_due > 0) {
            showCustomNotification(
                    getString(R.string.error),
                    getString(R.string.past_due_balance_still_past_due),
                    null
            );
        } else {
            wallet.getPendingBalance().clearBalance();
            startDrawerActivity();
        }
    }

    private void showDefaultCardError(Throwable throwable) throws Exception {
        dismissProgressDialog();
        Timber.e(throwable);
        showErrorAlertDialog(getString(R.string.unable_to_process_card_with_network_issue_try_again));
    }

    @Override
    public void onCardDeclinedDialogDismissed(DialogInterface dialog) {
        dialog.dismiss();
        startDrawerActivity();
    }

    @Override
    public void onSelectCard(DialogInterface dialog) {
        // The chosen card comes back in onActivityResult with its id in the card_id extra.
        Intent intent = new Intent(this, CreditCardSelectorActivity.class);
        startActivityForResult(intent, REQUEST_CODE_ADD_CREDIT_CARD_FOR_CUSTOM_TIP);
    }

    @Override
    public void onAddNewCard(DialogInterface dialog) {
        // The new card comes back under the past-balance code and is made the default.
        Intent intent = new Intent(this, AddCreditCardActivity.class);
        startActivityForResult(intent, REQUEST_CODE_ADD_CREDIT_CARD_FOR_PAST_BALANCE);
    }

    @Override
    public void onAlertDismissed(DialogInterface dialog, String tag) {

    }

    /**
     * Receives only responses without a tip payment failure; the short-walk path passes the
     * response's credit amount on to the feedback screen.
     */
    private void onRatingResponse(SubmitRatingResponse response) throws Exception {
        dismissProgressDialog();
        // WALK_TOO_SHORT_REVIEW_SELECTED is 3, the index of the walk-too-short reason in the reason
        // list; index 4 is the report-card item.
        if (isOnAutoCreditCohort() && badReviewSelected == WALK_TOO_SHORT_REVIEW_SELECTED) {
            showWalkTooShortView(response.creditAmount);
        } else {
            handlePostRatingSuccess();
        }
    }

    /**
     * A null list is treated as a failed load and shown as an alert; a list is logged as
     * pretty-printed JSON at verbose level and kept.
     */
    private void onWalkerBadgesReceived(@Nullable List<WalkerBadge> walkerBadgeList) {
        dismissProgressDialog();
        if (walkerBadgeList != null) {
            Gson gson = new GsonBuilder().setPrettyPrinting().create();
            Timber.v("walker badges: " + gson.toJson(walkerBadgeList));
            walkerBadge = walkerBadgeList;
        } else {
            showErrorAlertDialog(getString(R.string.unable_to_get_badges_info_with_network_issue_try_again));
        }
    }

    private void showRatingError(Throwable throwable) throws Exception {
        dismissProgressDialog();
        Timber.e(throwable);
        showErrorAlertDialog(getString(R.string.ruh_roh_label), getString(R.string.unable_to_post_walker_rating_error_msg));
    }

    private void showRatingNetworkError(Throwable throwable) throws Exception {
        dismissProgressDialog();
        Timber.e(throwable);
        showErrorAlertDialog(getString(R.string.encountered_with_network_issue_try_again));
    }

    /**
     * One dog uses its name directly. For several dogs, for example Rex and Bo, it builds
     * "Rex+Bo+", trims the last "+" to get "Rex+Bo", and lets StringUtils format that
     * "+"-separated list.
     */
    private void processWalkInfo(@Nullable WalkInfoResponse walkInfoResponse) {
        StringBuilder names = new StringBuilder();
        dismissProgressDialog();
        if (walkInfoResponse != null && walkInfoResponse.walk != null && walkInfoResponse.walk.dogs != null) {
            serviceInfoResponse = walkInfoResponse;
            List<DogV2> dogs = walkInfoResponse.walk.dogs;
            if (dogs.size() == 1) {
                dogsInTheWalk = dogs.get(0).name;
                return;
            }
            for (DogV2 dog : dogs) {
                names.append(dog.name).append("+");
            }
            String substring = names.substring(0, names.length() - 1);
            dogsInTheWalk = StringUtils.putNameListInFormat(this, substring, "+");
        }
    }

    private void showWalkInfoError(Throwable throwable) throws Exception {
        dismissProgressDialog();
        Timber.e(throwable);
        showErrorAlertDialog(getString(R.string.unable_to_get_walk_details_with_network_issue_try_again));
    }

    private void addWalkInfoDisposable(Disposable disposable) throws Exception {
        addDisposable(disposable);
        showProgressDialog();
    }

    private void addRatingDisposable(Disposable disposable) throws Exception {
        addDisposable(disposable);
        showProgressDialog();
    }

    /**
     * A PastBalanceInfo is built only for a positive balance with known last four digits;
     * otherwise the bottom sheet gets null.
     */
    @Override
    public void onRetrieveUserPaymentsInfo(Wallet wallet) {
        dismissProgressDialog();
        PendingBalance pendingBalance = wallet.getPendingBalance();
        PastBalanceInfo pastBalanceInfo =
                pendingBalance != null && pendingBalance.getBalance() > 0
                        && !TextUtils.isEmpty(pendingBalance.getCardLastFour())
                        ? PastBalanceInfo.create(pendingBalance.getCardLastFour(), pendingBalance.getBalance()) : null;
        PastDueBalanceBottomSheetDialog.show(this, pastBalanceInfo, this);
    }

    @Override
    public void onStartLoading() {
    }

    @Override
    public void onFinishLoading() {
        dismissProgressDialog();
    }

    @Override
    public void onErrorRetrievingUserPaymentInfo(Throwable e) {
        Timber.e(e);
        dismissProgressDialog();
        showErrorAlertDialog(getString(R.string.unable_to_process_card_with_network_issue_try_again));
    }

    /**
     * Tries to pay the past-due balance with the card the owner picked in the bottom sheet.
     */
    @Override
    public void onRetryCard(DialogInterface dialog, String cardId) {
        addDisposable(apiClient.postPayDueBalance(cardId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::startRetryCardSubscription)
                .subscribe(this::handleRetryCardResponse,
                        this::handleRetryCardError));
    }

    private void startRetryCardSubscription(Disposable d) throws Exception {
        showProgressDialog();
        addDisposable(d);
    }

    /**
     * Either way the owner sees a notification; on success the wallet's pending balance is also
     * cleared.
     */
    private void handleRetryCardResponse(PayPastDueBalanceResponse response) throws Exception {
        dismissProgressDialog();

        if (!response.payment_succeeded) {
            showCustomNotification(
                    getString(R.string.past_due_balance_card_failed_title),
                    getString(R.string.past_due_balance_card_failed_message),
                    null
            );
        } else {
            wallet.getPendingBalance().clearBalance();
            showCustomNotification(
                    getString(R.string.success),
                    getString(R.string.past_due_balance_card_succeed_message),
                    null
            );
        }
    }

    private void handleRetryCardError(Throwable throwable) throws Exception {
        dismissProgressDialog();
        Timber.e(throwable);
        showErrorAlertDialog(getString(R.string.unable_to_process_card_with_network_issue_try_again));
    }

    /**
     * The message goes into a CustomNotificationDialogFragment shown under the given tag, which
     * may be null.
     */
    private void showCustomNotification(String title, String message, String tag) {
        CustomNotificationDialogFragment.newInstance(title, message).show(getSupportFragmentManager(), tag);
    }

    private void showReviewRequired(@NonNull String walkerName) {
        String requiredTitle = getString(R.string.review_improve, walkerName);
        // The range from length minus one to length colours only the final character of the prompt
        // red.
        SpannableString spannableString = StringUtilKt.changeColor(requiredTitle, this, requiredTitle.length() - 1,
                requiredTitle.length(), R.color.wag_red, false);
        reviewRequired.setVisibility(View.VISIBLE);
        reviewRequired.setText(spannableString);
    }

    /**
     * Opens the feedback screen only when the owner's dog name and the walker's name are both
     * present; otherwise it shows an error alert and stays on this screen.
     */
    private void showWalkTooShortView(double creditAmount) {
        String walkerName;
        if (userManager != null && userManager.getUser() != null && userManager.getUser().dog != null
                && userManager.getUser().dog.name != null) {
            if (report != null && report.walk != null && report.walk.walker() != null
                    && report.walk.walker().name() != null) {
                walkerName = report.walk.walker().name();
                this.startActivity(FeedbackWalkTooShortActivity.Companion.createIntent(this, dogsInTheWalk, walkerName, creditAmount, report.getRating()));

                this.finish();
                return;
            }
        }

        showErrorAlertDialog(getString(R.string.error), getString(R.string.error_loading_feedback));
    }

    private void startDrawerActivity() {
        // Passes only the rating, unlike the success paths that also pass walk info.
        startActivity(DrawerActivity.createIntent(this, report.getRating()));
        this.finish();
    }

    /**
     * For ratings 4 and 5, a zero tip without a no-tip choice opens the tip sheet and fails; the
     * sheet callbacks then re-enter postWalkerRating. Ratings of 3 or less always pass.
     */
    public boolean validateFields() {
        if (report.getRating() > 3) {
            if (tipAmount == 0 && !isNoTipClicked) {
                showTippingBottomSheet();
                return false;
            }
        }
        return true;
    }

    /**
     * All four conditions must hold; for example, a 3-star rating, an empty savings value or an
     * active subscription each keeps the card hidden.
     */
    private boolean shouldShowPremiumUpsellCard() {
        return persistentDataManager.getReportCardUpsell() &&
                report.getRating() >= RATING_THRESHOLD &&
                !Objects.equals(amountSaved, "") &&
                !mWagUserManager.isPremiumSubscribed();
    }

    /**
     * Called from showPositiveLayout and from the savings observer, so the card shows as soon as
     * both the positive layout and the savings value are present.
     */
    private void viewPremiumUpsellIfApplicable() {
        if (shouldShowPremiumUpsellCard()) {
            youCouldHaveSavedWithPremiumTextView.setText(
                    String.format(getString(R.string.you_would_have_saved_x_with_wag_premium), amountSaved));
            premiumUpsellCardView.setVisibility(View.VISIBLE);
        } else {
            premiumUpsellCardView.setVisibility(View.GONE);
        }
    }
}
