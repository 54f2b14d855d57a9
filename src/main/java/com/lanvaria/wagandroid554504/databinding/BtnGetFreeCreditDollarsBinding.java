/*
 * Gives typed references to the views of the free-credit button: a credit amount text, a
 * LinearLayout and an image, under a ConstraintLayout root. The inflate overloads create the
 * layout and hand its root to bind. bind checks the three children by id in order and builds the
 * object only when all of them exist.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class BtnGetFreeCreditDollarsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView freeWalksCreditAmt;

  @NonNull
  public final LinearLayout freeWalksView;

  @NonNull
  public final ImageView imageView4;

  private BtnGetFreeCreditDollarsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView freeWalksCreditAmt, @NonNull LinearLayout freeWalksView,
      @NonNull ImageView imageView4) {
    this.rootView = rootView;
    this.freeWalksCreditAmt = freeWalksCreditAmt;
    this.freeWalksView = freeWalksView;
    this.imageView4 = imageView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnGetFreeCreditDollarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly.
   */
  @NonNull
  public static BtnGetFreeCreditDollarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, so the root has exactly one parent after the
    // addView below, and bind receives the button root.
    View root = inflater.inflate(R.layout.btn_get_free_credit_dollars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnGetFreeCreditDollarsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Checked in the order freeWalksCreditAmt, freeWalksView, imageView4; only the first missing
    // one is reported.
    missingId: {
      id = R.id.freeWalksCreditAmt;
      TextView freeWalksCreditAmt = ViewBindings.findChildViewById(rootView, id);
      if (freeWalksCreditAmt == null) {
        break missingId;
      }

      id = R.id.freeWalksView;
      LinearLayout freeWalksView = ViewBindings.findChildViewById(rootView, id);
      if (freeWalksView == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      // The root is cast here, after the three lookups, so a root of another type fails with a
      // ClassCastException only when all children were found.
      return new BtnGetFreeCreditDollarsBinding((ConstraintLayout) rootView, freeWalksCreditAmt,
          freeWalksView, imageView4);
    }
    // The message names the id left by the lookup that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
