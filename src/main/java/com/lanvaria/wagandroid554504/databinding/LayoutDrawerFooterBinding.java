/*
 * Wraps a footer LinearLayout whose only bound child is an included layout, exposed as its own
 * VersionBackendInfoLayoutBinding. bind finds the include's root by id and hands it to that
 * class's bind. Any exception thrown inside the included layout's bind therefore propagates out of
 * this call too.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class LayoutDrawerFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a View, so callers reach the included layout's views through it.
   */
  @NonNull
  public final VersionBackendInfoLayoutBinding versionBackendInfoInclude;

  private LayoutDrawerFooterBinding(@NonNull LinearLayout rootView,
      @NonNull VersionBackendInfoLayoutBinding versionBackendInfoInclude) {
    this.rootView = rootView;
    this.versionBackendInfoInclude = versionBackendInfoInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawerFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawerFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but never attached automatically. The addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_drawer_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrawerFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.versionBackendInfoInclude;
      // Looked up as a plain View because it is only passed on to
      // VersionBackendInfoLayoutBinding.bind, which takes a View.
      View versionBackendInfoInclude = ViewBindings.findChildViewById(rootView, id);
      if (versionBackendInfoInclude == null) {
        break missingId;
      }
      VersionBackendInfoLayoutBinding binding_versionBackendInfoInclude = VersionBackendInfoLayoutBinding.bind(versionBackendInfoInclude);

      return new LayoutDrawerFooterBinding((LinearLayout) rootView,
          binding_versionBackendInfoInclude);
    }
    // Only one id is ever tried, so this message can only name versionBackendInfoInclude.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
