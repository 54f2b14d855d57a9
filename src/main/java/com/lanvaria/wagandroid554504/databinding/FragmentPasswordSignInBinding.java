/*
 * Binds the views of the password sign-in layout to typed fields, so a caller reaches them without
 * repeated lookups. Either inflate overload builds the view tree from
 * R.layout.fragment_password_sign_in and passes its root to bind. bind can also be called directly
 * on a tree inflated elsewhere. It finds each required child by id and returns an instance only
 * when all of them exist; otherwise it throws a NullPointerException that names the first missing
 * id. The fields are final and set once in the private constructor, so an instance always refers
 * to one particular view tree.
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

/**
 * Instances come only from bind, because the constructor is private, and getRoot returns the same
 * root that bind received.
 */
public final class FragmentPasswordSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final FloatingActionButton signButton;

  /**
   * Refers to the same object as rootView, because bind uses the root itself for this field rather
   * than looking up a child.
   */
  @NonNull
  public final ConstraintLayout signupContainer;

  @NonNull
  public final ImageView signupIcon;

  @NonNull
  public final TextView titleSubTextView;

  @NonNull
  public final TextView titleTextView;

  private FragmentPasswordSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText passwordEditText,
      @NonNull TextInputLayout passwordTextInputLayout, @NonNull FloatingActionButton signButton,
      @NonNull ConstraintLayout signupContainer, @NonNull ImageView signupIcon,
      @NonNull TextView titleSubTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.passwordEditText = passwordEditText;
    this.passwordTextInputLayout = passwordTextInputLayout;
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
  public static FragmentPasswordSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches the view itself, while a non-null parent
    // still lets the root's layout parameters be built for that parent type.
    View root = inflater.inflate(R.layout.fragment_password_sign_in, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordSignInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break id still holds the view that was not
      // found; if both passwordEditText and signButton are absent, the message names
      // passwordEditText because it is checked first.
      id = R.id.passwordEditText;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordTextInputLayout;
      TextInputLayout passwordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.signButton;
      FloatingActionButton signButton = ViewBindings.findChildViewById(rootView, id);
      if (signButton == null) {
        break missingId;
      }

      // The root itself is the container, so there is no lookup and no null check, and id keeps
      // its previous value; a root that is not a ConstraintLayout fails here with a
      // ClassCastException.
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

      return new FragmentPasswordSignInBinding((ConstraintLayout) rootView, passwordEditText,
          passwordTextInputLayout, signButton, signupContainer, signupIcon, titleSubTextView,
          titleTextView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
