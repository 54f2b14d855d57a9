/*
 * Binds the item_custom_outcoming_video_message layout, whose RelativeLayout root holds a rounded
 * image, an overlay image and a time label. It searches the same three ids as the incoming video
 * binding, so its fields match that class and only the inflated layout differs. inflate feeds the
 * new tree to bind, which resolves the children in order and fails on the first absent one, so
 * every field of a returned binding is non-null.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;
import com.stfalcon.chatkit.utils.RoundedImageView;

public final class ItemCustomOutcomingVideoMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final ImageView imageOverlay;

  @NonNull
  public final TextView messageTime;

  private ItemCustomOutcomingVideoMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView image, @NonNull ImageView imageOverlay,
      @NonNull TextView messageTime) {
    this.rootView = rootView;
    this.image = image;
    this.imageOverlay = imageOverlay;
    this.messageTime = messageTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomOutcomingVideoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomOutcomingVideoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching still gives the root layout params from that parent;
    // the explicit addView attaches it and throws NullPointerException if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_custom_outcoming_video_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomOutcomingVideoMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The order below decides which id is reported: with image present but imageOverlay absent, id
    // is R.id.imageOverlay at the break and messageTime is never looked up.
    missingId: {
      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageOverlay;
      ImageView imageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imageOverlay == null) {
        break missingId;
      }

      id = R.id.messageTime;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed; the cast throws ClassCastException for a root
      // that is not a RelativeLayout.
      return new ItemCustomOutcomingVideoMessageBinding((RelativeLayout) rootView, image,
          imageOverlay, messageTime);
    }
    // The numeric id becomes a resource name for the message; the exception type is
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
