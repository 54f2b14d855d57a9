/*
 * Wraps the item_service_confirmation_basic_pricing_line layout, a ConstraintLayout root with four
 * TextViews for service name, duration info, price and price range. inflate builds the view tree
 * and passes it to bind, which finds each TextView by id below the root and constructs the binding
 * only if all four exist. When any is absent, bind throws a NullPointerException carrying the
 * resource name of the first missing id, so the layout and this class must keep the same ids.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class ItemServiceConfirmationBasicPricingLineBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout to match the cast in bind; getRoot returns this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView priceRangeTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView serviceDurationInfoTextView;

  @NonNull
  public final TextView serviceNameTextView;

  private ItemServiceConfirmationBasicPricingLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView priceRangeTextView, @NonNull TextView priceTextView,
      @NonNull TextView serviceDurationInfoTextView, @NonNull TextView serviceNameTextView) {
    this.rootView = rootView;
    this.priceRangeTextView = priceRangeTextView;
    this.priceTextView = priceTextView;
    this.serviceDurationInfoTextView = serviceDurationInfoTextView;
    this.serviceNameTextView = serviceNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceConfirmationBasicPricingLineBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceConfirmationBasicPricingLineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater: inflating with the parent but false yields
    // layout params sized for that parent while the root stays detached until addView, and the
    // returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_service_confirmation_basic_pricing_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceConfirmationBasicPricingLineBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its id is reported below.
    int id;
    // Each lookup sets id before searching, so on a break id still holds the one that failed; e.g.
    // if only priceTextView is missing, id equals R.id.priceTextView and the later lookups never
    // run.
    missingId: {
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

      id = R.id.serviceDurationInfoTextView;
      TextView serviceDurationInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceDurationInfoTextView == null) {
        break missingId;
      }

      id = R.id.serviceNameTextView;
      TextView serviceNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceNameTextView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ItemServiceConfirmationBasicPricingLineBinding((ConstraintLayout) rootView,
          priceRangeTextView, priceTextView, serviceDurationInfoTextView, serviceNameTextView);
    }
    // getResourceName converts the failed int id into its package:id/entry name for the message,
    // e.g. ending in id/serviceNameTextView when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
