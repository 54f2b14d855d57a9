/*
 * Collects the views of the wag_premium_review_submit_common_cardview layout, whose root is a
 * MaterialCardView holding an image, a join-now text and a second text. Construction goes through
 * bind, either directly or after inflate. bind returns only when all three children are found
 * under the root.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lanvaria.wagandroid554504.R;

public final class WagPremiumReviewSubmitCommonCardviewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView premiumActiveImageView;

  /**
   * The same MaterialCardView as rootView and getRoot().
   */
  @NonNull
  public final MaterialCardView wagPremiumCardView;

  @NonNull
  public final AppCompatTextView wagPremiumJoinNowTextView;

  @NonNull
  public final AppCompatTextView wagPremiumTextView;

  private WagPremiumReviewSubmitCommonCardviewBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView premiumActiveImageView,
      @NonNull MaterialCardView wagPremiumCardView,
      @NonNull AppCompatTextView wagPremiumJoinNowTextView,
      @NonNull AppCompatTextView wagPremiumTextView) {
    this.rootView = rootView;
    this.premiumActiveImageView = premiumActiveImageView;
    this.wagPremiumCardView = wagPremiumCardView;
    this.wagPremiumJoinNowTextView = wagPremiumJoinNowTextView;
    this.wagPremiumTextView = wagPremiumTextView;
  }

  /**
   * Narrows ViewBinding's View return type to MaterialCardView so callers need no cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WagPremiumReviewSubmitCommonCardviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WagPremiumReviewSubmitCommonCardviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root rather than the
    // parent, which bind requires. Attaching, when asked for, happens through addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.wag_premium_review_submit_common_cardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WagPremiumReviewSubmitCommonCardviewBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing child view can be named in the error.
    int id;
    missingId: {
      id = R.id.premiumActiveImageView;
      AppCompatImageView premiumActiveImageView = ViewBindings.findChildViewById(rootView, id);
      if (premiumActiveImageView == null) {
        break missingId;
      }

      // A cast rather than a lookup, because findChildViewById searches only the root's
      // descendants; a root that is not a MaterialCardView throws ClassCastException.
      MaterialCardView wagPremiumCardView = (MaterialCardView) rootView;

      id = R.id.wagPremiumJoinNowTextView;
      // Each lookup result is cast to its declared type on assignment, so a view of another class
      // under this id fails with ClassCastException, not the missing-view error.
      AppCompatTextView wagPremiumJoinNowTextView = ViewBindings.findChildViewById(rootView, id);
      if (wagPremiumJoinNowTextView == null) {
        break missingId;
      }

      id = R.id.wagPremiumTextView;
      AppCompatTextView wagPremiumTextView = ViewBindings.findChildViewById(rootView, id);
      if (wagPremiumTextView == null) {
        break missingId;
      }

      return new WagPremiumReviewSubmitCommonCardviewBinding((MaterialCardView) rootView,
          premiumActiveImageView, wagPremiumCardView, wagPremiumJoinNowTextView,
          wagPremiumTextView);
    }
    // Example: if only wagPremiumTextView is absent, the first two lookups succeed, id is
    // R.id.wagPremiumTextView, and the message ends with its package:id/wagPremiumTextView name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
