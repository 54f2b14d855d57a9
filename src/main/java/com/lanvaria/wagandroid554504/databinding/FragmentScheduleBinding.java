/*
 * Binds the views of R.layout.fragment_schedule to typed, non-null fields: two buttons, a
 * ConstraintLayout with a text and image view, a RecyclerView, and a nested binding for an
 * included progress layout. The inflate overloads build the tree and hand it to bind. bind looks
 * up each view by id in a fixed order. It either constructs the binding or throws, naming the
 * first id it could not resolve, so every instance holds views from a single tree.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class FragmentScheduleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button myScheduleBookNowButton;

  @NonNull
  public final Button noUpComingServicesBookNowButton;

  @NonNull
  public final ConstraintLayout noUpComingServicesLayout;

  @NonNull
  public final TextView noUpComingServicesTextView;

  /**
   * Nested binding wrapping the included layout's root, so its inner views are reached through
   * this object rather than directly.
   */
  @NonNull
  public final CommonUserUnblockProgressbarBinding progressBarConstraintLayoutInclude;

  @NonNull
  public final ImageView sadDogImageView;

  /**
   * Always the same object as getRoot returns, because bind assigns it from rootView itself.
   */
  @NonNull
  public final FrameLayout scheduleCalendarFrameLayout;

  @NonNull
  public final RecyclerView scheduleRecyclerView;

  private FragmentScheduleBinding(@NonNull FrameLayout rootView,
      @NonNull Button myScheduleBookNowButton, @NonNull Button noUpComingServicesBookNowButton,
      @NonNull ConstraintLayout noUpComingServicesLayout,
      @NonNull TextView noUpComingServicesTextView,
      @NonNull CommonUserUnblockProgressbarBinding progressBarConstraintLayoutInclude,
      @NonNull ImageView sadDogImageView, @NonNull FrameLayout scheduleCalendarFrameLayout,
      @NonNull RecyclerView scheduleRecyclerView) {
    this.rootView = rootView;
    this.myScheduleBookNowButton = myScheduleBookNowButton;
    this.noUpComingServicesBookNowButton = noUpComingServicesBookNowButton;
    this.noUpComingServicesLayout = noUpComingServicesLayout;
    this.noUpComingServicesTextView = noUpComingServicesTextView;
    this.progressBarConstraintLayoutInclude = progressBarConstraintLayoutInclude;
    this.sadDogImageView = sadDogImageView;
    this.scheduleCalendarFrameLayout = scheduleCalendarFrameLayout;
    this.scheduleRecyclerView = scheduleRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, while attaching through
    // addView keeps root as the layout's own top view instead of the parent an attaching inflate
    // would return; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleBinding bind(@NonNull View rootView) {
    // Each step writes the id before searching, so after any break this variable names exactly the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.myScheduleBookNowButton;
      Button myScheduleBookNowButton = ViewBindings.findChildViewById(rootView, id);
      if (myScheduleBookNowButton == null) {
        break missingId;
      }

      id = R.id.noUpComingServicesBookNowButton;
      Button noUpComingServicesBookNowButton = ViewBindings.findChildViewById(rootView, id);
      if (noUpComingServicesBookNowButton == null) {
        break missingId;
      }

      id = R.id.noUpComingServicesLayout;
      ConstraintLayout noUpComingServicesLayout = ViewBindings.findChildViewById(rootView, id);
      if (noUpComingServicesLayout == null) {
        break missingId;
      }

      id = R.id.noUpComingServicesTextView;
      TextView noUpComingServicesTextView = ViewBindings.findChildViewById(rootView, id);
      if (noUpComingServicesTextView == null) {
        break missingId;
      }

      id = R.id.progressBarConstraintLayoutInclude;
      // Only the include's root is fetched here; the nested binding's bind resolves the views
      // inside it, and anything that call throws passes straight out of this method.
      View progressBarConstraintLayoutInclude = ViewBindings.findChildViewById(rootView, id);
      if (progressBarConstraintLayoutInclude == null) {
        break missingId;
      }
      CommonUserUnblockProgressbarBinding binding_progressBarConstraintLayoutInclude = CommonUserUnblockProgressbarBinding.bind(progressBarConstraintLayoutInclude);

      id = R.id.sadDogImageView;
      ImageView sadDogImageView = ViewBindings.findChildViewById(rootView, id);
      if (sadDogImageView == null) {
        break missingId;
      }

      // The layout's root carries this view, so it comes from rootView by cast rather than the
      // child lookup; a root that is not a FrameLayout raises ClassCastException here, before the
      // list is checked.
      FrameLayout scheduleCalendarFrameLayout = (FrameLayout) rootView;

      // The resource id is snake case while the field is not, so renaming either one means
      // changing this line.
      id = R.id.schedule_recycler_view;
      RecyclerView scheduleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleRecyclerView == null) {
        break missingId;
      }

      return new FragmentScheduleBinding((FrameLayout) rootView, myScheduleBookNowButton,
          noUpComingServicesBookNowButton, noUpComingServicesLayout, noUpComingServicesTextView,
          binding_progressBarConstraintLayoutInclude, sadDogImageView, scheduleCalendarFrameLayout,
          scheduleRecyclerView);
    }
    // Converts the int id to its full resource name; for example, if every earlier view exists but
    // the list does not, the message ends with the package-qualified schedule_recycler_view id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
