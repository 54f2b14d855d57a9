/*
 * Ties the receipt line item layout, a ConstraintLayout holding a title TextView and a data
 * TextView, to typed fields. inflate builds the view tree and hands its root to bind. bind checks
 * each required child in a fixed order and stops at the first one that is absent, so the exception
 * names only that id.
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

public final class ItemReceiptLineItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lineItemDataTextView;

  @NonNull
  public final TextView lineItemTitleTextView;

  private ItemReceiptLineItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lineItemDataTextView, @NonNull TextView lineItemTitleTextView) {
    this.rootView = rootView;
    this.lineItemDataTextView = lineItemDataTextView;
    this.lineItemTitleTextView = lineItemTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent, so it gets no layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiptLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent; attaching
    // happens next, and only on request, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.item_receipt_line_item, parent, false);
    // A true flag with a null parent fails here, so callers that attach must pass the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiptLineItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The data view is checked before the title, so if both are absent the error names
      // lineItemDataTextView.
      id = R.id.lineItemDataTextView;
      TextView lineItemDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (lineItemDataTextView == null) {
        break missingId;
      }

      id = R.id.lineItemTitleTextView;
      TextView lineItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (lineItemTitleTextView == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the ConstraintLayout cast fails if the layout
      // root has any other type.
      return new ItemReceiptLineItemBinding((ConstraintLayout) rootView, lineItemDataTextView,
          lineItemTitleTextView);
    }
    // Example: with the data view present and the title absent, id was last set to
    // R.id.lineItemTitleTextView, and that resource's full name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
