/*
 * Gives typed access to the pricing-details layout, whose root is a FrameLayout with one
 * RecyclerView looked up by id. inflate inflates R.layout.activity_pricing_details and hands the
 * root to bind. bind finds the RecyclerView and throws if it is missing.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class ActivityPricingDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView pricingDetailsRecyclerView;

  private ActivityPricingDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView pricingDetailsRecyclerView) {
    this.rootView = rootView;
    this.pricingDetailsRecyclerView = pricingDetailsRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPricingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPricingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_pricing_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout. The cast in the return throws ClassCastException for any other
   * type, but only after the RecyclerView lookup succeeds.
   */
  @NonNull
  public static ActivityPricingDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.pricingDetailsRecyclerView;
      RecyclerView pricingDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pricingDetailsRecyclerView == null) {
        break missingId;
      }

      return new ActivityPricingDetailsBinding((FrameLayout) rootView, pricingDetailsRecyclerView);
    }
    // With a single lookup, a failure here always names pricingDetailsRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
