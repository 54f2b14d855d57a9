/*
 * Binds the item_chat_inbox row: a ConstraintLayout root plus twelve public view fields for the
 * inbox entry. inflate builds the tree from the layout and forwards it to bind, which resolves
 * eleven children by id in a fixed order and throws on the first one absent. The twelfth field,
 * dialogRootLayout, is not searched for but taken from the root itself, so it and getRoot() return
 * the same object. A returned binding therefore has every field non-null.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;
import com.stfalcon.chatkit.utils.ShapeImageView;
import com.galtara.commons.util.CircleImageView;

public final class ItemChatInboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView dialogAvatar;

  @NonNull
  public final RelativeLayout dialogContainer;

  @NonNull
  public final TextView dialogDate;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dialogDivider;

  @NonNull
  public final FrameLayout dialogDividerContainer;

  @NonNull
  public final TextView dialogLastMessage;

  @NonNull
  public final ShapeImageView dialogLastMessageUserAvatar;

  @NonNull
  public final TextView dialogName;

  /**
   * Same object as rootView; bind assigns it from a cast of the root, never from a child lookup.
   */
  @NonNull
  public final ConstraintLayout dialogRootLayout;

  @NonNull
  public final TextView dialogUnreadBubble;

  @NonNull
  public final TextView dialogWalkDate;

  @NonNull
  public final TextView dialogWalkDesc;

  private ItemChatInboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView dialogAvatar, @NonNull RelativeLayout dialogContainer,
      @NonNull TextView dialogDate, @NonNull View dialogDivider,
      @NonNull FrameLayout dialogDividerContainer, @NonNull TextView dialogLastMessage,
      @NonNull ShapeImageView dialogLastMessageUserAvatar, @NonNull TextView dialogName,
      @NonNull ConstraintLayout dialogRootLayout, @NonNull TextView dialogUnreadBubble,
      @NonNull TextView dialogWalkDate, @NonNull TextView dialogWalkDesc) {
    this.rootView = rootView;
    this.dialogAvatar = dialogAvatar;
    this.dialogContainer = dialogContainer;
    this.dialogDate = dialogDate;
    this.dialogDivider = dialogDivider;
    this.dialogDividerContainer = dialogDividerContainer;
    this.dialogLastMessage = dialogLastMessage;
    this.dialogLastMessageUserAvatar = dialogLastMessageUserAvatar;
    this.dialogName = dialogName;
    this.dialogRootLayout = dialogRootLayout;
    this.dialogUnreadBubble = dialogUnreadBubble;
    this.dialogWalkDate = dialogWalkDate;
    this.dialogWalkDesc = dialogWalkDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets a non-null parent set the root's layout params; the manual addView
    // then requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatInboxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The eleven lookups run in the order below, and the first null one decides which id the
    // exception reports.
    missingId: {
      id = R.id.dialogAvatar;
      CircleImageView dialogAvatar = ViewBindings.findChildViewById(rootView, id);
      if (dialogAvatar == null) {
        break missingId;
      }

      id = R.id.dialogContainer;
      RelativeLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.dialogDate;
      TextView dialogDate = ViewBindings.findChildViewById(rootView, id);
      if (dialogDate == null) {
        break missingId;
      }

      id = R.id.dialogDivider;
      View dialogDivider = ViewBindings.findChildViewById(rootView, id);
      if (dialogDivider == null) {
        break missingId;
      }

      id = R.id.dialogDividerContainer;
      FrameLayout dialogDividerContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogDividerContainer == null) {
        break missingId;
      }

      id = R.id.dialogLastMessage;
      TextView dialogLastMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogLastMessage == null) {
        break missingId;
      }

      // The field type comes from the chat library's utility package, so the layout entry must
      // inflate to that class for this lookup to return it.
      id = R.id.dialogLastMessageUserAvatar;
      ShapeImageView dialogLastMessageUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (dialogLastMessageUserAvatar == null) {
        break missingId;
      }

      id = R.id.dialogName;
      TextView dialogName = ViewBindings.findChildViewById(rootView, id);
      if (dialogName == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById searches only the root's children and
      // would not return the root itself. This step cannot break out; if the root is not a
      // ConstraintLayout the cast throws ClassCastException here, before the last three lookups.
      ConstraintLayout dialogRootLayout = (ConstraintLayout) rootView;

      // Example: if the first eight views exist but this one is missing, id holds
      // R.id.dialogUnreadBubble at the break and the message names it; dialogWalkDate and
      // dialogWalkDesc are then never searched.
      id = R.id.dialogUnreadBubble;
      TextView dialogUnreadBubble = ViewBindings.findChildViewById(rootView, id);
      if (dialogUnreadBubble == null) {
        break missingId;
      }

      id = R.id.dialogWalkDate;
      TextView dialogWalkDate = ViewBindings.findChildViewById(rootView, id);
      if (dialogWalkDate == null) {
        break missingId;
      }

      id = R.id.dialogWalkDesc;
      TextView dialogWalkDesc = ViewBindings.findChildViewById(rootView, id);
      if (dialogWalkDesc == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as dialogRootLayout, which is why both
      // fields refer to one object.
      return new ItemChatInboxBinding((ConstraintLayout) rootView, dialogAvatar, dialogContainer,
          dialogDate, dialogDivider, dialogDividerContainer, dialogLastMessage,
          dialogLastMessageUserAvatar, dialogName, dialogRootLayout, dialogUnreadBubble,
          dialogWalkDate, dialogWalkDesc);
    }
    // getResourceName maps the failing numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
