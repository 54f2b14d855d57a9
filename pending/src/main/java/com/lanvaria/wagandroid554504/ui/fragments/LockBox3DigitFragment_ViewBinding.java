/*
 * Binds the three lockbox digit TextViews of a LockBox3DigitFragment layout to the fragment's
 * fields and nulls them again on unbind, which may run only once.
 */
package com.lanvaria.wagandroid554504.ui.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lanvaria.wagandroid554504.R;

import butterknife.internal.Utils;

public class LockBox3DigitFragment_ViewBinding implements Unbinder {
    public LockBox3DigitFragment target;

    public LockBox3DigitFragment_ViewBinding(LockBox3DigitFragment target, View source) {
        this.target = target;
        View view;
        // Each required lookup throws if its id is missing or not a TextView, so a layout without
        // all three digits fails at bind time.
        view = Utils.findRequiredView(source, R.id.lockbox_text0, "field 'mLockboxText0'");
        target.mLockboxText0 = Utils.castView(view, R.id.lockbox_text0, "field 'mLockboxText0'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lockbox_text1, "field 'mLockboxText1'");
        target.mLockboxText1 = Utils.castView(view, R.id.lockbox_text1, "field 'mLockboxText1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lockbox_text2, "field 'mLockboxText2'");
        target.mLockboxText2 = Utils.castView(view, R.id.lockbox_text2, "field 'mLockboxText2'", TextView.class);
    }

    @Override
    public void unbind() {
        LockBox3DigitFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mLockboxText0 = null;
        target.mLockboxText1 = null;
        target.mLockboxText2 = null;
    }
}
