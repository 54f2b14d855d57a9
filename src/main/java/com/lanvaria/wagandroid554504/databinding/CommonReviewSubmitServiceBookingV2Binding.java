/*
 * Binds the screen laid out in common_review_submit_service_booking_v2 to typed view references.
 * inflate loads that layout and hands its root to bind, which looks up each required child by id
 * and stops at the first one absent. The views it finds, plus three nested bindings built over
 * included sub-layouts, go into a private constructor that stores them in public final fields, so
 * callers reach every child without further lookups. The root must be a ConstraintLayout and is
 * what getRoot returns. Because the fields are final, an instance stays tied to the view tree it
 * was bound from.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;
import com.galtara.commons.databinding.WagToolbarBinding;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Holds one reference per required child; instances only come from bind, since the constructor is
 * private.
 */
public final class CommonReviewSubmitServiceBookingV2Binding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot, which returns the same
   * object bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bookNowButton;

  @NonNull
  public final LinearLayout bottomLinearLayout;

  /**
   * Only the RecyclerView itself is bound; no adapter or layout manager is set by this class, so
   * the caller must attach them before it shows items.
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
   * Typed as the library's ScaleRatingBar, so the layout must declare that class under this id or
   * the assignment in bind fails with a ClassCastException.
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
  public final LinearLayout disclaimerLayout;

  /**
   * Held as a plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextView expandedEstimatePriceText;

  /**
   * Only the container is bound; any fragment placed in it is not reached through this binding.
   */
  @NonNull
  public final FragmentContainerView fragmentTipView;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  /**
   * Typed as the androidx NestedScrollView, so the layout must use that class under this id rather
   * than the platform ScrollView.
   */
  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final TextView petParentMatchDisclaimerHeader;

  @NonNull
  public final ImageView petParentMatchDisclaimerIcon;

  @NonNull
  public final ConstraintLayout petParentMatchDisclaimerLayout;

  @NonNull
  public final TextView petParentMatchDisclaimerStep;

  @NonNull
  public final ImageView preferredWalkerImage;

  @NonNull
  public final ConstraintLayout priceDetailsLayout;

  @NonNull
  public final ConstraintLayout priceEstimateDetailsLayout;

  @NonNull
  public final ConstraintLayout priceEstimateExpandableLayout;

  @NonNull
  public final TextView priceEstimateNoteDescriptionTextView;

  @NonNull
  public final TextView priceEstimateTitleLabelText;

  @NonNull
  public final LinearLayout saveWithPremiumLayout;

  @NonNull
  public final TextView savedWithPremiumBanner;

  @NonNull
  public final ImageButton serviceCollapseImageButton;

  /**
   * Binding for an included sub-layout, built by that binding's own bind over the included root
   * rather than holding the raw view; the included children are reached through it.
   */
  @NonNull
  public final ServiceInfoTicketBinding serviceInfoTicketInclude;

  @NonNull
  public final TextView serviceTotalText;

  /**
   * Comes from a shared commons module but is built the same way as the other included bindings.
   */
  @NonNull
  public final WagToolbarBinding toolbar;

  @NonNull
  public final TextView totalPriceTextView;

  @NonNull
  public final WagPremiumReviewSubmitCommonCardviewBinding wagPremiumReviewInclude;

  /**
   * Only assigns; every null check has already happened in bind, which is why each parameter can
   * be marked non-null.
   */
  private CommonReviewSubmitServiceBookingV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button bookNowButton, @NonNull LinearLayout bottomLinearLayout,
      @NonNull RecyclerView breakDownPriceRecyclerView,
      @NonNull ConstraintLayout caregiverDetailsCardView,
      @NonNull ImageView caregiverDistanceIcon, @NonNull TextView caregiverDistanceTextView,
      @NonNull TextView caregiverDotSpacer, @NonNull ImageView caregiverImageView,
      @NonNull TextView caregiverNameTextView, @NonNull ImageView caregiverPromotedImageView,
      @NonNull ScaleRatingBar caregiverRatingBar, @NonNull TextView caregiverRatingValue,
      @NonNull TextView caregiverReviewCounter, @NonNull TextView caregiverTipAmount,
      @NonNull TextView caregiverTipItemNameTextView,
      @NonNull ConstraintLayout caregiverTipLayout, @NonNull LinearLayout disclaimerLayout,
      @NonNull View divider2, @NonNull View divider3, @NonNull TextView expandedEstimatePriceText,
      @NonNull FragmentContainerView fragmentTipView,
      @NonNull ConstraintLayout mainConstraintLayout, @NonNull NestedScrollView mainScrollView,
      @NonNull TextView petParentMatchDisclaimerHeader,
      @NonNull ImageView petParentMatchDisclaimerIcon,
      @NonNull ConstraintLayout petParentMatchDisclaimerLayout,
      @NonNull TextView petParentMatchDisclaimerStep,
      @NonNull ImageView preferredWalkerImage, @NonNull ConstraintLayout priceDetailsLayout,
      @NonNull ConstraintLayout priceEstimateDetailsLayout,
      @NonNull ConstraintLayout priceEstimateExpandableLayout,
      @NonNull TextView priceEstimateNoteDescriptionTextView,
      @NonNull TextView priceEstimateTitleLabelText, @NonNull LinearLayout saveWithPremiumLayout,
      @NonNull TextView savedWithPremiumBanner,
      @NonNull ImageButton serviceCollapseImageButton,
      @NonNull ServiceInfoTicketBinding serviceInfoTicketInclude,
      @NonNull TextView serviceTotalText, @NonNull WagToolbarBinding toolbar,
      @NonNull TextView totalPriceTextView,
      @NonNull WagPremiumReviewSubmitCommonCardviewBinding wagPremiumReviewInclude) {
    this.rootView = rootView;
    this.bookNowButton = bookNowButton;
    this.bottomLinearLayout = bottomLinearLayout;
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
    this.disclaimerLayout = disclaimerLayout;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.expandedEstimatePriceText = expandedEstimatePriceText;
    this.fragmentTipView = fragmentTipView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.mainScrollView = mainScrollView;
    this.petParentMatchDisclaimerHeader = petParentMatchDisclaimerHeader;
    this.petParentMatchDisclaimerIcon = petParentMatchDisclaimerIcon;
    this.petParentMatchDisclaimerLayout = petParentMatchDisclaimerLayout;
    this.petParentMatchDisclaimerStep = petParentMatchDisclaimerStep;
    this.preferredWalkerImage = preferredWalkerImage;
    this.priceDetailsLayout = priceDetailsLayout;
    this.priceEstimateDetailsLayout = priceEstimateDetailsLayout;
    this.priceEstimateExpandableLayout = priceEstimateExpandableLayout;
    this.priceEstimateNoteDescriptionTextView = priceEstimateNoteDescriptionTextView;
    this.priceEstimateTitleLabelText = priceEstimateTitleLabelText;
    this.saveWithPremiumLayout = saveWithPremiumLayout;
    this.savedWithPremiumBanner = savedWithPremiumBanner;
    this.serviceCollapseImageButton = serviceCollapseImageButton;
    this.serviceInfoTicketInclude = serviceInfoTicketInclude;
    this.serviceTotalText = serviceTotalText;
    this.toolbar = toolbar;
    this.totalPriceTextView = totalPriceTextView;
    this.wagPremiumReviewInclude = wagPremiumReviewInclude;
  }

  /**
   * Returns the object passed to bind, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static CommonReviewSubmitServiceBookingV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static CommonReviewSubmitServiceBookingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the layout's own root rather than parent, which bind
    // needs; parent is still given so the root's layout params can be built from it.
    View root = inflater.inflate(R.layout.common_review_submit_service_booking_v2, parent, false);
    // With true, the root is added at the end of parent's children before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding works the same whether or not the root was attached, since every lookup searches
    // beneath the root.
    return bind(root);
  }

  /**
   * Entry point for an already inflated view: rootView must be a ConstraintLayout and must contain
   * every id below. On success each child is resolved once and cached in the returned instance.
   */
  @NonNull
  public static CommonReviewSubmitServiceBookingV2Binding bind(@NonNull View rootView) {
    // Any required child that is missing breaks out to the exception below.
    int id;
    // The labeled block lets each failed check jump past the return; id keeps the last id tried,
    // so after a jump it names the child not found. For example, if bookNowButton is found but
    // bottomLinearLayout is not, id holds R.id.bottomLinearLayout when control reaches the message
    // below.
    missingId: {
      // id is set before each lookup, so it is current whenever a break happens.
      id = R.id.bookNowButton;
      // The result type is inferred from the variable, so a view of another class under this id
      // fails with a ClassCastException instead of yielding null.
      Button bookNowButton = ViewBindings.findChildViewById(rootView, id);
      if (bookNowButton == null) {
        break missingId;
      }

      id = R.id.bottomLinearLayout;
      LinearLayout bottomLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearLayout == null) {
        break missingId;
      }

      id = R.id.breakDownPriceRecyclerView;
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

      id = R.id.disclaimerLayout;
      LinearLayout disclaimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerLayout == null) {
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

      id = R.id.expandedEstimatePriceText;
      TextView expandedEstimatePriceText = ViewBindings.findChildViewById(rootView, id);
      if (expandedEstimatePriceText == null) {
        break missingId;
      }

      id = R.id.fragmentTipView;
      FragmentContainerView fragmentTipView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTipView == null) {
        break missingId;
      }

      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      NestedScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.petParentMatchDisclaimerHeader;
      TextView petParentMatchDisclaimerHeader = ViewBindings.findChildViewById(rootView, id);
      if (petParentMatchDisclaimerHeader == null) {
        break missingId;
      }

      id = R.id.petParentMatchDisclaimerIcon;
      ImageView petParentMatchDisclaimerIcon = ViewBindings.findChildViewById(rootView, id);
      if (petParentMatchDisclaimerIcon == null) {
        break missingId;
      }

      id = R.id.petParentMatchDisclaimerLayout;
      ConstraintLayout petParentMatchDisclaimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (petParentMatchDisclaimerLayout == null) {
        break missingId;
      }

      id = R.id.petParentMatchDisclaimerStep;
      TextView petParentMatchDisclaimerStep = ViewBindings.findChildViewById(rootView, id);
      if (petParentMatchDisclaimerStep == null) {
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

      id = R.id.priceEstimateNoteDescriptionTextView;
      TextView priceEstimateNoteDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceEstimateNoteDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.priceEstimateTitleLabelText;
      TextView priceEstimateTitleLabelText = ViewBindings.findChildViewById(rootView, id);
      if (priceEstimateTitleLabelText == null) {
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

      id = R.id.serviceCollapseImageButton;
      ImageButton serviceCollapseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (serviceCollapseImageButton == null) {
        break missingId;
      }

      // An included layout is found as a plain View by its id and then wrapped by its own
      // binding's bind, which resolves the inner children against that view.
      id = R.id.serviceInfoTicketInclude;
      View serviceInfoTicketInclude = ViewBindings.findChildViewById(rootView, id);
      if (serviceInfoTicketInclude == null) {
        break missingId;
      }
      // Runs at this point in the sequence, so whatever the nested bind does happens before the
      // later ids here are looked up.
      ServiceInfoTicketBinding binding_serviceInfoTicketInclude = ServiceInfoTicketBinding.bind(serviceInfoTicketInclude);

      id = R.id.serviceTotalText;
      TextView serviceTotalText = ViewBindings.findChildViewById(rootView, id);
      if (serviceTotalText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Same pattern for the toolbar include, bound through the commons module's binding class.
      WagToolbarBinding binding_toolbar = WagToolbarBinding.bind(toolbar);

      id = R.id.totalPriceTextView;
      TextView totalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTextView == null) {
        break missingId;
      }

      id = R.id.wagPremiumReviewInclude;
      View wagPremiumReviewInclude = ViewBindings.findChildViewById(rootView, id);
      if (wagPremiumReviewInclude == null) {
        break missingId;
      }
      // Last lookup; reaching the return below means every required child was found.
      WagPremiumReviewSubmitCommonCardviewBinding binding_wagPremiumReviewInclude = WagPremiumReviewSubmitCommonCardviewBinding.bind(wagPremiumReviewInclude);

      // The root cast happens only here, so a root that is not a ConstraintLayout throws a
      // ClassCastException after all lookups have succeeded. Arguments must follow the
      // constructor's order, with the three nested bindings passed in place of their raw views.
      return new CommonReviewSubmitServiceBookingV2Binding((ConstraintLayout) rootView, bookNowButton,
          bottomLinearLayout, breakDownPriceRecyclerView, caregiverDetailsCardView,
          caregiverDistanceIcon, caregiverDistanceTextView, caregiverDotSpacer, caregiverImageView,
          caregiverNameTextView, caregiverPromotedImageView, caregiverRatingBar, caregiverRatingValue,
          caregiverReviewCounter, caregiverTipAmount, caregiverTipItemNameTextView,
          caregiverTipLayout, disclaimerLayout, divider2, divider3, expandedEstimatePriceText,
          fragmentTipView, mainConstraintLayout, mainScrollView, petParentMatchDisclaimerHeader,
          petParentMatchDisclaimerIcon, petParentMatchDisclaimerLayout, petParentMatchDisclaimerStep,
          preferredWalkerImage, priceDetailsLayout, priceEstimateDetailsLayout,
          priceEstimateExpandableLayout, priceEstimateNoteDescriptionTextView,
          priceEstimateTitleLabelText, saveWithPremiumLayout, savedWithPremiumBanner,
          serviceCollapseImageButton, binding_serviceInfoTicketInclude, serviceTotalText,
          binding_toolbar, totalPriceTextView, binding_wagPremiumReviewInclude);
    }
    // Reached only through a break. getResourceName turns the integer id into a readable name of
    // the form package:type/entry, which in the example above ends in id/bottomLinearLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the caller gets this exception, whose message names the
    // first missing child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
