package com.galtara.commons.widget.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.galtara.commons.databinding.FragmentDialogLoadingBinding;

/** Full-screen, non-cancelable loading dialog showing a spinning bone. */
public class WagLoadingFragmentDialog extends DialogFragment {
    /**
     * Package-private. It is null until onCreateView has run.
     */
    ImageView boneImageView;

    public static WagLoadingFragmentDialog newInstance() {
        WagLoadingFragmentDialog dialog = new WagLoadingFragmentDialog();
        // Back presses and outside touches do not close it. Only a dismiss in code does.
        dialog.setCancelable(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentDialogLoadingBinding binding = FragmentDialogLoadingBinding.inflate(inflater, container, false);
        boneImageView = binding.boneImageView;
        // The pivot is at half the view's own width and height, so the image spins about its
        // center.
        RotateAnimation spin = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // One full turn per second, repeated for as long as the view lives.
        spin.setDuration(1000);
        spin.setRepeatCount(Animation.INFINITE);
        boneImageView.startAnimation(spin);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists only once the dialog is created, hence the null checks. A transparent
        // background leaves only the layout visible.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
