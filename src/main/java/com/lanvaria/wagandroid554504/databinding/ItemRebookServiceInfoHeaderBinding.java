/*
 * Loads the rebook service info header layout and exposes its GridLayout root and its one title
 * TextView as typed fields. The inflate methods build the view tree and pass it to bind. bind
 * looks up the title by id and then either builds the binding or throws an exception that names
 * the missing id, so callers never hold a binding with a null view.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class ItemRebookServiceInfoHeaderBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final TextView titleTextView;

  private ItemRebookServiceInfoHeaderBinding(@NonNull GridLayout rootView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRebookServiceInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root gets no layout params from a container and is left detached;
    // the caller must add it somewhere before it shows.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRebookServiceInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root; with true it
    // would return parent, and bind would then search and cast the wrong view. A given parent
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.item_rebook_service_info_header, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRebookServiceInfoHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a GridLayout.
      return new ItemRebookServiceInfoHeaderBinding((GridLayout) rootView, titleTextView);
    }
    // Only the break reaches this line, so id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
