/*
 * Base for the lockbox screens. It injects WagUserManager on attach, and once the view exists it
 * copies the current owner's three lockbox codes into protected fields for subclasses to display.
 */
package com.lanvaria.wagandroid554504.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvaria.wagandroid554504.Injector;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.galtara.owner.api.response.Owner;

import javax.inject.Inject;

public abstract class LockboxAbstractFragment extends BaseFragment {

  protected String mLockboxCode, mHatchCode, mCompartmentCode;
  protected Owner mOwner;

  @Inject
  WagUserManager mWagUserManager;

  @Override
  public void onAttach(@NonNull Context context) {
    // Injection runs before super.onAttach, so the manager is already set when any later lifecycle
    // callback reads it.
    Injector.obtain()
        .applicationComponent()
        .inject(this);
    super.onAttach(context);
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // If the manager or the user is missing, the codes keep whatever an earlier call set, or null
    // if none did.
    if (mWagUserManager != null) {
      mOwner = mWagUserManager.getUser();
      if (mOwner != null) {
        mLockboxCode = mOwner.lockbox_code;
        mHatchCode = mOwner.lockbox_hatch_code;
        mCompartmentCode = mOwner.lockbox_compartment_code;
      }
    }
  }
}
