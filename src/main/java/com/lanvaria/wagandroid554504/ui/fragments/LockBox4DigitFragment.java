/*
 * Shows two four-character lockbox codes: the hatch code goes in the latch boxes and the
 * compartment code in the door boxes. The view is inflated through view binding, and the eight
 * TextView fields are copied out of the binding once the view exists. The codes themselves come
 * from the base class's onViewCreated, so the order of steps in onViewCreated matters.
 */
package com.lanvaria.wagandroid554504.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvaria.wagandroid554504.databinding.FragmentLockbox4DigitBinding;

/**
 * The lockbox fragment showing the latch and door codes
 */
public class LockBox4DigitFragment extends LockboxAbstractFragment {

  /**
   * Set only by setupBindings, so they are null until the first onViewCreated.
   */
  TextView mLatchText0, mLatchText1, mLatchText2, mLatchText3;
  TextView mDoorText0, mDoorText1, mDoorText2, mDoorText3;
  private FragmentLockbox4DigitBinding binding;

  /**
   * Must run after onCreateView, because the binding it reads is null before inflation and again
   * after onDestroyView.
   */
  private void setupBindings() {
    mLatchText0 = binding.latchText0;
    mLatchText1 = binding.latchText1;
    mLatchText2 = binding.latchText2;
    mLatchText3 = binding.latchText3;
    mDoorText0 = binding.doorText0;
    mDoorText1 = binding.doorText1;
    mDoorText2 = binding.doorText2;
    mDoorText3 = binding.doorText3;
  }


  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentLockbox4DigitBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    binding = null;
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs after the super call has filled in the codes and before any text is set, because the
    // TextView fields are null until this point.
    setupBindings();
    // Each code is checked on its own, so a missing or short hatch code still lets the compartment
    // code show. Only the first four characters are used; for example, hatch "98765" fills 9, 8, 7
    // and 6.
    if (mHatchCode != null && mHatchCode.length() >= 4) {
      mLatchText0.setText(Character.toString(mHatchCode.charAt(0)));
      mLatchText1.setText(Character.toString(mHatchCode.charAt(1)));
      mLatchText2.setText(Character.toString(mHatchCode.charAt(2)));
      mLatchText3.setText(Character.toString(mHatchCode.charAt(3)));
    }
    if (mCompartmentCode != null && mCompartmentCode.length() >= 4) {
      mDoorText0.setText(Character.toString(mCompartmentCode.charAt(0)));
      mDoorText1.setText(Character.toString(mCompartmentCode.charAt(1)));
      mDoorText2.setText(Character.toString(mCompartmentCode.charAt(2)));
      mDoorText3.setText(Character.toString(mCompartmentCode.charAt(3)));
    }
  }

}
