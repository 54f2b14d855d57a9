/*
 * Binds the item_dog_list row: a ConstraintLayout root with a delete icon, an avatar, a name label
 * and an incomplete-profile label. inflate creates the tree from the layout and passes it to bind,
 * which searches four children by id in order and throws on the first one missing.
 * foregroundLayout is not searched for but taken from the root, so it and getRoot() are the same
 * object. Every field of a returned binding is therefore non-null.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class ItemDogListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteImageView;

  @NonNull
  public final ImageView dogAvatar;

  @NonNull
  public final TextView dogItemName;

  /**
   * Refers to the same view as rootView, since bind fills it from a cast of the root rather than a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout foregroundLayout;

  @NonNull
  public final TextView incompleteProfileTextView;

  private ItemDogListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteImageView, @NonNull ImageView dogAvatar,
      @NonNull TextView dogItemName, @NonNull ConstraintLayout foregroundLayout,
      @NonNull TextView incompleteProfileTextView) {
    this.rootView = rootView;
    this.deleteImageView = deleteImageView;
    this.dogAvatar = dogAvatar;
    this.dogItemName = dogItemName;
    this.foregroundLayout = foregroundLayout;
    this.incompleteProfileTextView = incompleteProfileTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets the parent set layout params; the addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDogListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Example: if deleteImageView is missing, id stays R.id.deleteImageView, the three later
      // lookups are skipped and the message names that view.
      id = R.id.deleteImageView;
      ImageView deleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageView == null) {
        break missingId;
      }

      id = R.id.dog_avatar;
      ImageView dogAvatar = ViewBindings.findChildViewById(rootView, id);
      if (dogAvatar == null) {
        break missingId;
      }

      id = R.id.dog_item_name;
      TextView dogItemName = ViewBindings.findChildViewById(rootView, id);
      if (dogItemName == null) {
        break missingId;
      }

      // Taken from the root because findChildViewById searches only the root's children. This step
      // cannot break out, but the cast throws ClassCastException here if the root is not a
      // ConstraintLayout, before incompleteProfileTextView is searched.
      ConstraintLayout foregroundLayout = (ConstraintLayout) rootView;

      id = R.id.incompleteProfileTextView;
      TextView incompleteProfileTextView = ViewBindings.findChildViewById(rootView, id);
      if (incompleteProfileTextView == null) {
        break missingId;
      }

      // The root is passed as both rootView and foregroundLayout.
      return new ItemDogListBinding((ConstraintLayout) rootView, deleteImageView, dogAvatar,
          dogItemName, foregroundLayout, incompleteProfileTextView);
    }
    // getResourceName gives the failing id's name so the message shows which child the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
