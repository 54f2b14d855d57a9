/*
 * Gives typed access to the views of the rebook service-choice screen. Inflate loads the layout
 * and passes its root to bind. Bind looks up each required child by id, wraps the included toolbar
 * in its own binding and returns one object that holds them all. The fields are final and set
 * once, so an instance always refers to the view tree it was bound from.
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

public final class ActivityChooseARebookServiceScheduleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView chooseServiceHeader;

    @NonNull
    public final RecyclerView customServiceNameDescriptionRecyclerView;

    @NonNull
    public final TextView rebookUser;

    @NonNull
    public final RecyclerView serviceListRecyclerView;

    /**
     * Nested binding for the included toolbar layout, so the toolbar's own child views are reached
     * through this field rather than through this class.
     */
    @NonNull
    public final WagToolbarBinding toolbar;

    @NonNull
    public final ImageView userImage;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * was found.
     */
    private ActivityChooseARebookServiceScheduleBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView chooseServiceHeader,
            @NonNull RecyclerView customServiceNameDescriptionRecyclerView, @NonNull TextView rebookUser,
            @NonNull RecyclerView serviceListRecyclerView, @NonNull WagToolbarBinding toolbar,
            @NonNull ImageView userImage) {
        this.rootView = rootView;
        this.chooseServiceHeader = chooseServiceHeader;
        this.customServiceNameDescriptionRecyclerView = customServiceNameDescriptionRecyclerView;
        this.rebookUser = rebookUser;
        this.serviceListRecyclerView = serviceListRecyclerView;
        this.toolbar = toolbar;
        this.userImage = userImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind received, which is the top view of the
        // inflated layout.
        return rootView;
    }

    @NonNull
    public static ActivityChooseARebookServiceScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChooseARebookServiceScheduleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so its layout params apply, and attaching is done by hand
        // below. With attachToRoot true, inflate would return the parent instead of the layout
        // root, and bind would then search the wrong view. When attachToParent is true, parent
        // must be non-null.
        View root = inflater.inflate(R.layout.activity_choose_a_rebook_service_schedule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChooseARebookServiceScheduleBinding bind(@NonNull View rootView) {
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
            // Found as a plain View because the toolbar is an included layout; WagToolbarBinding
            // then binds its children.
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

            // The cast needs the bound root to be a ConstraintLayout; any other root type fails
            // here with ClassCastException, not with the missing-view error.
            return new ActivityChooseARebookServiceScheduleBinding((ConstraintLayout) rootView, chooseServiceHeader,
                    customServiceNameDescriptionRecyclerView, rebookUser, serviceListRecyclerView, binding_toolbar,
                    userImage);
        }
        // Reached only through a break, and id still holds the last id assigned. Checks run
        // header, name-description list, rebookUser, service list, toolbar, userImage, so if
        // rebookUser and userImage are both absent the message names rebookUser.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
