/*
 * Binds the walker header shown on walk details: a ConstraintLayout root with an avatar image, a
 * background image, name and score text views and a rating bar. Both inflate overloads pass the
 * new tree to bind. bind resolves the five children in declaration order and constructs the
 * binding only when every one is present. Otherwise it throws an exception that names the first
 * absent ID.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class LayoutWalkDetailsWalkerHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView walkDetailAvatar;

  @NonNull
  public final ImageView walkDetailHeaderBg;

  @NonNull
  public final TextView walkDetailWalkerName;

  @NonNull
  public final TextView walkDetailWalkerScore;

  @NonNull
  public final RatingBar walkDetailsRatingBar;

  private LayoutWalkDetailsWalkerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView walkDetailAvatar, @NonNull ImageView walkDetailHeaderBg,
      @NonNull TextView walkDetailWalkerName, @NonNull TextView walkDetailWalkerScore,
      @NonNull RatingBar walkDetailsRatingBar) {
    this.rootView = rootView;
    this.walkDetailAvatar = walkDetailAvatar;
    this.walkDetailHeaderBg = walkDetailHeaderBg;
    this.walkDetailWalkerName = walkDetailWalkerName;
    this.walkDetailWalkerScore = walkDetailWalkerScore;
    this.walkDetailsRatingBar = walkDetailsRatingBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWalkDetailsWalkerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent is supplied, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWalkDetailsWalkerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while the false flag makes inflate return the header root
    // for bind. Attaching happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_walk_details_walker_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWalkDetailsWalkerHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each search lets a single exit path report whichever view was missing.
    // If the rating bar alone is missing, the first four lookups pass and id is
    // R.id.walkDetailsRatingBar when the block is left.
    missingId: {
      id = R.id.walkDetailAvatar;
      ImageView walkDetailAvatar = ViewBindings.findChildViewById(rootView, id);
      if (walkDetailAvatar == null) {
        break missingId;
      }

      id = R.id.walkDetailHeaderBg;
      ImageView walkDetailHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (walkDetailHeaderBg == null) {
        break missingId;
      }

      id = R.id.walkDetailWalkerName;
      TextView walkDetailWalkerName = ViewBindings.findChildViewById(rootView, id);
      if (walkDetailWalkerName == null) {
        break missingId;
      }

      id = R.id.walkDetailWalkerScore;
      TextView walkDetailWalkerScore = ViewBindings.findChildViewById(rootView, id);
      if (walkDetailWalkerScore == null) {
        break missingId;
      }

      id = R.id.walkDetailsRatingBar;
      RatingBar walkDetailsRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (walkDetailsRatingBar == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException for any root that is not a ConstraintLayout.
      return new LayoutWalkDetailsWalkerHeaderBinding((ConstraintLayout) rootView,
          walkDetailAvatar, walkDetailHeaderBg, walkDetailWalkerName, walkDetailWalkerScore,
          walkDetailsRatingBar);
    }
    // Looks up the resource name of the missing ID so the message reads as a name rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
