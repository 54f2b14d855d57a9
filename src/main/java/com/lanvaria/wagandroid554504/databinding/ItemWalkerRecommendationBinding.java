package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

/**
 * Binding for item_walker_recommendation. All three text views are required, and bind fails on the
 * first one absent.
 */
public final class ItemWalkerRecommendationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView recommendDateTextView;

  @NonNull
  public final TextView recommendDescriptionTextView;

  private ItemWalkerRecommendationBinding(@NonNull LinearLayout rootView, @NonNull TextView nameTextView,
      @NonNull TextView recommendDateTextView, @NonNull TextView recommendDescriptionTextView) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
    this.recommendDateTextView = recommendDateTextView;
    this.recommendDescriptionTextView = recommendDescriptionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalkerRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.item_walker_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalkerRecommendationBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so the message after the block names exactly the view
    // that was missing.
    missingId: {
      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) break missingId;
      id = R.id.recommendDateTextView;
      TextView recommendDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (recommendDateTextView == null) break missingId;
      id = R.id.recommendDescriptionTextView;
      TextView recommendDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (recommendDescriptionTextView == null) break missingId;
      // The root must be a LinearLayout, or this cast fails.
      return new ItemWalkerRecommendationBinding((LinearLayout) rootView, nameTextView, recommendDateTextView,
          recommendDescriptionTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
