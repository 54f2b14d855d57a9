/*
 * Wraps the item_service_type_selection_list layout, a ConstraintLayout row with an image, a name,
 * a duration, a price range, an estimated price and a premium label. The two inflate overloads
 * inflate that layout and pass the result to bind, which resolves all six children by id in a
 * fixed order before constructing the binding. A missing child or a root that is not a
 * ConstraintLayout makes bind throw instead of returning a partly filled binding. Callers then
 * read or set the public fields directly.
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

public final class ItemServiceTypeSelectionListBinding implements ViewBinding {
  /**
   * Private and final; exposed only through getRoot as the concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView estimatePriceTextView;

  @NonNull
  public final TextView premiumTextView;

  @NonNull
  public final TextView priceRangeTextView;

  @NonNull
  public final TextView serviceDurationTextView;

  @NonNull
  public final ImageView serviceTypeImageView;

  @NonNull
  public final TextView serviceTypeNameTextView;

  private ItemServiceTypeSelectionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView estimatePriceTextView, @NonNull TextView premiumTextView,
      @NonNull TextView priceRangeTextView, @NonNull TextView serviceDurationTextView,
      @NonNull ImageView serviceTypeImageView, @NonNull TextView serviceTypeNameTextView) {
    this.rootView = rootView;
    this.estimatePriceTextView = estimatePriceTextView;
    this.premiumTextView = premiumTextView;
    this.priceRangeTextView = priceRangeTextView;
    this.serviceDurationTextView = serviceDurationTextView;
    this.serviceTypeImageView = serviceTypeImageView;
    this.serviceTypeNameTextView = serviceTypeNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceTypeSelectionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor given parent-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceTypeSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment out of the inflater so bind always receives the layout root
    // itself; with true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.item_service_type_selection_list, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceTypeSelectionListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its id is reported below.
    int id;
    // Six lookups run in order estimate price, premium, price range, duration, image, name; the
    // first null breaks out with id still holding that lookup's id, and the lookups after it are
    // skipped.
    missingId: {
      id = R.id.estimatePriceTextView;
      TextView estimatePriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (estimatePriceTextView == null) {
        break missingId;
      }

      id = R.id.premiumTextView;
      TextView premiumTextView = ViewBindings.findChildViewById(rootView, id);
      if (premiumTextView == null) {
        break missingId;
      }

      id = R.id.priceRangeTextView;
      TextView priceRangeTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeTextView == null) {
        break missingId;
      }

      id = R.id.serviceDurationTextView;
      TextView serviceDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceDurationTextView == null) {
        break missingId;
      }

      id = R.id.serviceTypeImageView;
      ImageView serviceTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeImageView == null) {
        break missingId;
      }

      id = R.id.serviceTypeNameTextView;
      TextView serviceTypeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeNameTextView == null) {
        break missingId;
      }

      // Reached only with all six views non-null, so every public field is set; the root cast
      // throws ClassCastException for any other root type.
      return new ItemServiceTypeSelectionListBinding((ConstraintLayout) rootView,
          estimatePriceTextView, premiumTextView, priceRangeTextView, serviceDurationTextView,
          serviceTypeImageView, serviceTypeNameTextView);
    }
    // Turns the int id into a package:id/entry string; e.g. with both premiumTextView and
    // serviceTypeImageView missing, only premiumTextView, the earlier lookup, is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
