/*
 * Binds the view_past_service_item layout: a ConstraintLayout root with date/time, caregiver name,
 * caregiver thumbnail, preferred icon, price and service name children. bind finds the six
 * children by id in field order and stops at the first missing one with a NullPointerException
 * that names it. It then passes them, with the root, to the private constructor. The
 * reportCardItem field is not looked up; it is the root itself. Both inflate overloads end in
 * bind.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class ViewPastServiceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTimeTextView;

  @NonNull
  public final TextView petCaregiverNameTextView;

  @NonNull
  public final ImageView petCaregiverThumbnailImageView;

  @NonNull
  public final ImageView preferredImageView;

  @NonNull
  public final TextView priceTextView;

  /**
   * Same object as rootView and getRoot(), because bind casts the root once for this field and
   * again for the constructor's first argument.
   */
  @NonNull
  public final ConstraintLayout reportCardItem;

  @NonNull
  public final TextView serviceNameTextView;

  private ViewPastServiceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateTimeTextView, @NonNull TextView petCaregiverNameTextView,
      @NonNull ImageView petCaregiverThumbnailImageView, @NonNull ImageView preferredImageView,
      @NonNull TextView priceTextView, @NonNull ConstraintLayout reportCardItem,
      @NonNull TextView serviceNameTextView) {
    this.rootView = rootView;
    this.dateTimeTextView = dateTimeTextView;
    this.petCaregiverNameTextView = petCaregiverNameTextView;
    this.petCaregiverThumbnailImageView = petCaregiverThumbnailImageView;
    this.preferredImageView = preferredImageView;
    this.priceTextView = priceTextView;
    this.reportCardItem = reportCardItem;
    this.serviceNameTextView = serviceNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPastServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPastServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here; the later addView attaches when requested
    // and requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.view_past_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPastServiceItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The six finds run in the order dateTimeTextView, petCaregiverNameTextView,
    // petCaregiverThumbnailImageView, preferredImageView, priceTextView, serviceNameTextView. If
    // priceTextView is the only one absent, id is priceTextView at the break and
    // serviceNameTextView is never searched.
    missingId: {
      id = R.id.dateTimeTextView;
      TextView dateTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeTextView == null) {
        break missingId;
      }

      id = R.id.petCaregiverNameTextView;
      TextView petCaregiverNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (petCaregiverNameTextView == null) {
        break missingId;
      }

      id = R.id.petCaregiverThumbnailImageView;
      ImageView petCaregiverThumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (petCaregiverThumbnailImageView == null) {
        break missingId;
      }

      id = R.id.preferredImageView;
      ImageView preferredImageView = ViewBindings.findChildViewById(rootView, id);
      if (preferredImageView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here only if the first five children were found. If one of them is
      // missing, the NullPointerException below is thrown instead.
      ConstraintLayout reportCardItem = (ConstraintLayout) rootView;

      id = R.id.serviceNameTextView;
      TextView serviceNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceNameTextView == null) {
        break missingId;
      }

      // The root appears twice in the argument list, as rootView and as reportCardItem.
      return new ViewPastServiceItemBinding((ConstraintLayout) rootView, dateTimeTextView,
          petCaregiverNameTextView, petCaregiverThumbnailImageView, preferredImageView,
          priceTextView, reportCardItem, serviceNameTextView);
    }
    // id holds the id whose find returned null; the cast between lookups never changes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
