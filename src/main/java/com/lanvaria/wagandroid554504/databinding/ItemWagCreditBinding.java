/*
 * Binds the item_wag_credit layout, a ConstraintLayout root with three TextViews for an expiration
 * date, an expiring label and a price. The inflate overloads build the layout and pass the root to
 * bind, which finds all three children or throws, so a constructed instance has no null fields.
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

public final class ItemWagCreditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView expirationDate;

  @NonNull
  public final TextView expiringTextView;

  @NonNull
  public final TextView priceTextView;

  /**
   * Reached only from bind, once all three TextViews have been found.
   */
  private ItemWagCreditBinding(@NonNull ConstraintLayout rootView, @NonNull TextView expirationDate,
      @NonNull TextView expiringTextView, @NonNull TextView priceTextView) {
    this.rootView = rootView;
    this.expirationDate = expirationDate;
    this.expiringTextView = expiringTextView;
    this.priceTextView = priceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWagCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWagCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it returns the layout root itself; the optional attachment
    // follows, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.item_wag_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWagCreditBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out with id still set to that view's id; a view found with
    // the right id but another class throws ClassCastException on assignment instead.
    missingId: {
      id = R.id.expirationDate;
      TextView expirationDate = ViewBindings.findChildViewById(rootView, id);
      if (expirationDate == null) {
        break missingId;
      }

      id = R.id.expiringTextView;
      TextView expiringTextView = ViewBindings.findChildViewById(rootView, id);
      if (expiringTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the child
      // checks pass.
      return new ItemWagCreditBinding((ConstraintLayout) rootView, expirationDate, expiringTextView,
          priceTextView);
    }
    // getResourceName turns the numeric id into package:type/entry form; for example, when
    // expirationDate is missing, the message ends in id/expirationDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
