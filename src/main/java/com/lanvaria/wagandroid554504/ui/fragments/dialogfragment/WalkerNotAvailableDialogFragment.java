/*
 * Dialog telling the user that a walker is not available; its only control is an okay button that
 * closes it. onCreateView inflates the layout, binds the button through ButterKnife and sets the
 * dismiss action, and onDestroyView releases the binding.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dialogfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanvaria.wagandroid554504.R;
import com.galtara.commons.WagDialogFragment;

public class WalkerNotAvailableDialogFragment extends WagDialogFragment {
    @BindView(R.id.okay_button)
    public Button okeyButton;

    public Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.dialog_fragment_walker_not_available, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // The click listener is set directly instead of through a binding annotation, so the
        // generated binding only fills the button field.
        okeyButton.setOnClickListener(v -> dismiss());

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unbinding clears okeyButton, so the button must not be used after the view is destroyed.
        unbinder.unbind();
    }
}
