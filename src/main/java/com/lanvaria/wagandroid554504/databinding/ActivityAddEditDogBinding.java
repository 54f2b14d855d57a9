/*
 * Binds the activity_add_edit_dog layout, which holds a LinearLayout with id fragment_container
 * and an included toolbar wrapped as a nested binding. Inflation and lookup follow the same
 * pattern as ActivityAccountSettingsBinding, with bind throwing on the first missing view.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;
import com.galtara.commons.databinding.WagToolbarBinding;

// CHECKSTYLE.OFF: LineLength
// CHECKSTYLE.OFF: RegexpMultiline
// CHECKSTYLE.OFF: RegexpMultilineCheck
public final class ActivityAddEditDogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final WagToolbarBinding toolbarInclude;

  private ActivityAddEditDogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout fragmentContainer, @NonNull WagToolbarBinding toolbarInclude) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEditDogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEditDogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view itself when asked, so parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_edit_dog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEditDogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name below.
    int id;
    missingId: {
      // The resource id is in snake case while the field is camel case, so renaming the layout id
      // means updating this line, not the field.
      id = R.id.fragment_container;
      LinearLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbarInclude;
      // Looked up as a plain View because it is the root of the included toolbar, then wrapped by
      // WagToolbarBinding.bind.
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      WagToolbarBinding binding_toolbarInclude = WagToolbarBinding.bind(toolbarInclude);

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityAddEditDogBinding((ConstraintLayout) rootView, fragmentContainer,
          binding_toolbarInclude);
    }
    // Reached only through break, with id holding whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
// CHECKSTYLE.ON: RegexpMultiline
// CHECKSTYLE.ON: RegexpMultilineCheck
// CHECKSTYLE.ON: LineLength
