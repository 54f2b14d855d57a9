/*
 * Wraps the item_social_sharing_grid layout, a ConstraintLayout cell holding an app title TextView
 * and an icon ImageView. Both inflate overloads inflate the layout and delegate to bind, which
 * finds the two children by id, title first, and returns a binding only when both exist; otherwise
 * it throws with the name of the missing id.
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

public final class ItemSocialSharingGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView socialSharingAppTitleTextView;

  @NonNull
  public final ImageView socialSharingIconImageView;

  private ItemSocialSharingGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView socialSharingAppTitleTextView,
      @NonNull ImageView socialSharingIconImageView) {
    this.rootView = rootView;
    this.socialSharingAppTitleTextView = socialSharingAppTitleTextView;
    this.socialSharingIconImageView = socialSharingIconImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialSharingGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialSharingGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of inflate so the returned view is the layout root, which bind
    // expects; addView below attaches it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_social_sharing_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialSharingGridBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its id is reported below.
    int id;
    // The title is looked up before the icon, so when both are absent the error names
    // socialSharingAppTitleTextView.
    missingId: {
      id = R.id.socialSharingAppTitleTextView;
      TextView socialSharingAppTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (socialSharingAppTitleTextView == null) {
        break missingId;
      }

      id = R.id.socialSharingIconImageView;
      ImageView socialSharingIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (socialSharingIconImageView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemSocialSharingGridBinding((ConstraintLayout) rootView,
          socialSharingAppTitleTextView, socialSharingIconImageView);
    }
    // The message carries the resource entry name, not the raw int, e.g. ending in
    // id/socialSharingIconImageView when only the icon is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
