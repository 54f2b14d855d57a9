/*
 * RxJava Consumer that passes each emitted value, together with a stored Kotlin Function1
 * callback, to one of thirteen static handlers belonging to the feature flag fragments, chosen by
 * the kind given at construction. Kinds 0 to 11 each select their own handler, and every other
 * kind selects the last one. It holds no fragment; the callback is its only captured state besides
 * kind.
 */
package com.lanvaria.wagandroid554504.ui.fragments.featureflags;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

// Passes the emitted value and the callback to the handler selected by kind.
public final class FeatureFlagsConsumer implements Consumer {

    /**
     * Fixed at construction and used to pick the handler for every value this consumer receives.
     */
    public final int kind;

    /**
     * Forwarded unchanged with every value; accept never invokes it itself.
     */
    public final Function1 function;

    public FeatureFlagsConsumer(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        // Values arrive as plain Object and only the chosen handler interprets them, so kind must
        // match what the subscribed stream emits.
        switch(this.kind) {
            case 0:
                BackEndFeatureFlagsFragment$fetchLatestFeatureFlagsAndUpdateRecyclerView$disposable$1.invoke$lambda$2$lambda$0(value, this.function);
                return;
            case 1:
                BackEndFeatureFlagsFragment$onResetButtonClick$1$disposable$1.invoke$lambda$4$lambda$1(value, this.function);
                return;
            case 2:
                BackEndFeatureFlagsFragment$onResetButtonClick$1$disposable$2.invoke$lambda$4$lambda$2(value, this.function);
                return;
            case 3:
                FrontEndFeatureFlagsFragment$fetchLatestFeatureFlagsAndUpdateRecyclerView$1.invoke$lambda$1(value, this.function);
                return;
            case 4:
                BackEndFeatureFlagsFragment.handleResetClick$lambda$4$lambda$1(value, this.function);
                return;
            case 5:
                BackEndFeatureFlagsFragment.handleResetClick$lambda$6$lambda$4(value, this.function);
                return;
            case 6:
                BackEndFeatureFlagsFragment.onError_LogOutRefresh$lambda$22(value, this.function);
                return;
            case 7:
                BackEndFeatureFlagsFragment.onSuccessLogOutWithRefresh$lambda$11(value, this.function);
                return;
            case 8:
                BackEndFeatureFlagsFragment.onError_LogOutRefresh$lambda$21(value, this.function);
                return;
            case 9:
                BackEndFeatureFlagsFragment.fetchLatestFeatureFlagsAndUpdateRecyclerView$lambda$4$lambda$3(value, this.function);
                return;
            case 10:
                BackEndFeatureFlagsFragment.onFeatureFlagsChangeClick$lambda$2(value, this.function);
                return;
            case 11:
                FrontEndFeatureFlagsFragment.onResetClick$lambda$6$lambda$1$lambda$0(value, this.function);
                return;
            // Reached by kind 12 and by any kind outside 0 to 11, including negatives.
            default:
                FrontEndFeatureFlagsFragment.responseLatestFeatureFlags$lambda$4$lambda$2(value, this.function);
        }
    }
}
