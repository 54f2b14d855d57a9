/*
 * Holds typed references to the OK button and three text views of the receipt_dialog layout, whose
 * root is a FrameLayout. inflate loads the layout without attaching it, adds it to the parent if
 * asked, and passes the root to bind. bind resolves each child by ID in a fixed order and throws
 * on the first one that is missing. getRoot returns the root so the caller can show it.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class ReceiptDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView receiptPrompt;

  @NonNull
  public final TextView walkDescriptionTextView;

  @NonNull
  public final TextView walkSubmittedTimeTextView;

  private ReceiptDialogBinding(@NonNull FrameLayout rootView, @NonNull Button okButton,
      @NonNull TextView receiptPrompt, @NonNull TextView walkDescriptionTextView,
      @NonNull TextView walkSubmittedTimeTextView) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.receiptPrompt = receiptPrompt;
    this.walkDescriptionTextView = walkDescriptionTextView;
    this.walkSubmittedTimeTextView = walkSubmittedTimeTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, but parent is still passed so the root receives
    // layout parameters from it. attachToParent true with a null parent fails at the addView call
    // below.
    View root = inflater.inflate(R.layout.receipt_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID checked most recently. For example, if receipt_prompt is absent, the
    // OK button is found, id becomes R.id.receipt_prompt, the break fires, and the exception names
    // receipt_prompt. The two walk text views are never searched.
    missingId: {
      id = R.id.ok_button;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.receipt_prompt;
      TextView receiptPrompt = ViewBindings.findChildViewById(rootView, id);
      if (receiptPrompt == null) {
        break missingId;
      }

      id = R.id.walk_description_text_view;
      TextView walkDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (walkDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.walk_submitted_time_text_view;
      TextView walkSubmittedTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (walkSubmittedTimeTextView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, which throws a ClassCastException if the layout's root is
      // some other type.
      return new ReceiptDialogBinding((FrameLayout) rootView, okButton, receiptPrompt,
          walkDescriptionTextView, walkSubmittedTimeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
