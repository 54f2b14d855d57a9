/*
 * Turns a target object into an RxJava SingleTransformer, and the kind code picks at apply time
 * between loading-screen wrapping and scheduler wrapping, mirroring CompletableTransformAdapter.
 */
package com.lanvaria.wagandroid554504.ui;

import com.lanvaria.wagandroid554504.ui.provider.SchedulerProvider;
import com.lanvaria.wagandroid554504.ui.provider.SchedulingTransform;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

public final class SingleTransformAdapter implements SingleTransformer {
    public SingleTransformAdapter(Object target ,int kind) {
        this.kind = kind;
        this.target = target;
        
    }

    // 0: loading screen transform, otherwise scheduler transform
    public final int kind;

    public final Object target;

    @Override  // io.reactivex.SingleTransformer
    public final SingleSource apply(Single single) {
        switch (this.kind) {
            case 0:
                // Kind 0 expects a LoadingScreen target, as built by
                // LoadingScreenTransformer.ofSingle; every other kind casts the target to
                // SchedulerProvider.
                return LoadingScreenTransformer.applySingle((LoadingScreen)target, single);
            default:
                return SchedulingTransform.applySingleSchedulers((SchedulerProvider)target, single);
        }
    }
}
