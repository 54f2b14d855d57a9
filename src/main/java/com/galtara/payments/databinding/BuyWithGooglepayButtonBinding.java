/*
 * Binds a layout whose root is itself the button. bind casts the given root to RelativeLayout and
 * stores that one object in both rootView and payButton, with no child lookups. The binding is
 * used standalone through inflate or nested, as the dialog binding does when it passes an included
 * view to bind.
 */
package com.galtara.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtara.payments.R;

public final class BuyWithGooglepayButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout payButton;

  private BuyWithGooglepayButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout payButton) {
    this.rootView = rootView;
    this.payButton = payButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyWithGooglepayButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyWithGooglepayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.buy_with_googlepay_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyWithGooglepayButtonBinding bind(@NonNull View rootView) {
    // An explicit null check is needed because there is no id lookup that would fail first. A
    // non-null root that is not a RelativeLayout fails the cast below with a ClassCastException
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the pay button.
    RelativeLayout payButton = (RelativeLayout) rootView;

    // Both arguments are the same object, so payButton and getRoot() return the same view.
    return new BuyWithGooglepayButtonBinding((RelativeLayout) rootView, payButton);
  }
}
