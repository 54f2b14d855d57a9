/*
 * Wraps the item_payment_option_row layout, whose LinearLayout root holds an image, an info text
 * and a check text. inflate creates the views and passes the root to bind. bind resolves the three
 * children and throws, naming the first one it cannot find. The root is stored twice, as the
 * private rootView and as the public cardInfoContainerLinearLayout, and both refer to the same
 * object.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class ItemPaymentOptionRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so padding, listeners or visibility set through it apply to the whole
   * row.
   */
  @NonNull
  public final LinearLayout cardInfoContainerLinearLayout;

  @NonNull
  public final ImageView paymentOptionImageView;

  @NonNull
  public final TextView paymentOptionInfoTextView;

  @NonNull
  public final TextView primaryOptionCheckTextView;

  private ItemPaymentOptionRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardInfoContainerLinearLayout,
      @NonNull ImageView paymentOptionImageView, @NonNull TextView paymentOptionInfoTextView,
      @NonNull TextView primaryOptionCheckTextView) {
    this.rootView = rootView;
    this.cardInfoContainerLinearLayout = cardInfoContainerLinearLayout;
    this.paymentOptionImageView = paymentOptionImageView;
    this.paymentOptionInfoTextView = paymentOptionInfoTextView;
    this.primaryOptionCheckTextView = primaryOptionCheckTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentOptionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentOptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here so that the inflater returns the root rather than the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.item_payment_option_row, parent, false);
    // parent must be non-null when this is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The container needs no lookup, so only the three children below it can make bind fail. A root
   * that is not a LinearLayout fails first, with ClassCastException from the cast, before any
   * child is searched.
   */
  @NonNull
  public static ItemPaymentOptionRowBinding bind(@NonNull View rootView) {
    // The root itself serves as the card info container.
    LinearLayout cardInfoContainerLinearLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.paymentOptionImageView;
      ImageView paymentOptionImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionImageView == null) {
        break missingId;
      }

      id = R.id.paymentOptionInfoTextView;
      TextView paymentOptionInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionInfoTextView == null) {
        break missingId;
      }

      id = R.id.primaryOptionCheckTextView;
      TextView primaryOptionCheckTextView = ViewBindings.findChildViewById(rootView, id);
      if (primaryOptionCheckTextView == null) {
        break missingId;
      }

      // The same root reference fills both the first and the second parameter.
      return new ItemPaymentOptionRowBinding((LinearLayout) rootView, cardInfoContainerLinearLayout,
          paymentOptionImageView, paymentOptionInfoTextView, primaryOptionCheckTextView);
    }
    // id holds the last id tried, which is the first missing one in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
