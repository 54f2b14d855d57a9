/*
 * Binds the activity_chat_message layout. It exposes the chatkit message list and input, a
 * book-now button, an in-progress card with its text, a divider line, a progress bar and the
 * included toolbar. Either inflate overload inflates the layout and passes its root to bind. bind
 * resolves the eight entries in a fixed order and throws with the resource name of the first one
 * absent. Fields are final and set only by the private constructor.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;
import com.galtara.commons.databinding.WagToolbarBinding;

public final class ActivityChatMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bookNowButton;

  /**
   * Typed as FrameLayout, so bind fails with ClassCastException if the view under this id is of
   * another class.
   */
  @NonNull
  public final FrameLayout inProgressDetailsCardView;

  @NonNull
  public final TextView inProgressTextView;

  @NonNull
  public final MessageInput input;

  @NonNull
  public final View lineView;

  @NonNull
  public final MessagesList messagesList;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Binding for the included toolbar layout rather than the toolbar view itself.
   */
  @NonNull
  public final WagToolbarBinding toolbar;

  private ActivityChatMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bookNowButton, @NonNull FrameLayout inProgressDetailsCardView,
      @NonNull TextView inProgressTextView, @NonNull MessageInput input, @NonNull View lineView,
      @NonNull MessagesList messagesList, @NonNull ProgressBar progressBar,
      @NonNull WagToolbarBinding toolbar) {
    this.rootView = rootView;
    this.bookNowButton = bookNowButton;
    this.inProgressDetailsCardView = inProgressDetailsCardView;
    this.inProgressTextView = inProgressTextView;
    this.input = input;
    this.lineView = lineView;
    this.messagesList = messagesList;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied and the returned root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. addView below does so only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatMessageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups run from bookNowButton to toolbar. When several views are absent, the message names
    // the earliest one in that order.
    missingId: {
      id = R.id.bookNowButton;
      Button bookNowButton = ViewBindings.findChildViewById(rootView, id);
      if (bookNowButton == null) {
        break missingId;
      }

      id = R.id.inProgressDetailsCardView;
      FrameLayout inProgressDetailsCardView = ViewBindings.findChildViewById(rootView, id);
      if (inProgressDetailsCardView == null) {
        break missingId;
      }

      id = R.id.inProgressTextView;
      TextView inProgressTextView = ViewBindings.findChildViewById(rootView, id);
      if (inProgressTextView == null) {
        break missingId;
      }

      id = R.id.input;
      MessageInput input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.messagesList;
      MessagesList messagesList = ViewBindings.findChildViewById(rootView, id);
      if (messagesList == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Checked last. A null result here still breaks out with id set to R.id.toolbar.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Nested bind for the toolbar's own views. It runs only after all seven other views have
      // been found.
      WagToolbarBinding binding_toolbar = WagToolbarBinding.bind(toolbar);

      return new ActivityChatMessageBinding((ConstraintLayout) rootView, bookNowButton,
          inProgressDetailsCardView, inProgressTextView, input, lineView, messagesList, progressBar,
          binding_toolbar);
    }
    // Converts the numeric id of the failed lookup into a readable name. For example, a missing
    // progress bar yields a message ending in id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
