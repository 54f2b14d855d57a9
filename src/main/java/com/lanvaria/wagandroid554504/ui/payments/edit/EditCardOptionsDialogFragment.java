/*
 * Full-screen dialog offering three actions for the card being edited: make it the default, delete
 * it, or cancel. On attach it takes the host context as its EditCardScreen and drops that
 * reference on detach. Each action button reports to the host and then dismisses the dialog;
 * cancel only dismisses.
 */
package com.lanvaria.wagandroid554504.ui.payments.edit;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.databinding.DialogEditCardOptionsBinding;
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.AbstractFullScreenDialogFragment;

public class EditCardOptionsDialogFragment extends AbstractFullScreenDialogFragment {

    /**
     * Host screen that receives the user's choice; set in onAttach and cleared in onDetach.
     */
    private EditCardScreen editCardScreen;
    private DialogEditCardOptionsBinding binding;

    View carat;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // The host Activity has to implement EditCardScreen, as EditCardActivity does.
            editCardScreen = (EditCardScreen) context;
        } catch (ClassCastException e) {
            // A failed cast becomes a RuntimeException whose message names the host class and the
            // required interface.
            String errorMessage = context.getClass().getName() + " must implement " +
                    EditCardScreen.class.getName();
            throw new RuntimeException(errorMessage);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to a host it has left.
        editCardScreen = null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogEditCardOptionsBinding.inflate(inflater, container, false);
        carat = binding.carat;

        int spacingMedium = getResources().getDimensionPixelSize(R.dimen.spacing_medium);
        // Edits the carat's existing layout params in place before the first layout, so the new
        // margin applies when the view is laid out.
        var originalLayoutParams = (ViewGroup.MarginLayoutParams) carat.getLayoutParams();
        // Moves the carat up: for example, a top margin of 32 px and a spacing_medium of 16 px
        // give 16 px.
        originalLayoutParams.topMargin -= spacingMedium;

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding holds views, so it is released once the view hierarchy is destroyed.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are set here because the binding is created in onCreateView, which runs before
        // this.
        setupClickListeners();
    }

    private void setupClickListeners() {
        binding.makeDefaultButton.setOnClickListener(view -> handleMakeDefaultClick(this, view));
        binding.deleteCardButton.setOnClickListener(view -> handleDeleteClick(this, view));
        binding.cancelButton.setOnClickListener(view -> handleCancelClick(this, view));
    }

    /**
     * These static forwarders take the fragment as an argument and call its private click
     * handlers.
     */
    static void handleCancelClick(EditCardOptionsDialogFragment dialog, View view) {
        dialog.handleCancelButtonClick(view);
    }

    static void handleDeleteClick(EditCardOptionsDialogFragment screen, View view) {
        screen.handleDeleteButtonClick(view);
    }

    static void handleMakeDefaultClick(EditCardOptionsDialogFragment screen, View view) {
        screen.handleMakeDefaultButtonClick(view);
    }

    private void handleMakeDefaultButtonClick(View view) {
        onMakeDefaultClicked();
    }

    private void handleDeleteButtonClick(View view) {
        onDeleteCardClicked();
    }

    private void handleCancelButtonClick(View view) {
        dismiss();
    }

    void onDeleteCardClicked() {
        // The host is told first, because dismissing may lead to onDetach, which clears
        // editCardScreen.
        editCardScreen.onDeleteCardSelected();
        dismiss();
    }

    void onMakeDefaultClicked() {
        // Same order as delete: notify the host, then dismiss.
        editCardScreen.onMakeDefaultSelected();
        dismiss();
    }
}
