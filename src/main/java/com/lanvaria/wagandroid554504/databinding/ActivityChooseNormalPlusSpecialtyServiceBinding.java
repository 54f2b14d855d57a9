/*
 * Gives typed access to the views of the screen that offers normal plus specialty services.
 * Inflate creates the layout and passes its root to bind. Bind checks seven ids in a fixed order,
 * wraps the included toolbar in its own binding and builds an instance whose eight final fields,
 * root included, never change afterwards. Unlike the rebook service-choice binding, it also
 * requires a customServiceRecyclerView.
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

public final class ActivityChooseNormalPlusSpecialtyServiceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView chooseServiceHeader;

    @NonNull
    public final RecyclerView customServiceNameDescriptionRecyclerView;

    /**
     * A second custom-service list that bind requires alongside the name-description list. A
     * layout lacking this id fails binding even when every other view is present.
     */
    @NonNull
    public final RecyclerView customServiceRecyclerView;

    @NonNull
    public final TextView rebookUser;

    @NonNull
    public final RecyclerView serviceListRecyclerView;

    /**
     * Binding of the included toolbar layout, reached through this field instead of through
     * separate top-level fields.
     */
    @NonNull
    public final WagToolbarBinding toolbar;

    @NonNull
    public final ImageView userImage;

    /**
     * Private, so callers must go through bind, which supplies only views it has confirmed are
     * present.
     */
    private ActivityChooseNormalPlusSpecialtyServiceBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView chooseServiceHeader,
            @NonNull RecyclerView customServiceNameDescriptionRecyclerView,
            @NonNull RecyclerView customServiceRecyclerView, @NonNull TextView rebookUser,
            @NonNull RecyclerView serviceListRecyclerView, @NonNull WagToolbarBinding toolbar,
            @NonNull ImageView userImage) {
        this.rootView = rootView;
        this.chooseServiceHeader = chooseServiceHeader;
        this.customServiceNameDescriptionRecyclerView = customServiceNameDescriptionRecyclerView;
        this.customServiceRecyclerView = customServiceRecyclerView;
        this.rebookUser = rebookUser;
        this.serviceListRecyclerView = serviceListRecyclerView;
        this.toolbar = toolbar;
        this.userImage = userImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Hands back the root ConstraintLayout that bind was given, for use as an activity's or
        // parent's content view.
        return rootView;
    }

    @NonNull
    public static ActivityChooseNormalPlusSpecialtyServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for a top-level screen: no container, so no parent layout params and no
        // attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChooseNormalPlusSpecialtyServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached even when a parent is given, because attaching inside inflate would
        // make it return the parent. The later addView keeps bind working on the layout root. A
        // null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_choose_normal_plus_specialty_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChooseNormalPlusSpecialtyServiceBinding bind(@NonNull View rootView) {
        // The first missing view breaks out to the error below, with its id kept in 'id'.
        int id;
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

            // Checked third, after the two views before it, so a layout lacking both this list and
            // userImage reports customServiceRecyclerView.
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

            id = R.id.serviceListRecyclerView;
            RecyclerView serviceListRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (serviceListRecyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The toolbar id points at an include, so a generic View is enough here. Its children
            // are resolved by WagToolbarBinding.bind on the next line.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            WagToolbarBinding binding_toolbar = WagToolbarBinding.bind(toolbar);

            id = R.id.userImage;
            ImageView userImage = ViewBindings.findChildViewById(rootView, id);
            if (userImage == null) {
                break missingId;
            }

            // Casting the root requires the layout's top view to be a ConstraintLayout; a
            // different root throws ClassCastException at this point.
            return new ActivityChooseNormalPlusSpecialtyServiceBinding((ConstraintLayout) rootView, chooseServiceHeader,
                    customServiceNameDescriptionRecyclerView, customServiceRecyclerView, rebookUser,
                    serviceListRecyclerView, binding_toolbar, userImage);
        }
        // Only reached by a break; getResourceName turns the numeric id into its full resource
        // name, so the message shows which view is missing rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
