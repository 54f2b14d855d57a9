/*
 * Binds the past-caregivers layout, whose root is a FrameLayout, to typed fields: an empty-state
 * container and its text, a RecyclerView, and a nested binding for an included progress-bar
 * layout. inflate builds the tree from R.layout.fragment_past_caregivers and hands its root to
 * bind. bind checks the four children in declaration order and throws a NullPointerException with
 * the resource name of the first one missing. The nested binding is created inside bind, so once
 * bind returns, the outer binding already holds it alongside the plain views.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class FragmentPastCaregiversBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final TextView emptyPastCaregiverTextView;

  @NonNull
  public final RecyclerView pastCaregiverRecyclerView;

  /**
   * Holds a binding object for the included layout, not a view; the included views are reached
   * through this object's own fields.
   */
  @NonNull
  public final CommonUserUnblockProgressbarBinding progressBarInclude;

  private FragmentPastCaregiversBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout emptyLayout, @NonNull TextView emptyPastCaregiverTextView,
      @NonNull RecyclerView pastCaregiverRecyclerView,
      @NonNull CommonUserUnblockProgressbarBinding progressBarInclude) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.emptyPastCaregiverTextView = emptyPastCaregiverTextView;
    this.pastCaregiverRecyclerView = pastCaregiverRecyclerView;
    this.progressBarInclude = progressBarInclude;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPastCaregiversBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPastCaregiversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below, and only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_past_caregivers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPastCaregiversBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If emptyLayout and the RecyclerView are both absent, the exception names emptyLayout,
      // because lookups run in this order and stop at the first miss.
      id = R.id.emptyLayout;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.emptyPastCaregiverTextView;
      TextView emptyPastCaregiverTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyPastCaregiverTextView == null) {
        break missingId;
      }

      id = R.id.pastCaregiverRecyclerView;
      RecyclerView pastCaregiverRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pastCaregiverRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBarInclude;
      // The include is fetched as a plain View because only its root is needed; the nested bind
      // then resolves the included views from that root.
      View progressBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (progressBarInclude == null) {
        break missingId;
      }
      CommonUserUnblockProgressbarBinding binding_progressBarInclude = CommonUserUnblockProgressbarBinding.bind(progressBarInclude);

      // The cast assumes the inflated root is a FrameLayout; any other root type throws a
      // ClassCastException here instead of the missing-view exception.
      return new FragmentPastCaregiversBinding((FrameLayout) rootView, emptyLayout,
          emptyPastCaregiverTextView, pastCaregiverRecyclerView, binding_progressBarInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
