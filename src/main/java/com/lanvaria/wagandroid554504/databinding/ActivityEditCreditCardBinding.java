/*
 * Binds the credit card editing screen: an expiration input, two text views, a save button and an
 * included toolbar, all under a FrameLayout root. inflate creates the tree from
 * R.layout.activity_edit_credit_card and passes it to bind. bind fills the five view fields in
 * order and stops with a NullPointerException naming the first id that is not found.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;
import com.galtara.commons.databinding.WagToolbarBinding;

public final class ActivityEditCreditCardBinding implements ViewBinding {
  /**
   * The same FrameLayout that bind was given; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText editCardExpirationEditText;

  @NonNull
  public final TextView editCardMessageTextView;

  @NonNull
  public final TextView editCardNumberTextView;

  /**
   * Declared as AppCompatButton, so the view under editCardSaveButton in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final AppCompatButton editCardSaveButton;

  /**
   * Nested binding wrapping the included toolbar found under toolbarInclude.
   */
  @NonNull
  public final WagToolbarBinding toolbarInclude;

  private ActivityEditCreditCardBinding(@NonNull FrameLayout rootView,
      @NonNull EditText editCardExpirationEditText, @NonNull TextView editCardMessageTextView,
      @NonNull TextView editCardNumberTextView, @NonNull AppCompatButton editCardSaveButton,
      @NonNull WagToolbarBinding toolbarInclude) {
    this.rootView = rootView;
    this.editCardExpirationEditText = editCardExpirationEditText;
    this.editCardMessageTextView = editCardMessageTextView;
    this.editCardNumberTextView = editCardNumberTextView;
    this.editCardSaveButton = editCardSaveButton;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand below, so the returned root is the FrameLayout
    // itself. A true attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_edit_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCreditCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records its resource in id before searching, so a break leaves id naming the view
    // that was absent.
    missingId: {
      id = R.id.editCardExpirationEditText;
      EditText editCardExpirationEditText = ViewBindings.findChildViewById(rootView, id);
      if (editCardExpirationEditText == null) {
        break missingId;
      }

      id = R.id.editCardMessageTextView;
      TextView editCardMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (editCardMessageTextView == null) {
        break missingId;
      }

      id = R.id.editCardNumberTextView;
      TextView editCardNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (editCardNumberTextView == null) {
        break missingId;
      }

      id = R.id.editCardSaveButton;
      AppCompatButton editCardSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (editCardSaveButton == null) {
        break missingId;
      }

      id = R.id.toolbarInclude;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The toolbar arrives as a plain View and is turned into typed references by its own
      // binding's bind.
      WagToolbarBinding binding_toolbarInclude = WagToolbarBinding.bind(toolbarInclude);

      // The cast requires a FrameLayout root; any other root type fails here with
      // ClassCastException even after every lookup succeeded.
      return new ActivityEditCreditCardBinding((FrameLayout) rootView, editCardExpirationEditText,
          editCardMessageTextView, editCardNumberTextView, editCardSaveButton,
          binding_toolbarInclude);
    }
    // Reached only through a break. For example, a missing editCardSaveButton leaves id at
    // R.id.editCardSaveButton, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
