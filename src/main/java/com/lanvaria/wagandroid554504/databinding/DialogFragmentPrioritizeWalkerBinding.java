/*
 * Binds the FrameLayout-rooted layout for the prioritize-walker popup to its cancel text view and
 * confirm button. Both inflate overloads end in bind, which searches for the cancel view first and
 * the confirm button second. It returns a binding only when both exist and otherwise throws with
 * the name of the first missing ID.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class DialogFragmentPrioritizeWalkerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView prioritizeWalkerPopupCancel;

  @NonNull
  public final Button prioritizeWalkerPopupConfirmButton;

  private DialogFragmentPrioritizeWalkerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView prioritizeWalkerPopupCancel,
      @NonNull Button prioritizeWalkerPopupConfirmButton) {
    this.rootView = rootView;
    this.prioritizeWalkerPopupCancel = prioritizeWalkerPopupCancel;
    this.prioritizeWalkerPopupConfirmButton = prioritizeWalkerPopupConfirmButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPrioritizeWalkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is returned unattached, and the inflater has no
    // container from which to derive its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPrioritizeWalkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, so it returns the root itself; addView
    // attaches it afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_prioritize_walker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPrioritizeWalkerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // If both views are absent, only the cancel view's ID is reported, since the first break ends
    // the search.
    missingId: {
      id = R.id.prioritize_walker_popup_cancel;
      TextView prioritizeWalkerPopupCancel = ViewBindings.findChildViewById(rootView, id);
      if (prioritizeWalkerPopupCancel == null) {
        break missingId;
      }

      id = R.id.prioritize_walker_popup_confirm_button;
      Button prioritizeWalkerPopupConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (prioritizeWalkerPopupConfirmButton == null) {
        break missingId;
      }

      return new DialogFragmentPrioritizeWalkerBinding((FrameLayout) rootView,
          prioritizeWalkerPopupCancel, prioritizeWalkerPopupConfirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
