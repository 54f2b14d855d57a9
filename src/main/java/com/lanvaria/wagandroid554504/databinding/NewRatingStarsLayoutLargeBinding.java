/*
 * Binds the new_rating_stars_layout_large layout, a LinearLayout root holding five star
 * ImageViews. inflate builds the tree from the resource and bind casts the root, then finds each
 * star beneath it and stores all of them in final fields. The root is stored twice, as the private
 * rootView and as ratingStartLayout. bind throws on the first star it cannot find, so a returned
 * holder has all five.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class NewRatingStarsLayoutLargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as getRoot(); filled from the cast root in bind.
   */
  @NonNull
  public final LinearLayout ratingStartLayout;

  @NonNull
  public final ImageView starFive;

  @NonNull
  public final ImageView starFour;

  @NonNull
  public final ImageView starOne;

  @NonNull
  public final ImageView starThree;

  @NonNull
  public final ImageView starTwo;

  private NewRatingStarsLayoutLargeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ratingStartLayout, @NonNull ImageView starFive,
      @NonNull ImageView starFour, @NonNull ImageView starOne, @NonNull ImageView starThree,
      @NonNull ImageView starTwo) {
    this.rootView = rootView;
    this.ratingStartLayout = ratingStartLayout;
    this.starFive = starFive;
    this.starFour = starFour;
    this.starOne = starOne;
    this.starThree = starThree;
    this.starTwo = starTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewRatingStarsLayoutLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewRatingStarsLayoutLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_rating_stars_layout_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewRatingStarsLayoutLargeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be reported.
    int id;
    missingId: {
      // The root is cast before any lookup and needs no ID, since it is the view passed in; a root
      // that is not a LinearLayout throws ClassCastException here, ahead of any missing-view
      // check.
      LinearLayout ratingStartLayout = (LinearLayout) rootView;

      // Stars are looked up in the order five, four, one, three, two, not by rank, so when
      // star_one and star_four are both missing the exception names star_four.
      id = R.id.star_five;
      ImageView starFive = ViewBindings.findChildViewById(rootView, id);
      if (starFive == null) {
        break missingId;
      }

      id = R.id.star_four;
      ImageView starFour = ViewBindings.findChildViewById(rootView, id);
      if (starFour == null) {
        break missingId;
      }

      id = R.id.star_one;
      ImageView starOne = ViewBindings.findChildViewById(rootView, id);
      if (starOne == null) {
        break missingId;
      }

      id = R.id.star_three;
      ImageView starThree = ViewBindings.findChildViewById(rootView, id);
      if (starThree == null) {
        break missingId;
      }

      id = R.id.star_two;
      ImageView starTwo = ViewBindings.findChildViewById(rootView, id);
      if (starTwo == null) {
        break missingId;
      }

      return new NewRatingStarsLayoutLargeBinding((LinearLayout) rootView, ratingStartLayout,
          starFive, starFour, starOne, starThree, starTwo);
    }
    // The int ID recorded last is turned into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
