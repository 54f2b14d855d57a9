/*
 * Full-screen dialog that lets the user choose to call, text or cancel. An optional argument
 * controls whether a customer-service header is shown. onAttach resolves the listener from the
 * host activity, else from the parent fragment. onCreateView inflates the binding and sets the
 * header's visibility from the arguments. onViewCreated gives the call, text and cancel views
 * click listeners indexed 0, 1 and 2. Clicks come back through the static forward methods: call
 * and text notify the listener and then dismiss, while cancel only dismisses.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dialogfragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lanvaria.wagandroid554504.databinding.DialogFragmentCallOrTextBinding;

public class CallOrTextDialogFragment extends AbstractFullScreenDialogFragment {
    /**
     * Boolean argument key; when it is missing or false the header is hidden.
     */
    public static final String BUNDLE_SHOW_CS_HEADER = "bundle_cs_header";
    public static final String TAG = CallOrTextDialogFragment.class.getSimpleName();
    private LinearLayout customerServiceHeaderLayout;
    private DialogFragmentCallOrTextBinding binding;
    private Listener listener;

    //
    //  Interface section
    //

    public static CallOrTextDialogFragment newInstance() {
        // Sets no arguments, so getArguments() is null in onCreateView and the header is hidden.
        return new CallOrTextDialogFragment();
    }

    /**
     * For example, passing true stores true under BUNDLE_SHOW_CS_HEADER, and onCreateView then
     * makes the header VISIBLE.
     */
    public static CallOrTextDialogFragment newInstance(boolean shouldShowCsHeader) {
        Bundle extras = new Bundle();
        extras.putBoolean(BUNDLE_SHOW_CS_HEADER, shouldShowCsHeader);

        CallOrTextDialogFragment dialogFragment = new CallOrTextDialogFragment();
        dialogFragment.setArguments(extras);

        return dialogFragment;
    }

    /**
     * Listener getting the callback from this dialog
     */
    public interface Listener {
        void onCallSelected();

        void onTextSelected();
    }

    /**
     * The framework recreates fragments through this no-argument constructor, so state must travel
     * in the arguments bundle.
     */
    public CallOrTextDialogFragment() {

    }

    private void setupListeners() {
        // Indices 0, 1 and 2 pair with the call, text and cancel views; each view has its own
        // listener.
        binding.callButton.setOnClickListener(new CallOrTextClickListener(this, 0));
        binding.textButton.setOnClickListener(new CallOrTextClickListener(this, 1));
        binding.cancelTextview.setOnClickListener(new CallOrTextClickListener(this, 2));
    }

    private void onTextClicked() {
        // The listener is set in onAttach and cleared in onDetach, so this call expects the
        // fragment to be attached.
        listener.onTextSelected();
        dismiss();
    }

    private void onCallClicked() {
        listener.onCallSelected();
        dismiss();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The activity is checked before the parent fragment, so if both qualify, the activity
        // wins.
        if (context instanceof Listener) {
            listener = (Listener) context;
        } else if (getParentFragment() instanceof Listener) {
            listener = (Listener) getParentFragment();
        } else {
            // Attaching fails when neither the activity nor the parent fragment implements
            // Listener.
            throw new RuntimeException(context.getClass().getCanonicalName() + " or " + getParentFragment().getClass().getCanonicalName() + " must implement " + Listener.class.getCanonicalName());
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogFragmentCallOrTextBinding.inflate(inflater, container, false);
        customerServiceHeaderLayout = binding.customerServiceHeaderLayout;

        Bundle extras = getArguments();
        // The header shows only when arguments exist and the flag is true. A bundle without the
        // key uses the default, false, and the header is GONE.
        if (extras != null && extras.getBoolean(BUNDLE_SHOW_CS_HEADER, false)) {
            customerServiceHeaderLayout.setVisibility(View.VISIBLE);
        }
        else {
            customerServiceHeaderLayout.setVisibility(View.GONE);
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding after the view is torn down keeps the destroyed views from being
        // held.
        binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detach, the call and text handlers have no listener to notify.
        listener = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Points at the same view already assigned in onCreateView, so the header reference stays
        // valid here.
        customerServiceHeaderLayout = binding.customerServiceHeaderLayout;
        setupListeners();
    }

    /**
     * Static entry point used by code outside this class to reach the private text handler.
     */
    public static void forwardTextClick(CallOrTextDialogFragment forwardMe, View view) {
        forwardMe.handleTextClick(view);
    }

    public static void forwardCancelClick(CallOrTextDialogFragment forwardMe, View view) {
        forwardMe.handleCancelClick(view);
    }

    /**
     * Static entry point to the private call handler, which notifies the listener and then
     * dismisses.
     */
    public static void forwardCallClick(CallOrTextDialogFragment forwardMe, View view) {
        forwardMe.handleCallClick(view);
    }

    private void handleCallClick(View view) {
        onCallClicked();
    }

    /**
     * Cancel closes the dialog without notifying the listener.
     */
    private void handleCancelClick(View view) {
        dismiss();
    }

    private void handleTextClick(View view) {
        onTextClicked();
    }
}
