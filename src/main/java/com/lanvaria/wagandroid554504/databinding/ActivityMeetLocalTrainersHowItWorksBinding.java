/*
 * Groups R.layout.activity_meet_local_trainers_how_it_works into a holder of four non-null
 * children plus the root. Callers get it through either inflate overload, or through bind on a
 * view that is already inflated. The inflate overloads inflate the layout detached and optionally
 * add the root to a parent before calling bind. bind checks gotItButton, howItWorksRecyclerView,
 * titleTextView and toolbarInclude in that order, wraps the toolbar include in WagToolbarBinding,
 * and throws on the first one missing.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;
import com.galtara.commons.databinding.WagToolbarBinding;

public final class ActivityMeetLocalTrainersHowItWorksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button gotItButton;

  /**
   * bind only locates this RecyclerView. Nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView howItWorksRecyclerView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Nested binding, not a view, so the toolbar's inner views are reached through its own fields.
   */
  @NonNull
  public final WagToolbarBinding toolbarInclude;

  private ActivityMeetLocalTrainersHowItWorksBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button gotItButton, @NonNull RecyclerView howItWorksRecyclerView,
      @NonNull TextView titleTextView, @NonNull WagToolbarBinding toolbarInclude) {
    this.rootView = rootView;
    this.gotItButton = gotItButton;
    this.howItWorksRecyclerView = howItWorksRecyclerView;
    this.titleTextView = titleTextView;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetLocalTrainersHowItWorksBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes null and false, so no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetLocalTrainersHowItWorksBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so the returned view is the layout root itself, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.activity_meet_local_trainers_how_it_works, parent, false);
    if (attachToParent) {
      // Dereferences parent, so a true flag with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetLocalTrainersHowItWorksBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any break leaves id set to the child that was not found. For example, a missing
    // titleTextView breaks after the first two checks pass, and toolbarInclude is never searched.
    missingId: {
      id = R.id.gotItButton;
      Button gotItButton = ViewBindings.findChildViewById(rootView, id);
      if (gotItButton == null) {
        break missingId;
      }

      id = R.id.howItWorksRecyclerView;
      RecyclerView howItWorksRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (howItWorksRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbarInclude;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The include's root view is handed to WagToolbarBinding.bind only after its null check.
      WagToolbarBinding binding_toolbarInclude = WagToolbarBinding.bind(toolbarInclude);

      // Reached only when all four lookups succeeded. The root is cast to ConstraintLayout.
      return new ActivityMeetLocalTrainersHowItWorksBinding((ConstraintLayout) rootView, gotItButton,
          howItWorksRecyclerView, titleTextView, binding_toolbarInclude);
    }
    // Builds the message from the resource name of the id that was being checked when the block
    // broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
