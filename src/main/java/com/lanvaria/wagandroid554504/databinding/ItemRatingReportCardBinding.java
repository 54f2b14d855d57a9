/*
 * Binds the item_rating_report_card layout, a FrameLayout holding an included star-rating layout,
 * an image and a header text view. bind finds the included view by id and wraps it in its own
 * RatingStarsLayoutLargeBinding, so this binding nests a second one. Callers reach the stars
 * through ratingStarsInclude.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class ItemRatingReportCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed FrameLayout and the same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final FrameLayout ratingMainLinearLayout;

  /**
   * A nested binding rather than a View; its root is the view found under the ratingStarsInclude
   * id.
   */
  @NonNull
  public final RatingStarsLayoutLargeBinding ratingStarsInclude;

  @NonNull
  public final ImageView walkerImage;

  @NonNull
  public final AppCompatTextView walkerMessageHeader;

  private ItemRatingReportCardBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout ratingMainLinearLayout,
      @NonNull RatingStarsLayoutLargeBinding ratingStarsInclude, @NonNull ImageView walkerImage,
      @NonNull AppCompatTextView walkerMessageHeader) {
    this.rootView = rootView;
    this.ratingMainLinearLayout = ratingMainLinearLayout;
    this.ratingStarsInclude = ratingStarsInclude;
    this.walkerImage = walkerImage;
    this.walkerMessageHeader = walkerMessageHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRatingReportCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRatingReportCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rating_report_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRatingReportCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing ends the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      FrameLayout ratingMainLinearLayout = (FrameLayout) rootView;

      id = R.id.ratingStarsInclude;
      // Looked up as a plain View, because its concrete type belongs to the included layout; only
      // its presence is checked here.
      View ratingStarsInclude = ViewBindings.findChildViewById(rootView, id);
      if (ratingStarsInclude == null) {
        break missingId;
      }
      // Delegates to the included layout's own bind, which resolves that layout's children from
      // this subtree; this runs before walker_image is searched, so any failure it raises comes
      // first.
      RatingStarsLayoutLargeBinding binding_ratingStarsInclude = RatingStarsLayoutLargeBinding.bind(ratingStarsInclude);

      id = R.id.walker_image;
      ImageView walkerImage = ViewBindings.findChildViewById(rootView, id);
      if (walkerImage == null) {
        break missingId;
      }

      id = R.id.walker_message_header;
      AppCompatTextView walkerMessageHeader = ViewBindings.findChildViewById(rootView, id);
      if (walkerMessageHeader == null) {
        break missingId;
      }

      return new ItemRatingReportCardBinding((FrameLayout) rootView, ratingMainLinearLayout,
          binding_ratingStarsInclude, walkerImage, walkerMessageHeader);
    }
    // id names the first of ratingStarsInclude, walker_image or walker_message_header that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
