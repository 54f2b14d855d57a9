/*
 * Binds the dialog_edit_card_options layout's three AppCompatButtons and its carat image to public
 * final fields, and keeps the root LinearLayout behind getRoot. Both inflate overloads end in
 * bind, so a tree made here and a tree passed in from elsewhere get the same checks. Each of the
 * four ids must resolve under the root, or a NullPointerException names the first one that did
 * not.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class DialogEditCardOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton cancelButton;

  /**
   * An ImageView, unlike the three button fields; bind looks it up second, after cancelButton.
   */
  @NonNull
  public final ImageView carat;

  @NonNull
  public final AppCompatButton deleteCardButton;

  @NonNull
  public final AppCompatButton makeDefaultButton;

  private DialogEditCardOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton cancelButton, @NonNull ImageView carat,
      @NonNull AppCompatButton deleteCardButton, @NonNull AppCompatButton makeDefaultButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.carat = carat;
    this.deleteCardButton = deleteCardButton;
    this.makeDefaultButton = makeDefaultButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditCardOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached tree that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditCardOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself; adding it to the parent is left to the
    // flag below.
    View root = inflater.inflate(R.layout.dialog_edit_card_options, parent, false);
    if (attachToParent) {
      // parent is Nullable in the signature, yet it must be non-null here, otherwise
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditCardOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Every failed lookup jumps past the return to the throw below, carrying the id assigned last.
    missingId: {
      id = R.id.cancelButton;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.carat;
      ImageView carat = ViewBindings.findChildViewById(rootView, id);
      if (carat == null) {
        break missingId;
      }

      id = R.id.deleteCardButton;
      AppCompatButton deleteCardButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteCardButton == null) {
        break missingId;
      }

      id = R.id.makeDefaultButton;
      AppCompatButton makeDefaultButton = ViewBindings.findChildViewById(rootView, id);
      if (makeDefaultButton == null) {
        break missingId;
      }

      // ClassCastException if the root is not a LinearLayout; the child lookups above never check
      // the root's own type.
      return new DialogEditCardOptionsBinding((LinearLayout) rootView, cancelButton, carat,
          deleteCardButton, makeDefaultButton);
    }
    // For example, a tree lacking deleteCardButton passes the cancelButton and carat lookups, then
    // fails with deleteCardButton's resource name; makeDefaultButton is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
