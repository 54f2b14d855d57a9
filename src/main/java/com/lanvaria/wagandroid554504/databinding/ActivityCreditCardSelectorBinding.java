/*
 * Binds a LinearLayout root from activity_credit_card_selector to its RecyclerView and to a nested
 * binding for an included toolbar layout. Both inflate overloads end in bind, which looks up both
 * ids in order and fails with the name of the first one missing.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;
import com.galtara.commons.databinding.WagToolbarBinding;

public final class ActivityCreditCardSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView creditCardSelector;

  /**
   * Holds a binding object rather than a view: the toolbar's own child views are reached through
   * this field's members, and its root is the view found under wagToolbarInclude.
   */
  @NonNull
  public final WagToolbarBinding wagToolbarInclude;

  @SuppressWarnings("NullableProblems")
  private ActivityCreditCardSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView creditCardSelector, @NonNull WagToolbarBinding wagToolbarInclude) {
    this.rootView = rootView;
    this.creditCardSelector = creditCardSelector;
    this.wagToolbarInclude = wagToolbarInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditCardSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditCardSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_credit_card_selector, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditCardSelectorBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.creditCardSelector;
      RecyclerView creditCardSelector = ViewBindings.findChildViewById(rootView, id);
      if (creditCardSelector == null) {
        break missingId;
      }

      id = R.id.wagToolbarInclude;
      // Looked up as a plain View because only its presence is checked here; the typed work on the
      // included layout is passed to WagToolbarBinding.bind.
      View wagToolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (wagToolbarInclude == null) {
        break missingId;
      }
      // Runs only after the include has been found, and any exception thrown inside it propagates
      // from this call rather than through the missing-id message below.
      WagToolbarBinding binding_wagToolbarInclude = WagToolbarBinding.bind(wagToolbarInclude);

      return new ActivityCreditCardSelectorBinding((LinearLayout) rootView, creditCardSelector,
          binding_wagToolbarInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
