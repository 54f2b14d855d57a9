/*
 * Binds rating_stars_layout_large, a LinearLayout root with five star ImageViews. It looks up the
 * same star ids in the same order as RatingStarsLayoutBinding and differs only in the layout it
 * inflates. bind treats the root as ratingStartLayout and builds the binding only when every star
 * is found.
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

public final class RatingStarsLayoutLargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, not to a separate child.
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

  private RatingStarsLayoutLargeBinding(@NonNull LinearLayout rootView,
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

  /**
   * No parent is given, so the root is neither attached nor given container layout params.
   */
  @NonNull
  public static RatingStarsLayoutLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingStarsLayoutLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned is the layout root, because attachToRoot is false. The parent, when
    // present, only shapes its layout params.
    View root = inflater.inflate(R.layout.rating_stars_layout_large, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingStarsLayoutLargeBinding bind(@NonNull View rootView) {
    // The root view itself is the rating layout.
    LinearLayout ratingStartLayout = (LinearLayout) rootView;

    // The root was cast before this block, so a root of any other type throws ClassCastException
    // before a single star is checked.
    int id;
    missingId: {
      // Stars are checked five, four, one, three, two. If star_four and star_two are missing, only
      // star_four is reported.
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

      // Both the root and ratingStartLayout get the same LinearLayout instance.
      return new RatingStarsLayoutLargeBinding((LinearLayout) rootView, ratingStartLayout, starFive,
          starFour, starOne, starThree, starTwo);
    }
    // Reached only when a lookup broke out of the block. The name of the id it was looking for
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
