/*
 * Holds typed references to the views of the rebook_specialty_service_pcg_info_layout resource: a
 * check box, two text views, an image view and the root ConstraintLayout. Either inflate overload
 * loads the layout and passes its root to bind. bind finds each child by ID, stops at the first
 * one absent, and hands all of them to the private constructor. The fields are final, so one
 * instance stays tied to the view tree it was built from.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class RebookSpecialtyServicePcgInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox backupRequestCheckBox;

  /**
   * This is the same object as rootView. bind fills it by casting the root rather than by
   * searching the children for it.
   */
  @NonNull
  public final ConstraintLayout rebookWalkerInfoConstraintLayout;

  @NonNull
  public final TextView walkerDescriptionTextView;

  @NonNull
  public final TextView walkerNameTextView;

  @NonNull
  public final ImageView walkerProfileImageView;

  private RebookSpecialtyServicePcgInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox backupRequestCheckBox,
      @NonNull ConstraintLayout rebookWalkerInfoConstraintLayout,
      @NonNull TextView walkerDescriptionTextView, @NonNull TextView walkerNameTextView,
      @NonNull ImageView walkerProfileImageView) {
    this.rootView = rootView;
    this.backupRequestCheckBox = backupRequestCheckBox;
    this.rebookWalkerInfoConstraintLayout = rebookWalkerInfoConstraintLayout;
    this.walkerDescriptionTextView = walkerDescriptionTextView;
    this.walkerNameTextView = walkerNameTextView;
    this.walkerProfileImageView = walkerProfileImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RebookSpecialtyServicePcgInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RebookSpecialtyServicePcgInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. parent is still
    // passed so the root gets its layout parameters, and attaching happens separately below. If
    // attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.rebook_specialty_service_pcg_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RebookSpecialtyServicePcgInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches. When a view is absent, the break leaves id holding
    // that view's ID for the message after the block, and the views after it are never looked up.
    missingId: {
      id = R.id.backupRequestCheckBox;
      CheckBox backupRequestCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (backupRequestCheckBox == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so it changes no id. If the root is not a ConstraintLayout,
      // a ClassCastException is thrown instead of the missing-view message.
      ConstraintLayout rebookWalkerInfoConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.walkerDescriptionTextView;
      TextView walkerDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (walkerDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.walkerNameTextView;
      TextView walkerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (walkerNameTextView == null) {
        break missingId;
      }

      id = R.id.walkerProfileImageView;
      ImageView walkerProfileImageView = ViewBindings.findChildViewById(rootView, id);
      if (walkerProfileImageView == null) {
        break missingId;
      }

      return new RebookSpecialtyServicePcgInfoLayoutBinding((ConstraintLayout) rootView,
          backupRequestCheckBox, rebookWalkerInfoConstraintLayout, walkerDescriptionTextView,
          walkerNameTextView, walkerProfileImageView);
    }
    // This is reached only through a break. getResourceName turns the numeric ID left in id into
    // its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
