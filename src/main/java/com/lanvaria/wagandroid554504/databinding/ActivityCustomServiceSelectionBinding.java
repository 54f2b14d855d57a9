/*
 * Holds typed references to the views of the custom service selection layout, so callers can skip
 * repeated findViewById lookups. A caller gets an instance from inflate, which builds the view
 * tree and hands it to bind, or calls bind directly on a tree inflated elsewhere. bind resolves
 * every required child and fails on the first one that is absent. The toolbar comes from an
 * included layout, so it is exposed as its own nested binding rather than as a raw view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;
import com.galtara.commons.databinding.WagToolbarBinding;

public final class ActivityCustomServiceSelectionBinding implements ViewBinding {
  /**
   * The same ConstraintLayout that bind was given; getRoot hands it back unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chooseServiceHeader;

  @NonNull
  public final RecyclerView customServiceNameDescriptionRecyclerView;

  @NonNull
  public final RecyclerView customServiceRecyclerView;

  @NonNull
  public final TextView rebookUser;

  /**
   * Wraps the included toolbar view found under R.id.toolbar, so its children are reached through
   * this nested binding.
   */
  @NonNull
  public final WagToolbarBinding toolbar;

  @NonNull
  public final ImageView userImage;

  private ActivityCustomServiceSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chooseServiceHeader,
      @NonNull RecyclerView customServiceNameDescriptionRecyclerView,
      @NonNull RecyclerView customServiceRecyclerView, @NonNull TextView rebookUser,
      @NonNull WagToolbarBinding toolbar, @NonNull ImageView userImage) {
    this.rootView = rootView;
    this.chooseServiceHeader = chooseServiceHeader;
    this.customServiceNameDescriptionRecyclerView = customServiceNameDescriptionRecyclerView;
    this.customServiceRecyclerView = customServiceRecyclerView;
    this.rebookUser = rebookUser;
    this.toolbar = toolbar;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomServiceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomServiceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False always goes to the inflater and attaching is done by hand below, so the value returned
    // is the layout's own root, not the parent. When attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_custom_service_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomServiceSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its resource in id before searching, so when a break leaves this block, id
    // names exactly the view that was absent. Lookups run in field order and stop at the first
    // miss.
    missingId: {
      id = R.id.chooseServiceHeader;
      TextView chooseServiceHeader = ViewBindings.findChildViewById(rootView, id);
      if (chooseServiceHeader == null) {
        break missingId;
      }

      id = R.id.customServiceNameDescriptionRecyclerView;
      RecyclerView customServiceNameDescriptionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customServiceNameDescriptionRecyclerView == null) {
        break missingId;
      }

      id = R.id.customServiceRecyclerView;
      RecyclerView customServiceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customServiceRecyclerView == null) {
        break missingId;
      }

      id = R.id.rebookUser;
      TextView rebookUser = ViewBindings.findChildViewById(rootView, id);
      if (rebookUser == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar lookup yields a plain View, which the nested binding's bind turns into typed
      // references.
      WagToolbarBinding binding_toolbar = WagToolbarBinding.bind(toolbar);

      id = R.id.userImage;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // The cast requires the root of the tree to be a ConstraintLayout; any other root type
      // raises ClassCastException here, even when all children were found.
      return new ActivityCustomServiceSelectionBinding((ConstraintLayout) rootView,
          chooseServiceHeader, customServiceNameDescriptionRecyclerView, customServiceRecyclerView,
          rebookUser, binding_toolbar, userImage);
    }
    // Reached only through a break. For example, if rebookUser is absent, id still holds
    // R.id.rebookUser and the message ends with its full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
