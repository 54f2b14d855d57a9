/*
 * Wraps the view tree inflated from item_pet_parent_match_walker_profile and exposes its
 * twenty-four id-bearing children as typed final fields, so callers can read the views without
 * looking them up again. Control runs from either inflate overload, which inflates the layout and
 * may add it to a parent, into bind. bind finds every child by id and passes them all to the
 * private constructor. bind can also be called directly on a view that was inflated elsewhere from
 * the same layout. An instance holds no state beyond these references, which are set once at
 * construction.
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

import com.google.android.material.card.MaterialCardView;
import com.lanvaria.wagandroid554504.R;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Instances come only from bind, since the constructor is private, so every final field is
 * non-null once an object exists and a caller never sees a partly resolved layout.
 */
public final class ItemPetParentMatchWalkerProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts whatever view it is given to ConstraintLayout, so a root of
   * another type throws ClassCastException, but only after every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookedBeforeFlag;

  @NonNull
  public final ImageView breedMatchIcon;

  @NonNull
  public final ConstraintLayout breedMatchLayout;

  @NonNull
  public final TextView breedMatchTextView;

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
  public final ConstraintLayout caregiverNotesLayout;

  @NonNull
  public final TextView caregiverNotesTextView;

  @NonNull
  public final ImageView caregiverPromotedImageView;

  /**
   * Comes from the com.willy.ratingbar library rather than the platform, so the layout must
   * declare that same class under this id.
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
  public final MaterialCardView parentMatchCardView;

  @NonNull
  public final ConstraintLayout parentMatchLayout;

  @NonNull
  public final ImageView paymentChevronNext;

  @NonNull
  public final ConstraintLayout paymentInfoLayout;

  @NonNull
  public final ImageView preferredWalkerImage;

  @NonNull
  public final TextView totalCost;

  /**
   * Only stores references and checks nothing, relying on bind to have found each view first.
   */
  private ItemPetParentMatchWalkerProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookedBeforeFlag, @NonNull ImageView breedMatchIcon,
      @NonNull ConstraintLayout breedMatchLayout, @NonNull TextView breedMatchTextView,
      @NonNull ConstraintLayout caregiverDetailsCardView,
      @NonNull ImageView caregiverDistanceIcon, @NonNull TextView caregiverDistanceTextView,
      @NonNull TextView caregiverDotSpacer, @NonNull ImageView caregiverImageView,
      @NonNull TextView caregiverNameTextView, @NonNull ConstraintLayout caregiverNotesLayout,
      @NonNull TextView caregiverNotesTextView,
      @NonNull ImageView caregiverPromotedImageView, @NonNull ScaleRatingBar caregiverRatingBar,
      @NonNull TextView caregiverRatingValue, @NonNull TextView caregiverReviewCounter,
      @NonNull ImageView caregiverServiceTypeCompletedCountIcon,
      @NonNull TextView caregiverServiceTypeCompletedCountTextView,
      @NonNull MaterialCardView parentMatchCardView, @NonNull ConstraintLayout parentMatchLayout,
      @NonNull ImageView paymentChevronNext, @NonNull ConstraintLayout paymentInfoLayout,
      @NonNull ImageView preferredWalkerImage, @NonNull TextView totalCost) {
    this.rootView = rootView;
    this.bookedBeforeFlag = bookedBeforeFlag;
    this.breedMatchIcon = breedMatchIcon;
    this.breedMatchLayout = breedMatchLayout;
    this.breedMatchTextView = breedMatchTextView;
    this.caregiverDetailsCardView = caregiverDetailsCardView;
    this.caregiverDistanceIcon = caregiverDistanceIcon;
    this.caregiverDistanceTextView = caregiverDistanceTextView;
    this.caregiverDotSpacer = caregiverDotSpacer;
    this.caregiverImageView = caregiverImageView;
    this.caregiverNameTextView = caregiverNameTextView;
    this.caregiverNotesLayout = caregiverNotesLayout;
    this.caregiverNotesTextView = caregiverNotesTextView;
    this.caregiverPromotedImageView = caregiverPromotedImageView;
    this.caregiverRatingBar = caregiverRatingBar;
    this.caregiverRatingValue = caregiverRatingValue;
    this.caregiverReviewCounter = caregiverReviewCounter;
    this.caregiverServiceTypeCompletedCountIcon = caregiverServiceTypeCompletedCountIcon;
    this.caregiverServiceTypeCompletedCountTextView = caregiverServiceTypeCompletedCountTextView;
    this.parentMatchCardView = parentMatchCardView;
    this.parentMatchLayout = parentMatchLayout;
    this.paymentChevronNext = paymentChevronNext;
    this.paymentInfoLayout = paymentInfoLayout;
    this.preferredWalkerImage = preferredWalkerImage;
    this.totalCost = totalCost;
  }

  /**
   * Returns the view passed to bind; this is what to add to a container when inflate was called
   * without attaching.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the layout's root are not resolved
   * against any container, and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static ItemPetParentMatchWalkerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPetParentMatchWalkerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested, so the parent only
    // supplies matching layout parameters and the returned root stays the inflated item rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_pet_parent_match_walker_profile, parent, false);
    // When attachToParent is true the parent must be non-null; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the attached and unattached paths end in bind, so a layout missing a required id fails
    // at inflation time.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout; a missing child raises
   * NullPointerException naming the id instead of returning null.
   */
  @NonNull
  public static ItemPetParentMatchWalkerProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing ends the block
    // and its id is reported in the exception below.
    int id;
    // Breaking out of the label gives all twenty-four checks one shared error exit below, rather
    // than a separate throw after each check.
    missingId: {
      // Lookups run in field order, so only the first missing view is reported; if both
      // caregiverNotesLayout and totalCost are absent, the break at caregiverNotesLayout leaves id
      // set to that id and totalCost is never searched.
      id = R.id.bookedBeforeFlag;
      TextView bookedBeforeFlag = ViewBindings.findChildViewById(rootView, id);
      if (bookedBeforeFlag == null) {
        break missingId;
      }

      id = R.id.breedMatchIcon;
      ImageView breedMatchIcon = ViewBindings.findChildViewById(rootView, id);
      if (breedMatchIcon == null) {
        break missingId;
      }

      id = R.id.breedMatchLayout;
      ConstraintLayout breedMatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (breedMatchLayout == null) {
        break missingId;
      }

      id = R.id.breedMatchTextView;
      TextView breedMatchTextView = ViewBindings.findChildViewById(rootView, id);
      if (breedMatchTextView == null) {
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

      id = R.id.caregiverPromotedImageView;
      ImageView caregiverPromotedImageView = ViewBindings.findChildViewById(rootView, id);
      if (caregiverPromotedImageView == null) {
        break missingId;
      }

      id = R.id.caregiverRatingBar;
      // The generic lookup result is cast on assignment, so a view of another class under this id
      // throws ClassCastException instead of taking the missing-view path.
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

      id = R.id.parentMatchCardView;
      MaterialCardView parentMatchCardView = ViewBindings.findChildViewById(rootView, id);
      if (parentMatchCardView == null) {
        break missingId;
      }

      id = R.id.parentMatchLayout;
      ConstraintLayout parentMatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentMatchLayout == null) {
        break missingId;
      }

      id = R.id.paymentChevronNext;
      ImageView paymentChevronNext = ViewBindings.findChildViewById(rootView, id);
      if (paymentChevronNext == null) {
        break missingId;
      }

      id = R.id.paymentInfoLayout;
      ConstraintLayout paymentInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoLayout == null) {
        break missingId;
      }

      id = R.id.preferredWalkerImage;
      ImageView preferredWalkerImage = ViewBindings.findChildViewById(rootView, id);
      if (preferredWalkerImage == null) {
        break missingId;
      }

      id = R.id.totalCost;
      TextView totalCost = ViewBindings.findChildViewById(rootView, id);
      if (totalCost == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups returned non-null; the root cast comes last, so
      // a wrong root type is detected only when every child exists.
      return new ItemPetParentMatchWalkerProfileBinding((ConstraintLayout) rootView,
          bookedBeforeFlag, breedMatchIcon, breedMatchLayout, breedMatchTextView,
          caregiverDetailsCardView, caregiverDistanceIcon, caregiverDistanceTextView,
          caregiverDotSpacer, caregiverImageView, caregiverNameTextView, caregiverNotesLayout,
          caregiverNotesTextView, caregiverPromotedImageView, caregiverRatingBar,
          caregiverRatingValue, caregiverReviewCounter, caregiverServiceTypeCompletedCountIcon,
          caregiverServiceTypeCompletedCountTextView, parentMatchCardView, parentMatchLayout,
          paymentChevronNext, paymentInfoLayout, preferredWalkerImage, totalCost);
    }
    // Turns the failing numeric id into its resource name for the message; every break follows an
    // assignment to id, so id is always set here.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException carrying the resource name, so a layout that lacks a view
    // surfaces as that exception type at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
