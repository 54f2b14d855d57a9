package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

/**
 * Holds the views of dialog_fragment_gpay_edit_bottom_sheet, whose root is a ConstraintLayout.
 */
public final class DialogFragmentGpayEditBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final CheckBox makeDefaultCheckBox;

  @NonNull
  public final TextView removeTextView;

  private DialogFragmentGpayEditBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelTextView, @NonNull CheckBox makeDefaultCheckBox, @NonNull TextView removeTextView) {
    this.rootView = rootView;
    this.cancelTextView = cancelTextView;
    this.makeDefaultCheckBox = makeDefaultCheckBox;
    this.removeTextView = removeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentGpayEditBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached, then added only when requested. In that case parent must be
   * non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static DialogFragmentGpayEditBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_gpay_edit_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentGpayEditBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancelTextView;
      TextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.makeDefaultCheckBox;
      CheckBox makeDefaultCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (makeDefaultCheckBox == null) {
        break missingId;
      }

      id = R.id.removeTextView;
      TextView removeTextView = ViewBindings.findChildViewById(rootView, id);
      if (removeTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout. Otherwise it throws
      // ClassCastException.
      return new DialogFragmentGpayEditBottomSheetBinding((ConstraintLayout) rootView, cancelTextView, makeDefaultCheckBox, removeTextView);
    }
    // Resolves the failed id to its "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
