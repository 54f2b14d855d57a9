/*
 * Binds the item_wag_promos layout: inflate inflates it and calls bind, which finds five required
 * children by ID and builds the binding with the root LinearLayout. A missing child ends bind with
 * a NullPointerException naming its ID; a view of the wrong type fails its cast.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class ItemWagPromosBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout containerBottom;

    @NonNull
    public final LinearLayout containerTop;

    @NonNull
    public final LinearLayout emptyPromoContainer;

    @NonNull
    public final RecyclerView promosListRecyclerView;

    @NonNull
    public final TextView wagPromoTitleTextView;

    /**
     * bind passes the root cast to LinearLayout first and then the four containers in lookup
     * order; three parameters share the LinearLayout type, so their order must match the field
     * assignments below.
     */
    private ItemWagPromosBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
            @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
            @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.containerBottom = linearLayout2;
        this.containerTop = linearLayout3;
        this.emptyPromoContainer = linearLayout4;
        this.promosListRecyclerView = recyclerView;
        this.wagPromoTitleTextView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemWagPromosBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemWagPromosBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean attachToParent) {
        // The parent only supplies layout params; the view is added separately below so the
        // returned value stays the inflated root.
        View inflate = layoutInflater.inflate(R.layout.item_wag_promos, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null or addView throws.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemWagPromosBinding bind(@NonNull View view) {
        // The value of id tracks which ID is being searched, so the exception names the first view
        // not found.
        int id = R.id.containerBottom;
        // Lookups run in ID order, and each one only runs when every earlier one succeeded.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.containerBottom);
        if (linearLayout != null) {
            id = R.id.containerTop;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.containerTop);
            if (linearLayout2 != null) {
                id = R.id.emptyPromoContainer;
                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view,
                        R.id.emptyPromoContainer);
                if (linearLayout3 != null) {
                    id = R.id.promosListRecyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view,
                            R.id.promosListRecyclerView);
                    if (recyclerView != null) {
                        id = R.id.wagPromoTitleTextView;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view,
                                R.id.wagPromoTitleTextView);
                        if (textView != null) {
                            // The root is cast only after all five children are found, so a
                            // missing child is reported before a root that is not a LinearLayout.
                            return new ItemWagPromosBinding((LinearLayout) view, linearLayout, linearLayout2,
                                    linearLayout3, recyclerView, textView);
                        }
                    }
                }
            }
        }
        // Example: if emptyPromoContainer is absent, id was set to it just before its lookup, the
        // two containers before it were found, and the message names emptyPromoContainer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
