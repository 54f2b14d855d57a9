/*
 * Binds the item_servers_deploy_details layout, whose root is itself a Button, so there is no
 * child lookup by id. bind casts the root and exposes that one object twice, through getRoot and
 * as branchNameButton, and both inflate overloads funnel into bind.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvaria.wagandroid554504.R;

public final class ItemServersDeployDetailsBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button branchNameButton;

  private ItemServersDeployDetailsBinding(@NonNull Button rootView,
      @NonNull Button branchNameButton) {
    this.rootView = rootView;
    this.branchNameButton = branchNameButton;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServersDeployDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServersDeployDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; a non-null parent only supplies layout params, and
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.item_servers_deploy_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServersDeployDetailsBinding bind(@NonNull View rootView) {
    // A null view fails here with the parameter name rather than later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and branchNameButton are the same object; a root of any other type throws
    // ClassCastException here.
    Button branchNameButton = (Button) rootView;

    return new ItemServersDeployDetailsBinding((Button) rootView, branchNameButton);
  }
}
