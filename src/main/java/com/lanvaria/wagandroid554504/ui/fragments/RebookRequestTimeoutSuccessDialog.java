package com.lanvaria.wagandroid554504.ui.fragments;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.lanvaria.wagandroid554504.databinding.DialogFragmentRebookRequestTimeoutSuccessBinding;

/**
 * Confirms that a timed-out rebook request was sent again; the confirm button closes it and the
 * dismiss listener tells the host.
 */
public class RebookRequestTimeoutSuccessDialog extends DialogFragment {
    @Nullable
    private DialogInterface.OnDismissListener onDismissListener;

    public static RebookRequestTimeoutSuccessDialog newInstance() {
        return new RebookRequestTimeoutSuccessDialog();
    }

    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogFragmentRebookRequestTimeoutSuccessBinding binding =
                DialogFragmentRebookRequestTimeoutSuccessBinding.inflate(inflater, container, false);
        binding.confirmButton.setOnClickListener(new RebookRequestTimeoutSuccessDialogClosure(this));
        return binding.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // super runs first, so the dialog is already closing when the host hears of it.
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }
}
