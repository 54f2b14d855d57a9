/*
 * Wraps the custom_service_category_select_item layout, rooted at a GridLayout, in a binding with
 * one typed field per child view. inflate creates the view tree and then delegates to bind, so
 * both entry points share the same lookup and error path. bind searches below the root for four
 * ids in order and builds the binding only once all four are found.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class CustomServiceCategorySelectItemBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final TextView serviceCategoryTextView;

  @NonNull
  public final ImageView serviceIconImageView;

  @NonNull
  public final TextView serviceNameDescTextView;

  /**
   * Unlike in the name-and-description item, this ConstraintLayout is found by id below the root,
   * so it is a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout serviceTypeView;

  private CustomServiceCategorySelectItemBinding(@NonNull GridLayout rootView,
      @NonNull TextView serviceCategoryTextView, @NonNull ImageView serviceIconImageView,
      @NonNull TextView serviceNameDescTextView, @NonNull ConstraintLayout serviceTypeView) {
    this.rootView = rootView;
    this.serviceCategoryTextView = serviceCategoryTextView;
    this.serviceIconImageView = serviceIconImageView;
    this.serviceNameDescTextView = serviceNameDescTextView;
    this.serviceTypeView = serviceTypeView;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomServiceCategorySelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomServiceCategorySelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root rather than parent; addView then attaches it,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_service_category_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomServiceCategorySelectItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The four lookups stop at the first null; for instance, a missing serviceIconImageView leaves
    // id on that view, and serviceNameDescTextView and serviceTypeView are never searched.
    missingId: {
      id = R.id.serviceCategoryTextView;
      TextView serviceCategoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceCategoryTextView == null) {
        break missingId;
      }

      id = R.id.serviceIconImageView;
      ImageView serviceIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (serviceIconImageView == null) {
        break missingId;
      }

      id = R.id.serviceNameDescTextView;
      TextView serviceNameDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceNameDescTextView == null) {
        break missingId;
      }

      id = R.id.serviceTypeView;
      ConstraintLayout serviceTypeView = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeView == null) {
        break missingId;
      }

      // The root must be a GridLayout or the cast throws ClassCastException.
      return new CustomServiceCategorySelectItemBinding((GridLayout) rootView,
          serviceCategoryTextView, serviceIconImageView, serviceNameDescTextView, serviceTypeView);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
