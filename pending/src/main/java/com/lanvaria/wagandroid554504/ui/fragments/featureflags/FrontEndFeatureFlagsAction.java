/*
 * RxJava Action that runs one of two static FrontEndFeatureFlagsFragment handlers with the stored
 * fragment: kind 0 finishes the reset click, and any other kind runs the flag-change handler.
 */
package com.lanvaria.wagandroid554504.ui.fragments.featureflags;

import io.reactivex.functions.Action;

// Runs the front-end fragment handler selected by kind.
public final class FrontEndFeatureFlagsAction implements Action {

    public final int kind;

    public final FrontEndFeatureFlagsFragment fragment;

    public FrontEndFeatureFlagsAction(FrontEndFeatureFlagsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
                FrontEndFeatureFlagsFragment.finishResetClick(this.fragment);
                return;
            // Any kind but 0, including negatives, reaches this handler.
            default:
                FrontEndFeatureFlagsFragment.onFeatureFlagsChangeClick$lambda$5(this.fragment);
        }
    }
}
