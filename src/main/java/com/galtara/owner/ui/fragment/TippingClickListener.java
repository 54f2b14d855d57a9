/*
 * Sends clicks on TippingFragment's tip options to one of four static handlers, chosen by a
 * selector that is fixed for each instance.
 */
package com.galtara.owner.ui.fragment;

import android.view.View;

public final class TippingClickListener implements View.OnClickListener {
    public final int selector;
    public final TippingFragment fragment;

    public TippingClickListener(TippingFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        // Reads the fields directly rather than copying them to locals first; both are final, so
        // the result is the same.
        switch (this.selector) {
            case 0:
                TippingFragment.onFirstTipClicked(this.fragment, view);
                return;
            case 1:
                TippingFragment.onSecondTipClicked(this.fragment, view);
                return;
            case 2:
                TippingFragment.onThirdTipClicked(this.fragment, view);
                return;
            // Catches 3 and every unlisted value, so any out-of-range selector acts as the
            // other-tip option.
            default:
                TippingFragment.onOtherTipClicked(this.fragment, view);
                return;
        }
    }
}
