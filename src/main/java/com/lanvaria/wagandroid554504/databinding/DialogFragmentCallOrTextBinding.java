/*
 * Binds the dialog_fragment_call_or_text layout: call and text buttons, a cancel text view and a
 * header LinearLayout, all under a FrameLayout root. inflate creates the tree, attaches it only
 * when asked, and passes the root to bind. bind finds all four children by id, or throws with the
 * name of the first missing one. Callers reach the views only through the public final fields and
 * getRoot.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class DialogFragmentCallOrTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button callButton;

  @NonNull
  public final TextView cancelTextview;

  /**
   * A container rather than a leaf view. bind only requires that a view with this id exists; if
   * that view is not a LinearLayout, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout customerServiceHeaderLayout;

  @NonNull
  public final Button textButton;

  /**
   * Only bind builds instances, after every lookup has succeeded.
   */
  private DialogFragmentCallOrTextBinding(@NonNull FrameLayout rootView,
      @NonNull Button callButton, @NonNull TextView cancelTextview,
      @NonNull LinearLayout customerServiceHeaderLayout, @NonNull Button textButton) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.cancelTextview = cancelTextview;
    this.customerServiceHeaderLayout = customerServiceHeaderLayout;
    this.textButton = textButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCallOrTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCallOrTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root for bind; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.dialog_fragment_call_or_text, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCallOrTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Lookups run in the order call_button, cancel_textview, customer_service_header_layout,
    // text_button, and the first failure ends the block.
    missingId: {
      id = R.id.call_button;
      Button callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.cancel_textview;
      TextView cancelTextview = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextview == null) {
        break missingId;
      }

      id = R.id.customer_service_header_layout;
      LinearLayout customerServiceHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceHeaderLayout == null) {
        break missingId;
      }

      id = R.id.text_button;
      Button textButton = ViewBindings.findChildViewById(rootView, id);
      if (textButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a FrameLayout.
      return new DialogFragmentCallOrTextBinding((FrameLayout) rootView, callButton, cancelTextview,
          customerServiceHeaderLayout, textButton);
    }
    // For example, a tree with no text_button but the other three present throws with
    // text_button's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
