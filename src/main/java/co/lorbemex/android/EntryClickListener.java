package co.lorbemex.android;

import android.view.View;

/**
 * Next button of the entry screen: opens the menu while the screen is still shown.
 */
public final class EntryClickListener implements View.OnClickListener {
    public final EntryView view;

    public EntryClickListener(EntryView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        // Taps that arrive after the screen is no longer active are ignored, so the menu is not
        // opened from a closed screen.
        if (view.isActive()) {
            view.openMenu();
        }
    }
}
