/*
 * Binds the item_past_due_balance layout, which is a FrameLayout root holding one text view.
 * inflate builds the view tree and passes the root to bind. bind finds the text view by id and
 * wraps it with the root, or throws a NullPointerException naming the id if the view is absent.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class ItemPastDueBalanceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView pastDueBalanceTextView;

  private ItemPastDueBalanceBinding(@NonNull FrameLayout rootView,
      @NonNull TextView pastDueBalanceTextView) {
    this.rootView = rootView;
    this.pastDueBalanceTextView = pastDueBalanceTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPastDueBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPastDueBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned because attachToRoot is false. The explicit addView then
    // attaches it, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_past_due_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPastDueBalanceBinding bind(@NonNull View rootView) {
    // With one child there is no chain of lookups, so the id is used directly.
    TextView pastDueBalanceTextView =
        ViewBindings.findChildViewById(rootView, R.id.pastDueBalanceTextView);
    if (pastDueBalanceTextView == null) {
      // Resolves the id to its resource name so the exception says which view is missing.
      String missingId = rootView.getResources().getResourceName(R.id.pastDueBalanceTextView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a FrameLayout; a different root type throws
    // ClassCastException.
    return new ItemPastDueBalanceBinding((FrameLayout) rootView, pastDueBalanceTextView);
  }
}
