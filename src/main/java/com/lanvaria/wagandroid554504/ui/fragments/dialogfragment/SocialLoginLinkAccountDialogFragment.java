package com.lanvaria.wagandroid554504.ui.fragments.dialogfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lanvaria.wagandroid554504.databinding.DialogFragmentSocialLoginBinding;

/**
 * Tells the owner that the social account's email already has an account: the login button hands
 * over to the host to link them, cancel just closes.
 */
public class SocialLoginLinkAccountDialogFragment extends DialogFragment {

    public interface SocialLoginListener {
        void onLinkAccount(View view, SocialLoginLinkAccountDialogFragment dialog);
    }

    @Nullable
    private SocialLoginListener socialLoginListener;

    public static SocialLoginLinkAccountDialogFragment newInstance() {
        return new SocialLoginLinkAccountDialogFragment();
    }

    public void setSocialLoginListener(@Nullable SocialLoginListener listener) {
        this.socialLoginListener = listener;
    }

    public static void onPrimaryClick(SocialLoginLinkAccountDialogFragment fragment, View view) {
        // Login does not dismiss here; the host gets the dialog so it can close it after linking.
        // With no listener the tap does nothing.
        if (fragment.socialLoginListener != null) {
            fragment.socialLoginListener.onLinkAccount(view, fragment);
        }
    }

    public static void onSecondaryClick(SocialLoginLinkAccountDialogFragment fragment, View view) {
        // Cancel only closes; the listener is not told.
        fragment.dismiss();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogFragmentSocialLoginBinding binding = DialogFragmentSocialLoginBinding.inflate(inflater, container, false);
        binding.loginButton.setOnClickListener(new SocialLoginLinkAccountClickListener(this, 0));
        binding.cancel.setOnClickListener(new SocialLoginLinkAccountClickListener(this, 1));
        return binding.getRoot();
    }
}
