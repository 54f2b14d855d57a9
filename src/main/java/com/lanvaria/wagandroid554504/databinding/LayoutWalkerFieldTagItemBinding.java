/*
 * Binds the layout_walker_field_tag_item layout: inflate builds the view tree from that resource
 * and hands its root to bind, which looks up an ImageView and a TextView beneath the root and
 * keeps them with the root in final fields. Callers that already hold an inflated root can call
 * bind directly. A missing child makes bind throw, so a returned holder always has both views set.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class LayoutWalkerFieldTagItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkedMarkImageview;

  @NonNull
  public final TextView fieldLabel;

  private LayoutWalkerFieldTagItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkedMarkImageview, @NonNull TextView fieldLabel) {
    this.rootView = rootView;
    this.checkedMarkImageview = checkedMarkImageview;
    this.fieldLabel = fieldLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWalkerFieldTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWalkerFieldTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that suit it; the
    // false keeps the inflater from attaching the root, and the addView below does that instead,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_walker_field_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWalkerFieldTagItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.checked_mark_imageview;
      ImageView checkedMarkImageview = ViewBindings.findChildViewById(rootView, id);
      if (checkedMarkImageview == null) {
        break missingId;
      }

      id = R.id.field_label;
      TextView fieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (fieldLabel == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of any other type throws
      // ClassCastException here, after both children were found.
      return new LayoutWalkerFieldTagItemBinding((ConstraintLayout) rootView, checkedMarkImageview,
          fieldLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
