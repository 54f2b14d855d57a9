package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.lanvaria.wagandroid554504.R;
import com.galtara.commons.databinding.WagToolbarBinding;

/**
 * Holds the views of activity_edit_profile_field, whose root is a ConstraintLayout, plus the bound
 * included toolbar.
 */
public final class ActivityEditProfileFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final TextInputEditText editFieldTextInputEditText;

  @NonNull
  public final TextInputLayout editFieldTextInputLayout;

  @NonNull
  public final TextView editInstructionsTextView;

  @NonNull
  public final TextInputEditText editSecondFieldTextInputEditText;

  @NonNull
  public final TextInputLayout editSecondFieldTextInputLayout;

  @NonNull
  public final TextView fieldHeader;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView resendCodeTextView;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final WagToolbarBinding toolbar;

  private ActivityEditProfileFieldBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonCancel, @NonNull TextInputEditText editFieldTextInputEditText, @NonNull TextInputLayout editFieldTextInputLayout, @NonNull TextView editInstructionsTextView, @NonNull TextInputEditText editSecondFieldTextInputEditText, @NonNull TextInputLayout editSecondFieldTextInputLayout, @NonNull TextView fieldHeader, @NonNull ImageView iconImageView, @NonNull TextView resendCodeTextView, @NonNull Button saveButton, @NonNull WagToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.editFieldTextInputEditText = editFieldTextInputEditText;
    this.editFieldTextInputLayout = editFieldTextInputLayout;
    this.editInstructionsTextView = editInstructionsTextView;
    this.editSecondFieldTextInputEditText = editSecondFieldTextInputEditText;
    this.editSecondFieldTextInputLayout = editSecondFieldTextInputLayout;
    this.fieldHeader = fieldHeader;
    this.iconImageView = iconImageView;
    this.resendCodeTextView = resendCodeTextView;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated detached and added by hand afterwards. When attachToParent is
   * true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityEditProfileFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent still lets the root's layout params be resolved against it.
    View root = inflater.inflate(R.layout.activity_edit_profile_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in field order. The first one not found ends the lookup, and its
   * id is reported.
   */
  @NonNull
  public static ActivityEditProfileFieldBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps straight to the throw below. At that point id still holds the lookup that
    // failed.
    missingId: {
      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.editFieldTextInputEditText;
      TextInputEditText editFieldTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (editFieldTextInputEditText == null) {
        break missingId;
      }

      id = R.id.editFieldTextInputLayout;
      TextInputLayout editFieldTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (editFieldTextInputLayout == null) {
        break missingId;
      }

      id = R.id.editInstructionsTextView;
      TextView editInstructionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (editInstructionsTextView == null) {
        break missingId;
      }

      id = R.id.editSecondFieldTextInputEditText;
      TextInputEditText editSecondFieldTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (editSecondFieldTextInputEditText == null) {
        break missingId;
      }

      id = R.id.editSecondFieldTextInputLayout;
      TextInputLayout editSecondFieldTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (editSecondFieldTextInputLayout == null) {
        break missingId;
      }

      id = R.id.fieldHeader;
      TextView fieldHeader = ViewBindings.findChildViewById(rootView, id);
      if (fieldHeader == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.resendCodeTextView;
      TextView resendCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (resendCodeTextView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The toolbar id marks an included layout. It is found as a plain View and then bound
      // through its own binding class.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      WagToolbarBinding binding_toolbar = WagToolbarBinding.bind(toolbar);

      // Casting the root assumes the layout's top view is a ConstraintLayout. Any other type
      // throws ClassCastException.
      return new ActivityEditProfileFieldBinding((ConstraintLayout) rootView, buttonCancel, editFieldTextInputEditText, editFieldTextInputLayout, editInstructionsTextView, editSecondFieldTextInputEditText, editSecondFieldTextInputLayout, fieldHeader, iconImageView, resendCodeTextView, saveButton, binding_toolbar);
    }
    // getResourceName yields the "package:type/entry" form, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
