/*
 * Binds the premium upsell layout: a ConstraintLayout root with two buttons, an image and five
 * text views, each kept in a public final field. Views are either inflated fresh through inflate,
 * which then calls bind, or bound from an existing tree by calling bind directly. bind looks each
 * id up in turn and throws a NullPointerException naming the first one it cannot find, so a
 * returned binding never holds a null view.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class FragmentPremiumUpsellBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button getPremium;

    @NonNull
    public final Button noThanks;

    @NonNull
    public final TextView premiumHeader;

    @NonNull
    public final ImageView premiumImage;

    @NonNull
    public final TextView premiumMessage;

    @NonNull
    public final TextView premiumMessageNoFees;

    @NonNull
    public final TextView premiumMessageUnlimited;

    @NonNull
    public final TextView premiumMessageVetChat;

    /**
     * Private, so bind is the only way to get an instance, and bind calls this only once all eight
     * views are found.
     */
    private FragmentPremiumUpsellBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button getPremium, @NonNull Button noThanks,
            @NonNull TextView premiumHeader, @NonNull ImageView premiumImage,
            @NonNull TextView premiumMessage, @NonNull TextView premiumMessageNoFees,
            @NonNull TextView premiumMessageUnlimited, @NonNull TextView premiumMessageVetChat) {
        this.rootView = rootView;
        this.getPremium = getPremium;
        this.noThanks = noThanks;
        this.premiumHeader = premiumHeader;
        this.premiumImage = premiumImage;
        this.premiumMessage = premiumMessage;
        this.premiumMessageNoFees = premiumMessageNoFees;
        this.premiumMessageUnlimited = premiumMessageUnlimited;
        this.premiumMessageVetChat = premiumMessageVetChat;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument inflate with a null parent and no attachment; the returned root
     * has no parent.
     */
    @NonNull
    public static FragmentPremiumUpsellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPremiumUpsellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached; passing parent still lets the root get layout
        // parameters that fit that parent's type.
        View root = inflater.inflate(R.layout.fragment_premium_upsell, parent, false);
        // attachToParent requires a non-null parent, because addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPremiumUpsellBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Before each lookup, id is overwritten with the id being searched, so on a break it holds
        // exactly the missing one. For example, with premium_image absent, get_premium, no_thanks
        // and premium_header are found, id is left as R.id.premium_image, and the four text views
        // after it are not checked.
        missingId: {
            id = R.id.get_premium;
            Button getPremium = ViewBindings.findChildViewById(rootView, id);
            if (getPremium == null) {
                break missingId;
            }

            id = R.id.no_thanks;
            Button noThanks = ViewBindings.findChildViewById(rootView, id);
            if (noThanks == null) {
                break missingId;
            }

            id = R.id.premium_header;
            TextView premiumHeader = ViewBindings.findChildViewById(rootView, id);
            if (premiumHeader == null) {
                break missingId;
            }

            id = R.id.premium_image;
            ImageView premiumImage = ViewBindings.findChildViewById(rootView, id);
            if (premiumImage == null) {
                break missingId;
            }

            id = R.id.premium_message;
            TextView premiumMessage = ViewBindings.findChildViewById(rootView, id);
            if (premiumMessage == null) {
                break missingId;
            }

            id = R.id.premium_message_no_fees;
            TextView premiumMessageNoFees = ViewBindings.findChildViewById(rootView, id);
            if (premiumMessageNoFees == null) {
                break missingId;
            }

            id = R.id.premium_message_unlimited;
            TextView premiumMessageUnlimited = ViewBindings.findChildViewById(rootView, id);
            if (premiumMessageUnlimited == null) {
                break missingId;
            }

            id = R.id.premium_message_vet_chat;
            TextView premiumMessageVetChat = ViewBindings.findChildViewById(rootView, id);
            if (premiumMessageVetChat == null) {
                break missingId;
            }

            // The ConstraintLayout cast comes last, so a wrong root type shows up as
            // ClassCastException only after every child was found.
            return new FragmentPremiumUpsellBinding((ConstraintLayout) rootView, getPremium,
                    noThanks, premiumHeader, premiumImage, premiumMessage, premiumMessageNoFees,
                    premiumMessageUnlimited, premiumMessageVetChat);
        }
        // Runs only after a break. The name is appended to the fixed message prefix, so a missing
        // premium_image produces a message ending in id/premium_image.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
