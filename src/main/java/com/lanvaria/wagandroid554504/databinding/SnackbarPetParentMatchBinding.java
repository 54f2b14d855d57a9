/*
 * Holds typed references to the views of the snackbar_pet_parent_match layout so callers can reach
 * them without their own lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up each required descendant by id, checks it for null, and only then calls the
 * private constructor. Callers that already have a tree call bind directly. The root is exposed
 * twice, through getRoot and through the snackBarPetParentMatch field, and a missing required view
 * makes bind throw instead of returning a partial binding.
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

import com.airbnb.lottie.LottieAnimationView;
import com.lanvaria.wagandroid554504.R;

/**
 * Every public field is final and set once in the constructor, so an instance always refers to the
 * views it was built with; a freshly inflated tree needs a new binding.
 */
public final class SnackbarPetParentMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout matchLayout;

  @NonNull
  public final ImageView matchPetParentMatchFireworksImageView;

  @NonNull
  public final ImageView matchSnackBarPetParentMatchButton;

  @NonNull
  public final TextView matchSnackBarPetParentMatchText;

  @NonNull
  public final TextView matchSnackBarSearchInProgressText;

  @NonNull
  public final ConstraintLayout searchSnackBarInProgressLayout;

  @NonNull
  public final ImageView searchSnackBarPetParentMatchButton;

  @NonNull
  public final TextView searchSnackBarPetParentMatchText;

  @NonNull
  public final TextView searchSnackBarSearchInProgressText;

  /**
   * bind assigns the root itself here with no id lookup, so this field and getRoot return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout snackBarPetParentMatch;

  @NonNull
  public final LottieAnimationView spinnerImage;

  /**
   * Private, so instances only come from bind, which has already checked that none of these views
   * is null.
   */
  private SnackbarPetParentMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout matchLayout, @NonNull ImageView matchPetParentMatchFireworksImageView,
      @NonNull ImageView matchSnackBarPetParentMatchButton,
      @NonNull TextView matchSnackBarPetParentMatchText,
      @NonNull TextView matchSnackBarSearchInProgressText,
      @NonNull ConstraintLayout searchSnackBarInProgressLayout,
      @NonNull ImageView searchSnackBarPetParentMatchButton,
      @NonNull TextView searchSnackBarPetParentMatchText,
      @NonNull TextView searchSnackBarSearchInProgressText,
      @NonNull ConstraintLayout snackBarPetParentMatch, @NonNull LottieAnimationView spinnerImage) {
    this.rootView = rootView;
    this.matchLayout = matchLayout;
    this.matchPetParentMatchFireworksImageView = matchPetParentMatchFireworksImageView;
    this.matchSnackBarPetParentMatchButton = matchSnackBarPetParentMatchButton;
    this.matchSnackBarPetParentMatchText = matchSnackBarPetParentMatchText;
    this.matchSnackBarSearchInProgressText = matchSnackBarSearchInProgressText;
    this.searchSnackBarInProgressLayout = searchSnackBarInProgressLayout;
    this.searchSnackBarPetParentMatchButton = searchSnackBarPetParentMatchButton;
    this.searchSnackBarPetParentMatchText = searchSnackBarPetParentMatchText;
    this.searchSnackBarSearchInProgressText = searchSnackBarSearchInProgressText;
    this.snackBarPetParentMatch = snackBarPetParentMatch;
    this.spinnerImage = spinnerImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarPetParentMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarPetParentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent only supplies layout params for the
    // root, and attaching is done separately with addView, so the returned root is the inflated
    // layout rather than the parent.
    View root = inflater.inflate(R.layout.snackbar_pet_parent_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarPetParentMatchBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a check fails it still holds the id of the missing
    // view. The label lets any failed check jump straight past the constructor call to the error
    // path.
    int id;
    missingId: {
      id = R.id.matchLayout;
      // findChildViewById searches below rootView, and its generic result is cast to the declared
      // type. A view with this id but another class therefore throws ClassCastException instead of
      // reaching the null check.
      ConstraintLayout matchLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchLayout == null) {
        break missingId;
      }

      id = R.id.matchPetParentMatchFireworksImageView;
      ImageView matchPetParentMatchFireworksImageView = ViewBindings.findChildViewById(rootView, id);
      if (matchPetParentMatchFireworksImageView == null) {
        break missingId;
      }

      id = R.id.matchSnackBarPetParentMatchButton;
      ImageView matchSnackBarPetParentMatchButton = ViewBindings.findChildViewById(rootView, id);
      if (matchSnackBarPetParentMatchButton == null) {
        break missingId;
      }

      id = R.id.matchSnackBarPetParentMatchText;
      TextView matchSnackBarPetParentMatchText = ViewBindings.findChildViewById(rootView, id);
      if (matchSnackBarPetParentMatchText == null) {
        break missingId;
      }

      id = R.id.matchSnackBarSearchInProgressText;
      TextView matchSnackBarSearchInProgressText = ViewBindings.findChildViewById(rootView, id);
      if (matchSnackBarSearchInProgressText == null) {
        break missingId;
      }

      id = R.id.searchSnackBarInProgressLayout;
      ConstraintLayout searchSnackBarInProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchSnackBarInProgressLayout == null) {
        break missingId;
      }

      id = R.id.searchSnackBarPetParentMatchButton;
      ImageView searchSnackBarPetParentMatchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchSnackBarPetParentMatchButton == null) {
        break missingId;
      }

      id = R.id.searchSnackBarPetParentMatchText;
      TextView searchSnackBarPetParentMatchText = ViewBindings.findChildViewById(rootView, id);
      if (searchSnackBarPetParentMatchText == null) {
        break missingId;
      }

      id = R.id.searchSnackBarSearchInProgressText;
      TextView searchSnackBarSearchInProgressText = ViewBindings.findChildViewById(rootView, id);
      if (searchSnackBarSearchInProgressText == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type throws ClassCastException
      // here, before the spinner lookup runs.
      ConstraintLayout snackBarPetParentMatch = (ConstraintLayout) rootView;

      id = R.id.spinnerImage;
      LottieAnimationView spinnerImage = ViewBindings.findChildViewById(rootView, id);
      if (spinnerImage == null) {
        break missingId;
      }

      return new SnackbarPetParentMatchBinding((ConstraintLayout) rootView, matchLayout,
          matchPetParentMatchFireworksImageView, matchSnackBarPetParentMatchButton,
          matchSnackBarPetParentMatchText, matchSnackBarSearchInProgressText,
          searchSnackBarInProgressLayout, searchSnackBarPetParentMatchButton,
          searchSnackBarPetParentMatchText, searchSnackBarSearchInProgressText, snackBarPetParentMatch,
          spinnerImage);
    }
    // Example: if matchLayout is found but the fireworks image is not, id still holds
    // R.id.matchPetParentMatchFireworksImageView. The message then names that entry, and no later
    // view is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
