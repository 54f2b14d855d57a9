/*
 * Exposes the dialog_fragment_actionable_cs layout's call and email buttons, a no-thanks text view
 * and an image view as typed fields. The inflate methods create the tree, optionally add it to a
 * parent, and return bind's result. bind resolves the four ids in turn and either builds the
 * binding or throws, naming the first absent view. A binding holds references only and does no
 * view setup of its own.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class DialogFragmentActionableCsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button callMeButton;

  @NonNull
  public final Button emailMeButton;

  @NonNull
  public final TextView noThanksTextView;

  @NonNull
  public final ImageView pugImageView;

  /**
   * Reached only from bind, so all five references are non-null.
   */
  private DialogFragmentActionableCsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button callMeButton, @NonNull Button emailMeButton,
      @NonNull TextView noThanksTextView, @NonNull ImageView pugImageView) {
    this.rootView = rootView;
    this.callMeButton = callMeButton;
    this.emailMeButton = emailMeButton;
    this.noThanksTextView = noThanksTextView;
    this.pugImageView = pugImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentActionableCsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, which leaves the root unattached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentActionableCsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; false keeps the returned
    // view the layout root.
    View root = inflater.inflate(R.layout.dialog_fragment_actionable_cs, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentActionableCsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A missing view makes the block break with id still naming it, so the throw after the block
    // can report it.
    missingId: {
      id = R.id.call_me_button;
      Button callMeButton = ViewBindings.findChildViewById(rootView, id);
      if (callMeButton == null) {
        break missingId;
      }

      id = R.id.email_me_button;
      Button emailMeButton = ViewBindings.findChildViewById(rootView, id);
      if (emailMeButton == null) {
        break missingId;
      }

      id = R.id.no_thanks_text_view;
      TextView noThanksTextView = ViewBindings.findChildViewById(rootView, id);
      if (noThanksTextView == null) {
        break missingId;
      }

      id = R.id.pug_image_view;
      ImageView pugImageView = ViewBindings.findChildViewById(rootView, id);
      if (pugImageView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new DialogFragmentActionableCsBinding((RelativeLayout) rootView, callMeButton,
          emailMeButton, noThanksTextView, pugImageView);
    }
    // getResourceName maps the numeric id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
