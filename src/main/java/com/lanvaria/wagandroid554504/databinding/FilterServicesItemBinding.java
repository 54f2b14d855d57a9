/*
 * Binds a services filter item whose ConstraintLayout root holds a toggle view and an ImageView,
 * so callers can reach both without their own lookups. inflate passes the inflated root to bind.
 * bind resolves the toggle and then the image by ID, and it stops with a NullPointerException
 * naming the first ID that has no matching child. When both are found it builds the instance
 * through the private constructor.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class FilterServicesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts any view class that carries this ID, and callers
   * get no widget-specific methods without casting.
   */
  @NonNull
  public final View serviceFilterToggle;

  @NonNull
  public final ImageView serviceTypeSelectionImageView;

  @NonNull
  public static FilterServicesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterServicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_services_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FilterServicesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View serviceFilterToggle, @NonNull ImageView serviceTypeSelectionImageView) {
    this.rootView = rootView;
    this.serviceFilterToggle = serviceFilterToggle;
    this.serviceTypeSelectionImageView = serviceTypeSelectionImageView;
  }

  @NonNull
  public static FilterServicesItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.serviceFilterToggle;
      View serviceFilterToggle = ViewBindings.findChildViewById(rootView, id);
      if (serviceFilterToggle == null) {
        break missingId;
      }

      id = R.id.serviceTypeSelectionImageView;
      // findChildViewById returns a generic type, so a view with this ID that is not an ImageView
      // raises ClassCastException at this assignment rather than returning null.
      ImageView serviceTypeSelectionImageView = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeSelectionImageView == null) {
        break missingId;
      }

      return new FilterServicesItemBinding((ConstraintLayout) rootView, serviceFilterToggle,
          serviceTypeSelectionImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
