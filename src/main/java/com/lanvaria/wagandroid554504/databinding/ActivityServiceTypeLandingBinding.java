/*
 * Binds the activity_service_type_landing layout. inflate builds the tree and passes its root to
 * bind, which looks up the header text view, the recycler view and the included toolbar in that
 * order and returns one object holding them. The toolbar is kept not as a plain view but as a
 * WagToolbarBinding built from the found view, so its own children are reached through that nested
 * binding. The root must be a ConstraintLayout or the cast in bind fails.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;
import com.galtara.commons.databinding.WagToolbarBinding;

public final class ActivityServiceTypeLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView serviceTypeHeaderTextView;

  @NonNull
  public final RecyclerView serviceTypeRecyclerView;

  @NonNull
  public final WagToolbarBinding toolbar;

  /**
   * Private, so every instance has passed bind's checks and all of its fields are set to found
   * views.
   */
  private ActivityServiceTypeLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView serviceTypeHeaderTextView, @NonNull RecyclerView serviceTypeRecyclerView,
      @NonNull WagToolbarBinding toolbar) {
    this.rootView = rootView;
    this.serviceTypeHeaderTextView = serviceTypeHeaderTextView;
    this.serviceTypeRecyclerView = serviceTypeRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceTypeLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceTypeLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater fit the root's layout params to that parent
    // without adding it. The add happens below only on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_service_type_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceTypeLandingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.serviceTypeHeaderTextView;
      TextView serviceTypeHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeHeaderTextView == null) {
        break missingId;
      }

      id = R.id.serviceTypeRecyclerView;
      RecyclerView serviceTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar id marks an included layout, so the found view is wrapped in its own binding
      // instead of being stored directly.
      WagToolbarBinding binding_toolbar = WagToolbarBinding.bind(toolbar);

      return new ActivityServiceTypeLandingBinding((ConstraintLayout) rootView,
          serviceTypeHeaderTextView, serviceTypeRecyclerView, binding_toolbar);
    }
    // Turns id into its full resource name for the message. id is the first of the three lookups
    // that failed; for example, it is the toolbar id when the header and the list were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
