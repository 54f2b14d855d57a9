/*
 * Binds the item_view_service_price_breakdown_summary_v2 layout: a ConstraintLayout root with
 * TextViews for the line item name, price range, savings and price, plus a crown ImageView.
 * Callers either inflate the layout, which ends in bind, or call bind on a root they already hold.
 * bind requires all five children and throws before construction if any is absent, so the public
 * fields are never null on a built instance.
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

public final class ItemViewServicePriceBreakdownSummaryV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lineItemNameTextView;

  @NonNull
  public final ImageView premiumCrownMark;

  @NonNull
  public final TextView priceRangeTextView;

  @NonNull
  public final TextView priceSavingsTextView;

  @NonNull
  public final TextView priceTextView;

  /**
   * The parameter order matches the order of the lookups in bind; only bind constructs instances.
   */
  private ItemViewServicePriceBreakdownSummaryV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lineItemNameTextView, @NonNull ImageView premiumCrownMark,
      @NonNull TextView priceRangeTextView, @NonNull TextView priceSavingsTextView,
      @NonNull TextView priceTextView) {
    this.rootView = rootView;
    this.lineItemNameTextView = lineItemNameTextView;
    this.premiumCrownMark = premiumCrownMark;
    this.priceRangeTextView = priceRangeTextView;
    this.priceSavingsTextView = priceSavingsTextView;
    this.priceTextView = priceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewServicePriceBreakdownSummaryV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the caller must add the
    // returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewServicePriceBreakdownSummaryV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the layout root, which bind expects; the parent
    // argument only supplies layout params.
    View root = inflater.inflate(R.layout.item_view_service_price_breakdown_summary_v2, parent, false);
    // When this is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewServicePriceBreakdownSummaryV2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the first null breaks out; because id is updated before
    // each search, it identifies exactly the view that was missing.
    missingId: {
      id = R.id.lineItemNameTextView;
      TextView lineItemNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (lineItemNameTextView == null) {
        break missingId;
      }

      id = R.id.premiumCrownMark;
      // The search covers only the descendants of rootView's children, never rootView itself.
      ImageView premiumCrownMark = ViewBindings.findChildViewById(rootView, id);
      if (premiumCrownMark == null) {
        break missingId;
      }

      id = R.id.priceRangeTextView;
      TextView priceRangeTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeTextView == null) {
        break missingId;
      }

      id = R.id.priceSavingsTextView;
      TextView priceSavingsTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceSavingsTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      // Casting the root succeeds only for a ConstraintLayout; any other root throws
      // ClassCastException here once the five lookups have passed.
      return new ItemViewServicePriceBreakdownSummaryV2Binding((ConstraintLayout) rootView,
          lineItemNameTextView, premiumCrownMark, priceRangeTextView, priceSavingsTextView,
          priceTextView);
    }
    // If premiumCrownMark and priceSavingsTextView were both missing, id would still hold
    // R.id.premiumCrownMark, since its check runs first and ends the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
