/*
 * Gives typed, non-null references to the views of the pet_parent_match_in_progress layout, so
 * callers do not have to look views up by id themselves. The two inflate methods build the view
 * tree from R.layout.pet_parent_match_in_progress and pass its root to bind, which can also be
 * used on a tree inflated elsewhere. bind looks up every required id under the root in a fixed
 * order. It wraps the three included layouts in their own binding classes, and only then calls the
 * private constructor. If any id is absent it throws a NullPointerException naming that id, so an
 * instance either holds every reference or is never created.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.lanvaria.wagandroid554504.R;
import com.galtara.commons.databinding.WagToolbarBinding;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Final, and created only through the static factories because the constructor is private. All
 * fields are final, so each reference stays fixed for the life of the instance, while the views
 * themselves stay mutable.
 */
public final class PetParentMatchInProgressBinding implements ViewBinding {
    /**
     * The root of the bound tree. It is kept private and exposed only through getRoot, and bind
     * fills it by casting the view it was given.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the first id bind looks up, so a layout missing it is reported under this id before
     * any other view is checked.
     */
    @NonNull
    public final RecyclerView breakDownPriceRecyclerView;

    @NonNull
    public final ConstraintLayout caregiverDetailsCardView;

    @NonNull
    public final ImageView caregiverDistanceIcon;

    @NonNull
    public final TextView caregiverDistanceTextView;

    @NonNull
    public final TextView caregiverDotSpacer;

    @NonNull
    public final ImageView caregiverImageView;

    @NonNull
    public final TextView caregiverNameTextView;

    @NonNull
    public final ImageView caregiverPromotedImageView;

    /**
     * Typed as the ScaleRatingBar class from com.willy.ratingbar rather than a platform widget, so
     * the lookup in bind casts whatever view carries this id to that class.
     */
    @NonNull
    public final ScaleRatingBar caregiverRatingBar;

    @NonNull
    public final TextView caregiverRatingValue;

    @NonNull
    public final TextView caregiverReviewCounter;

    @NonNull
    public final TextView caregiverTipAmount;

    @NonNull
    public final TextView caregiverTipItemNameTextView;

    @NonNull
    public final ConstraintLayout caregiverTipLayout;

    @NonNull
    public final TextView confirmHeader;

    /**
     * divider2, divider3, dividerOne and dividerTwo are typed as plain View. bind therefore
     * accepts any view class under those ids, and callers get only the base View API.
     */
    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final View dividerOne;

    @NonNull
    public final View dividerTwo;

    @NonNull
    public final TextView expandedEstimatePriceText;

    /**
     * A LottieAnimationView from com.airbnb.lottie. bind requires it like every other child, so
     * the layout must contain this id for a binding to be created at all.
     */
    @NonNull
    public final LottieAnimationView findingCaregiverAnimation;

    /**
     * Found among the root's descendants by bind, so it is a different view object from rootView
     * even though both are ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout mainConstraintLayout;

    @NonNull
    public final NestedScrollView mainScrollView;

    @NonNull
    public final TextView noFoundCaregiversMessage;

    @NonNull
    public final ConstraintLayout petParentMatchConfirmationLayout;

    @NonNull
    public final ConstraintLayout petParentMatchOptionsLayout;

    @NonNull
    public final TextView petParentMatchTimeFrame;

    @NonNull
    public final TextView petParentMatchTimer;

    @NonNull
    public final ConstraintLayout petParentMatchTimerLayout;

    @NonNull
    public final CircularProgressIndicator petParentMatchTimerProgress;

    @NonNull
    public final TextView petParentMatchTimerState;

    @NonNull
    public final TextView petParentMatchTimerStateDescription;

    @NonNull
    public final TextView petParentMatchTimerTitle;

    @NonNull
    public final ConstraintLayout petParentMatchesLayout;

    /**
     * One of three RecyclerView fields, with breakDownPriceRecyclerView and
     * suggestedPetParentMatchesRecyclerView. bind only finds these views and sets nothing on them,
     * so adapters and any other state are attached by callers.
     */
    @NonNull
    public final RecyclerView petParentMatchesRecyclerView;

    @NonNull
    public final TextView petParentMatchesTitle;

    /**
     * A SwipeRefreshLayout held in a plain field like the leaf views. bind checks only that the id
     * exists somewhere below the root, not where it sits in the hierarchy.
     */
    @NonNull
    public final SwipeRefreshLayout ppmSwipeRefreshLayout;

    @NonNull
    public final ImageView preferredWalkerImage;

    @NonNull
    public final ConstraintLayout priceDetailsLayout;

    @NonNull
    public final ConstraintLayout priceEstimateDetailsLayout;

    @NonNull
    public final ConstraintLayout priceEstimateExpandableLayout;

    /**
     * The only LinearLayout among the fields; the other containers are ConstraintLayout,
     * NestedScrollView or SwipeRefreshLayout.
     */
    @NonNull
    public final LinearLayout saveWithPremiumLayout;

    @NonNull
    public final TextView savedWithPremiumBanner;

    /**
     * A nested binding for an included layout. bind finds the include's root as a plain View and
     * passes it to ServiceInfoTicketBinding.bind, so this field exposes that layout's own typed
     * members instead of a raw View.
     */
    @NonNull
    public final ServiceInfoTicketBinding serviceInfoTicketInclude;

    @NonNull
    public final TextView stillSearchingMessageTextView;

    @NonNull
    public final TextView suggestedPetParentMatchesInfo;

    @NonNull
    public final ConstraintLayout suggestedPetParentMatchesLayout;

    @NonNull
    public final RecyclerView suggestedPetParentMatchesRecyclerView;

    @NonNull
    public final TextView suggestedPetParentMatchesTitle;

    /**
     * Built the same way as the other includes. Its binding class comes from
     * com.galtara.commons.databinding rather than this package.
     */
    @NonNull
    public final WagToolbarBinding toolbar;

    @NonNull
    public final TextView totalPriceTextView;

    /**
     * The third nested binding, built last in bind just before the constructor runs.
     */
    @NonNull
    public final WagPremiumReviewSubmitCommonCardviewBinding wagPremiumReviewInclude;

    private PetParentMatchInProgressBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView breakDownPriceRecyclerView,
            @NonNull ConstraintLayout caregiverDetailsCardView,
            @NonNull ImageView caregiverDistanceIcon, @NonNull TextView caregiverDistanceTextView,
            @NonNull TextView caregiverDotSpacer, @NonNull ImageView caregiverImageView,
            @NonNull TextView caregiverNameTextView, @NonNull ImageView caregiverPromotedImageView,
            @NonNull ScaleRatingBar caregiverRatingBar, @NonNull TextView caregiverRatingValue,
            @NonNull TextView caregiverReviewCounter, @NonNull TextView caregiverTipAmount,
            @NonNull TextView caregiverTipItemNameTextView,
            @NonNull ConstraintLayout caregiverTipLayout, @NonNull TextView confirmHeader,
            @NonNull View divider2, @NonNull View divider3, @NonNull View dividerOne,
            @NonNull View dividerTwo, @NonNull TextView expandedEstimatePriceText,
            @NonNull LottieAnimationView findingCaregiverAnimation,
            @NonNull ConstraintLayout mainConstraintLayout,
            @NonNull NestedScrollView mainScrollView, @NonNull TextView noFoundCaregiversMessage,
            @NonNull ConstraintLayout petParentMatchConfirmationLayout,
            @NonNull ConstraintLayout petParentMatchOptionsLayout,
            @NonNull TextView petParentMatchTimeFrame, @NonNull TextView petParentMatchTimer,
            @NonNull ConstraintLayout petParentMatchTimerLayout,
            @NonNull CircularProgressIndicator petParentMatchTimerProgress,
            @NonNull TextView petParentMatchTimerState,
            @NonNull TextView petParentMatchTimerStateDescription,
            @NonNull TextView petParentMatchTimerTitle,
            @NonNull ConstraintLayout petParentMatchesLayout,
            @NonNull RecyclerView petParentMatchesRecyclerView,
            @NonNull TextView petParentMatchesTitle,
            @NonNull SwipeRefreshLayout ppmSwipeRefreshLayout,
            @NonNull ImageView preferredWalkerImage,
            @NonNull ConstraintLayout priceDetailsLayout,
            @NonNull ConstraintLayout priceEstimateDetailsLayout,
            @NonNull ConstraintLayout priceEstimateExpandableLayout,
            @NonNull LinearLayout saveWithPremiumLayout, @NonNull TextView savedWithPremiumBanner,
            @NonNull ServiceInfoTicketBinding serviceInfoTicketInclude,
            @NonNull TextView stillSearchingMessageTextView,
            @NonNull TextView suggestedPetParentMatchesInfo,
            @NonNull ConstraintLayout suggestedPetParentMatchesLayout,
            @NonNull RecyclerView suggestedPetParentMatchesRecyclerView,
            @NonNull TextView suggestedPetParentMatchesTitle, @NonNull WagToolbarBinding toolbar,
            @NonNull TextView totalPriceTextView,
            @NonNull WagPremiumReviewSubmitCommonCardviewBinding wagPremiumReviewInclude) {
        this.rootView = rootView;
        this.breakDownPriceRecyclerView = breakDownPriceRecyclerView;
        this.caregiverDetailsCardView = caregiverDetailsCardView;
        this.caregiverDistanceIcon = caregiverDistanceIcon;
        this.caregiverDistanceTextView = caregiverDistanceTextView;
        this.caregiverDotSpacer = caregiverDotSpacer;
        this.caregiverImageView = caregiverImageView;
        this.caregiverNameTextView = caregiverNameTextView;
        this.caregiverPromotedImageView = caregiverPromotedImageView;
        this.caregiverRatingBar = caregiverRatingBar;
        this.caregiverRatingValue = caregiverRatingValue;
        this.caregiverReviewCounter = caregiverReviewCounter;
        this.caregiverTipAmount = caregiverTipAmount;
        this.caregiverTipItemNameTextView = caregiverTipItemNameTextView;
        this.caregiverTipLayout = caregiverTipLayout;
        this.confirmHeader = confirmHeader;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.expandedEstimatePriceText = expandedEstimatePriceText;
        this.findingCaregiverAnimation = findingCaregiverAnimation;
        this.mainConstraintLayout = mainConstraintLayout;
        this.mainScrollView = mainScrollView;
        this.noFoundCaregiversMessage = noFoundCaregiversMessage;
        this.petParentMatchConfirmationLayout = petParentMatchConfirmationLayout;
        this.petParentMatchOptionsLayout = petParentMatchOptionsLayout;
        this.petParentMatchTimeFrame = petParentMatchTimeFrame;
        this.petParentMatchTimer = petParentMatchTimer;
        this.petParentMatchTimerLayout = petParentMatchTimerLayout;
        this.petParentMatchTimerProgress = petParentMatchTimerProgress;
        this.petParentMatchTimerState = petParentMatchTimerState;
        this.petParentMatchTimerStateDescription = petParentMatchTimerStateDescription;
        this.petParentMatchTimerTitle = petParentMatchTimerTitle;
        this.petParentMatchesLayout = petParentMatchesLayout;
        this.petParentMatchesRecyclerView = petParentMatchesRecyclerView;
        this.petParentMatchesTitle = petParentMatchesTitle;
        this.ppmSwipeRefreshLayout = ppmSwipeRefreshLayout;
        this.preferredWalkerImage = preferredWalkerImage;
        this.priceDetailsLayout = priceDetailsLayout;
        this.priceEstimateDetailsLayout = priceEstimateDetailsLayout;
        this.priceEstimateExpandableLayout = priceEstimateExpandableLayout;
        this.saveWithPremiumLayout = saveWithPremiumLayout;
        this.savedWithPremiumBanner = savedWithPremiumBanner;
        this.serviceInfoTicketInclude = serviceInfoTicketInclude;
        this.stillSearchingMessageTextView = stillSearchingMessageTextView;
        this.suggestedPetParentMatchesInfo = suggestedPetParentMatchesInfo;
        this.suggestedPetParentMatchesLayout = suggestedPetParentMatchesLayout;
        this.suggestedPetParentMatchesRecyclerView = suggestedPetParentMatchesRecyclerView;
        this.suggestedPetParentMatchesTitle = suggestedPetParentMatchesTitle;
        this.toolbar = toolbar;
        this.totalPriceTextView = totalPriceTextView;
        this.wagPremiumReviewInclude = wagPremiumReviewInclude;
    }

    /**
     * Implements ViewBinding.getRoot with the narrower ConstraintLayout return type. It returns
     * the same object bind received, after the cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment. With a null parent the inflater
     * has nothing to build LayoutParams from, so the root's layout_ attributes in the XML are not
     * turned into LayoutParams here.
     */
    @NonNull
    public static PetParentMatchInProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PetParentMatchInProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true. The parent
        // is still passed so the inflater can build LayoutParams for the root from its XML
        // attributes.
        View root = inflater.inflate(R.layout.pet_parent_match_in_progress, parent, false);
        // Attaching is done by hand instead. A true flag with a null parent therefore throws a
        // NullPointerException at addView, so a parent must be given whenever attaching is
        // requested.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView. If a required view is missing, the exception is thrown
        // while the root is already a child of parent.
        return bind(root);
    }

    /**
     * Works on any view tree whose root is a ConstraintLayout and whose descendants carry every
     * required id, not only on a tree made by inflate.
     */
    @NonNull
    public static PetParentMatchInProgressBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // This labeled block is left either by a return, when every lookup succeeds, or by a break
        // on the first null. Control therefore reaches the code after the block only when a view
        // was not found.
        missingId: {
            // id is set before each lookup so that it already names the view being sought when a
            // break happens. For example, if every view up to mainScrollView exists but
            // mainScrollView does not, id holds R.id.mainScrollView at the break, and none of the
            // later ids are tried.
            id = R.id.breakDownPriceRecyclerView;
            // findChildViewById returns null when rootView is not a ViewGroup. Otherwise it calls
            // findViewById on each direct child in turn, so the root's own id never matches, and
            // if an id appears twice the first child subtree containing it wins.
            RecyclerView breakDownPriceRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (breakDownPriceRecyclerView == null) {
                break missingId;
            }

            id = R.id.caregiverDetailsCardView;
            ConstraintLayout caregiverDetailsCardView = ViewBindings.findChildViewById(rootView, id);
            if (caregiverDetailsCardView == null) {
                break missingId;
            }

            id = R.id.caregiverDistanceIcon;
            ImageView caregiverDistanceIcon = ViewBindings.findChildViewById(rootView, id);
            if (caregiverDistanceIcon == null) {
                break missingId;
            }

            id = R.id.caregiverDistanceTextView;
            TextView caregiverDistanceTextView = ViewBindings.findChildViewById(rootView, id);
            if (caregiverDistanceTextView == null) {
                break missingId;
            }

            id = R.id.caregiverDotSpacer;
            TextView caregiverDotSpacer = ViewBindings.findChildViewById(rootView, id);
            if (caregiverDotSpacer == null) {
                break missingId;
            }

            id = R.id.caregiverImageView;
            ImageView caregiverImageView = ViewBindings.findChildViewById(rootView, id);
            if (caregiverImageView == null) {
                break missingId;
            }

            id = R.id.caregiverNameTextView;
            TextView caregiverNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (caregiverNameTextView == null) {
                break missingId;
            }

            id = R.id.caregiverPromotedImageView;
            ImageView caregiverPromotedImageView = ViewBindings.findChildViewById(rootView, id);
            if (caregiverPromotedImageView == null) {
                break missingId;
            }

            id = R.id.caregiverRatingBar;
            // The generic lookup is cast to the variable's declared type at this assignment. A
            // view of another class under this id would throw ClassCastException here instead of
            // reaching the null check.
            ScaleRatingBar caregiverRatingBar = ViewBindings.findChildViewById(rootView, id);
            if (caregiverRatingBar == null) {
                break missingId;
            }

            id = R.id.caregiverRatingValue;
            TextView caregiverRatingValue = ViewBindings.findChildViewById(rootView, id);
            if (caregiverRatingValue == null) {
                break missingId;
            }

            id = R.id.caregiverReviewCounter;
            TextView caregiverReviewCounter = ViewBindings.findChildViewById(rootView, id);
            if (caregiverReviewCounter == null) {
                break missingId;
            }

            id = R.id.caregiverTipAmount;
            TextView caregiverTipAmount = ViewBindings.findChildViewById(rootView, id);
            if (caregiverTipAmount == null) {
                break missingId;
            }

            id = R.id.caregiverTipItemNameTextView;
            TextView caregiverTipItemNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (caregiverTipItemNameTextView == null) {
                break missingId;
            }

            id = R.id.caregiverTipLayout;
            ConstraintLayout caregiverTipLayout = ViewBindings.findChildViewById(rootView, id);
            if (caregiverTipLayout == null) {
                break missingId;
            }

            id = R.id.confirmHeader;
            TextView confirmHeader = ViewBindings.findChildViewById(rootView, id);
            if (confirmHeader == null) {
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.divider3;
            View divider3 = ViewBindings.findChildViewById(rootView, id);
            if (divider3 == null) {
                break missingId;
            }

            id = R.id.dividerOne;
            View dividerOne = ViewBindings.findChildViewById(rootView, id);
            if (dividerOne == null) {
                break missingId;
            }

            id = R.id.dividerTwo;
            View dividerTwo = ViewBindings.findChildViewById(rootView, id);
            if (dividerTwo == null) {
                break missingId;
            }

            id = R.id.expandedEstimatePriceText;
            TextView expandedEstimatePriceText = ViewBindings.findChildViewById(rootView, id);
            if (expandedEstimatePriceText == null) {
                break missingId;
            }

            id = R.id.findingCaregiverAnimation;
            LottieAnimationView findingCaregiverAnimation = ViewBindings.findChildViewById(rootView, id);
            if (findingCaregiverAnimation == null) {
                break missingId;
            }

            id = R.id.mainConstraintLayout;
            ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainConstraintLayout == null) {
                break missingId;
            }

            id = R.id.mainScrollView;
            // Only presence is checked. bind does not verify which views are nested inside the
            // scroll view or in what order.
            NestedScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
            if (mainScrollView == null) {
                break missingId;
            }

            id = R.id.noFoundCaregiversMessage;
            TextView noFoundCaregiversMessage = ViewBindings.findChildViewById(rootView, id);
            if (noFoundCaregiversMessage == null) {
                break missingId;
            }

            id = R.id.petParentMatchConfirmationLayout;
            ConstraintLayout petParentMatchConfirmationLayout = ViewBindings.findChildViewById(rootView, id);
            if (petParentMatchConfirmationLayout == null) {
                break missingId;
            }

            id = R.id.petParentMatchOptionsLayout;
            ConstraintLayout petParentMatchOptionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (petParentMatchOptionsLayout == null) {
                break missingId;
            }

            id = R.id.petParentMatchTimeFrame;
            TextView petParentMatchTimeFrame = ViewBindings.findChildViewById(rootView, id);
            if (petParentMatchTimeFrame == null) {
                break missingId;
            }

            id = R.id.petParentMatchTimer;
            TextView petParentMatchTimer = ViewBindings.findChildViewById(rootView, id);
            if (petParentMatchTimer == null) {
                break missingId;
            }

            id = R.id.petParentMatchTimerLayout;
            ConstraintLayout petParentMatchTimerLayout = ViewBindings.findChildViewById(rootView, id);
            if (petParentMatchTimerLayout == null) {
                break missingId;
            }

            id = R.id.petParentMatchTimerProgress;
            CircularProgressIndicator petParentMatchTimerProgress = ViewBindings.findChildViewById(rootView, id);
            if (petParentMatchTimerProgress == null) {
                break missingId;
            }

            id = R.id.petParentMatchTimerState;
            TextView petParentMatchTimerState = ViewBindings.findChildViewById(rootView, id);
            if (petParentMatchTimerState == null) {
                break missingId;
            }

            id = R.id.petParentMatchTimerStateDescription;
            TextView petParentMatchTimerStateDescription = ViewBindings.findChildViewById(rootView, id);
            if (petParentMatchTimerStateDescription == null) {
                break missingId;
            }

            id = R.id.petParentMatchTimerTitle;
            TextView petParentMatchTimerTitle = ViewBindings.findChildViewById(rootView, id);
            if (petParentMatchTimerTitle == null) {
                break missingId;
            }

            id = R.id.petParentMatchesLayout;
            ConstraintLayout petParentMatchesLayout = ViewBindings.findChildViewById(rootView, id);
            if (petParentMatchesLayout == null) {
                break missingId;
            }

            id = R.id.petParentMatchesRecyclerView;
            RecyclerView petParentMatchesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (petParentMatchesRecyclerView == null) {
                break missingId;
            }

            id = R.id.petParentMatchesTitle;
            TextView petParentMatchesTitle = ViewBindings.findChildViewById(rootView, id);
            if (petParentMatchesTitle == null) {
                break missingId;
            }

            id = R.id.ppmSwipeRefreshLayout;
            // Looked up like any leaf view. Its children are found by their own ids below, not
            // through this reference.
            SwipeRefreshLayout ppmSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (ppmSwipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.preferredWalkerImage;
            ImageView preferredWalkerImage = ViewBindings.findChildViewById(rootView, id);
            if (preferredWalkerImage == null) {
                break missingId;
            }

            id = R.id.priceDetailsLayout;
            ConstraintLayout priceDetailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (priceDetailsLayout == null) {
                break missingId;
            }

            id = R.id.priceEstimateDetailsLayout;
            ConstraintLayout priceEstimateDetailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (priceEstimateDetailsLayout == null) {
                break missingId;
            }

            id = R.id.priceEstimateExpandableLayout;
            ConstraintLayout priceEstimateExpandableLayout = ViewBindings.findChildViewById(rootView, id);
            if (priceEstimateExpandableLayout == null) {
                break missingId;
            }

            id = R.id.saveWithPremiumLayout;
            LinearLayout saveWithPremiumLayout = ViewBindings.findChildViewById(rootView, id);
            if (saveWithPremiumLayout == null) {
                break missingId;
            }

            id = R.id.savedWithPremiumBanner;
            TextView savedWithPremiumBanner = ViewBindings.findChildViewById(rootView, id);
            if (savedWithPremiumBanner == null) {
                break missingId;
            }

            id = R.id.serviceInfoTicketInclude;
            // Fetched as a plain View because only its subtree is needed. The typed views come
            // from the nested binding built on the next line.
            View serviceInfoTicketInclude = ViewBindings.findChildViewById(rootView, id);
            if (serviceInfoTicketInclude == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups. Anything it throws therefore
            // surfaces before later ids such as stillSearchingMessageTextView are checked.
            ServiceInfoTicketBinding binding_serviceInfoTicketInclude = ServiceInfoTicketBinding.bind(serviceInfoTicketInclude);

            id = R.id.stillSearchingMessageTextView;
            TextView stillSearchingMessageTextView = ViewBindings.findChildViewById(rootView, id);
            if (stillSearchingMessageTextView == null) {
                break missingId;
            }

            id = R.id.suggestedPetParentMatchesInfo;
            TextView suggestedPetParentMatchesInfo = ViewBindings.findChildViewById(rootView, id);
            if (suggestedPetParentMatchesInfo == null) {
                break missingId;
            }

            id = R.id.suggestedPetParentMatchesLayout;
            ConstraintLayout suggestedPetParentMatchesLayout = ViewBindings.findChildViewById(rootView, id);
            if (suggestedPetParentMatchesLayout == null) {
                break missingId;
            }

            id = R.id.suggestedPetParentMatchesRecyclerView;
            RecyclerView suggestedPetParentMatchesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (suggestedPetParentMatchesRecyclerView == null) {
                break missingId;
            }

            id = R.id.suggestedPetParentMatchesTitle;
            TextView suggestedPetParentMatchesTitle = ViewBindings.findChildViewById(rootView, id);
            if (suggestedPetParentMatchesTitle == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Same pattern as the other includes: a plain View lookup, a null check, then the
            // nested class's bind.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            WagToolbarBinding binding_toolbar = WagToolbarBinding.bind(toolbar);

            id = R.id.totalPriceTextView;
            TextView totalPriceTextView = ViewBindings.findChildViewById(rootView, id);
            if (totalPriceTextView == null) {
                break missingId;
            }

            id = R.id.wagPremiumReviewInclude;
            // This is the last lookup, so once its null check passes, every required id has been
            // found.
            View wagPremiumReviewInclude = ViewBindings.findChildViewById(rootView, id);
            if (wagPremiumReviewInclude == null) {
                break missingId;
            }
            WagPremiumReviewSubmitCommonCardviewBinding binding_wagPremiumReviewInclude = WagPremiumReviewSubmitCommonCardviewBinding.bind(wagPremiumReviewInclude);

            // The cast runs only after all lookups succeed. A root that is not a ConstraintLayout
            // therefore fails here with a ClassCastException rather than a missing-id message. The
            // included views are passed as their binding objects, not as the raw views found
            // above.
            return new PetParentMatchInProgressBinding((ConstraintLayout) rootView,
                    breakDownPriceRecyclerView, caregiverDetailsCardView, caregiverDistanceIcon,
                    caregiverDistanceTextView, caregiverDotSpacer, caregiverImageView,
                    caregiverNameTextView, caregiverPromotedImageView, caregiverRatingBar,
                    caregiverRatingValue, caregiverReviewCounter, caregiverTipAmount,
                    caregiverTipItemNameTextView, caregiverTipLayout, confirmHeader, divider2,
                    divider3, dividerOne, dividerTwo, expandedEstimatePriceText,
                    findingCaregiverAnimation, mainConstraintLayout, mainScrollView,
                    noFoundCaregiversMessage, petParentMatchConfirmationLayout,
                    petParentMatchOptionsLayout, petParentMatchTimeFrame, petParentMatchTimer,
                    petParentMatchTimerLayout, petParentMatchTimerProgress,
                    petParentMatchTimerState, petParentMatchTimerStateDescription,
                    petParentMatchTimerTitle, petParentMatchesLayout, petParentMatchesRecyclerView,
                    petParentMatchesTitle, ppmSwipeRefreshLayout, preferredWalkerImage,
                    priceDetailsLayout, priceEstimateDetailsLayout, priceEstimateExpandableLayout,
                    saveWithPremiumLayout, savedWithPremiumBanner, binding_serviceInfoTicketInclude,
                    stillSearchingMessageTextView, suggestedPetParentMatchesInfo,
                    suggestedPetParentMatchesLayout, suggestedPetParentMatchesRecyclerView,
                    suggestedPetParentMatchesTitle, binding_toolbar, totalPriceTextView,
                    binding_wagPremiumReviewInclude);
        }
        // Reached only through a break. getResourceName turns the stored integer id into its full
        // resource name for the message, and it throws Resources.NotFoundException if the id
        // cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        // Makes the failure happen at bind time, so no binding with a null field is ever returned.
        // The message is the fixed prefix followed by the resource name from the line above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
