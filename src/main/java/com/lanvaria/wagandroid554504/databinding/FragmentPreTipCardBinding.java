/*
 * Wraps the tip card layout, a ConstraintLayout root plus twelve child views, each reachable as a
 * public final field. Among the children are four tip buttons, three tip message texts and a
 * service price text field. inflate builds the tree from the layout resource and passes it to
 * bind, and bind can also be called directly on a tree inflated elsewhere. bind resolves the
 * children one at a time in a fixed order and stops at the first id it cannot find, throwing a
 * NullPointerException that names it, so no instance is built with a missing view.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.lanvaria.wagandroid554504.R;

public final class FragmentPreTipCardBinding implements ViewBinding {
    /**
     * Only getRoot exposes this root; the twelve child fields below are all views that bind found
     * inside it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView addTipView;

    @NonNull
    public final AppCompatTextView labelTipAmount;

    @NonNull
    public final TextInputEditText servicePrice;

    @NonNull
    public final AppCompatButton tipFour;

    @NonNull
    public final AppCompatTextView tipMessageFooter;

    @NonNull
    public final AppCompatTextView tipMessageHeader;

    @NonNull
    public final AppCompatButton tipOne;

    @NonNull
    public final TextView tipOneMessage;

    @NonNull
    public final AppCompatButton tipThree;

    @NonNull
    public final TextView tipThreeMessage;

    @NonNull
    public final AppCompatButton tipTwo;

    @NonNull
    public final TextView tipTwoMessage;

    /**
     * All references are stored as given; null checks are left to bind, the only caller of this
     * private constructor.
     */
    private FragmentPreTipCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView addTipView, @NonNull AppCompatTextView labelTipAmount,
            @NonNull TextInputEditText servicePrice, @NonNull AppCompatButton tipFour,
            @NonNull AppCompatTextView tipMessageFooter, @NonNull AppCompatTextView tipMessageHeader,
            @NonNull AppCompatButton tipOne, @NonNull TextView tipOneMessage,
            @NonNull AppCompatButton tipThree, @NonNull TextView tipThreeMessage,
            @NonNull AppCompatButton tipTwo, @NonNull TextView tipTwoMessage) {
        this.rootView = rootView;
        this.addTipView = addTipView;
        this.labelTipAmount = labelTipAmount;
        this.servicePrice = servicePrice;
        this.tipFour = tipFour;
        this.tipMessageFooter = tipMessageFooter;
        this.tipMessageHeader = tipMessageHeader;
        this.tipOne = tipOne;
        this.tipOneMessage = tipOneMessage;
        this.tipThree = tipThree;
        this.tipThreeMessage = tipThreeMessage;
        this.tipTwo = tipTwo;
        this.tipTwoMessage = tipTwoMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false). With no parent, the root's own layout
     * parameters from the layout file are not applied, and the result is not attached anywhere.
     */
    @NonNull
    public static FragmentPreTipCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPreTipCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view separately keeps the inflater's return value
        // equal to the layout root, which bind needs. With true the inflater would hand back the
        // parent instead.
        View root = inflater.inflate(R.layout.fragment_pre_tip_card, parent, false);
        // A null parent combined with attachToParent set to true fails here with a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPreTipCardBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id is set before each lookup, so on a break it still names the view that was not found.
        // The lookup order also decides which missing view gets reported. If both tip_four and
        // tipTwo were absent, the exception names tip_four, because tipTwo is looked up later and
        // is never reached.
        missingId: {
            id = R.id.add_tip_view;
            MaterialCardView addTipView = ViewBindings.findChildViewById(rootView, id);
            if (addTipView == null) {
                break missingId;
            }

            id = R.id.label_tip_amount;
            AppCompatTextView labelTipAmount = ViewBindings.findChildViewById(rootView, id);
            if (labelTipAmount == null) {
                break missingId;
            }

            // findChildViewById is generic, so if the view with this id is of another class, the
            // assignment fails with ClassCastException rather than going through the missing-id
            // path. The same holds for every typed lookup here.
            id = R.id.service_price;
            TextInputEditText servicePrice = ViewBindings.findChildViewById(rootView, id);
            if (servicePrice == null) {
                break missingId;
            }

            id = R.id.tip_four;
            AppCompatButton tipFour = ViewBindings.findChildViewById(rootView, id);
            if (tipFour == null) {
                break missingId;
            }

            id = R.id.tip_message_footer;
            AppCompatTextView tipMessageFooter = ViewBindings.findChildViewById(rootView, id);
            if (tipMessageFooter == null) {
                break missingId;
            }

            id = R.id.tip_message_header;
            AppCompatTextView tipMessageHeader = ViewBindings.findChildViewById(rootView, id);
            if (tipMessageHeader == null) {
                break missingId;
            }

            id = R.id.tipOne;
            AppCompatButton tipOne = ViewBindings.findChildViewById(rootView, id);
            if (tipOne == null) {
                break missingId;
            }

            id = R.id.tipOneMessage;
            TextView tipOneMessage = ViewBindings.findChildViewById(rootView, id);
            if (tipOneMessage == null) {
                break missingId;
            }

            id = R.id.tipThree;
            AppCompatButton tipThree = ViewBindings.findChildViewById(rootView, id);
            if (tipThree == null) {
                break missingId;
            }

            id = R.id.tipThreeMessage;
            TextView tipThreeMessage = ViewBindings.findChildViewById(rootView, id);
            if (tipThreeMessage == null) {
                break missingId;
            }

            id = R.id.tipTwo;
            AppCompatButton tipTwo = ViewBindings.findChildViewById(rootView, id);
            if (tipTwo == null) {
                break missingId;
            }

            id = R.id.tipTwoMessage;
            TextView tipTwoMessage = ViewBindings.findChildViewById(rootView, id);
            if (tipTwoMessage == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed; the root cast throws
            // ClassCastException if the view passed in is not a ConstraintLayout.
            return new FragmentPreTipCardBinding((ConstraintLayout) rootView, addTipView,
                    labelTipAmount, servicePrice, tipFour, tipMessageFooter, tipMessageHeader,
                    tipOne, tipOneMessage, tipThree, tipThreeMessage, tipTwo, tipTwoMessage);
        }
        // getResourceName returns a name of the form package:id/entry, so a missing tip_four
        // yields a message ending in id/tip_four.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
