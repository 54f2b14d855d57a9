/*
 * Click listener shared by both feature flag screens: kind 0 sends the click to the back-end reset
 * handler and any other kind to the front-end reset handler.
 */
package com.lanvaria.wagandroid554504.ui.fragments.featureflags;

import android.view.View;

import com.lanvaria.wagandroid554504.ui.fragments.BaseFragment;

// Forwards a click to the back-end or front-end fragment handler selected by kind.
public final class FeatureFlagsClickListener implements View.OnClickListener {
    public final int kind;

    /**
     * Held as BaseFragment and cast in onClick, so kind 0 needs a BackEndFeatureFlagsFragment and
     * any other kind a FrontEndFeatureFlagsFragment, or the cast throws.
     */
    public final BaseFragment fragment;

    public FeatureFlagsClickListener(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0:
                BackEndFeatureFlagsFragment.handleResetClick((BackEndFeatureFlagsFragment)this.fragment, view);
                return;
            default:
                FrontEndFeatureFlagsFragment.forwardResetClick((FrontEndFeatureFlagsFragment)this.fragment, view);
        }
    }
}
