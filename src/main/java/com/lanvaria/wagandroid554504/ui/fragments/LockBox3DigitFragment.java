/*
 * Shows the owner's lockbox code as three single-character boxes, using a view binding that is
 * inflated in onCreateView and dropped in onDestroyView.
 */
package com.lanvaria.wagandroid554504.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvaria.wagandroid554504.databinding.FragmentLockbox3DigitBinding;

/**
 * The single-box lockbox fragment
 */
public class LockBox3DigitFragment extends LockboxAbstractFragment {

  private FragmentLockbox3DigitBinding binding;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentLockbox3DigitBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Cleared so the fragment does not keep the destroyed view hierarchy alive while it waits to
    // be recreated.
    binding = null;
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable  Bundle savedInstanceState) {
    // The super call runs first because it loads mLockboxCode from the current user.
    super.onViewCreated(view, savedInstanceState);
    // A code shorter than three characters leaves all boxes untouched. A longer code shows only
    // its first three characters, for example "12345" shows 1, 2 and 3.
    if (mLockboxCode != null && mLockboxCode.length() >= 3) {
      binding.lockboxText0.setText(Character.toString(mLockboxCode.charAt(0)));
      binding.lockboxText1.setText(Character.toString(mLockboxCode.charAt(1)));
      binding.lockboxText2.setText(Character.toString(mLockboxCode.charAt(2)));
    }
  }

}
