/*
 * Binds the credits_list layout, a RelativeLayout holding two TextViews, to typed fields. Both
 * inflate overloads feed the inflated root into bind, which finds each TextView by id, fails with
 * a NullPointerException naming the first one absent, and otherwise builds the binding from final
 * references.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class CreditsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView creditsDialogExipiringAmountTextview;

  @NonNull
  public final TextView creditsDialogExpirationDateTextview;

  private CreditsListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView creditsDialogExipiringAmountTextview,
      @NonNull TextView creditsDialogExpirationDateTextview) {
    this.rootView = rootView;
    this.creditsDialogExipiringAmountTextview = creditsDialogExipiringAmountTextview;
    this.creditsDialogExpirationDateTextview = creditsDialogExpirationDateTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root instead of parent; attaching follows
    // by hand, and a null parent with attachToParent true makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.credits_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditsListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If the amount view is missing, the date view is never looked up and the error names the
    // amount view's id.
    missingId: {
      id = R.id.credits_dialog_exipiring_amount_textview;
      TextView creditsDialogExipiringAmountTextview = ViewBindings.findChildViewById(rootView, id);
      if (creditsDialogExipiringAmountTextview == null) {
        break missingId;
      }

      id = R.id.credits_dialog_expiration_date_textview;
      TextView creditsDialogExpirationDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (creditsDialogExpirationDateTextview == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other view type throws
      // ClassCastException.
      return new CreditsListBinding((RelativeLayout) rootView,
          creditsDialogExipiringAmountTextview, creditsDialogExpirationDateTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
