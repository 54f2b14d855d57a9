/*
 * Holds typed, final references to the views of the fragment_onboarding_adddog layout, whose root
 * is a ConstraintLayout. Either inflate overload inflates the layout and passes its root to bind.
 * bind looks each required id up in a fixed order and calls the private constructor only after all
 * of them are found. If any id is absent, bind throws a NullPointerException naming it, so a
 * constructed binding never holds a null field. Apart from these references the object keeps no
 * state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lanvaria.wagandroid554504.R;

public final class FragmentOnboardingAdddogBinding implements ViewBinding {
    /**
     * Top view of the layout, returned by getRoot. bind casts its argument to ConstraintLayout
     * after all lookups, so the layout root must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Both cards are MaterialCardView from the Material Components library, found by id like the
     * platform views. A view of a different class under either id fails with ClassCastException
     * inside bind.
     */
    @NonNull
    public final MaterialCardView addACatCardView;

    @NonNull
    public final MaterialCardView addADogCardView;

    @NonNull
    public final ImageView addCatArrow;

    @NonNull
    public final ImageView addCatIcon;

    @NonNull
    public final TextView addCatText;

    @NonNull
    public final ImageView addDogArrow;

    @NonNull
    public final ImageView addDogIcon;

    @NonNull
    public final TextView addDogText;

    @NonNull
    public final ImageView backButton;

    /**
     * divider and spaceFiller are typed as plain View, so only View methods apply to them without
     * a cast.
     */
    @NonNull
    public final View divider;

    /**
     * imageView1 to imageView3 are three separate required ids, and bind checks them in numeric
     * order.
     */
    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    /**
     * multiDogLayout and signupToolbar are ConstraintLayouts nested under the root. Neither can be
     * the root itself, because findChildViewById only searches below the view it is given.
     */
    @NonNull
    public final ConstraintLayout multiDogLayout;

    @NonNull
    public final ImageView progressIndicator;

    @NonNull
    public final ConstraintLayout signupToolbar;

    @NonNull
    public final View spaceFiller;

    @NonNull
    public final TextView titleSubTextView;

    @NonNull
    public final TextView titleTextView;

    /**
     * Inflates without a parent, so layout_ attributes on the root element produce no layout
     * params at this point.
     */
    @NonNull
    public static FragmentOnboardingAdddogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnboardingAdddogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the code below. This makes the inflater return the layout's root
        // rather than the parent, so bind searches the right tree.
        View root = inflater.inflate(R.layout.fragment_onboarding_adddog, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise this call
            // throws NullPointerException.
            parent.addView(root);
        }
        // bind runs after addView, so if an id is missing the exception is thrown while root stays
        // inside parent.
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Private, and reachable only from bind after every argument has passed its null check.
     */
    private FragmentOnboardingAdddogBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView addACatCardView,
            @NonNull MaterialCardView addADogCardView, @NonNull ImageView addCatArrow,
            @NonNull ImageView addCatIcon, @NonNull TextView addCatText,
            @NonNull ImageView addDogArrow, @NonNull ImageView addDogIcon,
            @NonNull TextView addDogText, @NonNull ImageView backButton, @NonNull View divider,
            @NonNull ImageView imageView1, @NonNull ImageView imageView2,
            @NonNull ImageView imageView3, @NonNull ConstraintLayout multiDogLayout,
            @NonNull ImageView progressIndicator, @NonNull ConstraintLayout signupToolbar,
            @NonNull View spaceFiller, @NonNull TextView titleSubTextView,
            @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.addACatCardView = addACatCardView;
        this.addADogCardView = addADogCardView;
        this.addCatArrow = addCatArrow;
        this.addCatIcon = addCatIcon;
        this.addCatText = addCatText;
        this.addDogArrow = addDogArrow;
        this.addDogIcon = addDogIcon;
        this.addDogText = addDogText;
        this.backButton = backButton;
        this.divider = divider;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.multiDogLayout = multiDogLayout;
        this.progressIndicator = progressIndicator;
        this.signupToolbar = signupToolbar;
        this.spaceFiller = spaceFiller;
        this.titleSubTextView = titleSubTextView;
        this.titleTextView = titleTextView;
    }

    @NonNull
    public static FragmentOnboardingAdddogBinding bind(@NonNull View rootView) {
        // Each lookup breaks out on a missing view, leaving id set to the missing one.
        int id;
        // Any break leaves this block without reaching the return, and control continues to the
        // exception below.
        missingId: {
            // Checked in this order, so the first missing id wins. If addCatText and backButton
            // are both absent, the message names addCatText.
            id = R.id.addACatCardView;
            // The result's type is inferred from the variable. A view of another class under this
            // id throws ClassCastException here rather than a missing-view error.
            MaterialCardView addACatCardView = ViewBindings.findChildViewById(rootView, id);
            if (addACatCardView == null) {
                break missingId;
            }

            id = R.id.addADogCardView;
            MaterialCardView addADogCardView = ViewBindings.findChildViewById(rootView, id);
            if (addADogCardView == null) {
                break missingId;
            }

            id = R.id.addCatArrow;
            ImageView addCatArrow = ViewBindings.findChildViewById(rootView, id);
            if (addCatArrow == null) {
                break missingId;
            }

            id = R.id.addCatIcon;
            ImageView addCatIcon = ViewBindings.findChildViewById(rootView, id);
            if (addCatIcon == null) {
                break missingId;
            }

            id = R.id.addCatText;
            TextView addCatText = ViewBindings.findChildViewById(rootView, id);
            if (addCatText == null) {
                break missingId;
            }

            id = R.id.addDogArrow;
            ImageView addDogArrow = ViewBindings.findChildViewById(rootView, id);
            if (addDogArrow == null) {
                break missingId;
            }

            id = R.id.addDogIcon;
            ImageView addDogIcon = ViewBindings.findChildViewById(rootView, id);
            if (addDogIcon == null) {
                break missingId;
            }

            id = R.id.addDogText;
            TextView addDogText = ViewBindings.findChildViewById(rootView, id);
            if (addDogText == null) {
                break missingId;
            }

            id = R.id.backButton;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.imageView1;
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.multiDogLayout;
            ConstraintLayout multiDogLayout = ViewBindings.findChildViewById(rootView, id);
            if (multiDogLayout == null) {
                break missingId;
            }

            id = R.id.progressIndicator;
            ImageView progressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }

            id = R.id.signupToolbar;
            ConstraintLayout signupToolbar = ViewBindings.findChildViewById(rootView, id);
            if (signupToolbar == null) {
                break missingId;
            }

            id = R.id.spaceFiller;
            View spaceFiller = ViewBindings.findChildViewById(rootView, id);
            if (spaceFiller == null) {
                break missingId;
            }

            id = R.id.titleSubTextView;
            TextView titleSubTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleSubTextView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // The root cast happens only here, after every child lookup has passed.
            return new FragmentOnboardingAdddogBinding((ConstraintLayout) rootView, addACatCardView, addADogCardView, addCatArrow, addCatIcon, addCatText, addDogArrow, addDogIcon, addDogText, backButton, divider, imageView1, imageView2, imageView3, multiDogLayout, progressIndicator, signupToolbar, spaceFiller, titleSubTextView, titleTextView);
        }
        // getResourceName yields a package:id/entry name, so an absent titleTextView produces a
        // message ending in id/titleTextView.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing is returned in this case. The exception leaves bind and, through it, either
        // inflate overload.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
