/*
 * Wraps the activity_browse_book_list_map layout so callers reach its fragment container,
 * service-type RecyclerView and toolbar through typed fields. Both inflate overloads build the
 * view tree and pass it to bind, which either returns an instance with every field set or throws
 * naming the first child id it could not find.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;
import com.galtara.commons.databinding.WagToolbarBinding;

public final class ActivityBrowseBookListMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final RecyclerView serviceTypeRecyclerView;

  @NonNull
  public final WagToolbarBinding toolbar;

  @NonNull
  public static ActivityBrowseBookListMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowseBookListMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by the addView below; when
    // a parent is given it still supplies layout params. If attachToParent is true and parent is
    // null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_browse_book_list_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ActivityBrowseBookListMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView,
      @NonNull RecyclerView serviceTypeRecyclerView, @NonNull WagToolbarBinding toolbar) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.serviceTypeRecyclerView = serviceTypeRecyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBrowseBookListMapBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be named in the error.
    int id;
    // Each lookup sets id before searching, so a null result breaks out with id naming that view
    // and skips the later lookups. For example, if serviceTypeRecyclerView is absent, the toolbar
    // is never searched and the message ends in id/serviceTypeRecyclerView.
    missingId: {
      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.serviceTypeRecyclerView;
      RecyclerView serviceTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      WagToolbarBinding binding_toolbar = WagToolbarBinding.bind(toolbar);

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new ActivityBrowseBookListMapBinding((ConstraintLayout) rootView,
          fragmentContainerView, serviceTypeRecyclerView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
