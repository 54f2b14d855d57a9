/*
 * Gives typed access to the views of the R.layout.activity_browse_and_book_caregiver_v2 layout.
 * inflate builds the tree, and bind resolves each declared id in a fixed order. Two includes are
 * wrapped in their own binding classes before the private constructor stores all references. If
 * any id is missing, bind throws a NullPointerException naming the first missing one, so a binding
 * never comes back with absent views.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lanvaria.wagandroid554504.R;
import com.galtara.commons.databinding.WagToolbarBinding;

public final class ActivityBrowseAndBookCaregiverV2Binding implements ViewBinding {
  /**
   * The top-level layout given to bind. It is private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton chatOrBookButton;

  @NonNull
  public final TextView emptyStateHeader;

  @NonNull
  public final LinearLayout emptyStateLayout;

  @NonNull
  public final TextView emptyStateMessage;

  /**
   * Binding for the included profile layout. That layout's own views are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final ActivityNewWalkerProfileBinding newWalkerProfileInclude;

  @NonNull
  public final Button okButton;

  /**
   * Toolbar include bound with the commons package's binding class.
   */
  @NonNull
  public final WagToolbarBinding toolbar;

  @NonNull
  public final MaterialCardView walkerProfileCardView;

  @NonNull
  public final LinearLayout walkerProfileRootView;

  @NonNull
  public final ConstraintLayout walkerProfileView;

  /**
   * Private, so only bind creates instances. It assumes every argument has already been resolved.
   */
  private ActivityBrowseAndBookCaregiverV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton chatOrBookButton, @NonNull TextView emptyStateHeader,
      @NonNull LinearLayout emptyStateLayout, @NonNull TextView emptyStateMessage,
      @NonNull ActivityNewWalkerProfileBinding newWalkerProfileInclude, @NonNull Button okButton,
      @NonNull WagToolbarBinding toolbar, @NonNull MaterialCardView walkerProfileCardView,
      @NonNull LinearLayout walkerProfileRootView, @NonNull ConstraintLayout walkerProfileView) {
    this.rootView = rootView;
    this.chatOrBookButton = chatOrBookButton;
    this.emptyStateHeader = emptyStateHeader;
    this.emptyStateLayout = emptyStateLayout;
    this.emptyStateMessage = emptyStateMessage;
    this.newWalkerProfileInclude = newWalkerProfileInclude;
    this.okButton = okButton;
    this.toolbar = toolbar;
    this.walkerProfileCardView = walkerProfileCardView;
    this.walkerProfileRootView = walkerProfileRootView;
    this.walkerProfileView = walkerProfileView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityBrowseAndBookCaregiverV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the inflated root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowseAndBookCaregiverV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always runs on the new root. The parent, when given,
    // supplies layout params only.
    View root = inflater.inflate(R.layout.activity_browse_and_book_caregiver_v2, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowseAndBookCaregiverV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Every lookup is inside this labeled block. A missing view breaks out to the exception code
    // below, and success returns from inside the block.
    missingId: {
      // Lookups follow the field order, so with several views missing, only the first in this
      // order is named in the error.
      id = R.id.chatOrBookButton;
      AppCompatButton chatOrBookButton = ViewBindings.findChildViewById(rootView, id);
      if (chatOrBookButton == null) {
        break missingId;
      }

      id = R.id.emptyStateHeader;
      TextView emptyStateHeader = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateHeader == null) {
        break missingId;
      }

      id = R.id.emptyStateLayout;
      LinearLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }

      id = R.id.emptyStateMessage;
      TextView emptyStateMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateMessage == null) {
        break missingId;
      }

      id = R.id.newWalkerProfileInclude;
      // The include is found by its include id as a plain View, then wrapped in its binding below.
      View newWalkerProfileInclude = ViewBindings.findChildViewById(rootView, id);
      if (newWalkerProfileInclude == null) {
        break missingId;
      }
      // The nested bind resolves the included profile layout's children before the remaining
      // lookups here run.
      ActivityNewWalkerProfileBinding binding_newWalkerProfileInclude = ActivityNewWalkerProfileBinding.bind(newWalkerProfileInclude);

      id = R.id.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the toolbar include so its children are reachable as typed fields.
      WagToolbarBinding binding_toolbar = WagToolbarBinding.bind(toolbar);

      id = R.id.walkerProfileCardView;
      MaterialCardView walkerProfileCardView = ViewBindings.findChildViewById(rootView, id);
      if (walkerProfileCardView == null) {
        break missingId;
      }

      id = R.id.walkerProfileRootView;
      LinearLayout walkerProfileRootView = ViewBindings.findChildViewById(rootView, id);
      if (walkerProfileRootView == null) {
        break missingId;
      }

      id = R.id.walkerProfileView;
      // A nested ConstraintLayout reached by id, distinct from the root.
      ConstraintLayout walkerProfileView = ViewBindings.findChildViewById(rootView, id);
      if (walkerProfileView == null) {
        break missingId;
      }

      // Runs only after all lookups pass. The cast throws ClassCastException if rootView is not a
      // ConstraintLayout.
      return new ActivityBrowseAndBookCaregiverV2Binding((ConstraintLayout) rootView,
          chatOrBookButton, emptyStateHeader, emptyStateLayout, emptyStateMessage,
          binding_newWalkerProfileInclude, okButton, binding_toolbar, walkerProfileCardView,
          walkerProfileRootView, walkerProfileView);
    }
    // id is left at the failed lookup, and getResourceName turns it into a name of the form
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
