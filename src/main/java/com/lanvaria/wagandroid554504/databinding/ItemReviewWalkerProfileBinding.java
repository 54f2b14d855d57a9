/*
 * Binds a review row layout whose ConstraintLayout root holds caregiver and reviewer avatars and
 * names, a review date, type and text, a response date, a response text and a read-more TextView,
 * and a ScaleRatingBar from the com.willy.ratingbar library. inflate builds the view tree and
 * delegates to bind. bind resolves the eleven children one by one in a fixed order, then either
 * constructs the binding with all of them or throws with the first id that was not found. Once
 * construction succeeds, every field is final and non-null, so callers can use the fields without
 * checks.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class ItemReviewWalkerProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView caregiverAvatar;

  @NonNull
  public final TextView caregiverName;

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
   * Several adjacent parameters share the type TextView, so an argument swapped in the call from
   * bind would still compile; keep this order in step with that call.
   */
  private ItemReviewWalkerProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView caregiverAvatar, @NonNull TextView caregiverName,
      @NonNull ImageView reviewAvatar, @NonNull TextView reviewDate,
      @NonNull TextView reviewDescription, @NonNull TextView reviewName,
      @NonNull TextView reviewResponseDate, @NonNull TextView reviewResponseDescription,
      @NonNull TextView reviewResponseReadMoreTextView, @NonNull TextView reviewType,
      @NonNull ScaleRatingBar userProfileRatingPhoto) {
    this.rootView = rootView;
    this.caregiverAvatar = caregiverAvatar;
    this.caregiverName = caregiverName;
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
  public static ItemReviewWalkerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row; a list adapter or other container must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewWalkerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the row root, so the ConstraintLayout cast in
    // bind applies to the row and not to parent.
    View root = inflater.inflate(R.layout.item_review_walker_profile, parent, false);
    // addView throws if attachToParent is true while parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewWalkerProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Resource ids here are snake_case while the fields are camelCase; for example,
      // caregiverAvatar comes from R.id.caregiver_avatar, so search the layout by the id, not by
      // the field name.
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

      // This id mixes snake_case with a camel-case tail, and the lookup needs the exact spelling
      // R.id.review_response_read_more_textView.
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
      // The generic lookup result is cast to ScaleRatingBar; any other view class under this id
      // throws ClassCastException rather than reaching the missing-id message.
      ScaleRatingBar userProfileRatingPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userProfileRatingPhoto == null) {
        break missingId;
      }

      // Reached only once all eleven lookups return views; the arguments follow the constructor's
      // parameter order.
      return new ItemReviewWalkerProfileBinding((ConstraintLayout) rootView, caregiverAvatar,
          caregiverName, reviewAvatar, reviewDate, reviewDescription, reviewName,
          reviewResponseDate, reviewResponseDescription, reviewResponseReadMoreTextView,
          reviewType, userProfileRatingPhoto);
    }
    // Example: if review_date is absent, the caregiver avatar, caregiver name and review avatar
    // are found, id is R.id.review_date, and the message ends with that resource's full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
