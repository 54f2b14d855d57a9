package com.galtara.commons.mvi;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby3.mvi.MviPresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;

/** MVI dialog whose system back press goes through the overridable onBackPressed (dismiss by default). */
public abstract class MviDialogFragment<V extends MvpView, P extends MviPresenter<V, ?>>
        extends com.hannesdorfmann.mosby3.mvi.MviDialogFragment<V, P> {

    /**
     * Subclasses override this to intercept back. Calling super dismisses the dialog.
     */
    public void onBackPressed() {
        dismiss();
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A custom Dialog is used because DialogFragment has no back-press hook of its own.
        // getTheme keeps the fragment's style.
        return new Dialog(requireContext(), getTheme()) {
            @Override
            public void onBackPressed() {
                MviDialogFragment.this.onBackPressed();
            }
        };
    }
}
