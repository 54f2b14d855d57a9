/*
 * Binds the item_wag_credits layout, whose root is a LinearLayout holding a RelativeLayout info
 * container, a crown ImageView and a credits TextView. Both inflate overloads build the layout and
 * end in bind, which requires all three children and constructs the holder only when every lookup
 * succeeds. Callers that already have an inflated root can call bind directly, and getRoot returns
 * that root.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class ItemWagCreditsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout infoContainer;

  @NonNull
  public final ImageView premiumCrownMark;

  @NonNull
  public final TextView wagCreditsTextView;

  /**
   * Private, so every instance comes from bind with all references already verified non-null.
   */
  private ItemWagCreditsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout infoContainer, @NonNull ImageView premiumCrownMark,
      @NonNull TextView wagCreditsTextView) {
    this.rootView = rootView;
    this.infoContainer = infoContainer;
    this.premiumCrownMark = premiumCrownMark;
    this.wagCreditsTextView = wagCreditsTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWagCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_* attributes on the root are not applied until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWagCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Asking the inflater not to attach keeps the returned view the layout root; with
    // attachToParent true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_wag_credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWagCreditsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it pointing at the first missing
    // view, checked in the order infoContainer, premiumCrownMark, wagCreditsTextView.
    missingId: {
      id = R.id.infoContainer;
      // findChildViewById searches below rootView's children only, and its result is cast to
      // RelativeLayout, so a view with this id of another class throws ClassCastException.
      RelativeLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.premiumCrownMark;
      ImageView premiumCrownMark = ViewBindings.findChildViewById(rootView, id);
      if (premiumCrownMark == null) {
        break missingId;
      }

      id = R.id.wagCreditsTextView;
      TextView wagCreditsTextView = ViewBindings.findChildViewById(rootView, id);
      if (wagCreditsTextView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root throws ClassCastException at this
      // point.
      return new ItemWagCreditsBinding((LinearLayout) rootView, infoContainer, premiumCrownMark,
          wagCreditsTextView);
    }
    // For example, when only wagCreditsTextView is absent, the first two checks pass and the
    // message names wagCreditsTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
