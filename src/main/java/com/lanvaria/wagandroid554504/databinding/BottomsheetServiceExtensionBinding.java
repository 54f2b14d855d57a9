/*
 * Gives typed references to the views of the service extension bottom sheet: three buttons, an
 * opt-out checkbox, three text views and a list, under a ConstraintLayout root. The inflate
 * overloads create that layout and pass its root to bind. bind then resolves all eight children by
 * id, in a fixed order, before it builds the object. A missing child or a root of another type
 * makes bind fail instead of returning a binding with null fields.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class BottomsheetServiceExtensionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button extendNow;

  @NonNull
  public final Button noThanks;

  @NonNull
  public final Button optOut;

  @NonNull
  public final CheckBox optOutCheckbox;

  @NonNull
  public final TextView optOutInfoTextView;

  @NonNull
  public final TextView serviceExtensionHeader;

  @NonNull
  public final TextView serviceExtensionMessage;

  @NonNull
  public final RecyclerView serviceExtensionRecyclerView;

  private BottomsheetServiceExtensionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button extendNow, @NonNull Button noThanks, @NonNull Button optOut,
      @NonNull CheckBox optOutCheckbox, @NonNull TextView optOutInfoTextView,
      @NonNull TextView serviceExtensionHeader, @NonNull TextView serviceExtensionMessage,
      @NonNull RecyclerView serviceExtensionRecyclerView) {
    this.rootView = rootView;
    this.extendNow = extendNow;
    this.noThanks = noThanks;
    this.optOut = optOut;
    this.optOutCheckbox = optOutCheckbox;
    this.optOutInfoTextView = optOutInfoTextView;
    this.serviceExtensionHeader = serviceExtensionHeader;
    this.serviceExtensionMessage = serviceExtensionMessage;
    this.serviceExtensionRecyclerView = serviceExtensionRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere.
   */
  @NonNull
  public static BottomsheetServiceExtensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater use it for layout parameters even though attaching happens
   * separately; attachToParent true requires parent to be non-null.
   */
  @NonNull
  public static BottomsheetServiceExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so bind always receives the inflated root, not the
    // parent.
    View root = inflater.inflate(R.layout.bottomsheet_service_extension, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetServiceExtensionBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // The eight lookups run from extendNow to serviceExtensionRecyclerView in the order shown, so
    // if both optOut and serviceExtensionHeader are missing, only optOut is reported.
    missingId: {
      id = R.id.extendNow;
      Button extendNow = ViewBindings.findChildViewById(rootView, id);
      if (extendNow == null) {
        break missingId;
      }

      id = R.id.noThanks;
      Button noThanks = ViewBindings.findChildViewById(rootView, id);
      if (noThanks == null) {
        break missingId;
      }

      id = R.id.optOut;
      Button optOut = ViewBindings.findChildViewById(rootView, id);
      if (optOut == null) {
        break missingId;
      }

      id = R.id.optOutCheckbox;
      CheckBox optOutCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (optOutCheckbox == null) {
        break missingId;
      }

      id = R.id.optOutInfoTextView;
      TextView optOutInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (optOutInfoTextView == null) {
        break missingId;
      }

      id = R.id.serviceExtensionHeader;
      TextView serviceExtensionHeader = ViewBindings.findChildViewById(rootView, id);
      if (serviceExtensionHeader == null) {
        break missingId;
      }

      id = R.id.serviceExtensionMessage;
      TextView serviceExtensionMessage = ViewBindings.findChildViewById(rootView, id);
      if (serviceExtensionMessage == null) {
        break missingId;
      }

      id = R.id.serviceExtensionRecyclerView;
      RecyclerView serviceExtensionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (serviceExtensionRecyclerView == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a root of another type shows up
      // here as a ClassCastException rather than as a missing view.
      return new BottomsheetServiceExtensionBinding((ConstraintLayout) rootView, extendNow, noThanks,
          optOut, optOutCheckbox, optOutInfoTextView, serviceExtensionHeader,
          serviceExtensionMessage, serviceExtensionRecyclerView);
    }
    // getResourceName turns the failed id into its resource name for the message, using the id of
    // the last lookup, the one that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
