/*
 * Binds the drawer activity layout, whose root is itself the DrawerLayout holding the navigation
 * view, content frame, snackbar host and four included layouts. inflate creates the tree and hands
 * it to bind. bind resolves plain children by id and wraps the root of each included layout in
 * that layout's own binding class, so those parts are reached one level down, for example through
 * toolbar. Any absent required id stops binding with a NullPointerException that names it.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.lanvaria.wagandroid554504.R;
import com.galtara.commons.databinding.WagToolbarBinding;

public final class ActivityDrawerBinding implements ViewBinding {
  /**
   * The same object as drawerLayout; bind fills both from the one root view.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final CoordinatorLayout activitySnackbar;

  @NonNull
  public final FrameLayout drawerContent;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Binding of the included footer layout, wrapping the view found under
   * drawer_navigation_menu_footer_layout.
   */
  @NonNull
  public final LayoutDrawerFooterBinding drawerNavigationMenuFooterLayout;

  @NonNull
  public final NavigationView drawerNavigationView;

  @NonNull
  public final LinearLayout navHeader;

  @NonNull
  public final WagToolbarBinding toolbar;

  /**
   * Binding of the included progress bar layout found under userUnblockProgressBarInclude; its own
   * views are reached through this object.
   */
  @NonNull
  public final CommonUserUnblockProgressbarBinding userUnblockProgressBarInclude;

  @NonNull
  public final VersionBackendInfoLayoutBinding versionBackendInfoInclude;

  private ActivityDrawerBinding(@NonNull DrawerLayout rootView,
      @NonNull CoordinatorLayout activitySnackbar, @NonNull FrameLayout drawerContent,
      @NonNull DrawerLayout drawerLayout,
      @NonNull LayoutDrawerFooterBinding drawerNavigationMenuFooterLayout,
      @NonNull NavigationView drawerNavigationView, @NonNull LinearLayout navHeader,
      @NonNull WagToolbarBinding toolbar,
      @NonNull CommonUserUnblockProgressbarBinding userUnblockProgressBarInclude,
      @NonNull VersionBackendInfoLayoutBinding versionBackendInfoInclude) {
    this.rootView = rootView;
    this.activitySnackbar = activitySnackbar;
    this.drawerContent = drawerContent;
    this.drawerLayout = drawerLayout;
    this.drawerNavigationMenuFooterLayout = drawerNavigationMenuFooterLayout;
    this.drawerNavigationView = drawerNavigationView;
    this.navHeader = navHeader;
    this.toolbar = toolbar;
    this.userUnblockProgressBarInclude = userUnblockProgressBarInclude;
    this.versionBackendInfoInclude = versionBackendInfoInclude;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the drawer root is left detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand below, so the returned root is always the
    // DrawerLayout itself. When attachToParent is true, parent must not be null, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search so that a break leaves it naming the first absent view; later
    // lookups are then skipped.
    missingId: {
      id = R.id.activity_snackbar;
      CoordinatorLayout activitySnackbar = ViewBindings.findChildViewById(rootView, id);
      if (activitySnackbar == null) {
        break missingId;
      }

      id = R.id.drawer_content;
      FrameLayout drawerContent = ViewBindings.findChildViewById(rootView, id);
      if (drawerContent == null) {
        break missingId;
      }

      // No lookup is done for the drawer, because the root itself fills this field, so it has no
      // missing-id case. A root that is not a DrawerLayout fails here with ClassCastException
      // before the remaining lookups run.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.drawer_navigation_menu_footer_layout;
      View drawerNavigationMenuFooterLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerNavigationMenuFooterLayout == null) {
        break missingId;
      }
      // The footer is found as a plain View and then wrapped by its own binding, which supplies
      // typed access to its children.
      LayoutDrawerFooterBinding binding_drawerNavigationMenuFooterLayout = LayoutDrawerFooterBinding.bind(drawerNavigationMenuFooterLayout);

      id = R.id.drawer_navigation_view;
      NavigationView drawerNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (drawerNavigationView == null) {
        break missingId;
      }

      id = R.id.nav_header;
      LinearLayout navHeader = ViewBindings.findChildViewById(rootView, id);
      if (navHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      WagToolbarBinding binding_toolbar = WagToolbarBinding.bind(toolbar);

      id = R.id.userUnblockProgressBarInclude;
      View userUnblockProgressBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (userUnblockProgressBarInclude == null) {
        break missingId;
      }
      CommonUserUnblockProgressbarBinding binding_userUnblockProgressBarInclude = CommonUserUnblockProgressbarBinding.bind(userUnblockProgressBarInclude);

      // Last lookup. If versionBackendInfoInclude is absent, the seven earlier lookups and three
      // nested binds have already run before the throw, and no binding is returned.
      id = R.id.versionBackendInfoInclude;
      View versionBackendInfoInclude = ViewBindings.findChildViewById(rootView, id);
      if (versionBackendInfoInclude == null) {
        break missingId;
      }
      VersionBackendInfoLayoutBinding binding_versionBackendInfoInclude = VersionBackendInfoLayoutBinding.bind(versionBackendInfoInclude);

      // rootView goes in twice, once as the root and once as drawerLayout.
      return new ActivityDrawerBinding((DrawerLayout) rootView, activitySnackbar, drawerContent,
          drawerLayout, binding_drawerNavigationMenuFooterLayout, drawerNavigationView, navHeader,
          binding_toolbar, binding_userUnblockProgressBarInclude,
          binding_versionBackendInfoInclude);
    }
    // Reached only through a break; id still holds the resource that failed, and its full name
    // completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
