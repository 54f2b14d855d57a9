/*
 * Binds the activity_specialty_services_addons layout. inflate builds the tree and passes its root
 * to bind, which finds the next button, the recycler view and the included toolbar in that order.
 * It then returns them with the ConstraintLayout root. The toolbar is kept as a nested
 * WagToolbarBinding built from the found view, so its children are reached through that object. If
 * any of the three is absent, bind throws instead of returning a partial binding.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;
import com.galtara.commons.databinding.WagToolbarBinding;

public final class ActivitySpecialtyServicesAddonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final RecyclerView specialityServiceRecyclerView;

  @NonNull
  public final WagToolbarBinding toolbar;

  /**
   * Private, so instances come only from bind, after all three lookups have succeeded.
   */
  private ActivitySpecialtyServicesAddonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button nextButton, @NonNull RecyclerView specialityServiceRecyclerView,
      @NonNull WagToolbarBinding toolbar) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.specialityServiceRecyclerView = specialityServiceRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialtyServicesAddonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialtyServicesAddonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params for that parent without attaching it;
    // the add below runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_specialty_services_addons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialtyServicesAddonsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // next_button is checked first, so if the button and the recycler view are both absent, the
      // message names next_button.
      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.specialityServiceRecyclerView;
      RecyclerView specialityServiceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (specialityServiceRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so its view is wrapped by WagToolbarBinding.bind and
      // that binding is stored in place of the view.
      WagToolbarBinding binding_toolbar = WagToolbarBinding.bind(toolbar);

      // The root is cast to ConstraintLayout, so bind must be given a tree whose root has that
      // type.
      return new ActivitySpecialtyServicesAddonsBinding((ConstraintLayout) rootView, nextButton,
          specialityServiceRecyclerView, binding_toolbar);
    }
    // id holds the lookup that failed when the block was left; getResourceName gives the
    // package:type/entry form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
