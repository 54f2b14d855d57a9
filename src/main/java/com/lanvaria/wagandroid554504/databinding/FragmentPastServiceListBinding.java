/*
 * Binds the past-service list layout, a FrameLayout holding an empty-state text, a RecyclerView
 * and an included progress-bar layout, to typed fields. inflate creates the tree from
 * R.layout.fragment_past_service_list and then calls bind. bind can also wrap a tree inflated
 * elsewhere. bind looks up the three children in order and, on the first miss, throws a
 * NullPointerException carrying that view's resource name. The included layout is wrapped in its
 * own binding before the constructor stores it.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class FragmentPastServiceListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyPastServiceTextView;

  @NonNull
  public final RecyclerView pastServiceRecyclerView;

  /**
   * This is a nested binding object, so callers go through its fields to reach the progress-bar
   * views.
   */
  @NonNull
  public final CommonUserUnblockProgressbarBinding progressBarInclude;

  private FragmentPastServiceListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView emptyPastServiceTextView,
      @NonNull RecyclerView pastServiceRecyclerView,
      @NonNull CommonUserUnblockProgressbarBinding progressBarInclude) {
    this.rootView = rootView;
    this.emptyPastServiceTextView = emptyPastServiceTextView;
    this.pastServiceRecyclerView = pastServiceRecyclerView;
    this.progressBarInclude = progressBarInclude;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPastServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPastServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a non-null parent still shapes the root's layout
    // parameters, and the manual addView below needs that parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_past_service_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPastServiceListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before every lookup, so the labelled break leaves it pointing at exactly
      // the view that failed.
      id = R.id.emptyPastServiceTextView;
      TextView emptyPastServiceTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyPastServiceTextView == null) {
        break missingId;
      }

      id = R.id.pastServiceRecyclerView;
      RecyclerView pastServiceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pastServiceRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBarInclude;
      // Only the include's root view is found here; that root is what the nested bind receives.
      View progressBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (progressBarInclude == null) {
        break missingId;
      }
      CommonUserUnblockProgressbarBinding binding_progressBarInclude = CommonUserUnblockProgressbarBinding.bind(progressBarInclude);

      // Casting to FrameLayout assumes the layout's root type; another root type throws a
      // ClassCastException rather than the missing-view exception.
      return new FragmentPastServiceListBinding((FrameLayout) rootView, emptyPastServiceTextView,
          pastServiceRecyclerView, binding_progressBarInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
