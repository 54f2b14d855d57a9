/*
 * Binds the dialog_copy layout's image and text views to fields, and also exposes the root
 * LinearLayout under a second name. The inflate overloads create the tree and pass its root to
 * bind. bind looks up the two children by id and throws, naming the first one missing. Otherwise
 * it builds the instance, which only the private constructor can create.
 */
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

public final class DialogCopyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView copyDialogImageView;

  /**
   * Same object as rootView: bind takes it from the root itself rather than by a child lookup.
   */
  @NonNull
  public final LinearLayout copyDialogLayout;

  @NonNull
  public final TextView copyDialogTextView;

  private DialogCopyBinding(@NonNull LinearLayout rootView, @NonNull ImageView copyDialogImageView,
      @NonNull LinearLayout copyDialogLayout, @NonNull TextView copyDialogTextView) {
    this.rootView = rootView;
    this.copyDialogImageView = copyDialogImageView;
    this.copyDialogLayout = copyDialogLayout;
    this.copyDialogTextView = copyDialogTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root, which bind expects; the parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_copy, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCopyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.copyDialogImageView;
      ImageView copyDialogImageView = ViewBindings.findChildViewById(rootView, id);
      if (copyDialogImageView == null) {
        break missingId;
      }

      // Taken from the root itself without a lookup or null check, so it can never be the missing
      // view. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout copyDialogLayout = (LinearLayout) rootView;

      id = R.id.copyDialogTextView;
      TextView copyDialogTextView = ViewBindings.findChildViewById(rootView, id);
      if (copyDialogTextView == null) {
        break missingId;
      }

      // copyDialogLayout and the cast rootView passed here are one and the same view.
      return new DialogCopyBinding((LinearLayout) rootView, copyDialogImageView, copyDialogLayout,
          copyDialogTextView);
    }
    // For example, when the image view is absent, the text view is never looked up and the message
    // names the image view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
