/*
 * Sends clicks to one of three static handlers on EditTimePickerFlexiblePreciseFragment, picked by
 * the integer given at construction. The fragment reference is passed along with the clicked view
 * so each handler can act on that fragment's state.
 */
package com.galtara.owner.ui.fragment.edittime;

import android.view.View;

public final class EditTimePickerClickListener implements View.OnClickListener {
    // Selects which fragment handler runs on click.
    public final int actionId;
    public final EditTimePickerFlexiblePreciseFragment fragment;

    public EditTimePickerClickListener(EditTimePickerFlexiblePreciseFragment editTimePickerFlexiblePreciseFragment, int i) {
        this.actionId = i;
        this.fragment = editTimePickerFlexiblePreciseFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                EditTimePickerFlexiblePreciseFragment.onFlexibleTimeClicked(this.fragment, view);
                return;
            case 1:
                EditTimePickerFlexiblePreciseFragment.onPreciseTimeClicked(this.fragment, view);
                return;
            // Ids other than 0 and 1 all reach onConfirmTimeClicked, so any unexpected id acts as
            // the confirm action.
            default:
                EditTimePickerFlexiblePreciseFragment.onConfirmTimeClicked(this.fragment, view);
                return;
        }
    }
}
