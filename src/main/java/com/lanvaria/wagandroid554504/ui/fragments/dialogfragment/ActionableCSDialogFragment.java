/*
 * Full-screen dialog that offers email, call or decline choices and reports the pick to a
 * listener. onAttach resolves the listener from the host activity or, failing that, the parent
 * fragment. onCreateView inflates the binding, and onViewCreated wires the three buttons. A click
 * reaches onViewClicked, through forwardViewClick when it comes from outside. onViewClicked maps
 * the view id to one listener callback and then dismisses. The binding is cleared in onDestroyView
 * and the listener in onDetach.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dialogfragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.databinding.DialogFragmentActionableCsBinding;

public class ActionableCSDialogFragment extends AbstractFullScreenDialogFragment {

    /**
     * Non-null only between onCreateView and onDestroyView, so setupClickListeners must run inside
     * that window.
     */
    private DialogFragmentActionableCsBinding binding;
    /*
     * The Listener interface gets sent the callbacks.
     */
    private ActionableCsListener mActionableCsListener;

    /*
     * View reference instance variables
     */
    ImageView mPugImageView;

    /**
     * ActionableCSFragment Factory method to create a new instance
     *
     * @return A new instance of fragment ActionableCSFragment.
     */
    public static ActionableCSDialogFragment newInstance() {
        return new ActionableCSDialogFragment();
    }

    /**
     * The button click interactions
     *
     * @param view which was clicked.
     */
    void onViewClicked(@NonNull final View view) {

        // With no listener, for example after onDetach, the click only closes the dialog and no
        // choice is reported.
        if (mActionableCsListener == null) {
            dismiss();
            return;
        }

        // An id other than these three matches no case, so no callback fires, but the dialog is
        // still dismissed below.
        switch (view.getId()) {
            case R.id.email_me_button:
                mActionableCsListener.actionableCSEmailMePressed();
                break;
            case R.id.call_me_button:
                mActionableCsListener.actionableCSCallMePressed();
                break;
            case R.id.no_thanks_text_view:
                mActionableCsListener.actionableCSDismissed();
                break;
        }

        // Dismissal comes after the callback, so the listener runs while the dialog is still
        // showing.
        dismiss();
    }

    /*
     * Private Methods
     */
    private void setupClickListeners() {
        // Each button gets its own listener holding this fragment and a distinct index, 0 to 2.
        binding.emailMeButton.setOnClickListener(new ActionableCSClickListener(this, 0));
        binding.callMeButton.setOnClickListener(new ActionableCSClickListener(this, 1));
        binding.noThanksTextView.setOnClickListener(new ActionableCSClickListener(this, 2));
    }

    /*
     * Override Methods
     */
    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);

        // The activity is checked first, so if both the activity and the parent fragment implement
        // the interface, the activity receives the callbacks.
        if (context instanceof ActionableCsListener) {
            mActionableCsListener = (ActionableCsListener) context;
        } else if (getParentFragment() instanceof ActionableCsListener) {
            mActionableCsListener = (ActionableCsListener) getParentFragment();
        } else {
            // Attaching fails when neither the activity nor the parent fragment implements the
            // listener.
            throw new RuntimeException(context.getClass().getCanonicalName() + " or " + getParentFragment().getClass().getCanonicalName() +
                " must implement " + ActionableCsListener.class.getCanonicalName());
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        binding = DialogFragmentActionableCsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy.
        binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Once this is cleared, onViewClicked takes its early-dismiss path.
        mActionableCsListener = null;
    }

    @Override
    public void onViewCreated(@NonNull final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Depends on onCreateView having set binding before this callback.
        mPugImageView = binding.pugImageView;
        // Bring the cool image to the front
        mPugImageView.bringToFront();

        setupClickListeners();
    }

    /**
     * Static entry point that lets code outside this class hand a click to the package-private
     * onViewClicked.
     */
    public static void forwardViewClick(ActionableCSDialogFragment forwardMe, View view) {
        forwardMe.onViewClicked(view);
    }

    /*
     * Interface
     */
    public interface ActionableCsListener {

        void actionableCSCallMePressed();

        void actionableCSDismissed();

        void actionableCSEmailMePressed();

    }
}
