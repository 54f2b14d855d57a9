package com.galtara.commons.widget.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.galtara.commons.databinding.FragmentDialogCircularLoadingBinding;

/** Loading dialog with a circular progress bar; cancelable as the caller sets it. */
public class WagCircularLoadingFragmentDialog extends DialogFragment {
    /**
     * Unlike WagLoadingFragmentDialog, this is not made non-cancelable here. The caller decides.
     */
    public static WagCircularLoadingFragmentDialog newInstance() {
        return new WagCircularLoadingFragmentDialog();
    }

    /** Closes the loading dialog, also when its state is already saved. */
    public void dismissProgress() {
        // Plain dismiss would throw IllegalStateException after onSaveInstanceState.
        dismissAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return FragmentDialogCircularLoadingBinding.inflate(inflater, container, false).getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists only once the dialog is created, hence the null checks. A transparent
        // background leaves only the layout's own drawing visible.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
