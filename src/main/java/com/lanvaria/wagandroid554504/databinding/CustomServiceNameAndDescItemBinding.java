/*
 * Holds typed references to the custom_service_name_and_desc_item layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, which finds three TextViews by id under
 * the root and reuses the root itself as serviceTypeView. A missing TextView stops bind with a
 * NullPointerException naming the first absent id.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class CustomServiceNameAndDescItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView readMore;

  @NonNull
  public final TextView serviceCategoryNameTextView;

  @NonNull
  public final TextView serviceNameDescTextView;

  /**
   * Same object as rootView, since bind takes it from the root by a cast instead of a lookup.
   */
  @NonNull
  public final ConstraintLayout serviceTypeView;

  private CustomServiceNameAndDescItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView readMore, @NonNull TextView serviceCategoryNameTextView,
      @NonNull TextView serviceNameDescTextView, @NonNull ConstraintLayout serviceTypeView) {
    this.rootView = rootView;
    this.readMore = readMore;
    this.serviceCategoryNameTextView = serviceCategoryNameTextView;
    this.serviceNameDescTextView = serviceNameDescTextView;
    this.serviceTypeView = serviceTypeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomServiceNameAndDescItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomServiceNameAndDescItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the new root rather than parent, which bind
    // needs; the manual addView afterwards requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.custom_service_name_and_desc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomServiceNameAndDescItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Checks run read_more, then the category name, then the description; the first null breaks
    // out with id left on that view.
    missingId: {
      id = R.id.read_more;
      TextView readMore = ViewBindings.findChildViewById(rootView, id);
      if (readMore == null) {
        break missingId;
      }

      id = R.id.serviceCategoryNameTextView;
      TextView serviceCategoryNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceCategoryNameTextView == null) {
        break missingId;
      }

      id = R.id.serviceNameDescTextView;
      TextView serviceNameDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceNameDescTextView == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout; otherwise this cast throws ClassCastException
      // before the binding is built.
      ConstraintLayout serviceTypeView = (ConstraintLayout) rootView;

      return new CustomServiceNameAndDescItemBinding((ConstraintLayout) rootView, readMore,
          serviceCategoryNameTextView, serviceNameDescTextView, serviceTypeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
