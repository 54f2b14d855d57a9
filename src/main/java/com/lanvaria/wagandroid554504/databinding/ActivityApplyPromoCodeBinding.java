/*
 * Inflates or binds the activity_apply_promo_code layout, whose root is a FrameLayout. It holds a
 * button, an edit text and an included toolbar. inflate hands its root to bind. bind looks up the
 * three ids in order and builds the instance only when all are present. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;
import com.galtara.commons.databinding.WagToolbarBinding;

public final class ActivityApplyPromoCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton applyPromoCodeButton;

  @NonNull
  public final EditText applyPromoCodeEdittext;

  @NonNull
  public final WagToolbarBinding toolbarInclude;

  /**
   * Private, so every instance comes from bind with all three views already found.
   */
  private ActivityApplyPromoCodeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton applyPromoCodeButton, @NonNull EditText applyPromoCodeEdittext,
      @NonNull WagToolbarBinding toolbarInclude) {
    this.rootView = rootView;
    this.applyPromoCodeButton = applyPromoCodeButton;
    this.applyPromoCodeEdittext = applyPromoCodeEdittext;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by the addView below rather than by the inflater, so the same path
    // serves both cases. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_apply_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyPromoCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The resource ids here are snake_case, while the fields are camelCase, so a renamed id must
      // be changed in the layout and here together.
      id = R.id.apply_promo_code_button;
      AppCompatButton applyPromoCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (applyPromoCodeButton == null) {
        break missingId;
      }

      id = R.id.apply_promo_code_edittext;
      EditText applyPromoCodeEdittext = ViewBindings.findChildViewById(rootView, id);
      if (applyPromoCodeEdittext == null) {
        break missingId;
      }

      id = R.id.toolbarInclude;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The included toolbar is stored under the field toolbarInclude, matching its id, not as
      // toolbar.
      WagToolbarBinding binding_toolbarInclude = WagToolbarBinding.bind(toolbarInclude);

      // If all three ids resolve but the root is not a FrameLayout, this cast throws
      // ClassCastException instead of the missing-view error.
      return new ActivityApplyPromoCodeBinding((FrameLayout) rootView, applyPromoCodeButton,
          applyPromoCodeEdittext, binding_toolbarInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
