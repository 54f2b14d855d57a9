/*
 * Binds the version_backend_info_layout layout, which holds one required TextView below a
 * ConstraintLayout root. bind looks that view up by id and either returns the binding or, when it
 * is absent, throws a NullPointerException naming the id.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class VersionBackendInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is named versionWithBEUrlTextView while the layout id is
   * version_with_BE_url_textView; bind links the two.
   */
  @NonNull
  public final TextView versionWithBEUrlTextView;

  private VersionBackendInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView versionWithBEUrlTextView) {
    this.rootView = rootView;
    this.versionWithBEUrlTextView = versionWithBEUrlTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VersionBackendInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersionBackendInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.version_backend_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersionBackendInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.version_with_BE_url_textView;
      TextView versionWithBEUrlTextView = ViewBindings.findChildViewById(rootView, id);
      if (versionWithBEUrlTextView == null) {
        break missingId;
      }

      return new VersionBackendInfoLayoutBinding((ConstraintLayout) rootView,
          versionWithBEUrlTextView);
    }
    // Reached only when the single lookup fails, so id here is always
    // R.id.version_with_BE_url_textView and the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
