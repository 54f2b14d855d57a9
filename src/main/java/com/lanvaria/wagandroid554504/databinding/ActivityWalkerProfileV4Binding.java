/*
 * Binds the walker profile screen's inflated layout to typed references so callers can reach its
 * views without calling findViewById themselves. An instance comes only from the static inflate or
 * bind methods, because the constructor is private. Both inflate overloads lead to bind, which
 * looks up every required child by resource id in a fixed order. If any lookup fails, bind stops
 * and throws naming the missing id; otherwise it builds the object with every reference filled in.
 * The fields are final and set once, so each instance stays tied to one view tree and never
 * changes after creation.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lanvaria.wagandroid554504.R;
import com.veinhorn.scrollgalleryview.ScrollGalleryView;
import com.galtara.commons.databinding.WagToolbarBinding;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Holds one final reference per required view, plus the root, which is kept private and exposed
 * only through getRoot. Nothing here rebinds or clears these references, so an instance is valid
 * only as long as the view tree it was built from is in use; inflating again means making a new
 * instance.
 */
public final class ActivityWalkerProfileV4Binding implements ViewBinding {
  /**
   * Private root of the bound tree, typed as ConstraintLayout because bind casts the view it
   * receives to that type before calling the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView aboutTextView;

  @NonNull
  public final ImageView aboutTitleIndicator;

  @NonNull
  public final LinearLayout aboutTitleLinearLayout;

  @NonNull
  public final AppCompatTextView bioHeaderTextView;

  @NonNull
  public final ConstraintLayout bioLayout;

  @NonNull
  public final AppCompatTextView bioTextView;

  @NonNull
  public final ConstraintLayout bottomButtonView;

  @NonNull
  public final RecyclerView breakDownPriceRecyclerView;

  @NonNull
  public final ConstraintLayout caregiverNotesLayout;

  @NonNull
  public final TextView caregiverNotesTextView;

  @NonNull
  public final AppCompatButton chatOrBookButton;

  @NonNull
  public final ImageView chatTail;

  /**
   * Typed as plain View rather than a widget class, so only base View methods are available on it
   * without a cast; the same holds for divider2.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView dotImageView;

  /**
   * A text view whose field name is just empty; it is looked up by R.id.empty like every other
   * view and carries no special handling in this code.
   */
  @NonNull
  public final AppCompatTextView empty;

  @NonNull
  public final TextView emptyStateHeader;

  @NonNull
  public final LinearLayout emptyStateLayout;

  @NonNull
  public final TextView emptyStateMessage;

  /**
   * A FragmentContainerView, so this field gives access to the container view only; any fragment
   * placed in it is managed by the fragment machinery, not by this binding.
   */
  @NonNull
  public final FragmentContainerView fragmentViewCalender;

  /**
   * Looked up through R.id.main_scroll_view, so the snake_case id in the layout maps to this
   * camelCase field name; searching the layout for mainScrollView will not find it.
   */
  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final AppCompatTextView pcgName;

  @NonNull
  public final ConstraintLayout petParentMatchCostLayout;

  @NonNull
  public final ConstraintLayout priceEstimateExpandableLayout;

  @NonNull
  public final TextView priceEstimateTitleLabelText;

  @NonNull
  public final AppCompatTextView reviewsTextView;

  @NonNull
  public final ImageView reviewsTitleIndicator;

  @NonNull
  public final LinearLayout reviewsTitleLinearLayout;

  @NonNull
  public final TextView savedWithPremiumBanner;

  /**
   * Bound from R.id.scroll_gallery_view, and its counter below from
   * R.id.scroll_gallery_view_counter; both layout ids use snake_case while the fields use
   * camelCase.
   */
  @NonNull
  public final ScrollGalleryView scrollGalleryView;

  @NonNull
  public final TextView scrollGalleryViewCounter;

  @NonNull
  public final ImageButton serviceCollapseImageButton;

  @NonNull
  public final AppCompatTextView serviceTextView;

  @NonNull
  public final LinearLayout serviceTitleLinearLayout;

  @NonNull
  public final TextView serviceTotalText;

  @NonNull
  public final ImageView servicesTitleIndicator;

  /**
   * Holds a nested WagToolbarBinding built by bind from the view with id toolbar, not the toolbar
   * view itself, so the toolbar's own children are reached through this object.
   */
  @NonNull
  public final WagToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView walkerAchievementHeaderTextView;

  @NonNull
  public final RecyclerView walkerAchievementRecyclerView;

  @NonNull
  public final AppCompatTextView walkerAddress;

  @NonNull
  public final AppCompatImageView walkerAvatarImageView;

  @NonNull
  public final AppCompatTextView walkerCalenderHeaderTextView;

  @NonNull
  public final AppCompatTextView walkerCatchPhrase;

  @NonNull
  public final AppCompatTextView walkerDistance;

  @NonNull
  public final AppCompatTextView walkerFirstFieldHeaderTextView;

  @NonNull
  public final RecyclerView walkerFirstFieldRecyclerView;

  @NonNull
  public final AppCompatImageView walkerProfileBackground;

  /**
   * A ConstraintLayout Barrier, which is a layout helper that positions other views rather than
   * drawing content; it is still required, and bind fails if it is absent.
   */
  @NonNull
  public final Barrier walkerProfileBarrier;

  @NonNull
  public final MaterialCardView walkerProfileCardView;

  @NonNull
  public final LinearLayout walkerProfileNavigation;

  @NonNull
  public final AppCompatTextView walkerProfileRating;

  @NonNull
  public final ScaleRatingBar walkerProfileRatingBar;

  @NonNull
  public final TextView walkerProfileRatingBottom;

  @NonNull
  public final AppCompatTextView walkerProfileReviewCounter;

  @NonNull
  public final TextView walkerProfileReviewCounterBottom;

  /**
   * A LinearLayout inside the tree and distinct from the ConstraintLayout returned by getRoot,
   * despite the similar name; code that needs the top-level view should call getRoot instead.
   */
  @NonNull
  public final LinearLayout walkerProfileRootView;

  @NonNull
  public final ImageView walkerPromotedImageView;

  @NonNull
  public final AppCompatTextView walkerRatesHeaderTextView;

  @NonNull
  public final RecyclerView walkerRatesRecyclerView;

  @NonNull
  public final AppCompatTextView walkerReviewsHeaderTextView;

  @NonNull
  public final RecyclerView walkerReviewsRecyclerView;

  @NonNull
  public final AppCompatTextView walkerSecondFieldHeaderTextView;

  @NonNull
  public final RecyclerView walkerSecondFieldRecyclerView;

  @NonNull
  public final RecyclerView walkerSpecialtyTags;

  @NonNull
  public final RecyclerView walkerTagsRecyclerView;

  private ActivityWalkerProfileV4Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView aboutTextView, @NonNull ImageView aboutTitleIndicator,
      @NonNull LinearLayout aboutTitleLinearLayout, @NonNull AppCompatTextView bioHeaderTextView,
      @NonNull ConstraintLayout bioLayout, @NonNull AppCompatTextView bioTextView,
      @NonNull ConstraintLayout bottomButtonView, @NonNull RecyclerView breakDownPriceRecyclerView,
      @NonNull ConstraintLayout caregiverNotesLayout, @NonNull TextView caregiverNotesTextView,
      @NonNull AppCompatButton chatOrBookButton, @NonNull ImageView chatTail, @NonNull View divider,
      @NonNull View divider2, @NonNull ImageView dotImageView, @NonNull AppCompatTextView empty,
      @NonNull TextView emptyStateHeader, @NonNull LinearLayout emptyStateLayout,
      @NonNull TextView emptyStateMessage, @NonNull FragmentContainerView fragmentViewCalender,
      @NonNull NestedScrollView mainScrollView, @NonNull AppCompatTextView pcgName,
      @NonNull ConstraintLayout petParentMatchCostLayout,
      @NonNull ConstraintLayout priceEstimateExpandableLayout,
      @NonNull TextView priceEstimateTitleLabelText, @NonNull AppCompatTextView reviewsTextView,
      @NonNull ImageView reviewsTitleIndicator, @NonNull LinearLayout reviewsTitleLinearLayout,
      @NonNull TextView savedWithPremiumBanner, @NonNull ScrollGalleryView scrollGalleryView,
      @NonNull TextView scrollGalleryViewCounter,
      @NonNull ImageButton serviceCollapseImageButton,
      @NonNull AppCompatTextView serviceTextView, @NonNull LinearLayout serviceTitleLinearLayout,
      @NonNull TextView serviceTotalText, @NonNull ImageView servicesTitleIndicator,
      @NonNull WagToolbarBinding toolbar,
      @NonNull AppCompatTextView walkerAchievementHeaderTextView,
      @NonNull RecyclerView walkerAchievementRecyclerView, @NonNull AppCompatTextView walkerAddress,
      @NonNull AppCompatImageView walkerAvatarImageView,
      @NonNull AppCompatTextView walkerCalenderHeaderTextView,
      @NonNull AppCompatTextView walkerCatchPhrase, @NonNull AppCompatTextView walkerDistance,
      @NonNull AppCompatTextView walkerFirstFieldHeaderTextView,
      @NonNull RecyclerView walkerFirstFieldRecyclerView,
      @NonNull AppCompatImageView walkerProfileBackground, @NonNull Barrier walkerProfileBarrier,
      @NonNull MaterialCardView walkerProfileCardView,
      @NonNull LinearLayout walkerProfileNavigation,
      @NonNull AppCompatTextView walkerProfileRating,
      @NonNull ScaleRatingBar walkerProfileRatingBar,
      @NonNull TextView walkerProfileRatingBottom,
      @NonNull AppCompatTextView walkerProfileReviewCounter,
      @NonNull TextView walkerProfileReviewCounterBottom,
      @NonNull LinearLayout walkerProfileRootView, @NonNull ImageView walkerPromotedImageView,
      @NonNull AppCompatTextView walkerRatesHeaderTextView,
      @NonNull RecyclerView walkerRatesRecyclerView,
      @NonNull AppCompatTextView walkerReviewsHeaderTextView,
      @NonNull RecyclerView walkerReviewsRecyclerView,
      @NonNull AppCompatTextView walkerSecondFieldHeaderTextView,
      @NonNull RecyclerView walkerSecondFieldRecyclerView,
      @NonNull RecyclerView walkerSpecialtyTags, @NonNull RecyclerView walkerTagsRecyclerView) {
    // The root is stored first and later returned by getRoot; it is the same object that was
    // passed to bind, after the cast to ConstraintLayout.
    this.rootView = rootView;
    this.aboutTextView = aboutTextView;
    this.aboutTitleIndicator = aboutTitleIndicator;
    this.aboutTitleLinearLayout = aboutTitleLinearLayout;
    this.bioHeaderTextView = bioHeaderTextView;
    this.bioLayout = bioLayout;
    this.bioTextView = bioTextView;
    this.bottomButtonView = bottomButtonView;
    this.breakDownPriceRecyclerView = breakDownPriceRecyclerView;
    this.caregiverNotesLayout = caregiverNotesLayout;
    this.caregiverNotesTextView = caregiverNotesTextView;
    this.chatOrBookButton = chatOrBookButton;
    this.chatTail = chatTail;
    this.divider = divider;
    this.divider2 = divider2;
    this.dotImageView = dotImageView;
    this.empty = empty;
    this.emptyStateHeader = emptyStateHeader;
    this.emptyStateLayout = emptyStateLayout;
    this.emptyStateMessage = emptyStateMessage;
    this.fragmentViewCalender = fragmentViewCalender;
    this.mainScrollView = mainScrollView;
    this.pcgName = pcgName;
    this.petParentMatchCostLayout = petParentMatchCostLayout;
    this.priceEstimateExpandableLayout = priceEstimateExpandableLayout;
    this.priceEstimateTitleLabelText = priceEstimateTitleLabelText;
    this.reviewsTextView = reviewsTextView;
    this.reviewsTitleIndicator = reviewsTitleIndicator;
    this.reviewsTitleLinearLayout = reviewsTitleLinearLayout;
    this.savedWithPremiumBanner = savedWithPremiumBanner;
    this.scrollGalleryView = scrollGalleryView;
    this.scrollGalleryViewCounter = scrollGalleryViewCounter;
    this.serviceCollapseImageButton = serviceCollapseImageButton;
    this.serviceTextView = serviceTextView;
    this.serviceTitleLinearLayout = serviceTitleLinearLayout;
    this.serviceTotalText = serviceTotalText;
    this.servicesTitleIndicator = servicesTitleIndicator;
    // Receives the WagToolbarBinding that bind created, so the toolbar field and the toolbar's
    // children are bound in one step.
    this.toolbar = toolbar;
    this.walkerAchievementHeaderTextView = walkerAchievementHeaderTextView;
    this.walkerAchievementRecyclerView = walkerAchievementRecyclerView;
    this.walkerAddress = walkerAddress;
    this.walkerAvatarImageView = walkerAvatarImageView;
    this.walkerCalenderHeaderTextView = walkerCalenderHeaderTextView;
    this.walkerCatchPhrase = walkerCatchPhrase;
    this.walkerDistance = walkerDistance;
    this.walkerFirstFieldHeaderTextView = walkerFirstFieldHeaderTextView;
    this.walkerFirstFieldRecyclerView = walkerFirstFieldRecyclerView;
    this.walkerProfileBackground = walkerProfileBackground;
    this.walkerProfileBarrier = walkerProfileBarrier;
    this.walkerProfileCardView = walkerProfileCardView;
    this.walkerProfileNavigation = walkerProfileNavigation;
    this.walkerProfileRating = walkerProfileRating;
    this.walkerProfileRatingBar = walkerProfileRatingBar;
    this.walkerProfileRatingBottom = walkerProfileRatingBottom;
    this.walkerProfileReviewCounter = walkerProfileReviewCounter;
    this.walkerProfileReviewCounterBottom = walkerProfileReviewCounterBottom;
    this.walkerProfileRootView = walkerProfileRootView;
    this.walkerPromotedImageView = walkerPromotedImageView;
    this.walkerRatesHeaderTextView = walkerRatesHeaderTextView;
    this.walkerRatesRecyclerView = walkerRatesRecyclerView;
    this.walkerReviewsHeaderTextView = walkerReviewsHeaderTextView;
    this.walkerReviewsRecyclerView = walkerReviewsRecyclerView;
    this.walkerSecondFieldHeaderTextView = walkerSecondFieldHeaderTextView;
    this.walkerSecondFieldRecyclerView = walkerSecondFieldRecyclerView;
    this.walkerSpecialtyTags = walkerSpecialtyTags;
    this.walkerTagsRecyclerView = walkerTagsRecyclerView;
  }

  /**
   * Implements the ViewBinding contract by returning the top-level ConstraintLayout, which is the
   * view to hand to setContentView or to attach to a parent yourself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root each time, so repeated calls give the same instance and never
    // inflate anything.
    return rootView;
  }

  /**
   * Convenience form for when there is no parent: it passes a null parent and false, so the layout
   * is inflated without parent layout params and left detached until the caller attaches getRoot.
   */
  @NonNull
  public static ActivityWalkerProfileV4Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument overload; because attachToParent is false here, the null
    // parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one call. When attachToParent is true, parent must not be
   * null, because it is then used directly to add the new root; with false, a null parent is
   * acceptable.
   */
  @NonNull
  public static ActivityWalkerProfileV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as LayoutInflater's attach flag, even when the caller asked to attach.
    // With attach set to true, LayoutInflater would return the parent rather than the new root,
    // and bind needs the new root. Passing the parent still lets the inflater build layout params
    // for the root from the layout's attributes.
    View root = inflater.inflate(R.layout.activity_walker_profile_v4, parent, false);
    // Performs the attach manually after inflation, so the returned binding's root is the newly
    // inflated view whether or not it was added to parent.
    if (attachToParent) {
      // Adds the root as the last child of parent using the layout params produced during
      // inflation.
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing required view throws only after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated tree. rootView must be a ConstraintLayout, or the
   * cast at the end throws ClassCastException, and every required id must be present beneath it,
   * or a NullPointerException naming the first missing id is thrown.
   */
  @NonNull
  public static ActivityWalkerProfileV4Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // A labeled block: each failed lookup breaks out of it and skips the constructor call, landing
    // on the error path after the block with id still set to the id that failed. Control leaves
    // the block either by returning a binding or by one of these breaks.
    missingId: {
      // Ids are checked in field order, so when several views are missing, the error names the
      // first one in this sequence; for example, if bioTextView and walkerAddress were both
      // absent, the message would name bioTextView.
      id = R.id.aboutTextView;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view with this id but an incompatible class would cause a ClassCastException rather than
      // the missing-view error.
      AppCompatTextView aboutTextView = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id was found under rootView, which counts as a
      // failed lookup and triggers the error path.
      if (aboutTextView == null) {
        break missingId;
      }

      id = R.id.aboutTitleIndicator;
      ImageView aboutTitleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitleIndicator == null) {
        break missingId;
      }

      id = R.id.aboutTitleLinearLayout;
      LinearLayout aboutTitleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitleLinearLayout == null) {
        break missingId;
      }

      id = R.id.bioHeaderTextView;
      AppCompatTextView bioHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (bioHeaderTextView == null) {
        break missingId;
      }

      id = R.id.bioLayout;
      ConstraintLayout bioLayout = ViewBindings.findChildViewById(rootView, id);
      if (bioLayout == null) {
        break missingId;
      }

      id = R.id.bioTextView;
      AppCompatTextView bioTextView = ViewBindings.findChildViewById(rootView, id);
      if (bioTextView == null) {
        break missingId;
      }

      id = R.id.bottomButtonView;
      ConstraintLayout bottomButtonView = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonView == null) {
        break missingId;
      }

      id = R.id.breakDownPriceRecyclerView;
      RecyclerView breakDownPriceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (breakDownPriceRecyclerView == null) {
        break missingId;
      }

      id = R.id.caregiverNotesLayout;
      ConstraintLayout caregiverNotesLayout = ViewBindings.findChildViewById(rootView, id);
      if (caregiverNotesLayout == null) {
        break missingId;
      }

      id = R.id.caregiverNotesTextView;
      TextView caregiverNotesTextView = ViewBindings.findChildViewById(rootView, id);
      if (caregiverNotesTextView == null) {
        break missingId;
      }

      id = R.id.chatOrBookButton;
      AppCompatButton chatOrBookButton = ViewBindings.findChildViewById(rootView, id);
      if (chatOrBookButton == null) {
        break missingId;
      }

      id = R.id.chatTail;
      ImageView chatTail = ViewBindings.findChildViewById(rootView, id);
      if (chatTail == null) {
        break missingId;
      }

      // The dividers are looked up as plain View, so any view class with these ids is accepted.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.dotImageView;
      ImageView dotImageView = ViewBindings.findChildViewById(rootView, id);
      if (dotImageView == null) {
        break missingId;
      }

      id = R.id.empty;
      AppCompatTextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.emptyStateHeader;
      TextView emptyStateHeader = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateHeader == null) {
        break missingId;
      }

      id = R.id.emptyStateLayout;
      LinearLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }

      id = R.id.emptyStateMessage;
      TextView emptyStateMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateMessage == null) {
        break missingId;
      }

      id = R.id.fragmentViewCalender;
      FragmentContainerView fragmentViewCalender = ViewBindings.findChildViewById(rootView, id);
      if (fragmentViewCalender == null) {
        break missingId;
      }

      // This lookup uses the snake_case id main_scroll_view, while the result is stored in the
      // camelCase variable mainScrollView.
      id = R.id.main_scroll_view;
      NestedScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.pcgName;
      AppCompatTextView pcgName = ViewBindings.findChildViewById(rootView, id);
      if (pcgName == null) {
        break missingId;
      }

      id = R.id.petParentMatchCostLayout;
      ConstraintLayout petParentMatchCostLayout = ViewBindings.findChildViewById(rootView, id);
      if (petParentMatchCostLayout == null) {
        break missingId;
      }

      id = R.id.priceEstimateExpandableLayout;
      ConstraintLayout priceEstimateExpandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceEstimateExpandableLayout == null) {
        break missingId;
      }

      id = R.id.priceEstimateTitleLabelText;
      TextView priceEstimateTitleLabelText = ViewBindings.findChildViewById(rootView, id);
      if (priceEstimateTitleLabelText == null) {
        break missingId;
      }

      id = R.id.reviewsTextView;
      AppCompatTextView reviewsTextView = ViewBindings.findChildViewById(rootView, id);
      if (reviewsTextView == null) {
        break missingId;
      }

      id = R.id.reviewsTitleIndicator;
      ImageView reviewsTitleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (reviewsTitleIndicator == null) {
        break missingId;
      }

      id = R.id.reviewsTitleLinearLayout;
      LinearLayout reviewsTitleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewsTitleLinearLayout == null) {
        break missingId;
      }

      id = R.id.savedWithPremiumBanner;
      TextView savedWithPremiumBanner = ViewBindings.findChildViewById(rootView, id);
      if (savedWithPremiumBanner == null) {
        break missingId;
      }

      // The gallery view and its counter use snake_case ids here, matching the layout rather than
      // the field names.
      id = R.id.scroll_gallery_view;
      ScrollGalleryView scrollGalleryView = ViewBindings.findChildViewById(rootView, id);
      if (scrollGalleryView == null) {
        break missingId;
      }

      id = R.id.scroll_gallery_view_counter;
      TextView scrollGalleryViewCounter = ViewBindings.findChildViewById(rootView, id);
      if (scrollGalleryViewCounter == null) {
        break missingId;
      }

      id = R.id.serviceCollapseImageButton;
      ImageButton serviceCollapseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (serviceCollapseImageButton == null) {
        break missingId;
      }

      id = R.id.serviceTextView;
      AppCompatTextView serviceTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceTextView == null) {
        break missingId;
      }

      id = R.id.serviceTitleLinearLayout;
      LinearLayout serviceTitleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitleLinearLayout == null) {
        break missingId;
      }

      id = R.id.serviceTotalText;
      TextView serviceTotalText = ViewBindings.findChildViewById(rootView, id);
      if (serviceTotalText == null) {
        break missingId;
      }

      id = R.id.servicesTitleIndicator;
      ImageView servicesTitleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (servicesTitleIndicator == null) {
        break missingId;
      }

      // The toolbar is first fetched as a plain View because its typed access comes from its own
      // binding class rather than from a widget type.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the found toolbar view in its own generated binding, so the toolbar's children are
      // bound here too; this runs only after the null check above, so bind never receives null
      // here.
      WagToolbarBinding binding_toolbar = WagToolbarBinding.bind(toolbar);

      id = R.id.walkerAchievementHeaderTextView;
      AppCompatTextView walkerAchievementHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (walkerAchievementHeaderTextView == null) {
        break missingId;
      }

      id = R.id.walkerAchievementRecyclerView;
      RecyclerView walkerAchievementRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (walkerAchievementRecyclerView == null) {
        break missingId;
      }

      id = R.id.walkerAddress;
      AppCompatTextView walkerAddress = ViewBindings.findChildViewById(rootView, id);
      if (walkerAddress == null) {
        break missingId;
      }

      id = R.id.walkerAvatarImageView;
      AppCompatImageView walkerAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (walkerAvatarImageView == null) {
        break missingId;
      }

      id = R.id.walkerCalenderHeaderTextView;
      AppCompatTextView walkerCalenderHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (walkerCalenderHeaderTextView == null) {
        break missingId;
      }

      id = R.id.walkerCatchPhrase;
      AppCompatTextView walkerCatchPhrase = ViewBindings.findChildViewById(rootView, id);
      if (walkerCatchPhrase == null) {
        break missingId;
      }

      id = R.id.walkerDistance;
      AppCompatTextView walkerDistance = ViewBindings.findChildViewById(rootView, id);
      if (walkerDistance == null) {
        break missingId;
      }

      id = R.id.walkerFirstFieldHeaderTextView;
      AppCompatTextView walkerFirstFieldHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (walkerFirstFieldHeaderTextView == null) {
        break missingId;
      }

      id = R.id.walkerFirstFieldRecyclerView;
      RecyclerView walkerFirstFieldRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (walkerFirstFieldRecyclerView == null) {
        break missingId;
      }

      id = R.id.walkerProfileBackground;
      AppCompatImageView walkerProfileBackground = ViewBindings.findChildViewById(rootView, id);
      if (walkerProfileBackground == null) {
        break missingId;
      }

      // A Barrier is a ConstraintLayout helper but still has an id in the tree, so it is required
      // like the other views.
      id = R.id.walkerProfileBarrier;
      Barrier walkerProfileBarrier = ViewBindings.findChildViewById(rootView, id);
      if (walkerProfileBarrier == null) {
        break missingId;
      }

      id = R.id.walkerProfileCardView;
      MaterialCardView walkerProfileCardView = ViewBindings.findChildViewById(rootView, id);
      if (walkerProfileCardView == null) {
        break missingId;
      }

      id = R.id.walkerProfileNavigation;
      LinearLayout walkerProfileNavigation = ViewBindings.findChildViewById(rootView, id);
      if (walkerProfileNavigation == null) {
        break missingId;
      }

      id = R.id.walkerProfileRating;
      AppCompatTextView walkerProfileRating = ViewBindings.findChildViewById(rootView, id);
      if (walkerProfileRating == null) {
        break missingId;
      }

      id = R.id.walkerProfileRatingBar;
      ScaleRatingBar walkerProfileRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (walkerProfileRatingBar == null) {
        break missingId;
      }

      id = R.id.walkerProfileRatingBottom;
      TextView walkerProfileRatingBottom = ViewBindings.findChildViewById(rootView, id);
      if (walkerProfileRatingBottom == null) {
        break missingId;
      }

      id = R.id.walkerProfileReviewCounter;
      AppCompatTextView walkerProfileReviewCounter = ViewBindings.findChildViewById(rootView, id);
      if (walkerProfileReviewCounter == null) {
        break missingId;
      }

      id = R.id.walkerProfileReviewCounterBottom;
      TextView walkerProfileReviewCounterBottom = ViewBindings.findChildViewById(rootView, id);
      if (walkerProfileReviewCounterBottom == null) {
        break missingId;
      }

      // This id names an inner LinearLayout, not the rootView parameter, so it is looked up like
      // any other child.
      id = R.id.walkerProfileRootView;
      LinearLayout walkerProfileRootView = ViewBindings.findChildViewById(rootView, id);
      if (walkerProfileRootView == null) {
        break missingId;
      }

      id = R.id.walkerPromotedImageView;
      ImageView walkerPromotedImageView = ViewBindings.findChildViewById(rootView, id);
      if (walkerPromotedImageView == null) {
        break missingId;
      }

      id = R.id.walkerRatesHeaderTextView;
      AppCompatTextView walkerRatesHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (walkerRatesHeaderTextView == null) {
        break missingId;
      }

      id = R.id.walkerRatesRecyclerView;
      RecyclerView walkerRatesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (walkerRatesRecyclerView == null) {
        break missingId;
      }

      id = R.id.walkerReviewsHeaderTextView;
      AppCompatTextView walkerReviewsHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (walkerReviewsHeaderTextView == null) {
        break missingId;
      }

      id = R.id.walkerReviewsRecyclerView;
      RecyclerView walkerReviewsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (walkerReviewsRecyclerView == null) {
        break missingId;
      }

      id = R.id.walkerSecondFieldHeaderTextView;
      AppCompatTextView walkerSecondFieldHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (walkerSecondFieldHeaderTextView == null) {
        break missingId;
      }

      id = R.id.walkerSecondFieldRecyclerView;
      RecyclerView walkerSecondFieldRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (walkerSecondFieldRecyclerView == null) {
        break missingId;
      }

      id = R.id.walkerSpecialtyTags;
      RecyclerView walkerSpecialtyTags = ViewBindings.findChildViewById(rootView, id);
      if (walkerSpecialtyTags == null) {
        break missingId;
      }

      // Last lookup; reaching past it means every required view was found, so the constructor
      // below receives no nulls.
      id = R.id.walkerTagsRecyclerView;
      RecyclerView walkerTagsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (walkerTagsRecyclerView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is where a root of another type would fail. Arguments are
      // passed in the same order as the constructor's parameters, and the toolbar slot receives
      // binding_toolbar rather than the raw view.
      return new ActivityWalkerProfileV4Binding((ConstraintLayout) rootView, aboutTextView,
          aboutTitleIndicator, aboutTitleLinearLayout, bioHeaderTextView, bioLayout, bioTextView,
          bottomButtonView, breakDownPriceRecyclerView, caregiverNotesLayout, caregiverNotesTextView,
          chatOrBookButton, chatTail, divider, divider2, dotImageView, empty, emptyStateHeader,
          emptyStateLayout, emptyStateMessage, fragmentViewCalender, mainScrollView, pcgName,
          petParentMatchCostLayout, priceEstimateExpandableLayout, priceEstimateTitleLabelText,
          reviewsTextView, reviewsTitleIndicator, reviewsTitleLinearLayout, savedWithPremiumBanner,
          scrollGalleryView, scrollGalleryViewCounter, serviceCollapseImageButton, serviceTextView,
          serviceTitleLinearLayout, serviceTotalText, servicesTitleIndicator, binding_toolbar,
          walkerAchievementHeaderTextView, walkerAchievementRecyclerView, walkerAddress,
          walkerAvatarImageView, walkerCalenderHeaderTextView, walkerCatchPhrase, walkerDistance,
          walkerFirstFieldHeaderTextView, walkerFirstFieldRecyclerView, walkerProfileBackground,
          walkerProfileBarrier, walkerProfileCardView, walkerProfileNavigation,
          walkerProfileRating, walkerProfileRatingBar, walkerProfileRatingBottom,
          walkerProfileReviewCounter, walkerProfileReviewCounterBottom, walkerProfileRootView,
          walkerPromotedImageView, walkerRatesHeaderTextView, walkerRatesRecyclerView,
          walkerReviewsHeaderTextView, walkerReviewsRecyclerView, walkerSecondFieldHeaderTextView,
          walkerSecondFieldRecyclerView, walkerSpecialtyTags, walkerTagsRecyclerView);
    }
    // Reached only through a break, so id holds the first id that failed its lookup.
    // getResourceName turns the integer into its full resource name, giving a readable message
    // instead of a bare number, such as a name ending in id/bioTextView.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as a NullPointerException with the resource name appended, so a
    // layout that lacks a required id fails here in bind rather than later when a field would be
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
