/*
 * RxJava Action that carries a fragment and a feature flags response captured at construction and,
 * when run, hands both to one of three static handlers chosen by kind. Kinds 0 and 1 target the
 * back-end screen with a BackEndFeatureFlagsResponse; any other kind targets the front-end screen
 * with a FrontEndFeatureFlagsResponse.
 */
package com.lanvaria.wagandroid554504.ui.fragments.featureflags;

import com.lanvaria.wagandroid554504.model.feature_flags.FrontEndFeatureFlagsResponse;
import com.lanvaria.wagandroid554504.ui.fragments.BaseFragment;
import com.galtara.owner.api.response.BackEndFeatureFlagsResponse;

import io.reactivex.functions.Action;

// Hands the fragment and its feature flags response to the handler selected by kind.
public final class FeatureFlagsResponseAction implements Action {

    public final int kind;

    public final BaseFragment fragment;

    /**
     * Stored as Object and cast in run, so its type must match kind along with the fragment, or
     * run throws ClassCastException.
     */
    public final Object response;

    public FeatureFlagsResponseAction(BaseFragment fragment, Object response, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.response = response;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
                BackEndFeatureFlagsFragment$onResetButtonClick$1$disposable$1.saveFeatureFlags$lambda$5$lambda$3((BackEndFeatureFlagsFragment)this.fragment, (BackEndFeatureFlagsResponse) this.response);
                return;
            case 1:
                BackEndFeatureFlagsFragment.acceptResetFlushResult$lambda$6((BackEndFeatureFlagsFragment)this.fragment, (BackEndFeatureFlagsResponse) this.response);
                return;
            default:
                FrontEndFeatureFlagsFragment.onResetClick$lambda$6$lambda$2$lambda$1((FrontEndFeatureFlagsFragment)this.fragment, (FrontEndFeatureFlagsResponse) this.response);
        }
    }
}
