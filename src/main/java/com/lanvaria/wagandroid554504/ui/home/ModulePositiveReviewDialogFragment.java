/*
 * Full-screen dialog with two choices, an OK button and a no-thanks text. Each choice reports to
 * an optional ModulePositiveReviewListener and then dismisses the dialog. The caller sets the
 * listener after newInstance(). It is kept only in a field, so a fragment recreated by the system
 * has no listener. show() adds the fragment in a transaction committed with state loss allowed.
 */
package com.lanvaria.wagandroid554504.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.databinding.DialogFragmentModulesPositiveReviewBinding;
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.AbstractFullScreenDialogFragment;

public class ModulePositiveReviewDialogFragment extends AbstractFullScreenDialogFragment {

    public static final String TAG = "ModulePositiveReviewDialogFragment";

    @NonNull
    public static ModulePositiveReviewDialogFragment newInstance() {
        return new ModulePositiveReviewDialogFragment();
    }

    private DialogFragmentModulesPositiveReviewBinding binding;

    private ModulePositiveReviewListener listener;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // binding is valid from here until onDestroyView. It is set to null there so the fragment
        // stops holding the destroyed view hierarchy.
        binding = DialogFragmentModulesPositiveReviewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.okButton.setOnClickListener(v -> onDialogMenuOptionClicked(v));
        binding.noThanksTextView.setOnClickListener(v -> onDialogMenuOptionClicked(v));
    }

    void onDialogMenuOptionClicked(View view) {
        // Dispatches on the clicked view's id, and any other id does nothing. The dialog is
        // dismissed whether or not a listener is set.
        switch (view.getId()) {
            case R.id.ok_button:
            if (listener != null) {
                listener.onPositiveClicked(this);
            }
            // dismissAllowingStateLoss does not throw when a click arrives after the host has
            // saved its state.
            dismissAllowingStateLoss();
            break;
            case R.id.no_thanks_text_view:
            if (listener != null) {
                listener.onNegativeClicked(this);
            }
            dismissAllowingStateLoss();
            break;
        }
    }

    public void setModulePositiveReviewListener(@NonNull ModulePositiveReviewListener listener) {
        this.listener = listener;
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        // The add is committed with commitAllowingStateLoss, so calling show() after the activity
        // has saved its state does not throw; the transaction may then be lost on restore.
        final FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    public interface ModulePositiveReviewListener {
        void onPositiveClicked(DialogFragment fragment);

        void onNegativeClicked(DialogFragment fragment);
    }
}
