/*
 * Binds a service tile layout whose root is a MaterialCardView holding an inner ConstraintLayout,
 * an image and title and subtitle text views. bind looks up the four children by ID and stops at
 * the first one it cannot find. It also exposes the card root a second time as serviceTilesView.
 * The inflate overloads only create the view tree and route it through bind.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lanvaria.wagandroid554504.R;

public final class LayoutServiceTileBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout bookingLinearLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatTextView itemSubTitle;

  @NonNull
  public final AppCompatTextView itemTitle;

  /**
   * Refers to the same card object as rootView, so it needs no lookup and can never be the cause
   * of a missing-view failure.
   */
  @NonNull
  public final MaterialCardView serviceTilesView;

  private LayoutServiceTileBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout bookingLinearLayout, @NonNull ImageView imageView,
      @NonNull AppCompatTextView itemSubTitle, @NonNull AppCompatTextView itemTitle,
      @NonNull MaterialCardView serviceTilesView) {
    this.rootView = rootView;
    this.bookingLinearLayout = bookingLinearLayout;
    this.imageView = imageView;
    this.itemSubTitle = itemSubTitle;
    this.itemTitle = itemTitle;
    this.serviceTilesView = serviceTilesView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceTileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the tile detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept false here so this call returns the tile root itself. The optional
    // addView afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_service_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceTileBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order with id set just before each one. On a break, id holds the
    // first missing child's ID. If item_sub_title is absent, for example, item_title is never
    // searched.
    missingId: {
      id = R.id.booking_linear_layout;
      ConstraintLayout bookingLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingLinearLayout == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.item_sub_title;
      AppCompatTextView itemSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSubTitle == null) {
        break missingId;
      }

      id = R.id.item_title;
      AppCompatTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // Reuses the root as this field instead of searching for it. The cast throws
      // ClassCastException when the root is not a MaterialCardView.
      MaterialCardView serviceTilesView = (MaterialCardView) rootView;

      return new LayoutServiceTileBinding((MaterialCardView) rootView, bookingLinearLayout,
          imageView, itemSubTitle, itemTitle, serviceTilesView);
    }
    // Only reached after a break. The name of the ID left in id becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
