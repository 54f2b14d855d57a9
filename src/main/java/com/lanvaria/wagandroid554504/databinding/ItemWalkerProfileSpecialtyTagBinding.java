/*
 * Binds the item_walker_profile_specialty_tag layout: inflate inflates it and passes it to bind,
 * which requires a single ImageView child and wraps it with the root ConstraintLayout. A missing
 * image view throws a NullPointerException naming its ID.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class ItemWalkerProfileSpecialtyTagBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView specialtyTagImageView;

    private ItemWalkerProfileSpecialtyTagBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull ImageView imageView) {
        this.rootView = constraintLayout;
        this.specialtyTagImageView = imageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemWalkerProfileSpecialtyTagBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemWalkerProfileSpecialtyTagBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent, when given, only supplies layout params; attaching is done below with
        // addView so the inflated root is what bind receives.
        View inflate = layoutInflater.inflate(R.layout.item_walker_profile_specialty_tag, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemWalkerProfileSpecialtyTagBinding bind(@NonNull View view) {
        // With just one lookup there is no id variable to track; the ID constant is reused
        // directly in the throw below.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.specialtyTagImageView);
        if (imageView != null) {
            // The root is cast only after the image is found, so a root that is not a
            // ConstraintLayout fails here with a ClassCastException.
            return new ItemWalkerProfileSpecialtyTagBinding((ConstraintLayout) view, imageView);
        }
        // Reached only when specialtyTagImageView is absent, so the message always names that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.specialtyTagImageView)));
    }
}
