/*
 * Wraps the view_drop_shadow layout, which needs no child lookups: bind only rejects a null root
 * and stores it, and getRoot hands back that same View. Both inflate overloads end in bind.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvaria.wagandroid554504.R;

public final class ViewDropShadowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewDropShadowBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDropShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDropShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, and passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_drop_shadow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDropShadowBinding bind(@NonNull View rootView) {
    // Any View type is accepted, since no cast is made.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewDropShadowBinding(rootView);
  }
}
