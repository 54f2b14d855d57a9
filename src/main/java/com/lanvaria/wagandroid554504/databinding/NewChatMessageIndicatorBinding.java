/*
 * Binds the new_chat_message_indicator layout: inflate builds it and bind finds two ImageViews
 * beneath a ConstraintLayout root. The root is also exposed a second time as chatIndicatorView, so
 * three public fields and getRoot() cover the layout with only two lookups. Any missing child
 * makes bind throw instead of returning a partial holder.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class NewChatMessageIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chatIcon;

  /**
   * Holds the same ConstraintLayout object that getRoot() returns; bind sets it from a cast of the
   * root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout chatIndicatorView;

  @NonNull
  public final ImageView newMessageIndicator;

  private NewChatMessageIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chatIcon, @NonNull ConstraintLayout chatIndicatorView,
      @NonNull ImageView newMessageIndicator) {
    this.rootView = rootView;
    this.chatIcon = chatIcon;
    this.chatIndicatorView = chatIndicatorView;
    this.newMessageIndicator = newMessageIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewChatMessageIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatMessageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_chat_message_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewChatMessageIndicatorBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.chat_icon;
      ImageView chatIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatIcon == null) {
        break missingId;
      }

      // The root itself fills this field, so it is cast rather than searched for and needs no null
      // check; a root of another type throws ClassCastException here.
      ConstraintLayout chatIndicatorView = (ConstraintLayout) rootView;

      id = R.id.new_message_indicator;
      ImageView newMessageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (newMessageIndicator == null) {
        break missingId;
      }

      return new NewChatMessageIndicatorBinding((ConstraintLayout) rootView, chatIcon,
          chatIndicatorView, newMessageIndicator);
    }
    // The ID named is whichever lookup failed: chat_icon if the icon is missing, otherwise
    // new_message_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
