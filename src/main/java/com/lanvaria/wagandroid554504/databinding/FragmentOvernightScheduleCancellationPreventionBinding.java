/*
 * Binds the fragment_overnight_schedule_cancellation_prevention layout to final fields, one per
 * required id, rooted at a ConstraintLayout. inflate creates the view tree and delegates to bind.
 * bind searches the tree for each id in a fixed order and constructs the binding only once all of
 * them are present. A missing id ends bind with a NullPointerException naming the resource, and no
 * partial binding is returned. Besides the view references, the class holds no state.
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

public final class FragmentOvernightScheduleCancellationPreventionBinding implements ViewBinding {
    /**
     * Returned by getRoot. It comes from the cast at the end of bind, so the layout root must be a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * cancelButton and continueButton are typed as android.widget.Button, so any Button subclass
     * in the layout fits. A non-Button view under either id fails the cast in bind.
     */
    @NonNull
    public final Button cancelButton;

    @NonNull
    public final ImageView cancelIcon;

    @NonNull
    public final TextView cancellationPreventionBodyChargeCreditTextView;

    @NonNull
    public final TextView cancellationPreventionBodyTextView;

    @NonNull
    public final TextView cancellationPreventionHeaderTextView;

    @NonNull
    public final Button continueButton;

    @NonNull
    public final ImageView infoImageView;

    @NonNull
    public final ImageView sadDogCancelImageView;

    /**
     * sadDogImageHolder and serviceChargeCreditView are ConstraintLayouts nested under the root.
     * They cannot be the root itself, because findChildViewById only looks below the view it is
     * given.
     */
    @NonNull
    public final ConstraintLayout sadDogImageHolder;

    /**
     * The amount and label text views are separate fields. The binding only hands them over and
     * sets no text on them.
     */
    @NonNull
    public final TextView serviceChargeAmount;

    @NonNull
    public final ConstraintLayout serviceChargeCreditView;

    @NonNull
    public final TextView serviceChargeLabel;

    @NonNull
    public final TextView serviceCreditAmount;

    @NonNull
    public final TextView serviceCreditLabel;

    /**
     * Delegates with a null parent and no attaching, so the root's layout_ attributes yield no
     * layout params yet.
     */
    @NonNull
    public static FragmentOvernightScheduleCancellationPreventionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOvernightScheduleCancellationPreventionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed here even when attaching, so the inflater returns the layout's root
        // instead of the parent, and bind always receives that root.
        View root = inflater.inflate(R.layout.fragment_overnight_schedule_cancellation_prevention, parent, false);
        // attachToParent true requires a non-null parent; with a null parent, addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so a missing id throws while the view remains added to
        // parent.
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Private; bind is the only caller, and it passes arguments only after each one has been
     * null-checked.
     */
    private FragmentOvernightScheduleCancellationPreventionBinding(
            @NonNull ConstraintLayout rootView, @NonNull Button cancelButton,
            @NonNull ImageView cancelIcon,
            @NonNull TextView cancellationPreventionBodyChargeCreditTextView,
            @NonNull TextView cancellationPreventionBodyTextView,
            @NonNull TextView cancellationPreventionHeaderTextView,
            @NonNull Button continueButton, @NonNull ImageView infoImageView,
            @NonNull ImageView sadDogCancelImageView,
            @NonNull ConstraintLayout sadDogImageHolder, @NonNull TextView serviceChargeAmount,
            @NonNull ConstraintLayout serviceChargeCreditView,
            @NonNull TextView serviceChargeLabel, @NonNull TextView serviceCreditAmount,
            @NonNull TextView serviceCreditLabel) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.cancelIcon = cancelIcon;
        this.cancellationPreventionBodyChargeCreditTextView = cancellationPreventionBodyChargeCreditTextView;
        this.cancellationPreventionBodyTextView = cancellationPreventionBodyTextView;
        this.cancellationPreventionHeaderTextView = cancellationPreventionHeaderTextView;
        this.continueButton = continueButton;
        this.infoImageView = infoImageView;
        this.sadDogCancelImageView = sadDogCancelImageView;
        this.sadDogImageHolder = sadDogImageHolder;
        this.serviceChargeAmount = serviceChargeAmount;
        this.serviceChargeCreditView = serviceChargeCreditView;
        this.serviceChargeLabel = serviceChargeLabel;
        this.serviceCreditAmount = serviceCreditAmount;
        this.serviceCreditLabel = serviceCreditLabel;
    }

    @NonNull
    public static FragmentOvernightScheduleCancellationPreventionBinding bind(
            @NonNull View rootView) {
        // Each lookup breaks out on a missing view, leaving id set to the missing one.
        int id;
        // Leaving this labeled block by break skips the return and falls through to the exception.
        missingId: {
            // Lookups follow this fixed order, so the message names the first absent id. If
            // serviceChargeAmount and serviceCreditLabel are both missing, it reports
            // serviceChargeAmount.
            id = R.id.cancelButton;
            // findChildViewById returns null when rootView is not a ViewGroup, so such a root
            // breaks out at this first id. A view of another class under the id throws
            // ClassCastException on assignment.
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.cancelIcon;
            ImageView cancelIcon = ViewBindings.findChildViewById(rootView, id);
            if (cancelIcon == null) {
                break missingId;
            }

            id = R.id.cancellationPreventionBodyChargeCreditTextView;
            TextView cancellationPreventionBodyChargeCreditTextView = ViewBindings.findChildViewById(rootView, id);
            if (cancellationPreventionBodyChargeCreditTextView == null) {
                break missingId;
            }

            id = R.id.cancellationPreventionBodyTextView;
            TextView cancellationPreventionBodyTextView = ViewBindings.findChildViewById(rootView, id);
            if (cancellationPreventionBodyTextView == null) {
                break missingId;
            }

            id = R.id.cancellationPreventionHeaderTextView;
            TextView cancellationPreventionHeaderTextView = ViewBindings.findChildViewById(rootView, id);
            if (cancellationPreventionHeaderTextView == null) {
                break missingId;
            }

            id = R.id.continueButton;
            Button continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.infoImageView;
            ImageView infoImageView = ViewBindings.findChildViewById(rootView, id);
            if (infoImageView == null) {
                break missingId;
            }

            id = R.id.sadDogCancelImageView;
            ImageView sadDogCancelImageView = ViewBindings.findChildViewById(rootView, id);
            if (sadDogCancelImageView == null) {
                break missingId;
            }

            id = R.id.sadDogImageHolder;
            ConstraintLayout sadDogImageHolder = ViewBindings.findChildViewById(rootView, id);
            if (sadDogImageHolder == null) {
                break missingId;
            }

            id = R.id.serviceChargeAmount;
            TextView serviceChargeAmount = ViewBindings.findChildViewById(rootView, id);
            if (serviceChargeAmount == null) {
                break missingId;
            }

            id = R.id.serviceChargeCreditView;
            ConstraintLayout serviceChargeCreditView = ViewBindings.findChildViewById(rootView, id);
            if (serviceChargeCreditView == null) {
                break missingId;
            }

            id = R.id.serviceChargeLabel;
            TextView serviceChargeLabel = ViewBindings.findChildViewById(rootView, id);
            if (serviceChargeLabel == null) {
                break missingId;
            }

            id = R.id.serviceCreditAmount;
            TextView serviceCreditAmount = ViewBindings.findChildViewById(rootView, id);
            if (serviceCreditAmount == null) {
                break missingId;
            }

            id = R.id.serviceCreditLabel;
            TextView serviceCreditLabel = ViewBindings.findChildViewById(rootView, id);
            if (serviceCreditLabel == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs last, so a root of another type passes all the
            // lookups and then fails here.
            return new FragmentOvernightScheduleCancellationPreventionBinding((ConstraintLayout) rootView, cancelButton, cancelIcon, cancellationPreventionBodyChargeCreditTextView, cancellationPreventionBodyTextView, cancellationPreventionHeaderTextView, continueButton, infoImageView, sadDogCancelImageView, sadDogImageHolder, serviceChargeAmount, serviceChargeCreditView, serviceChargeLabel, serviceCreditAmount, serviceCreditLabel);
        }
        // getResourceName gives a package:id/entry name, so a missing infoImageView yields a
        // message ending in id/infoImageView.
        String missingId = rootView.getResources().getResourceName(id);
        // Propagates out of bind and so out of both inflate overloads; no binding object is
        // created.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
