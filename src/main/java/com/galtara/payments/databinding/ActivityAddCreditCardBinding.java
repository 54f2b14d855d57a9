/*
 * Wraps the credit-card entry screen's layout. inflate builds the view tree from
 * R.layout.activity_add_credit_card and hands its root to bind, which looks up each required child
 * by id and stores it in a final public field. If any child is not found, bind throws a
 * NullPointerException naming that id. So any instance that exists holds non-null references to
 * all five views plus the toolbar binding, and callers reach the layout root through getRoot.
 */
package com.galtara.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtara.commons.databinding.WagToolbarBinding;
import com.galtara.payments.R;

public final class ActivityAddCreditCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText addCreditCardCvvEditText;

  @NonNull
  public final EditText addCreditCardExpirationEditText;

  @NonNull
  public final EditText addCreditCardNumberEditText;

  @NonNull
  public final AppCompatButton addCreditCardSaveButton;

  @NonNull
  public final Space space;

  /**
   * Holds a nested binding for the included toolbar layout rather than a plain View, so the
   * toolbar's own children are reached through it.
   */
  @NonNull
  public final WagToolbarBinding toolbarInclude;

  /**
   * Private, so the only way to get an instance is through bind, which calls this only after every
   * lookup has succeeded.
   */
  private ActivityAddCreditCardBinding(@NonNull FrameLayout rootView,
      @NonNull EditText addCreditCardCvvEditText, @NonNull EditText addCreditCardExpirationEditText,
      @NonNull EditText addCreditCardNumberEditText, @NonNull AppCompatButton addCreditCardSaveButton,
      @NonNull Space space, @NonNull WagToolbarBinding toolbarInclude) {
    this.rootView = rootView;
    this.addCreditCardCvvEditText = addCreditCardCvvEditText;
    this.addCreditCardExpirationEditText = addCreditCardExpirationEditText;
    this.addCreditCardNumberEditText = addCreditCardNumberEditText;
    this.addCreditCardSaveButton = addCreditCardSaveButton;
    this.space = space;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for that
    // parent; the view is added afterwards only when asked. With attachToParent true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_add_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCreditCardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break leaves the block it still holds the first id
    // that failed, in the order below, and later views are not checked.
    missingId: {
      id = R.id.addCreditCardCvvEditText;
      EditText addCreditCardCvvEditText = ViewBindings.findChildViewById(rootView, id);
      if (addCreditCardCvvEditText == null) {
        break missingId;
      }

      id = R.id.addCreditCardExpirationEditText;
      EditText addCreditCardExpirationEditText = ViewBindings.findChildViewById(rootView, id);
      if (addCreditCardExpirationEditText == null) {
        break missingId;
      }

      id = R.id.addCreditCardNumberEditText;
      EditText addCreditCardNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (addCreditCardNumberEditText == null) {
        break missingId;
      }

      id = R.id.addCreditCardSaveButton;
      AppCompatButton addCreditCardSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (addCreditCardSaveButton == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.toolbarInclude;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The included toolbar is found as a plain View and then wrapped by its own binding, which
      // runs its own lookups and can throw for its own missing children.
      WagToolbarBinding binding_toolbarInclude = WagToolbarBinding.bind(toolbarInclude);

      // The cast needs the root to be a FrameLayout; any other root fails here with a
      // ClassCastException.
      return new ActivityAddCreditCardBinding((FrameLayout) rootView, addCreditCardCvvEditText,
          addCreditCardExpirationEditText, addCreditCardNumberEditText, addCreditCardSaveButton,
          space, binding_toolbarInclude);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, so a missing
    // number field is reported with its addCreditCardNumberEditText name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
