package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

/**
 * Binding for item_walking_dog_basic, whose root must be a LinearLayout.
 */
public final class ItemWalkingDogBasicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dogThumbnailImageView;

  @NonNull
  public final TextView walkingDogNameTextView;

  private ItemWalkingDogBasicBinding(@NonNull LinearLayout rootView, @NonNull ImageView dogThumbnailImageView, @NonNull TextView walkingDogNameTextView) {
    this.rootView = rootView;
    this.dogThumbnailImageView = dogThumbnailImageView;
    this.walkingDogNameTextView = walkingDogNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalkingDogBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalkingDogBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by addView below, not by the inflater, and that path needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_walking_dog_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalkingDogBasicBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view ends the lookups, and its id goes into the exception message.
    missingId: {
      id = R.id.dogThumbnailImageView;
      ImageView dogThumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (dogThumbnailImageView == null) {
        break missingId;
      }

      id = R.id.walkingDogNameTextView;
      TextView walkingDogNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (walkingDogNameTextView == null) {
        break missingId;
      }

      return new ItemWalkingDogBasicBinding((LinearLayout) rootView, dogThumbnailImageView, walkingDogNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
