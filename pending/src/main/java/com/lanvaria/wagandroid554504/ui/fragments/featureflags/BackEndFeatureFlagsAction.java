/*
 * RxJava Action that, when run, calls one of four static handlers tied to
 * BackEndFeatureFlagsFragment, chosen by the kind given at construction. Each handler takes only
 * the fragment, so the action carries no emitted value.
 */
package com.lanvaria.wagandroid554504.ui.fragments.featureflags;

import io.reactivex.functions.Action;

// Runs the back-end fragment handler selected by kind.
public final class BackEndFeatureFlagsAction implements Action {

    public final int kind;

    public final BackEndFeatureFlagsFragment fragment;

    public BackEndFeatureFlagsAction(BackEndFeatureFlagsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
                BackEndFeatureFlagsFragment$onResetButtonClick$1$disposable$1.onResetComplete$lambda$2(this.fragment);
                return;
            case 1:
                BackEndFeatureFlagsFragment$onResetButtonClick$1$disposable$2.invoke$lambda$4$lambda$3(this.fragment);
                return;
            case 2:
                BackEndFeatureFlagsFragment$onResetButtonClick$1$disposable$2.finishReset(this.fragment);
                return;
            // Kinds other than 0, 1 and 2 call a handler declared directly on
            // BackEndFeatureFlagsFragment.
            default:
                BackEndFeatureFlagsFragment.onFeatureFlagsChangeClick$lambda$3(this.fragment);
        }
    }
}
