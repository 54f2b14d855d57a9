/*
 * Wraps the root of the fragment_map_view_for_layout_preview layout, a ConstraintLayout, and keeps
 * no child view references. inflate builds the tree and passes it to bind, which only checks the
 * root and casts it.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvaria.wagandroid554504.R;

public final class FragmentMapViewForLayoutPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentMapViewForLayoutPreviewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapViewForLayoutPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapViewForLayoutPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_map_view_for_layout_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapViewForLayoutPreviewBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is what rejects a null root. The message
    // is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new FragmentMapViewForLayoutPreviewBinding((ConstraintLayout) rootView);
  }
}
