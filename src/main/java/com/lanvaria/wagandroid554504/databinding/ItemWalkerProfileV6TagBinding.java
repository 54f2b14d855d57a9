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
 * Binding for item_walker_profile_v6_tag, whose root must be a LinearLayout.
 */
public final class ItemWalkerProfileV6TagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tagImageView;

  @NonNull
  public final TextView tagLabelTextView;

  private ItemWalkerProfileV6TagBinding(@NonNull LinearLayout rootView, @NonNull ImageView tagImageView, @NonNull TextView tagLabelTextView) {
    this.rootView = rootView;
    this.tagImageView = tagImageView;
    this.tagLabelTextView = tagLabelTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalkerProfileV6TagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalkerProfileV6TagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only contributes layout params. A true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_walker_profile_v6_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalkerProfileV6TagBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing id, and that id is the one reported.
    missingId: {
      id = R.id.tagImageView;
      ImageView tagImageView = ViewBindings.findChildViewById(rootView, id);
      if (tagImageView == null) {
        break missingId;
      }

      id = R.id.tagLabelTextView;
      TextView tagLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagLabelTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemWalkerProfileV6TagBinding((LinearLayout) rootView, tagImageView, tagLabelTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
