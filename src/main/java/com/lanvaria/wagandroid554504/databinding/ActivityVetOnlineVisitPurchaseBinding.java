/*
 * Binds the views of the activity_vet_online_visit_purchase layout to typed fields. An inflate
 * overload parses the layout and passes its root to bind. bind checks twenty-two IDs in a fixed
 * order, wraps the included toolbar in a WagToolbarBinding partway through, and hands every result
 * to the private constructor. A binding is returned only when all lookups succeed. The first null
 * lookup instead ends in a NullPointerException naming that ID.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;
import com.galtara.commons.databinding.WagToolbarBinding;

public final class ActivityVetOnlineVisitPurchaseBinding implements ViewBinding {
  /**
   * The inflated top-level view, cast to ConstraintLayout in bind. It is distinct from the three
   * nested ConstraintLayout fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by its own ID, not the root. Its constraints are separate from
   * the root's.
   */
  @NonNull
  public final ConstraintLayout bottomConstraintLayout;

  @NonNull
  public final TextView discountPriceInfoTextView;

  @NonNull
  public final TextView discountServiceTypeTextView;

  /**
   * Typed as plain View, so whatever view class the layout uses under this ID fits the field.
   */
  @NonNull
  public final View dividerVetChatSummary;

  @NonNull
  public final ImageView illustrationImageView;

  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final ConstraintLayout middleConstraintLayout;

  /**
   * AppCompat widget types. The views under these IDs must be instances of these classes for the
   * typed assignment in bind to hold.
   */
  @NonNull
  public final AppCompatImageView premiumActiveImageView;

  @NonNull
  public final LinearLayoutCompat premiumUpsellCard;

  @NonNull
  public final TextView priceInfoTextView;

  @NonNull
  public final TextView priceSummaryHeader;

  @NonNull
  public final Button purchaseButton;

  @NonNull
  public final ImageView purpleWaveImage;

  @NonNull
  public final ImageView rightArrowForButton;

  @NonNull
  public final TextView serviceTypeTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * The binding of the included toolbar layout rather than a view. Its fields give access to the
   * toolbar's children.
   */
  @NonNull
  public final WagToolbarBinding toolbarInclude;

  @NonNull
  public final TextView totalPriceInfoTextView;

  @NonNull
  public final TextView totalTextView;

  @NonNull
  public final ConstraintLayout upperConstraintLayout;

  @NonNull
  public final CardView wagPremiumCardView;

  @NonNull
  public final AppCompatTextView wagPremiumTextView;

  /**
   * Arguments arrive in the same order bind passes them. Many share a type (eleven are TextView),
   * so swapping two of them would still compile but store the wrong views. Keep this list and the
   * call in bind in step.
   */
  private ActivityVetOnlineVisitPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomConstraintLayout,
      @NonNull TextView discountPriceInfoTextView,
      @NonNull TextView discountServiceTypeTextView, @NonNull View dividerVetChatSummary,
      @NonNull ImageView illustrationImageView, @NonNull ScrollView mainScrollView,
      @NonNull ConstraintLayout middleConstraintLayout,
      @NonNull AppCompatImageView premiumActiveImageView,
      @NonNull LinearLayoutCompat premiumUpsellCard, @NonNull TextView priceInfoTextView,
      @NonNull TextView priceSummaryHeader, @NonNull Button purchaseButton,
      @NonNull ImageView purpleWaveImage, @NonNull ImageView rightArrowForButton,
      @NonNull TextView serviceTypeTextView, @NonNull TextView titleTextView,
      @NonNull WagToolbarBinding toolbarInclude, @NonNull TextView totalPriceInfoTextView,
      @NonNull TextView totalTextView, @NonNull ConstraintLayout upperConstraintLayout,
      @NonNull CardView wagPremiumCardView, @NonNull AppCompatTextView wagPremiumTextView) {
    this.rootView = rootView;
    this.bottomConstraintLayout = bottomConstraintLayout;
    this.discountPriceInfoTextView = discountPriceInfoTextView;
    this.discountServiceTypeTextView = discountServiceTypeTextView;
    this.dividerVetChatSummary = dividerVetChatSummary;
    this.illustrationImageView = illustrationImageView;
    this.mainScrollView = mainScrollView;
    this.middleConstraintLayout = middleConstraintLayout;
    this.premiumActiveImageView = premiumActiveImageView;
    this.premiumUpsellCard = premiumUpsellCard;
    this.priceInfoTextView = priceInfoTextView;
    this.priceSummaryHeader = priceSummaryHeader;
    this.purchaseButton = purchaseButton;
    this.purpleWaveImage = purpleWaveImage;
    this.rightArrowForButton = rightArrowForButton;
    this.serviceTypeTextView = serviceTypeTextView;
    this.titleTextView = titleTextView;
    this.toolbarInclude = toolbarInclude;
    this.totalPriceInfoTextView = totalPriceInfoTextView;
    this.totalTextView = totalTextView;
    this.upperConstraintLayout = upperConstraintLayout;
    this.wagPremiumCardView = wagPremiumCardView;
    this.wagPremiumTextView = wagPremiumTextView;
  }

  /**
   * Returns the ConstraintLayout passed to bind. This is the view a caller places on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no parent-derived layout params.
   * Placing it is up to the caller.
   */
  @NonNull
  public static ActivityVetOnlineVisitPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVetOnlineVisitPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params for the root; attachment happens through
    // addView below. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_vet_online_visit_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVetOnlineVisitPurchaseBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    // Lookups run in this order. When several views are missing, the error names only the first
    // one reached, and later IDs are never checked.
    missingId: {
      id = R.id.bottomConstraintLayout;
      ConstraintLayout bottomConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomConstraintLayout == null) {
        break missingId;
      }

      id = R.id.discountPriceInfoTextView;
      TextView discountPriceInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountPriceInfoTextView == null) {
        break missingId;
      }

      id = R.id.discountServiceTypeTextView;
      TextView discountServiceTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountServiceTypeTextView == null) {
        break missingId;
      }

      id = R.id.dividerVetChatSummary;
      // Declared as View, so no cast narrower than View applies to this lookup.
      View dividerVetChatSummary = ViewBindings.findChildViewById(rootView, id);
      if (dividerVetChatSummary == null) {
        break missingId;
      }

      id = R.id.illustrationImageView;
      ImageView illustrationImageView = ViewBindings.findChildViewById(rootView, id);
      if (illustrationImageView == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      ScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.middleConstraintLayout;
      ConstraintLayout middleConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleConstraintLayout == null) {
        break missingId;
      }

      id = R.id.premiumActiveImageView;
      AppCompatImageView premiumActiveImageView = ViewBindings.findChildViewById(rootView, id);
      if (premiumActiveImageView == null) {
        break missingId;
      }

      id = R.id.premiumUpsellCard;
      LinearLayoutCompat premiumUpsellCard = ViewBindings.findChildViewById(rootView, id);
      if (premiumUpsellCard == null) {
        break missingId;
      }

      id = R.id.priceInfoTextView;
      TextView priceInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceInfoTextView == null) {
        break missingId;
      }

      id = R.id.priceSummaryHeader;
      TextView priceSummaryHeader = ViewBindings.findChildViewById(rootView, id);
      if (priceSummaryHeader == null) {
        break missingId;
      }

      id = R.id.purchaseButton;
      Button purchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseButton == null) {
        break missingId;
      }

      id = R.id.purpleWaveImage;
      ImageView purpleWaveImage = ViewBindings.findChildViewById(rootView, id);
      if (purpleWaveImage == null) {
        break missingId;
      }

      id = R.id.rightArrowForButton;
      ImageView rightArrowForButton = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowForButton == null) {
        break missingId;
      }

      id = R.id.serviceTypeTextView;
      TextView serviceTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbarInclude;
      // Found as a plain View because the ID marks an included layout.
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The toolbar is wrapped here, in the middle of the sequence. Whatever
      // WagToolbarBinding.bind does runs before the remaining five lookups.
      WagToolbarBinding binding_toolbarInclude = WagToolbarBinding.bind(toolbarInclude);

      id = R.id.totalPriceInfoTextView;
      TextView totalPriceInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceInfoTextView == null) {
        break missingId;
      }

      id = R.id.totalTextView;
      TextView totalTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalTextView == null) {
        break missingId;
      }

      id = R.id.upperConstraintLayout;
      ConstraintLayout upperConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (upperConstraintLayout == null) {
        break missingId;
      }

      id = R.id.wagPremiumCardView;
      CardView wagPremiumCardView = ViewBindings.findChildViewById(rootView, id);
      if (wagPremiumCardView == null) {
        break missingId;
      }

      id = R.id.wagPremiumTextView;
      AppCompatTextView wagPremiumTextView = ViewBindings.findChildViewById(rootView, id);
      if (wagPremiumTextView == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here. The argument order must match the constructor's parameter order.
      return new ActivityVetOnlineVisitPurchaseBinding((ConstraintLayout) rootView,
          bottomConstraintLayout, discountPriceInfoTextView, discountServiceTypeTextView,
          dividerVetChatSummary, illustrationImageView, mainScrollView, middleConstraintLayout,
          premiumActiveImageView, premiumUpsellCard, priceInfoTextView, priceSummaryHeader,
          purchaseButton, purpleWaveImage, rightArrowForButton, serviceTypeTextView, titleTextView,
          binding_toolbarInclude, totalPriceInfoTextView, totalTextView, upperConstraintLayout,
          wagPremiumCardView, wagPremiumTextView);
    }
    // For example, if only wagPremiumTextView were absent, all earlier lookups pass and id ends as
    // R.id.wagPremiumTextView. The message then ends with a resource name of the form
    // package:id/wagPremiumTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
