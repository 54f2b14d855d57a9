/*
 * Adapts one of two static click handlers on BaseServiceInProgressFragment to a
 * View.OnClickListener, carrying the fragment and a string fixed at construction so one class
 * serves both handlers.
 */
package com.galtara.owner.ui.fragment.service.inprogress;

import android.view.View;

public final class ServiceInProgressClickListener implements View.OnClickListener {
    /** Selects which fragment click handler runs. */
    public final int variant;
    public final BaseServiceInProgressFragment fragment;
    /**
     * Passed unchanged to the chosen handler together with the clicked view; nothing here checks
     * it for null.
     */
    public final String value;

    public ServiceInProgressClickListener(BaseServiceInProgressFragment baseServiceInProgressFragment, String str, int i) {
        this.variant = i;
        this.fragment = baseServiceInProgressFragment;
        this.value = str;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        String str = this.value;
        BaseServiceInProgressFragment baseServiceInProgressFragment = this.fragment;
        // Only 0 picks the first handler; any other variant, negative values included, falls to
        // the second.
        switch (i) {
            case 0:
                BaseServiceInProgressFragment.handleFirstValueClick(baseServiceInProgressFragment, str, view);
                return;
            default:
                BaseServiceInProgressFragment.handleSecondValueClick(baseServiceInProgressFragment, str, view);
                return;
        }
    }
}
