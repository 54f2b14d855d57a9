/*
 * Binds the v4 review row layout, which has the same eleven views as
 * ItemReviewWalkerProfileBinding plus a ConstraintLayout Barrier named dividerBarrier. inflate
 * creates the tree and passes the root to bind. bind checks twelve children in a fixed order, with
 * the Barrier third, and either builds the binding or throws with the first id absent. A layout
 * that lacks the Barrier therefore fails to bind even when every visible view is present.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class ItemReviewWalkerProfileV4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView caregiverAvatar;

  @NonNull
  public final TextView caregiverName;

  /**
   * A ConstraintLayout virtual helper rather than a drawn view; it is still required, and bind
   * fails if the layout lacks it.
   */
  @NonNull
  public final Barrier dividerBarrier;

  @NonNull
  public final ImageView reviewAvatar;

  @NonNull
  public final TextView reviewDate;

  @NonNull
  public final TextView reviewDescription;

  @NonNull
  public final TextView reviewName;

  @NonNull
  public final TextView reviewResponseDate;

  @NonNull
  public final TextView reviewResponseDescription;

  @NonNull
  public final TextView reviewResponseReadMoreTextView;

  @NonNull
  public final TextView reviewType;

  @NonNull
  public final ScaleRatingBar userProfileRatingPhoto;

  /**
   * dividerBarrier sits third, between caregiverName and reviewAvatar; the call in bind must keep
   * this order, because neighbouring TextView parameters can be swapped without a compile error.
   */
  private ItemReviewWalkerProfileV4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView caregiverAvatar, @NonNull TextView caregiverName,
      @NonNull Barrier dividerBarrier, @NonNull ImageView reviewAvatar,
      @NonNull TextView reviewDate, @NonNull TextView reviewDescription,
      @NonNull TextView reviewName, @NonNull TextView reviewResponseDate,
      @NonNull TextView reviewResponseDescription,
      @NonNull TextView reviewResponseReadMoreTextView, @NonNull TextView reviewType,
      @NonNull ScaleRatingBar userProfileRatingPhoto) {
    this.rootView = rootView;
    this.caregiverAvatar = caregiverAvatar;
    this.caregiverName = caregiverName;
    this.dividerBarrier = dividerBarrier;
    this.reviewAvatar = reviewAvatar;
    this.reviewDate = reviewDate;
    this.reviewDescription = reviewDescription;
    this.reviewName = reviewName;
    this.reviewResponseDate = reviewResponseDate;
    this.reviewResponseDescription = reviewResponseDescription;
    this.reviewResponseReadMoreTextView = reviewResponseReadMoreTextView;
    this.reviewType = reviewType;
    this.userProfileRatingPhoto = userProfileRatingPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewWalkerProfileV4Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewWalkerProfileV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row root instead of parent, so bind works on the
    // row.
    View root = inflater.inflate(R.layout.item_review_walker_profile_v4, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewWalkerProfileV4Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.caregiver_avatar;
      ImageView caregiverAvatar = ViewBindings.findChildViewById(rootView, id);
      if (caregiverAvatar == null) {
        break missingId;
      }

      id = R.id.caregiver_name;
      TextView caregiverName = ViewBindings.findChildViewById(rootView, id);
      if (caregiverName == null) {
        break missingId;
      }

      // The Barrier is checked after the caregiver views and before the review views, so a missing
      // Barrier also leaves the review views unchecked.
      id = R.id.dividerBarrier;
      // The generic result is cast to Barrier on assignment; another view class under this id
      // throws ClassCastException.
      Barrier dividerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (dividerBarrier == null) {
        break missingId;
      }

      id = R.id.review_avatar;
      ImageView reviewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (reviewAvatar == null) {
        break missingId;
      }

      id = R.id.review_date;
      TextView reviewDate = ViewBindings.findChildViewById(rootView, id);
      if (reviewDate == null) {
        break missingId;
      }

      id = R.id.review_description;
      TextView reviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (reviewDescription == null) {
        break missingId;
      }

      id = R.id.review_name;
      TextView reviewName = ViewBindings.findChildViewById(rootView, id);
      if (reviewName == null) {
        break missingId;
      }

      id = R.id.review_response_date;
      TextView reviewResponseDate = ViewBindings.findChildViewById(rootView, id);
      if (reviewResponseDate == null) {
        break missingId;
      }

      id = R.id.review_response_description;
      TextView reviewResponseDescription = ViewBindings.findChildViewById(rootView, id);
      if (reviewResponseDescription == null) {
        break missingId;
      }

      id = R.id.review_response_read_more_textView;
      TextView reviewResponseReadMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (reviewResponseReadMoreTextView == null) {
        break missingId;
      }

      id = R.id.review_type;
      TextView reviewType = ViewBindings.findChildViewById(rootView, id);
      if (reviewType == null) {
        break missingId;
      }

      id = R.id.user_profile_rating_photo;
      // The ScaleRatingBar is the last lookup, so a binding is built only when the rating view
      // also exists in this layout.
      ScaleRatingBar userProfileRatingPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userProfileRatingPhoto == null) {
        break missingId;
      }

      // All twelve children were found; only the root cast to ConstraintLayout can still fail.
      return new ItemReviewWalkerProfileV4Binding((ConstraintLayout) rootView, caregiverAvatar,
          caregiverName, dividerBarrier, reviewAvatar, reviewDate, reviewDescription, reviewName,
          reviewResponseDate, reviewResponseDescription, reviewResponseReadMoreTextView, reviewType,
          userProfileRatingPhoto);
    }
    // Example: if only dividerBarrier is absent, both caregiver views are found, id is
    // R.id.dividerBarrier, and none of the later review lookups run before the message names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
