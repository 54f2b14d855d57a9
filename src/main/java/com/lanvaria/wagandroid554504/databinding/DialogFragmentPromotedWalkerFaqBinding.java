/*
 * Binds the ConstraintLayout-rooted promoted-walker FAQ layout to four final fields: a logo image,
 * body and title text views, and a dismiss button. Either inflate overload inflates the layout and
 * delegates to bind, or bind can be called on an existing view. bind searches for the four IDs in
 * a fixed order and builds the object only when all are present, so callers can use every field
 * without null checks.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class DialogFragmentPromotedWalkerFaqBinding implements ViewBinding {
  /**
   * Exposed through getRoot, typed as ConstraintLayout so no cast is needed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView promotedLogoImageView;

  @NonNull
  public final TextView promotedWalkerBodyTextView;

  @NonNull
  public final Button promotedWalkerInfoDismissButton;

  @NonNull
  public final TextView promotedWalkerTitleTextView;

  private DialogFragmentPromotedWalkerFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView promotedLogoImageView, @NonNull TextView promotedWalkerBodyTextView,
      @NonNull Button promotedWalkerInfoDismissButton,
      @NonNull TextView promotedWalkerTitleTextView) {
    this.rootView = rootView;
    this.promotedLogoImageView = promotedLogoImageView;
    this.promotedWalkerBodyTextView = promotedWalkerBodyTextView;
    this.promotedWalkerInfoDismissButton = promotedWalkerInfoDismissButton;
    this.promotedWalkerTitleTextView = promotedWalkerTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPromotedWalkerFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPromotedWalkerFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, not parent. Attaching is done by
    // addView below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_promoted_walker_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPromotedWalkerFaqBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each null result breaks out with id set to the missing view. For example, a layout without
    // the dismiss button yields a message naming promotedWalkerInfoDismissButton, and the title
    // lookup never runs.
    missingId: {
      id = R.id.promotedLogoImageView;
      ImageView promotedLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (promotedLogoImageView == null) {
        break missingId;
      }

      id = R.id.promotedWalkerBodyTextView;
      TextView promotedWalkerBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (promotedWalkerBodyTextView == null) {
        break missingId;
      }

      id = R.id.promotedWalkerInfoDismissButton;
      Button promotedWalkerInfoDismissButton = ViewBindings.findChildViewById(rootView, id);
      if (promotedWalkerInfoDismissButton == null) {
        break missingId;
      }

      id = R.id.promotedWalkerTitleTextView;
      TextView promotedWalkerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (promotedWalkerTitleTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogFragmentPromotedWalkerFaqBinding((ConstraintLayout) rootView,
          promotedLogoImageView, promotedWalkerBodyTextView, promotedWalkerInfoDismissButton,
          promotedWalkerTitleTextView);
    }
    // Resolves the numeric ID to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
