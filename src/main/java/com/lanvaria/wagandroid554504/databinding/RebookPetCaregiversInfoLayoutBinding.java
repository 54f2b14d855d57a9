/*
 * Binds rebook_pet_caregivers_info_layout, a ConstraintLayout root with a backup-request checkbox,
 * walker name and description texts and a profile image. bind first finds the checkbox, then takes
 * the root itself as rebookWalkerInfoConstraintLayout, then finds the other three views. The
 * binding is built only when all four children exist, and a miss throws a NullPointerException
 * naming the first absent id.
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

public final class RebookPetCaregiversInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox backupRequestCheckBox;

  /**
   * The same object as the root returned by getRoot, not a nested layout.
   */
  @NonNull
  public final ConstraintLayout rebookWalkerInfoConstraintLayout;

  @NonNull
  public final TextView walkerDescriptionTextView;

  @NonNull
  public final TextView walkerNameTextView;

  @NonNull
  public final ImageView walkerProfileImageView;

  /**
   * Private, so instances come only from bind with every view resolved.
   */
  private RebookPetCaregiversInfoLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static RebookPetCaregiversInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RebookPetCaregiversInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means root is the layout's own top view. The parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.rebook_pet_caregivers_info_layout, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RebookPetCaregiversInfoLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error path can report the one that failed.
    int id;
    missingId: {
      // The checkbox is checked first. A missing checkbox is reported even if the root type is
      // also wrong.
      id = R.id.backupRequestCheckBox;
      CheckBox backupRequestCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (backupRequestCheckBox == null) {
        break missingId;
      }

      // The root view itself is the walker info layout.
      ConstraintLayout rebookWalkerInfoConstraintLayout = (ConstraintLayout) rootView;

      // The cast above runs only after the checkbox was found, so a root that is not a
      // ConstraintLayout throws ClassCastException at that point, before these lookups.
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

      // The cast root is passed as both the root and rebookWalkerInfoConstraintLayout, so they are
      // one object.
      return new RebookPetCaregiversInfoLayoutBinding(rebookWalkerInfoConstraintLayout,
          backupRequestCheckBox, rebookWalkerInfoConstraintLayout, walkerDescriptionTextView,
          walkerNameTextView, walkerProfileImageView);
    }
    // Runs only after a break. getResourceName gives the full resource name of the missing id for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
