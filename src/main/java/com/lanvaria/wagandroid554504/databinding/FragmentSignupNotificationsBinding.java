/*
 * Binds the sign-up notifications layout to typed, non-null fields. inflate builds the layout and
 * hands the new tree to bind, and bind can also be called on a tree inflated elsewhere. bind
 * performs seven id lookups in a fixed order and throws naming the first view that is absent;
 * otherwise it wraps the root and the seven views in an immutable binding. Unlike a plain lookup,
 * the root itself is stored only through getRoot.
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

import com.lanvaria.wagandroid554504.R;

/**
 * Instances are only built by bind, so each public field holds a view that was confirmed present
 * in the bound tree.
 */
public final class FragmentSignupNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout notificationToolbar;

  @NonNull
  public final ImageView notificationsInfoImage;

  @NonNull
  public final ImageView progressIndicator;

  @NonNull
  public final TextView titleSubTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private so that the null checks in bind cannot be bypassed.
   */
  private FragmentSignupNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull View divider,
      @NonNull ConstraintLayout notificationToolbar, @NonNull ImageView notificationsInfoImage,
      @NonNull ImageView progressIndicator, @NonNull TextView titleSubTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.divider = divider;
    this.notificationToolbar = notificationToolbar;
    this.notificationsInfoImage = notificationsInfoImage;
    this.progressIndicator = progressIndicator;
    this.titleSubTextView = titleSubTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here because LayoutInflater would otherwise return the parent, and bind must
    // receive the inflated root; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_signup_notifications, parent, false);
    // A true flag with a null parent fails at addView, so attaching requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed lookup leaves its id in place and breaks to the throw, so if
    // notificationsInfoImage is absent, the message names that view and progressIndicator,
    // titleSubTextView and titleTextView are never looked up.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.notificationToolbar;
      // The toolbar is a separate ConstraintLayout found under the root, distinct from the root
      // that getRoot returns.
      ConstraintLayout notificationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (notificationToolbar == null) {
        break missingId;
      }

      id = R.id.notificationsInfoImage;
      ImageView notificationsInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationsInfoImage == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      ImageView progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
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

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout, which is
      // checked only after all seven lookups succeed.
      return new FragmentSignupNotificationsBinding((ConstraintLayout) rootView, backButton, divider,
          notificationToolbar, notificationsInfoImage, progressIndicator, titleSubTextView,
          titleTextView);
    }
    // Resolves the failing numeric id to its resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
