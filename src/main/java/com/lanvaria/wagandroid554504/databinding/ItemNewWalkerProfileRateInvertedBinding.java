/*
 * Binds the item_new_walker_profile_rate_inverted layout, which uses the same three child ids as
 * the non-inverted rate item: an image view, a price text view and a rate text view under a
 * ConstraintLayout root. Both inflate overloads funnel into bind, which resolves each child by id
 * and builds the instance. If any child is missing, bind throws before construction, so every
 * public field of a returned binding refers to a real view.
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

public final class ItemNewWalkerProfileRateInvertedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView serviceImageView;

  @NonNull
  public final TextView servicePriceTextView;

  @NonNull
  public final TextView serviceRateTextView;

  private ItemNewWalkerProfileRateInvertedBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemNewWalkerProfileRateInvertedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewWalkerProfileRateInvertedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's root rather than parent.
    // When attachToParent is true the root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_new_walker_profile_rate_inverted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewWalkerProfileRateInvertedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order, image, price and then rate, and each one records its id first.
    // A break therefore carries the id of the earliest absent view, e.g. service_rate_textView
    // when only that one is missing.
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

      // Reached only after all three lookups succeed; the cast fails with ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ItemNewWalkerProfileRateInvertedBinding((ConstraintLayout) rootView,
          serviceImageView, servicePriceTextView, serviceRateTextView);
    }
    // Converts the recorded id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
