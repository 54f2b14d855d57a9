/*
 * Binds the views of the dialog_chat_intro layout to typed, final fields, so callers can reach the
 * close button, the image and three text views without their own lookups. Either inflate overload
 * creates the view tree and hands its root to bind, which finds every required child by id and
 * fails on the first one that is absent. bind can also wrap a tree inflated elsewhere. Instances
 * come only from bind, so each field is set once and is non-null once construction finishes.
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

public final class DialogChatIntroBinding implements ViewBinding {
  /**
   * Top of the bound tree. getRoot returns it, and it is the view a dialog or parent container
   * should host.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chatCloseButton;

  @NonNull
  public final TextView chatIntroFooter;

  @NonNull
  public final TextView chatIntroHeader;

  @NonNull
  public final ImageView chatIntroImage;

  @NonNull
  public final TextView chatIntroSubheader;

  /**
   * Private, so only bind can build an instance, and only after its null checks have passed.
   */
  private DialogChatIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chatCloseButton, @NonNull TextView chatIntroFooter,
      @NonNull TextView chatIntroHeader, @NonNull ImageView chatIntroImage,
      @NonNull TextView chatIntroSubheader) {
    this.rootView = rootView;
    this.chatCloseButton = chatCloseButton;
    this.chatIntroFooter = chatIntroFooter;
    this.chatIntroHeader = chatIntroHeader;
    this.chatIntroImage = chatIntroImage;
    this.chatIntroSubheader = chatIntroSubheader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root rather than the parent, which is
    // the view bind expects. The parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_chat_intro, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatIntroBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Breaking out of this labelled block leaves id holding the lookup that failed. For example,
    // if the header is absent, id is R.id.chat_intro_header and the footer lookup before it has
    // already succeeded.
    missingId: {
      id = R.id.chat_close_button;
      ImageView chatCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (chatCloseButton == null) {
        break missingId;
      }

      id = R.id.chat_intro_footer;
      TextView chatIntroFooter = ViewBindings.findChildViewById(rootView, id);
      if (chatIntroFooter == null) {
        break missingId;
      }

      id = R.id.chat_intro_header;
      TextView chatIntroHeader = ViewBindings.findChildViewById(rootView, id);
      if (chatIntroHeader == null) {
        break missingId;
      }

      id = R.id.chat_intro_image;
      ImageView chatIntroImage = ViewBindings.findChildViewById(rootView, id);
      if (chatIntroImage == null) {
        break missingId;
      }

      id = R.id.chat_intro_subheader;
      TextView chatIntroSubheader = ViewBindings.findChildViewById(rootView, id);
      if (chatIntroSubheader == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, even when every child was found.
      return new DialogChatIntroBinding((ConstraintLayout) rootView, chatCloseButton,
          chatIntroFooter, chatIntroHeader, chatIntroImage, chatIntroSubheader);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its name, so
    // the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
