/*
 * Adapts a dialog's option checkboxes to Android's checked-change callback: each change is handed,
 * with the dialog the listener was built for, to a static handler on that dialog.
 */
package com.lanvaria.wagandroid554504.ui.rebook;

import android.widget.CompoundButton;

public final class RebookDeclinedCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final RebookRequestDeclinedFragmentDialog dialog;

    public RebookDeclinedCheckListener(RebookRequestDeclinedFragmentDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        RebookRequestDeclinedFragmentDialog.onOptionCheckedChanged(this.dialog, compoundButton, isChecked);
    }
}
