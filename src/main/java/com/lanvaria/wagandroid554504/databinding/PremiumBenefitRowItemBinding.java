/*
 * Binds the views of the premium_benefit_row_item layout: a ConstraintLayout root holding a card
 * with a brand image, brand header, sub-header and body texts, a discount header, icon and code,
 * and a copy-code button. Both inflate overloads end in bind, which resolves each of the ten
 * children by id and passes them to the private constructor. A binding therefore exists only when
 * every view was found. Callers then read the public final fields and getRoot.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lanvaria.wagandroid554504.R;
import com.galtara.commons.util.CircleImageView;

public final class PremiumBenefitRowItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same ConstraintLayout object
   * that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout copyBenefitCodeButton;

  @NonNull
  public final TextView copyCodeTextView;

  @NonNull
  public final TextView discountCodeTextView;

  @NonNull
  public final TextView discountHeaderTextView;

  @NonNull
  public final ImageView discountIconImageView;

  @NonNull
  public final TextView premiumBenefitBrandBodyTextView;

  @NonNull
  public final TextView premiumBenefitBrandHeaderTextView;

  @NonNull
  public final CircleImageView premiumBenefitBrandImageView;

  @NonNull
  public final TextView premiumBenefitBrandSubHeaderTextView;

  @NonNull
  public final MaterialCardView premiumBenefitCardView;

  private PremiumBenefitRowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout copyBenefitCodeButton, @NonNull TextView copyCodeTextView,
      @NonNull TextView discountCodeTextView, @NonNull TextView discountHeaderTextView,
      @NonNull ImageView discountIconImageView, @NonNull TextView premiumBenefitBrandBodyTextView,
      @NonNull TextView premiumBenefitBrandHeaderTextView,
      @NonNull CircleImageView premiumBenefitBrandImageView,
      @NonNull TextView premiumBenefitBrandSubHeaderTextView,
      @NonNull MaterialCardView premiumBenefitCardView) {
    // Only bind calls this, and only after every lookup succeeded, so none of these fields is ever
    // null once the object exists.
    this.rootView = rootView;
    this.copyBenefitCodeButton = copyBenefitCodeButton;
    this.copyCodeTextView = copyCodeTextView;
    this.discountCodeTextView = discountCodeTextView;
    this.discountHeaderTextView = discountHeaderTextView;
    this.discountIconImageView = discountIconImageView;
    this.premiumBenefitBrandBodyTextView = premiumBenefitBrandBodyTextView;
    this.premiumBenefitBrandHeaderTextView = premiumBenefitBrandHeaderTextView;
    this.premiumBenefitBrandImageView = premiumBenefitBrandImageView;
    this.premiumBenefitBrandSubHeaderTextView = premiumBenefitBrandSubHeaderTextView;
    this.premiumBenefitCardView = premiumBenefitCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumBenefitRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumBenefitRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than the
    // parent. A non-null parent still lets the inflater build layout params for that root.
    View root = inflater.inflate(R.layout.premium_benefit_row_item, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumBenefitRowItemBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after any break out of the labelled
    // block, the code below the block knows which view was missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. If both copyCodeTextView and
      // discountIconImageView are absent, only copyCodeTextView is named in the exception.
      id = R.id.copyBenefitCodeButton;
      FrameLayout copyBenefitCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (copyBenefitCodeButton == null) {
        break missingId;
      }

      id = R.id.copyCodeTextView;
      TextView copyCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (copyCodeTextView == null) {
        break missingId;
      }

      id = R.id.discountCodeTextView;
      TextView discountCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountCodeTextView == null) {
        break missingId;
      }

      id = R.id.discountHeaderTextView;
      TextView discountHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountHeaderTextView == null) {
        break missingId;
      }

      id = R.id.discountIconImageView;
      ImageView discountIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (discountIconImageView == null) {
        break missingId;
      }

      id = R.id.premiumBenefitBrandBodyTextView;
      TextView premiumBenefitBrandBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (premiumBenefitBrandBodyTextView == null) {
        break missingId;
      }

      id = R.id.premiumBenefitBrandHeaderTextView;
      TextView premiumBenefitBrandHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (premiumBenefitBrandHeaderTextView == null) {
        break missingId;
      }

      id = R.id.premiumBenefitBrandImageView;
      CircleImageView premiumBenefitBrandImageView = ViewBindings.findChildViewById(rootView, id);
      if (premiumBenefitBrandImageView == null) {
        break missingId;
      }

      id = R.id.premiumBenefitBrandSubHeaderTextView;
      TextView premiumBenefitBrandSubHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (premiumBenefitBrandSubHeaderTextView == null) {
        break missingId;
      }

      id = R.id.premiumBenefitCardView;
      MaterialCardView premiumBenefitCardView = ViewBindings.findChildViewById(rootView, id);
      if (premiumBenefitCardView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, and only after all ten children were found.
      return new PremiumBenefitRowItemBinding((ConstraintLayout) rootView, copyBenefitCodeButton,
          copyCodeTextView, discountCodeTextView, discountHeaderTextView, discountIconImageView,
          premiumBenefitBrandBodyTextView, premiumBenefitBrandHeaderTextView,
          premiumBenefitBrandImageView, premiumBenefitBrandSubHeaderTextView,
          premiumBenefitCardView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
