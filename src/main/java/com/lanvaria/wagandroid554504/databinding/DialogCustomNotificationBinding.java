/*
 * Gives typed access to the dialog_custom_notification layout's title and message text views and
 * its two buttons. inflate creates the tree and always ends in bind. bind resolves the four views
 * by id in a fixed order, dismissBtn first and title last, and throws naming the first one absent.
 * The RelativeLayout root is kept private and exposed through getRoot.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class DialogCustomNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dismissBtn;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after checking all four views, so none of the fields can be null.
   */
  private DialogCustomNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button dismissBtn, @NonNull TextView message, @NonNull Button okBtn,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.dismissBtn = dismissBtn;
    this.message = message;
    this.okBtn = okBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes from the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes the returned view the layout root, not the parent; attaching happens next,
    // under the caller's flag.
    View root = inflater.inflate(R.layout.dialog_custom_notification, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Order matters only for reporting: if both dismissBtn and title are missing, the message
      // names dismissBtn.
      id = R.id.dismissBtn;
      Button dismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (dismissBtn == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.okBtn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even though all four
      // children were found.
      return new DialogCustomNotificationBinding((RelativeLayout) rootView, dismissBtn, message,
          okBtn, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
