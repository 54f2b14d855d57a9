/*
 * Ties the activity_server_deploy_details layout to typed fields. inflate builds the view tree
 * from that layout and hands its root to bind, which finds the recycler view and the header text
 * view under it and keeps them with the root. bind also works on a tree inflated elsewhere, as
 * long as its root is a LinearLayout and both ids are present; otherwise it throws and no binding
 * is made.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class ActivityServerDeployDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView serverDeployRecyclerview;

  @NonNull
  public final TextView serverHeaderTextview;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * public fields are never null.
   */
  private ActivityServerDeployDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView serverDeployRecyclerview, @NonNull TextView serverHeaderTextview) {
    this.rootView = rootView;
    this.serverDeployRecyclerview = serverDeployRecyclerview;
    this.serverHeaderTextview = serverHeaderTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServerDeployDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServerDeployDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; attaching is left
    // to the next step. When attachToParent is true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.activity_server_deploy_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServerDeployDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.server_deploy_recyclerview;
      RecyclerView serverDeployRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (serverDeployRecyclerview == null) {
        break missingId;
      }

      id = R.id.server_header_textview;
      TextView serverHeaderTextview = ViewBindings.findChildViewById(rootView, id);
      if (serverHeaderTextview == null) {
        break missingId;
      }

      return new ActivityServerDeployDetailsBinding((LinearLayout) rootView,
          serverDeployRecyclerview, serverHeaderTextview);
    }
    // id still holds the first lookup that failed. If both views are absent, the message names
    // server_deploy_recyclerview, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
