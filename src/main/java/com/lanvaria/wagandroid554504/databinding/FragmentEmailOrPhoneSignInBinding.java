/*
 * Binds the views of the fragment_email_or_phone_sign_in layout into typed final fields under a
 * ConstraintLayout root. inflate creates the layout and hands its root to bind, which finds eight
 * child views by id in order and throws naming the first one that is absent. One field,
 * signupContainer, is not looked up at all: bind takes the root view itself, so that field and
 * getRoot() return the same object.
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

public final class FragmentEmailOrPhoneSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton continueButton;

  @NonNull
  public final TextInputEditText loginEmailEditText;

  @NonNull
  public final TextInputLayout loginEmailTextInputLayout;

  @NonNull
  public final TextInputEditText loginPhoneEditText;

  @NonNull
  public final TextInputLayout loginPhoneTextInputLayout;

  /**
   * Holds the same object as rootView; bind assigns it from the root, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout signupContainer;

  @NonNull
  public final ImageView signupIcon;

  @NonNull
  public final TextView titleSubTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Only bind calls this, so the rootView and signupContainer arguments always arrive as one and
   * the same view.
   */
  private FragmentEmailOrPhoneSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton continueButton, @NonNull TextInputEditText loginEmailEditText,
      @NonNull TextInputLayout loginEmailTextInputLayout,
      @NonNull TextInputEditText loginPhoneEditText,
      @NonNull TextInputLayout loginPhoneTextInputLayout,
      @NonNull ConstraintLayout signupContainer, @NonNull ImageView signupIcon,
      @NonNull TextView titleSubTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.loginEmailEditText = loginEmailEditText;
    this.loginEmailTextInputLayout = loginEmailTextInputLayout;
    this.loginPhoneEditText = loginPhoneEditText;
    this.loginPhoneTextInputLayout = loginPhoneTextInputLayout;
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
  public static FragmentEmailOrPhoneSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailOrPhoneSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToRoot stays false so the returned view is
    // the layout root, which bind then casts.
    View root = inflater.inflate(R.layout.fragment_email_or_phone_sign_in, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If, for example, loginEmailEditText and titleTextView were both missing, the error would name
   * loginEmailEditText, because lookups stop at the first absence.
   */
  @NonNull
  public static FragmentEmailOrPhoneSignInBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view leaves the block with its id for the error.
    int id;
    missingId: {
      id = R.id.continueButton;
      FloatingActionButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.loginEmailEditText;
      TextInputEditText loginEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailEditText == null) {
        break missingId;
      }

      id = R.id.loginEmailTextInputLayout;
      TextInputLayout loginEmailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.loginPhoneEditText;
      TextInputEditText loginPhoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneEditText == null) {
        break missingId;
      }

      id = R.id.loginPhoneTextInputLayout;
      TextInputLayout loginPhoneTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneTextInputLayout == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is cast and used directly
      // instead of being looked up. This step leaves id unchanged and never leaves the block, but
      // a root that is not a ConstraintLayout throws ClassCastException here, before signupIcon is
      // looked up.
      ConstraintLayout signupContainer = (ConstraintLayout) rootView;

      // Because the step above sets no id, a missing signupIcon is still reported under its own
      // id, which is set on this line.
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

      // The second cast of rootView yields the same object as signupContainer and cannot fail,
      // since the earlier cast already passed.
      return new FragmentEmailOrPhoneSignInBinding((ConstraintLayout) rootView, continueButton,
          loginEmailEditText, loginEmailTextInputLayout, loginPhoneEditText,
          loginPhoneTextInputLayout, signupContainer, signupIcon, titleSubTextView, titleTextView);
    }
    // Reached only through a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
