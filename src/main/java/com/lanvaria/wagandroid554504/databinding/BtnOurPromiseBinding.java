/*
 * Gives a typed reference to the single image inside the "our promise" button layout, whose root
 * is a FrameLayout. The inflate overloads create the layout and bind looks up the image by id.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class BtnOurPromiseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ourPromiseText;

  private BtnOurPromiseBinding(@NonNull FrameLayout rootView, @NonNull ImageView ourPromiseText) {
    this.rootView = rootView;
    this.ourPromiseText = ourPromiseText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnOurPromiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is added to it below.
   */
  @NonNull
  public static BtnOurPromiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.btn_our_promise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnOurPromiseBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The resource id uses underscores while the field is camel case, so renaming the id in the
      // layout changes this constant and the message, not the field name.
      id = R.id.our_promise_text;
      ImageView ourPromiseText = ViewBindings.findChildViewById(rootView, id);
      if (ourPromiseText == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after the image is found.
      return new BtnOurPromiseBinding((FrameLayout) rootView, ourPromiseText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
