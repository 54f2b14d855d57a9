/*
 * Binds the item_dog_list_v2 row: a ConstraintLayout root with an avatar image and a name label.
 * inflate builds the tree and forwards it to bind, which searches two children by id and throws on
 * the first missing one. dogLayout is taken from the root, so it and getRoot() return the same
 * object.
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

public final class ItemDogListV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dogAvatar;

  @NonNull
  public final ConstraintLayout dogLayout;

  @NonNull
  public final TextView dogName;

  /**
   * dogLayout receives the same object as rootView, as supplied by bind.
   */
  private ItemDogListV2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView dogAvatar,
      @NonNull ConstraintLayout dogLayout, @NonNull TextView dogName) {
    this.rootView = rootView;
    this.dogAvatar = dogAvatar;
    this.dogLayout = dogLayout;
    this.dogName = dogName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDogListV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDogListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is done by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dog_list_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDogListV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.dogAvatar;
      ImageView dogAvatar = ViewBindings.findChildViewById(rootView, id);
      if (dogAvatar == null) {
        break missingId;
      }

      // The root is cast instead of searched for, since findChildViewById only looks at children;
      // a root that is not a ConstraintLayout throws ClassCastException here, with dogName not yet
      // searched.
      ConstraintLayout dogLayout = (ConstraintLayout) rootView;

      id = R.id.dogName;
      TextView dogName = ViewBindings.findChildViewById(rootView, id);
      if (dogName == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root fills both the rootView and dogLayout
      // fields.
      return new ItemDogListV2Binding((ConstraintLayout) rootView, dogAvatar, dogLayout, dogName);
    }
    // If dogAvatar is found but dogName is not, id is R.id.dogName here and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
