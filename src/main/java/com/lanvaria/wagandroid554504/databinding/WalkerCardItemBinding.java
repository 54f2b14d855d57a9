/*
 * Binds the walker_card_item layout into final fields: a ConstraintLayout root holding caregiver
 * image, name, rating, review, distance, completed-count and price views. inflate builds the tree
 * and passes the root to bind, which casts it and then looks up fourteen children by id in a fixed
 * order. The first child found missing ends the lookups and throws a NullPointerException naming
 * its id. The constructor runs only when all fourteen are found, so every field of a binding is
 * non-null.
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

public final class WalkerCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child: this is the same ConstraintLayout as rootView, exposed under its own name.
   */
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
   * Rating bar view from the com.willy.ratingbar library; bind casts the found view to this type.
   */
  @NonNull
  public final ScaleRatingBar caregiverRatingBar;

  @NonNull
  public final TextView caregiverRatingValue;

  @NonNull
  public final TextView caregiverReviewCounter;

  @NonNull
  public final ImageView caregiverServiceTypeCompletedCountIcon;

  @NonNull
  public final TextView caregiverServiceTypeCompletedCountTextView;

  @NonNull
  public final ImageView preferredWalkerImage;

  @NonNull
  public final TextView walkersServicePrice;

  @NonNull
  public final TextView walkersServicePriceSubCopy;

  /**
   * Called only from bind, after every lookup has succeeded; the arguments follow the field order.
   */
  private WalkerCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout caregiverDetailsCardView,
      @NonNull ImageView caregiverDistanceIcon, @NonNull TextView caregiverDistanceTextView,
      @NonNull TextView caregiverDotSpacer, @NonNull ImageView caregiverImageView,
      @NonNull TextView caregiverNameTextView, @NonNull ImageView caregiverPromotedImageView,
      @NonNull ScaleRatingBar caregiverRatingBar, @NonNull TextView caregiverRatingValue,
      @NonNull TextView caregiverReviewCounter, @NonNull ImageView caregiverServiceTypeCompletedCountIcon,
      @NonNull TextView caregiverServiceTypeCompletedCountTextView,
      @NonNull ImageView preferredWalkerImage, @NonNull TextView walkersServicePrice,
      @NonNull TextView walkersServicePriceSubCopy) {
    this.rootView = rootView;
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
    this.caregiverServiceTypeCompletedCountIcon = caregiverServiceTypeCompletedCountIcon;
    this.caregiverServiceTypeCompletedCountTextView = caregiverServiceTypeCompletedCountTextView;
    this.preferredWalkerImage = preferredWalkerImage;
    this.walkersServicePrice = walkersServicePrice;
    this.walkersServicePriceSubCopy = walkersServicePriceSubCopy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout type so callers need no cast from View.
    return rootView;
  }

  @NonNull
  public static WalkerCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root get no container LayoutParams and
    // the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalkerCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, not the parent. A
    // requested attach then goes through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.walker_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalkerCardItemBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing child view can be named in the error.
    int id;
    missingId: {
      // Taken by cast, not lookup, because findChildViewById searches only below the root; a root
      // of another type throws ClassCastException before any lookup.
      ConstraintLayout caregiverDetailsCardView = (ConstraintLayout) rootView;

      // Each lookup writes its id first, so that if it fails the error below can name it; ids are
      // checked in field order.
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

      // The generic result is cast to ScaleRatingBar on assignment; a different view class under
      // this id throws ClassCastException rather than the missing-view error.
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

      id = R.id.caregiverServiceTypeCompletedCountIcon;
      ImageView caregiverServiceTypeCompletedCountIcon = ViewBindings.findChildViewById(rootView, id);
      if (caregiverServiceTypeCompletedCountIcon == null) {
        break missingId;
      }

      id = R.id.caregiverServiceTypeCompletedCountTextView;
      TextView caregiverServiceTypeCompletedCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (caregiverServiceTypeCompletedCountTextView == null) {
        break missingId;
      }

      id = R.id.preferredWalkerImage;
      ImageView preferredWalkerImage = ViewBindings.findChildViewById(rootView, id);
      if (preferredWalkerImage == null) {
        break missingId;
      }

      id = R.id.walkersServicePrice;
      TextView walkersServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (walkersServicePrice == null) {
        break missingId;
      }

      // Last of the fourteen checks; passing it means every child exists.
      id = R.id.walkersServicePriceSubCopy;
      TextView walkersServicePriceSubCopy = ViewBindings.findChildViewById(rootView, id);
      if (walkersServicePriceSubCopy == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as caregiverDetailsCardView, both from
      // the same cast.
      return new WalkerCardItemBinding((ConstraintLayout) rootView, caregiverDetailsCardView,
          caregiverDistanceIcon, caregiverDistanceTextView, caregiverDotSpacer, caregiverImageView,
          caregiverNameTextView, caregiverPromotedImageView, caregiverRatingBar,
          caregiverRatingValue, caregiverReviewCounter, caregiverServiceTypeCompletedCountIcon,
          caregiverServiceTypeCompletedCountTextView, preferredWalkerImage, walkersServicePrice,
          walkersServicePriceSubCopy);
    }
    // Example: if caregiverRatingBar is the first child missing, the seventh check breaks with id
    // equal to R.id.caregiverRatingBar. The seven lookups after it never run, and the message ends
    // with its package:id/caregiverRatingBar name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
