/*
 * Groups the login screen's views from R.layout.activity_login into one holder. The inflate
 * overloads build the tree and hand it to bind, which finds four children by id and throws with
 * the first absent id's name. Two of those children are included layouts, so bind wraps them in
 * their own bindings by calling VersionBackendInfoLayoutBinding.bind and WagToolbarBinding.bind on
 * the found views. Callers then reach views inside those includes through the nested bindings'
 * fields.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;
import com.galtara.commons.databinding.WagToolbarBinding;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout activitySnackbar;

  /**
   * Holds a nested binding, not a view. It is built from the view found under R.id.beInfoInclude.
   */
  @NonNull
  public final VersionBackendInfoLayoutBinding beInfoInclude;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Nested binding of the included toolbar, using WagToolbarBinding from the com.galtara.commons
   * package.
   */
  @NonNull
  public final WagToolbarBinding toolbar;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout activitySnackbar,
      @NonNull VersionBackendInfoLayoutBinding beInfoInclude,
      @NonNull FrameLayout fragmentContainer, @NonNull WagToolbarBinding toolbar) {
    this.rootView = rootView;
    this.activitySnackbar = activitySnackbar;
    this.beInfoInclude = beInfoInclude;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added to the parent only on request, so bind always
    // runs on the layout root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // This field is found through the underscore id activity_snackbar. Renaming that id in the
      // layout breaks this lookup.
      id = R.id.activity_snackbar;
      CoordinatorLayout activitySnackbar = ViewBindings.findChildViewById(rootView, id);
      if (activitySnackbar == null) {
        break missingId;
      }

      id = R.id.beInfoInclude;
      View beInfoInclude = ViewBindings.findChildViewById(rootView, id);
      if (beInfoInclude == null) {
        break missingId;
      }
      // Hands the include's root view to the nested binding's own bind. The null check above keeps
      // a null from reaching that call.
      VersionBackendInfoLayoutBinding binding_beInfoInclude = VersionBackendInfoLayoutBinding.bind(beInfoInclude);

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only the include's root is needed here. Its inner views
      // belong to WagToolbarBinding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      WagToolbarBinding binding_toolbar = WagToolbarBinding.bind(toolbar);

      // All four lookups succeeded. The root is cast to ConstraintLayout and the two nested
      // bindings are stored in place of their raw views.
      return new ActivityLoginBinding((ConstraintLayout) rootView, activitySnackbar,
          binding_beInfoInclude, fragmentContainer, binding_toolbar);
    }
    // id still holds the id that failed, so the message names the first missing child in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
