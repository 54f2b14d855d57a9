/*
 * Binds the match-confirmation layout to typed view references. The inflate methods build the tree
 * from R.layout.activity_pet_parent_match_confirmation and pass it to bind. Bind looks up each
 * required child by id and builds one holder with final fields. Four entries are included
 * sub-layouts, which bind wraps in their own binding classes instead of exposing raw views. A
 * missing id makes bind throw rather than return a partly filled object, so callers can use every
 * field without null checks.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;
import com.galtara.commons.databinding.WagToolbarBinding;

/**
 * Holds only the views found at bind time and keeps no other state, so each new view tree needs
 * its own inflate or bind call.
 */
public final class ActivityPetParentMatchConfirmationBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot hands it out for setContentView or
   * for adding to a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLinearLayout;

  @NonNull
  public final RecyclerView breakDownPriceRecyclerView;

  /**
   * Nested binding for an included layout, built by that class's bind on the view found under
   * caregiverDetailsCardViewInclude; the include's own children are reached through this object.
   */
  @NonNull
  public final WalkerCardItemBinding caregiverDetailsCardViewInclude;

  @NonNull
  public final TextView caregiverTipAmount;

  @NonNull
  public final TextView caregiverTipItemNameTextView;

  @NonNull
  public final ConstraintLayout caregiverTipLayout;

  @NonNull
  public final TextView confirmHeader;

  @NonNull
  public final Button confirmRequestButton;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextView expandedEstimatePriceText;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final ConstraintLayout priceDetailsLayout;

  @NonNull
  public final ConstraintLayout priceEstimateDetailsLayout;

  @NonNull
  public final ConstraintLayout priceEstimateExpandableLayout;

  @NonNull
  public final LinearLayout saveWithPremiumLayout;

  @NonNull
  public final TextView savedWithPremiumBanner;

  @NonNull
  public final ServiceInfoTicketBinding serviceInfoTicketInclude;

  /**
   * Held as a binding from the commons module, so its widgets are reached through this field
   * rather than by id lookups on the root.
   */
  @NonNull
  public final WagToolbarBinding toolbar;

  @NonNull
  public final TextView totalPriceTextView;

  @NonNull
  public final WagPremiumReviewSubmitCommonCardviewBinding wagPremiumReviewInclude;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; each value is stored as given.
   */
  private ActivityPetParentMatchConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLinearLayout, @NonNull RecyclerView breakDownPriceRecyclerView,
      @NonNull WalkerCardItemBinding caregiverDetailsCardViewInclude,
      @NonNull TextView caregiverTipAmount, @NonNull TextView caregiverTipItemNameTextView,
      @NonNull ConstraintLayout caregiverTipLayout, @NonNull TextView confirmHeader,
      @NonNull Button confirmRequestButton, @NonNull View divider2, @NonNull View divider3,
      @NonNull TextView expandedEstimatePriceText,
      @NonNull ConstraintLayout mainConstraintLayout, @NonNull NestedScrollView mainScrollView,
      @NonNull ConstraintLayout priceDetailsLayout,
      @NonNull ConstraintLayout priceEstimateDetailsLayout,
      @NonNull ConstraintLayout priceEstimateExpandableLayout,
      @NonNull LinearLayout saveWithPremiumLayout, @NonNull TextView savedWithPremiumBanner,
      @NonNull ServiceInfoTicketBinding serviceInfoTicketInclude, @NonNull WagToolbarBinding toolbar,
      @NonNull TextView totalPriceTextView,
      @NonNull WagPremiumReviewSubmitCommonCardviewBinding wagPremiumReviewInclude) {
    this.rootView = rootView;
    this.bottomLinearLayout = bottomLinearLayout;
    this.breakDownPriceRecyclerView = breakDownPriceRecyclerView;
    this.caregiverDetailsCardViewInclude = caregiverDetailsCardViewInclude;
    this.caregiverTipAmount = caregiverTipAmount;
    this.caregiverTipItemNameTextView = caregiverTipItemNameTextView;
    this.caregiverTipLayout = caregiverTipLayout;
    this.confirmHeader = confirmHeader;
    this.confirmRequestButton = confirmRequestButton;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.expandedEstimatePriceText = expandedEstimatePriceText;
    this.mainConstraintLayout = mainConstraintLayout;
    this.mainScrollView = mainScrollView;
    this.priceDetailsLayout = priceDetailsLayout;
    this.priceEstimateDetailsLayout = priceEstimateDetailsLayout;
    this.priceEstimateExpandableLayout = priceEstimateExpandableLayout;
    this.saveWithPremiumLayout = saveWithPremiumLayout;
    this.savedWithPremiumBanner = savedWithPremiumBanner;
    this.serviceInfoTicketInclude = serviceInfoTicketInclude;
    this.toolbar = toolbar;
    this.totalPriceTextView = totalPriceTextView;
    this.wagPremiumReviewInclude = wagPremiumReviewInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container; use
   * the three-argument form when a parent is known.
   */
  @NonNull
  public static ActivityPetParentMatchConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetParentMatchConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root rather than the parent,
    // and bind receives the right view either way. Passing parent still lets the inflater build
    // matching layout params.
    View root = inflater.inflate(R.layout.activity_pet_parent_match_confirmation, parent, false);
    // A non-null parent is required when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing tree, such as one inflated elsewhere. rootView must be a ConstraintLayout,
   * since the constructor call casts it, and it must contain every id looked up below.
   */
  @NonNull
  public static ActivityPetParentMatchConfirmationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so after a break the id variable names the view
    // that was not found. Lookups run in this fixed order, and when several views are absent the
    // earliest one is reported.
    missingId: {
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

      // Included layouts are fetched as plain Views and then handed to their binding class, so a
      // missing include is reported with this screen's id.
      id = R.id.caregiverDetailsCardViewInclude;
      View caregiverDetailsCardViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (caregiverDetailsCardViewInclude == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups. If the included layout lacks one of its own
      // children, the nested class throws and the remaining views here are never searched.
      WalkerCardItemBinding caregiverDetailsCardViewBinding = WalkerCardItemBinding.bind(caregiverDetailsCardViewInclude);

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

      id = R.id.confirmRequestButton;
      Button confirmRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmRequestButton == null) {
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
      View serviceInfoTicketInclude = ViewBindings.findChildViewById(rootView, id);
      if (serviceInfoTicketInclude == null) {
        break missingId;
      }
      ServiceInfoTicketBinding serviceInfoTicketBinding = ServiceInfoTicketBinding.bind(serviceInfoTicketInclude);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Same include pattern; this binding class belongs to another module, so its bind checks
      // that module's layout ids.
      WagToolbarBinding toolbarBinding = WagToolbarBinding.bind(toolbar);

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
      WagPremiumReviewSubmitCommonCardviewBinding wagPremiumReviewBinding = WagPremiumReviewSubmitCommonCardviewBinding.bind(wagPremiumReviewInclude);

      // Reached only when no break fired, so every argument is non-null. Argument order must match
      // the constructor, where neighbouring parameters often share a type and a swap would still
      // compile.
      return new ActivityPetParentMatchConfirmationBinding((ConstraintLayout) rootView,
          bottomLinearLayout, breakDownPriceRecyclerView, caregiverDetailsCardViewBinding,
          caregiverTipAmount, caregiverTipItemNameTextView, caregiverTipLayout, confirmHeader,
          confirmRequestButton, divider2, divider3, expandedEstimatePriceText, mainConstraintLayout,
          mainScrollView, priceDetailsLayout, priceEstimateDetailsLayout,
          priceEstimateExpandableLayout, saveWithPremiumLayout, savedWithPremiumBanner,
          serviceInfoTicketBinding, toolbarBinding, totalPriceTextView, wagPremiumReviewBinding);
    }
    // Reached only through a break. For example, if divider2 is absent, id holds R.id.divider2 and
    // the message ends with its resource name in package:id/divider2 form.
    throw new NullPointerException(String.format("Missing required view with ID: %s",
        rootView.getResources().getResourceName(id)));
  }
}
