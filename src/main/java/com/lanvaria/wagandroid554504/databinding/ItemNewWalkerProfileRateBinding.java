/*
 * Binds the item_new_walker_profile_rate layout to typed fields for one image view and two text
 * views, with a ConstraintLayout as the root. Both inflate overloads build the view tree and pass
 * its root to bind. Callers that already hold an inflated root can call bind directly. Either way,
 * bind looks up each child by id and throws a NullPointerException naming the first id it cannot
 * find, so no instance exists with a null field.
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

public final class ItemNewWalkerProfileRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView serviceImageView;

  @NonNull
  public final TextView servicePriceTextView;

  @NonNull
  public final TextView serviceRateTextView;

  private ItemNewWalkerProfileRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView serviceImageView, @NonNull TextView servicePriceTextView,
      @NonNull TextView serviceRateTextView) {
    this.rootView = rootView;
    this.serviceImageView = serviceImageView;
    this.servicePriceTextView = servicePriceTextView;
    this.serviceRateTextView = serviceRateTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewWalkerProfileRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewWalkerProfileRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent for layout params while
    // still returning the layout's own root, which is what bind needs. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_new_walker_profile_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewWalkerProfileRateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id is stored before each search, so a break leaves it holding the first missing view.
    // For example, if the image view is found but service_price_textView is not, the exception
    // names service_price_textView.
    missingId: {
      id = R.id.service_imageView;
      ImageView serviceImageView = ViewBindings.findChildViewById(rootView, id);
      if (serviceImageView == null) {
        break missingId;
      }

      id = R.id.service_price_textView;
      TextView servicePriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (servicePriceTextView == null) {
        break missingId;
      }

      id = R.id.service_rate_textView;
      TextView serviceRateTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceRateTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ItemNewWalkerProfileRateBinding((ConstraintLayout) rootView, serviceImageView,
          servicePriceTextView, serviceRateTextView);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
