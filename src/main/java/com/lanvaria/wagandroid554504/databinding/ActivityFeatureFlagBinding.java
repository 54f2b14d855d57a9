/*
 * Binds the feature flag screen's LinearLayout to a title TextView, a TabLayout and a ViewPager.
 * Both inflate overloads finish in bind, which checks each ID in turn and either builds the holder
 * or throws with the first missing ID's name.
 */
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanvaria.wagandroid554504.R;

public final class ActivityFeatureFlagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView featureFlagTextView;

  @NonNull
  public final TabLayout featureFlagsTabLayout;

  @NonNull
  public final ViewPager featureFlagsViewPager;

  private ActivityFeatureFlagBinding(@NonNull LinearLayout rootView,
      @NonNull TextView featureFlagTextView, @NonNull TabLayout featureFlagsTabLayout,
      @NonNull ViewPager featureFlagsViewPager) {
    // Only stores the references, because bind has already proven that each one is non-null.
    this.rootView = rootView;
    this.featureFlagTextView = featureFlagTextView;
    this.featureFlagsTabLayout = featureFlagsTabLayout;
    this.featureFlagsViewPager = featureFlagsViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeatureFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeatureFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root. The parent, when
    // given, only contributes layout params until addView runs.
    View root = inflater.inflate(R.layout.activity_feature_flag, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeatureFlagBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource ID when leaving the block.
    int id;
    missingId: {
      // The IDs here use underscores, so they must match the layout exactly as written, for
      // example feature_flag_textView.
      id = R.id.feature_flag_textView;
      TextView featureFlagTextView = ViewBindings.findChildViewById(rootView, id);
      if (featureFlagTextView == null) {
        break missingId;
      }

      // The tab strip and the pager are found separately here and are not linked to each other.
      id = R.id.feature_flags_tabLayout;
      TabLayout featureFlagsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (featureFlagsTabLayout == null) {
        break missingId;
      }

      id = R.id.feature_flags_viewPager;
      ViewPager featureFlagsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (featureFlagsViewPager == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's top element is a LinearLayout.
      return new ActivityFeatureFlagBinding((LinearLayout) rootView, featureFlagTextView,
          featureFlagsTabLayout, featureFlagsViewPager);
    }
    // For example, if feature_flags_viewPager is missing, id still holds that ID and the message
    // ends in its entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
