/*
 * Holds typed references to the views of the item_drop_in_service_module layout, whose root is a
 * LinearLayout. The inflate overloads create the view tree and pass it to bind. bind resolves six
 * required children in a fixed order, reuses the root as dropInServiceLinearLayout, and throws
 * naming the first child it cannot find. On success the private constructor stores all eight
 * views, and getRoot returns the same LinearLayout as dropInServiceLinearLayout.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class ItemDropInServiceModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomScheduleLayout;

  @NonNull
  public final ImageView dropInImageView;

  @NonNull
  public final LinearLayout dropInServiceLinearLayout;

  @NonNull
  public final TextView dropInTitle1;

  @NonNull
  public final TextView dropInTitle2;

  @NonNull
  public final TextView dropInTitle3;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView moduleCreditSubtitle;

  /**
   * Private and called only from bind once every lookup has succeeded, so every public field is
   * non-null for the life of the binding.
   */
  private ItemDropInServiceModuleBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomScheduleLayout, @NonNull ImageView dropInImageView,
      @NonNull LinearLayout dropInServiceLinearLayout, @NonNull TextView dropInTitle1,
      @NonNull TextView dropInTitle2, @NonNull TextView dropInTitle3, @NonNull Guideline guideline,
      @NonNull TextView moduleCreditSubtitle) {
    this.rootView = rootView;
    this.bottomScheduleLayout = bottomScheduleLayout;
    this.dropInImageView = dropInImageView;
    this.dropInServiceLinearLayout = dropInServiceLinearLayout;
    this.dropInTitle1 = dropInTitle1;
    this.dropInTitle2 = dropInTitle2;
    this.dropInTitle3 = dropInTitle3;
    this.guideline = guideline;
    this.moduleCreditSubtitle = moduleCreditSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropInServiceModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropInServiceModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the optional addView afterwards needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_drop_in_service_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropInServiceModuleBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id left in id.
    int id;
    // Six lookups run in the order they appear below. For example, if drop_in_title2 and
    // module_credit_subtitle are both absent, the block breaks at drop_in_title2, the fourth
    // lookup, and only that id reaches the message.
    missingId: {
      id = R.id.bottom_schedule_layout;
      RelativeLayout bottomScheduleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomScheduleLayout == null) {
        break missingId;
      }

      id = R.id.drop_in_imageView;
      ImageView dropInImageView = ViewBindings.findChildViewById(rootView, id);
      if (dropInImageView == null) {
        break missingId;
      }

      // The root itself is this field, so it takes no lookup; a root of any other type fails with
      // a ClassCastException.
      LinearLayout dropInServiceLinearLayout = (LinearLayout) rootView;

      id = R.id.drop_in_title1;
      TextView dropInTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (dropInTitle1 == null) {
        break missingId;
      }

      id = R.id.drop_in_title2;
      TextView dropInTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (dropInTitle2 == null) {
        break missingId;
      }

      id = R.id.drop_in_title3;
      TextView dropInTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (dropInTitle3 == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view with this id that is not a Guideline fails with a
      // ClassCastException on assignment rather than giving null.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.module_credit_subtitle;
      TextView moduleCreditSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (moduleCreditSubtitle == null) {
        break missingId;
      }

      return new ItemDropInServiceModuleBinding((LinearLayout) rootView, bottomScheduleLayout,
          dropInImageView, dropInServiceLinearLayout, dropInTitle1, dropInTitle2, dropInTitle3,
          guideline, moduleCreditSubtitle);
    }
    // id still holds the value set just before the failed lookup, and getResourceName gives its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
