/*
 * Binds the code sign-in layout to typed view references. inflate builds it from the resource, and
 * bind collects seven required child views by id plus the root itself. The root is stored twice,
 * as rootView and as signupContainer. The lookups stop at the first missing view and throw with
 * that view's resource name, so a returned binding never holds a null field.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvaria.wagandroid554504.R;

public final class FragmentCodeSignInBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. It is the same instance as signupContainer, because bind
   * passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText codeEditText;

  @NonNull
  public final TextInputLayout codeTextInputLayout;

  @NonNull
  public final TextView didNotGetCodeButton;

  @NonNull
  public final FloatingActionButton signButton;

  @NonNull
  public final ConstraintLayout signupContainer;

  @NonNull
  public final ImageView signupIcon;

  @NonNull
  public final TextView titleSubTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so only bind can build an instance, after all seven lookups have succeeded.
   */
  private FragmentCodeSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText codeEditText, @NonNull TextInputLayout codeTextInputLayout,
      @NonNull TextView didNotGetCodeButton, @NonNull FloatingActionButton signButton,
      @NonNull ConstraintLayout signupContainer, @NonNull ImageView signupIcon,
      @NonNull TextView titleSubTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.codeEditText = codeEditText;
    this.codeTextInputLayout = codeTextInputLayout;
    this.didNotGetCodeButton = didNotGetCodeButton;
    this.signButton = signButton;
    this.signupContainer = signupContainer;
    this.signupIcon = signupIcon;
    this.titleSubTextView = titleSubTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCodeSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout parameters. With attachToParent
    // true, parent must be non-null for addView to work.
    View root = inflater.inflate(R.layout.fragment_code_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCodeSignInBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order here decides which id the error reports. If codeEditText and titleTextView are
      // both absent, codeEditText is named, because it is checked first.
      id = R.id.codeEditText;
      TextInputEditText codeEditText = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText == null) {
        break missingId;
      }

      id = R.id.codeTextInputLayout;
      TextInputLayout codeTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeTextInputLayout == null) {
        break missingId;
      }

      id = R.id.didNotGetCodeButton;
      TextView didNotGetCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (didNotGetCodeButton == null) {
        break missingId;
      }

      id = R.id.signButton;
      FloatingActionButton signButton = ViewBindings.findChildViewById(rootView, id);
      if (signButton == null) {
        break missingId;
      }

      // Not looked up by id and not null-checked: the field is the root itself, so it cannot be
      // missing and aliases rootView. id is left at signButton here, but the next lookup sets it
      // before it can fail.
      ConstraintLayout signupContainer = (ConstraintLayout) rootView;

      id = R.id.signupIcon;
      ImageView signupIcon = ViewBindings.findChildViewById(rootView, id);
      if (signupIcon == null) {
        break missingId;
      }

      id = R.id.titleSubTextView;
      TextView titleSubTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleSubTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; it would already have failed at the
      // signupContainer cast above if the root were another type.
      return new FragmentCodeSignInBinding((ConstraintLayout) rootView, codeEditText,
          codeTextInputLayout, didNotGetCodeButton, signButton, signupContainer, signupIcon,
          titleSubTextView, titleTextView);
    }
    // Only a break reaches this point, with id naming the failed lookup. getResourceName converts
    // it to a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
