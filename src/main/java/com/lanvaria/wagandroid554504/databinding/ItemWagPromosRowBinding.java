/*
 * Binds the item_wag_promos_row layout, whose root LinearLayout also serves as promoContainer.
 * inflate inflates the layout and passes it to bind, which casts the root and then requires four
 * TextViews by ID, throwing a NullPointerException that names the first missing one.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class ItemWagPromosRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same instance as rootView: bind passes the root for both, so changes through either
     * reference affect the same view.
     */
    @NonNull
    public final LinearLayout promoContainer;

    @NonNull
    public final TextView wagPromoExpirationTextView;

    @NonNull
    public final TextView wagPromoInfoTextView;

    @NonNull
    public final TextView wagPromoSubTitleTextView;

    @NonNull
    public final TextView wagPromoValueTextView;

    private ItemWagPromosRowBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
            @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3,
            @NonNull TextView textView4) {
        this.rootView = linearLayout;
        this.promoContainer = linearLayout2;
        this.wagPromoExpirationTextView = textView;
        this.wagPromoInfoTextView = textView2;
        this.wagPromoSubTitleTextView = textView3;
        this.wagPromoValueTextView = textView4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemWagPromosRowBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemWagPromosRowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_wag_promos_row, viewGroup, false);
        // viewGroup must be non-null when attachToParent is true; it also gives the root its
        // layout params before bind runs.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemWagPromosRowBinding bind(@NonNull View view) {
        // The root cast comes before any lookup, so a root that is not a LinearLayout throws a
        // ClassCastException even if every child is present.
        LinearLayout linearLayout = (LinearLayout) view;
        // id follows each lookup so the message below can name the first TextView that is not
        // found.
        int id = R.id.wagPromoExpirationTextView;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.wagPromoExpirationTextView);
        if (textView != null) {
            id = R.id.wagPromoInfoTextView;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.wagPromoInfoTextView);
            if (textView2 != null) {
                id = R.id.wagPromoSubTitleTextView;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.wagPromoSubTitleTextView);
                if (textView3 != null) {
                    id = R.id.wagPromoValueTextView;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.wagPromoValueTextView);
                    if (textView4 != null) {
                        // linearLayout appears twice on purpose, once as rootView and once as
                        // promoContainer.
                        return new ItemWagPromosRowBinding(linearLayout, linearLayout, textView, textView2, textView3,
                                textView4);
                    }
                }
            }
        }
        // Reached when any of the four lookups returns null; for example a missing
        // wagPromoSubTitleTextView leaves id set to that ID and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
