/*
 * Binds the caregiver map layout: a fragment container for the map, a caregiver card with photo,
 * name, catch phrase, price, promoted image, rating bar, rating value and review count, plus
 * empty-state views and an included progress bar with the same ids as the list binding. inflate
 * builds the tree and hands it to bind, which looks up each required child in a fixed order and
 * throws on the first one absent. The root is stored twice, as the private rootView behind getRoot
 * and as the public mapRootView. Fields never change after construction; all mutable state lives
 * in the views.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lanvaria.wagandroid554504.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class FragmentBrowseBookCaregiversMapBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object in as mapRootView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView caregiverCardView;

  @NonNull
  public final TextView caregiverCatchPhrase;

  @NonNull
  public final ConstraintLayout caregiverDetailsCardView;

  @NonNull
  public final ImageView caregiverImageView;

  @NonNull
  public final TextView caregiverNameTextView;

  @NonNull
  public final TextView caregiverPriceTextView;

  @NonNull
  public final ImageView caregiverPromotedImageView;

  @NonNull
  public final ScaleRatingBar caregiverRatingBar;

  @NonNull
  public final TextView caregiverRatingValue;

  @NonNull
  public final TextView caregiverReviewCounter;

  @NonNull
  public final TextView emptyBrowseBookView;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final TextView fromTextView;

  /**
   * Only the container view is bound; any fragment it hosts is not reachable through this binding.
   */
  @NonNull
  public final FragmentContainerView map;

  /**
   * Not a child lookup but the root itself, so it can never be missing and always equals
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout mapRootView;

  /**
   * Nested binding for the included progress bar layout, built by that class's own bind.
   */
  @NonNull
  public final CommonUserUnblockProgressbarBinding progressBarInclude;

  private FragmentBrowseBookCaregiversMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView caregiverCardView, @NonNull TextView caregiverCatchPhrase,
      @NonNull ConstraintLayout caregiverDetailsCardView, @NonNull ImageView caregiverImageView,
      @NonNull TextView caregiverNameTextView, @NonNull TextView caregiverPriceTextView,
      @NonNull ImageView caregiverPromotedImageView, @NonNull ScaleRatingBar caregiverRatingBar,
      @NonNull TextView caregiverRatingValue, @NonNull TextView caregiverReviewCounter,
      @NonNull TextView emptyBrowseBookView, @NonNull ConstraintLayout emptyLayout,
      @NonNull TextView fromTextView, @NonNull FragmentContainerView map,
      @NonNull ConstraintLayout mapRootView,
      @NonNull CommonUserUnblockProgressbarBinding progressBarInclude) {
    this.rootView = rootView;
    this.caregiverCardView = caregiverCardView;
    this.caregiverCatchPhrase = caregiverCatchPhrase;
    this.caregiverDetailsCardView = caregiverDetailsCardView;
    this.caregiverImageView = caregiverImageView;
    this.caregiverNameTextView = caregiverNameTextView;
    this.caregiverPriceTextView = caregiverPriceTextView;
    this.caregiverPromotedImageView = caregiverPromotedImageView;
    this.caregiverRatingBar = caregiverRatingBar;
    this.caregiverRatingValue = caregiverRatingValue;
    this.caregiverReviewCounter = caregiverReviewCounter;
    this.emptyBrowseBookView = emptyBrowseBookView;
    this.emptyLayout = emptyLayout;
    this.fromTextView = fromTextView;
    this.map = map;
    this.mapRootView = mapRootView;
    this.progressBarInclude = progressBarInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowseBookCaregiversMapBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowseBookCaregiversMapBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; attaching happens by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_browse_book_caregivers_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowseBookCaregiversMapBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.caregiverCardView;
      // Lookups run in field order, which is also the order failures are reported in: with both
      // the card and the map absent, the message names the card.
      MaterialCardView caregiverCardView = ViewBindings.findChildViewById(rootView, id);
      if (caregiverCardView == null) {
        break missingId;
      }

      id = R.id.caregiverCatchPhrase;
      TextView caregiverCatchPhrase = ViewBindings.findChildViewById(rootView, id);
      if (caregiverCatchPhrase == null) {
        break missingId;
      }

      id = R.id.caregiverDetailsCardView;
      ConstraintLayout caregiverDetailsCardView = ViewBindings.findChildViewById(rootView, id);
      if (caregiverDetailsCardView == null) {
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

      id = R.id.caregiverPriceTextView;
      TextView caregiverPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (caregiverPriceTextView == null) {
        break missingId;
      }

      id = R.id.caregiverPromotedImageView;
      ImageView caregiverPromotedImageView = ViewBindings.findChildViewById(rootView, id);
      if (caregiverPromotedImageView == null) {
        break missingId;
      }

      id = R.id.caregiverRatingBar;
      // A view with this id but of another class fails the assignment cast with a
      // ClassCastException, not with the missing-view error below.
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

      id = R.id.empty_browse_book_view;
      TextView emptyBrowseBookView = ViewBindings.findChildViewById(rootView, id);
      if (emptyBrowseBookView == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.fromTextView;
      TextView fromTextView = ViewBindings.findChildViewById(rootView, id);
      if (fromTextView == null) {
        break missingId;
      }

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // No id is set before this step, so it cannot take the missing-view branch; the cast only
      // succeeds if the layout's root is a ConstraintLayout.
      ConstraintLayout mapRootView = (ConstraintLayout) rootView;

      id = R.id.progressBarInclude;
      View progressBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (progressBarInclude == null) {
        break missingId;
      }
      // The included root is handed to its binding class, whose fields expose the progress bar's
      // own children.
      CommonUserUnblockProgressbarBinding binding_progressBarInclude = CommonUserUnblockProgressbarBinding.bind(progressBarInclude);

      // The root goes in twice, as rootView and again as mapRootView, so both fields hold one
      // object.
      return new FragmentBrowseBookCaregiversMapBinding((ConstraintLayout) rootView,
          caregiverCardView, caregiverCatchPhrase, caregiverDetailsCardView, caregiverImageView,
          caregiverNameTextView, caregiverPriceTextView, caregiverPromotedImageView,
          caregiverRatingBar, caregiverRatingValue, caregiverReviewCounter, emptyBrowseBookView,
          emptyLayout, fromTextView, map, mapRootView, binding_progressBarInclude);
    }
    // Reached only through a break. If caregiverRatingValue is the only absent view, the eight
    // lookups before it succeed, id is left at R.id.caregiverRatingValue, and the message ends in
    // id/caregiverRatingValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
