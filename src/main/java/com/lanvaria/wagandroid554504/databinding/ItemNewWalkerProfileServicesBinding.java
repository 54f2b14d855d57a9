/*
 * Binds the item_new_walker_profile_services layout, which has an image view and a label text view
 * under a ConstraintLayout root. inflate builds the tree and hands the root to bind; bind resolves
 * both children by id and returns a binding that holds them alongside the root. A layout lacking
 * either id makes bind throw a NullPointerException naming that id.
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

public final class ItemNewWalkerProfileServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView serviceImageView;

  @NonNull
  public final TextView serviceLabelTextView;

  private ItemNewWalkerProfileServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView serviceImageView, @NonNull TextView serviceLabelTextView) {
    this.rootView = rootView;
    this.serviceImageView = serviceImageView;
    this.serviceLabelTextView = serviceLabelTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewWalkerProfileServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewWalkerProfileServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params while
    // returning the layout root itself. Attaching is then done by addView, so parent must not be
    // null in that case.
    View root = inflater.inflate(R.layout.item_new_walker_profile_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewWalkerProfileServicesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // service_imageView is checked before service_label_textView. If both are absent, id still
    // holds service_imageView at the break, so only the first missing view is reported.
    missingId: {
      id = R.id.service_imageView;
      ImageView serviceImageView = ViewBindings.findChildViewById(rootView, id);
      if (serviceImageView == null) {
        break missingId;
      }

      id = R.id.service_label_textView;
      TextView serviceLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceLabelTextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ItemNewWalkerProfileServicesBinding((ConstraintLayout) rootView, serviceImageView,
          serviceLabelTextView);
    }
    // Maps the recorded id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
