/*
 * Fills the okay button field of a WalkerNotAvailableDialogFragment from its layout and clears
 * that field again on unbind. No click listener is set here. A second unbind throws, because the
 * target reference is cleared on the first call.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dialogfragment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.lanvaria.wagandroid554504.R;

import butterknife.internal.Utils;

public class WalkerNotAvailableDialogFragment_ViewBinding implements Unbinder {
    public WalkerNotAvailableDialogFragment target;

    public WalkerNotAvailableDialogFragment_ViewBinding(WalkerNotAvailableDialogFragment target, View source) {
        this.target = target;

        // A layout without this id, or with a view under it that is not a Button, makes
        // construction fail.
        target.okeyButton = Utils.castView(
                Utils.findRequiredView(source, R.id.okay_button, "field 'okeyButton'"), R.id.okay_button, "field 'okeyButton'", Button.class);
    }

    @Override
    public void unbind() {
        WalkerNotAvailableDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the field is cleared. The listener the fragment set itself stays on the view.
        target.okeyButton = null;
    }
}
