package com.lanvaria.wagandroid554504.ui.fragments.dialogfragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.databinding.DialogFragmentPrioritizeWalkerBinding;
import com.lanvaria.wagandroid554504.util.FragmentUtils;

public class PrioritizeWalkerDialogFragment extends AbstractFullScreenDialogFragment {

    /*
     * Listener so we can do stuff
     */
    private PrioritizeWalkerListener mPrioritizeWalkerListener;

    private DialogFragmentPrioritizeWalkerBinding binding;

    public static void forwardViewClick(PrioritizeWalkerDialogFragment forwardMe, View view) {
        forwardMe.onViewClicked(view);
    }

    /**
     * The button click interactions
     *
     * @param view which was clicked.
     */
    private void onViewClicked(@NonNull final View view) {
        // Any other id still falls through to dismiss without touching the priority.
        switch (view.getId()) {
            case R.id.prioritize_walker_popup_confirm_button:
                // Confirm sets the priority to true and cancel sets it to false, so both report a
                // choice.
                mPrioritizeWalkerListener.setPriority(true);
                break;
            case R.id.prioritize_walker_popup_cancel:
                mPrioritizeWalkerListener.setPriority(false);
                break;

            default:
        }

        dismiss();
    }

    /**
     * Called when a fragment is first attached to its context.
     */
    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);

        // Only the host activity can be the listener; a parent fragment is never checked here.
        try {
            mPrioritizeWalkerListener = (PrioritizeWalkerListener) context;
        } catch (final ClassCastException e) {
            // The cast failure is rethrown with a message naming the interface the activity must
            // implement.
            throw new RuntimeException(FragmentUtils.getAttachErrorMessage(context, PrioritizeWalkerListener.class));
        }
    }

    /**
     * Called to have the fragment instantiate its user interface view.
     */
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = DialogFragmentPrioritizeWalkerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Called when the fragment is no longer attached to its context.
     */
    @Override
    public void onDetach() {
        super.onDetach();

        // Cleared on detach; a click after that would call a null listener.
        mPrioritizeWalkerListener = null;
    }

    @Override
    public void onViewCreated(@NonNull final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Index 0 is cancel and 1 is confirm; they must match the click listener's switch.
        binding.prioritizeWalkerPopupCancel.setOnClickListener(new PrioritizeWalkerClickListener(this, 0));
        binding.prioritizeWalkerPopupConfirmButton.setOnClickListener(new PrioritizeWalkerClickListener(this, 1));
    }

    // Activities that use this listener must implement these callback methods.
    public interface PrioritizeWalkerListener {

        void setPriority(final boolean setPriority);
    }
}
