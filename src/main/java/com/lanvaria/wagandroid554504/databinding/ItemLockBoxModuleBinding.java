/*
 * Binds a linear layout holding an image, a header text and a content text, exposing each as a
 * typed field along with the root layout itself. The inflate overloads build the tree and hand its
 * root to bind, and all of bind's lookups must succeed before the private constructor runs. The
 * root and lockBoxMainLinearLayout refer to the same LinearLayout.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class ItemLockBoxModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView largeImageModuleImageView;

  @NonNull
  public final LinearLayout lockBoxMainLinearLayout;

  @NonNull
  public final AppCompatTextView lockboxContentTextView;

  @NonNull
  public final AppCompatTextView lockboxHeaderTextView;

  private ItemLockBoxModuleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView largeImageModuleImageView,
      @NonNull LinearLayout lockBoxMainLinearLayout,
      @NonNull AppCompatTextView lockboxContentTextView,
      @NonNull AppCompatTextView lockboxHeaderTextView) {
    this.rootView = rootView;
    this.largeImageModuleImageView = largeImageModuleImageView;
    this.lockBoxMainLinearLayout = lockBoxMainLinearLayout;
    this.lockboxContentTextView = lockboxContentTextView;
    this.lockboxHeaderTextView = lockboxHeaderTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed to LinearLayout, so callers get the concrete root type directly.
    return rootView;
  }

  @NonNull
  public static ItemLockBoxModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLockBoxModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so inflate yields the inflated root, not the parent. The root is then
    // added manually, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_lock_box_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLockBoxModuleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.largeImageModuleImageView;
      AppCompatImageView largeImageModuleImageView = ViewBindings.findChildViewById(rootView, id);
      if (largeImageModuleImageView == null) {
        break missingId;
      }

      // The root is cast only after the image lookup. A root that is not a LinearLayout but lacks
      // the image reports the missing id, while one that has the image throws ClassCastException
      // here.
      LinearLayout lockBoxMainLinearLayout = (LinearLayout) rootView;

      // Content is looked up before header, so when both are absent the message names the content
      // view.
      id = R.id.lockbox_content_textView;
      AppCompatTextView lockboxContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (lockboxContentTextView == null) {
        break missingId;
      }

      id = R.id.lockbox_header_textView;
      AppCompatTextView lockboxHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (lockboxHeaderTextView == null) {
        break missingId;
      }

      return new ItemLockBoxModuleBinding((LinearLayout) rootView, largeImageModuleImageView,
          lockBoxMainLinearLayout, lockboxContentTextView, lockboxHeaderTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
