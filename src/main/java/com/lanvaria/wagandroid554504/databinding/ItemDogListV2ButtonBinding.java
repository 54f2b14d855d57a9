/*
 * Holds typed references to the views of the item_dog_list_v2_button layout. Either inflate
 * overload builds the view tree and hands it to bind. bind looks up each required child, throws if
 * one is absent, and otherwise builds the binding through the private constructor. The root
 * ConstraintLayout is kept twice, as the value of getRoot and as addPetLayout.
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

public final class ItemDogListV2ButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addAPet;

  @NonNull
  public final ImageView addPetAvatar;

  @NonNull
  public final ConstraintLayout addPetLayout;

  /**
   * Private, so bind is the only way to get an instance, and each field is set exactly once here.
   */
  private ItemDogListV2ButtonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addAPet,
      @NonNull ImageView addPetAvatar, @NonNull ConstraintLayout addPetLayout) {
    this.rootView = rootView;
    this.addAPet = addAPet;
    this.addPetAvatar = addPetAvatar;
    this.addPetLayout = addPetLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDogListV2ButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDogListV2ButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the parent supply layout parameters without adding
    // the view; when attachToParent is true, parent must be non-null because addView is then
    // called on it directly.
    View root = inflater.inflate(R.layout.item_dog_list_v2_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDogListV2ButtonBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.addAPet;
      TextView addAPet = ViewBindings.findChildViewById(rootView, id);
      if (addAPet == null) {
        break missingId;
      }

      id = R.id.addPetAvatar;
      ImageView addPetAvatar = ViewBindings.findChildViewById(rootView, id);
      if (addPetAvatar == null) {
        break missingId;
      }

      // The root itself fills this field, so it needs no lookup and can never be the missing view;
      // a root that is not a ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout addPetLayout = (ConstraintLayout) rootView;

      return new ItemDogListV2ButtonBinding((ConstraintLayout) rootView, addAPet, addPetAvatar,
          addPetLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
