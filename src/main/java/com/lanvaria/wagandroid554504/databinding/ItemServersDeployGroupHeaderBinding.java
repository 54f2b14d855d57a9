/*
 * Binds the item_servers_deploy_group_header layout, whose whole content is one TextView root.
 * bind does no id lookup: it casts the root and stores that same object both as the root and as
 * groupHeaderTextview, and both inflate overloads end in bind.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvaria.wagandroid554504.R;

public final class ItemServersDeployGroupHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView groupHeaderTextview;

  private ItemServersDeployGroupHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView groupHeaderTextview) {
    this.rootView = rootView;
    this.groupHeaderTextview = groupHeaderTextview;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServersDeployGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServersDeployGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_servers_deploy_group_header, parent, false);
    // Needs a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServersDeployGroupHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // groupHeaderTextview is the root itself, so setting its text changes the whole item; a
    // non-TextView root throws ClassCastException here.
    TextView groupHeaderTextview = (TextView) rootView;

    return new ItemServersDeployGroupHeaderBinding((TextView) rootView, groupHeaderTextview);
  }
}
