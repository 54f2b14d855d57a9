/*
 * Binds the item_view_service_price_breakdown_summary layout: a ConstraintLayout root holding a
 * question-mark ImageView and three TextViews for a line item's name, price range and price.
 * inflate builds the layout and hands the root to bind, which requires all four children before
 * constructing the holder. Because of that check, every public field is non-null once an instance
 * exists.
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

public final class ItemViewServicePriceBreakdownSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView creditQuestionMark;

  @NonNull
  public final TextView lineItemNameTextView;

  @NonNull
  public final TextView priceRangeTextView;

  @NonNull
  public final TextView priceTextView;

  /**
   * Only bind calls this, after all four views have been found, so no field is ever null.
   */
  private ItemViewServicePriceBreakdownSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView creditQuestionMark, @NonNull TextView lineItemNameTextView,
      @NonNull TextView priceRangeTextView, @NonNull TextView priceTextView) {
    this.rootView = rootView;
    this.creditQuestionMark = creditQuestionMark;
    this.lineItemNameTextView = lineItemNameTextView;
    this.priceRangeTextView = priceRangeTextView;
    this.priceTextView = priceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewServicePriceBreakdownSummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewServicePriceBreakdownSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is the layout root and not the
    // parent; attaching, if requested, happens at addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view_service_price_breakdown_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewServicePriceBreakdownSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break id names the view that was not
    // found; a found view of the wrong class throws ClassCastException instead.
    missingId: {
      id = R.id.creditQuestionMark;
      ImageView creditQuestionMark = ViewBindings.findChildViewById(rootView, id);
      if (creditQuestionMark == null) {
        break missingId;
      }

      id = R.id.lineItemNameTextView;
      TextView lineItemNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (lineItemNameTextView == null) {
        break missingId;
      }

      id = R.id.priceRangeTextView;
      TextView priceRangeTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout is reported with
      // ClassCastException only when all children exist.
      return new ItemViewServicePriceBreakdownSummaryBinding((ConstraintLayout) rootView,
          creditQuestionMark, lineItemNameTextView, priceRangeTextView, priceTextView);
    }
    // With both lineItemNameTextView and priceTextView absent, the earlier check wins, so the
    // message reads "Missing required view with ID: " followed by the lineItemNameTextView
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
