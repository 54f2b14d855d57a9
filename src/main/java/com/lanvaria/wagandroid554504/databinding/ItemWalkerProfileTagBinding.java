/*
 * Binds the item_walker_profile_tag layout: inflate inflates it and passes it to bind, which
 * requires an ImageView and a TextView by ID and wraps them with the root LinearLayout. The first
 * missing child ends bind with a NullPointerException that names its ID.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class ItemWalkerProfileTagBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Filled from the view with ID tag_imageView; the field name differs from the ID spelling, so
     * search by ID when changing the layout.
     */
    @NonNull
    public final ImageView tagImageView;

    /**
     * Filled from the view with ID tag_label_textView.
     */
    @NonNull
    public final TextView tagLabelTextView;

    private ItemWalkerProfileTagBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView,
            @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.tagImageView = imageView;
        this.tagLabelTextView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemWalkerProfileTagBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemWalkerProfileTagBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean attachToParent) {
        // viewGroup must be non-null when attachToParent is true; it only supplies layout params,
        // and addView does the attaching.
        View inflate = layoutInflater.inflate(R.layout.item_walker_profile_tag, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemWalkerProfileTagBinding bind(@NonNull View view) {
        // id is advanced before each lookup, so if the image view is found but the label is not,
        // the message names tag_label_textView.
        int id = R.id.tag_imageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.tag_imageView);
        if (imageView != null) {
            id = R.id.tag_label_textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tag_label_textView);
            if (textView != null) {
                // The root cast follows both lookups, so missing children are reported before a
                // root that is not a LinearLayout.
                return new ItemWalkerProfileTagBinding((LinearLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
