/*
 * Holds typed references to the views of the item_find_firends_contact layout. These are three
 * text views, a Guideline and a plain View under a ConstraintLayout root. The inflate overloads
 * create the view tree and pass it to bind. bind looks up all five children in order and throws
 * naming the first one that is absent. On success the private constructor stores them as public
 * final fields.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class ItemFindFirendsContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactMethod;

  @NonNull
  public final TextView displayName;

  @NonNull
  public final Guideline guideline;

  /**
   * Typed as plain View, so whatever class the layout uses for this id satisfies the lookup
   * without a cast failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView status;

  private ItemFindFirendsContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactMethod, @NonNull TextView displayName, @NonNull Guideline guideline,
      @NonNull View line, @NonNull TextView status) {
    this.rootView = rootView;
    this.contactMethod = contactMethod;
    this.displayName = displayName;
    this.guideline = guideline;
    this.line = line;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindFirendsContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindFirendsContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The optional addView after inflation calls parent directly, so attachToParent true with a
    // null parent throws.
    View root = inflater.inflate(R.layout.item_find_firends_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindFirendsContactBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id left in id.
    int id;
    // Five lookups run in order; if both display_name and status are absent, the block breaks at
    // display_name, the second lookup, and only that id is reported.
    missingId: {
      id = R.id.contact_method;
      TextView contactMethod = ViewBindings.findChildViewById(rootView, id);
      if (contactMethod == null) {
        break missingId;
      }

      id = R.id.display_name;
      TextView displayName = ViewBindings.findChildViewById(rootView, id);
      if (displayName == null) {
        break missingId;
      }

      id = R.id.guideline;
      // A view with this id that is not a Guideline fails with a ClassCastException here, because
      // findChildViewById casts to the assigned type.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The root is cast only after all five children are found; a root of another type throws
      // ClassCastException at this point.
      return new ItemFindFirendsContactBinding((ConstraintLayout) rootView, contactMethod,
          displayName, guideline, line, status);
    }
    // id keeps the value of the failed lookup, and getResourceName turns it into a full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
