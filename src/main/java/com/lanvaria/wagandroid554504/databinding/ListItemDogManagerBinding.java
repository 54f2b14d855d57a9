/*
 * Binds the list_item_dog_manager layout: inflate builds the tree and bind pulls out an ImageView,
 * a TextView and an AppCompatCheckBox under a ConstraintLayout root, keeping all four in final
 * fields. bind checks the three children in a fixed order and throws on the first one absent, so a
 * holder never exists with a null field.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class ListItemDogManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dogAvatar;

  @NonNull
  public final TextView dogName;

  @NonNull
  public final AppCompatCheckBox selectDog;

  private ListItemDogManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dogAvatar, @NonNull TextView dogName,
      @NonNull AppCompatCheckBox selectDog) {
    this.rootView = rootView;
    this.dogAvatar = dogAvatar;
    this.dogName = dogName;
    this.selectDog = selectDog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDogManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDogManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater fit the root's layout parameters to that parent
    // without adding it; the addView below does the attach, so attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_dog_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDogManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.dog_avatar;
      ImageView dogAvatar = ViewBindings.findChildViewById(rootView, id);
      if (dogAvatar == null) {
        break missingId;
      }

      id = R.id.dog_name;
      TextView dogName = ViewBindings.findChildViewById(rootView, id);
      if (dogName == null) {
        break missingId;
      }

      id = R.id.select_dog;
      AppCompatCheckBox selectDog = ViewBindings.findChildViewById(rootView, id);
      if (selectDog == null) {
        break missingId;
      }

      return new ListItemDogManagerBinding((ConstraintLayout) rootView, dogAvatar, dogName,
          selectDog);
    }
    // getResourceName turns the recorded int ID back into its package:id/name form; if dog_avatar
    // and select_dog were both absent, the message names dog_avatar, the first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
