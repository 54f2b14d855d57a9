/*
 * Binds the navigation-drawer activity's views: the profile dog count, a progress overlay, the
 * content frame, the navigation view and drawer layout, the header, the profile link and a version
 * label. The menu footer is the only clickable view. Its debounced listener passes the tap to
 * DrawerActivity.callApplyToBeWalkerLink, and the footer is kept here so unbind can detach it.
 * unbind nulls every bound field and throws if the bindings were already cleared.
 */
package com.lanvaria.wagandroid554504.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.lanvaria.wagandroid554504.R;

public class DrawerActivity_ViewBinding implements Unbinder {
    public DrawerActivity activity;
    public View drawerMenuFooterView;

    public DrawerActivity_ViewBinding(final DrawerActivity activity, View view) {
        this.activity = activity;
        activity.ownerProfileDogCount = Utils.castView(Utils.findRequiredView(view, R.id.ownerProfileDogCount, "field 'ownerProfileDogCount'"), R.id.ownerProfileDogCount, "field 'ownerProfileDogCount'", TextView.class);
        // Stored as a plain View, so the id may name any view type, whatever the field name
        // suggests.
        activity.progressBarConstraintLayout = Utils.findRequiredView(view, R.id.progressBarConstraintLayout, "field 'progressBarConstraintLayout'");
        activity.drawerContent = Utils.castView(Utils.findRequiredView(view, R.id.drawer_content, "field 'drawerContent'"), R.id.drawer_content, "field 'drawerContent'", FrameLayout.class);
        activity.navigationView = Utils.castView(Utils.findRequiredView(view, R.id.drawer_navigation_view, "field 'navigationView'"), R.id.drawer_navigation_view, "field 'navigationView'", NavigationView.class);
        activity.drawerLayout = Utils.castView(Utils.findRequiredView(view, R.id.drawer_layout, "field 'drawerLayout'"), R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        // The footer is both an activity field and a click target, so a single lookup feeds both.
        View footer = Utils.findRequiredView(view, R.id.drawer_navigation_menu_footer_layout, "field 'drawerMenuFooter' and method 'applyToBeWalkerLink'");
        activity.drawerMenuFooter = footer;
        this.drawerMenuFooterView = footer;
        footer.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The tap goes to a static method that takes both the clicked view and the
                // activity, rather than an instance call on the activity.
                DrawerActivity.callApplyToBeWalkerLink(v, activity);
            }
        });
        activity.navHeader = Utils.castView(Utils.findRequiredView(view, R.id.root_header, "field 'navHeader'"), R.id.root_header, "field 'navHeader'", ConstraintLayout.class);
        activity.viewProfileLink = Utils.castView(Utils.findRequiredView(view, R.id.view_profile_textView, "field 'viewProfileLink'"), R.id.view_profile_textView, "field 'viewProfileLink'", TextView.class);
        activity.versionWithBEURLTextView = Utils.castView(Utils.findRequiredView(view, R.id.version_with_BE_url_textView, "field 'versionWithBEURLTextView'"), R.id.version_with_BE_url_textView, "field 'versionWithBEURLTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        DrawerActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Once unbind runs, code that reads drawerLayout or navigationView on this activity gets
        // null.
        this.activity = null;
        activity.ownerProfileDogCount = null;
        activity.progressBarConstraintLayout = null;
        activity.drawerContent = null;
        activity.navigationView = null;
        activity.drawerLayout = null;
        activity.drawerMenuFooter = null;
        activity.navHeader = null;
        activity.viewProfileLink = null;
        activity.versionWithBEURLTextView = null;
        // The footer listener is dropped last, because the footer is the only view this binding
        // kept.
        this.drawerMenuFooterView.setOnClickListener(null);
        this.drawerMenuFooterView = null;
    }
}
