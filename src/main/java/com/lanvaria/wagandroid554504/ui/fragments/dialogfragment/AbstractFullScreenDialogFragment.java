package com.lanvaria.wagandroid554504.ui.fragments.dialogfragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.lanvaria.wagandroid554504.R;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.galtara.commons.widget.fragment.WagLoadingFragmentDialog;

/*
 * AbstractFullScreenDialogFragment
 * This acts as a base full screen dialog for fragments to extend from.
 */
@Instrumented
public abstract class AbstractFullScreenDialogFragment extends DialogFragment implements TraceFieldInterface {

    /**
     * Non-null only while a spinner is showing; the null checks below keep repeated show calls to
     * one spinner and make dismiss a no-op when none is shown.
     */
    private WagLoadingFragmentDialog wagLoadingFragmentDialog = null;

    /**
     * Displays loading spinner with default message
     */
    public void showProgressDialog() {
        showProgressDialog(R.string.please_wait);
    }

    /**
     * Displays loading spinner; the message resource is not used by the spinner
     *
     * @param stringResource message resource id
     */
    public void showProgressDialog(int stringResource) {
        // A second call while a spinner is already up does nothing, so the message of a later call
        // never replaces the first.
        if (wagLoadingFragmentDialog == null) {
            wagLoadingFragmentDialog = WagLoadingFragmentDialog.newInstance();
            wagLoadingFragmentDialog.show(getChildFragmentManager(), "dialog");
        }
    }

    /**
     * Dismisses loading spinner
     */
    public void dismissProgressDialog() {
        if (wagLoadingFragmentDialog != null) {
            // Allowing state loss lets this run after the host has saved its state, where a plain
            // dismiss would throw.
            wagLoadingFragmentDialog.dismissAllowingStateLoss();
            // Cleared so the next showProgressDialog creates and shows a fresh spinner.
            wagLoadingFragmentDialog = null;
        }
    }


    /**
     * Callback when the back button is pressed. Default behavior is to dismiss the Dialog.
     */
    public void onBackPressed() {
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog's back handling is routed to the fragment's overridable onBackPressed, so
        // subclasses change back behaviour without touching the dialog.
        Dialog dialog = new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                AbstractFullScreenDialogFragment.this.onBackPressed();
            }
        };
        // The window feature must be requested before the dialog's content is set, which is why it
        // happens here at creation.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            _nr_trace = trace;
        } catch (Exception e) {
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Layout is set in onStart because the window only has its final size after the dialog
            // is shown; this stretches it to full screen.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // The transparent background removes the default dialog frame, so only the fragment's
            // own layout is visible.
            dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
