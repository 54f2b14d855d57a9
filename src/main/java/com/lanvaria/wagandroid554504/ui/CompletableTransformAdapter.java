/*
 * Turns a target object into an RxJava CompletableTransformer, and the kind code picks at apply
 * time between LoadingScreenTransformer's loading-screen wrapping and SchedulingTransform's
 * scheduler wrapping.
 */
package com.lanvaria.wagandroid554504.ui;

import com.lanvaria.wagandroid554504.ui.provider.SchedulerProvider;
import com.lanvaria.wagandroid554504.ui.provider.SchedulingTransform;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;

public final class CompletableTransformAdapter implements CompletableTransformer {
    public CompletableTransformAdapter(Object target ,int kind) {
        this.kind = kind;
        this.target = target;
        
    }

    // 0: loading screen transform, otherwise scheduler transform
    public final int kind;

    public final Object target;

    @Override  // io.reactivex.CompletableTransformer
    public final CompletableSource apply(Completable completable) {
        switch (this.kind) {
            case 0:
                // Kind 0 casts the target to LoadingScreen, so building this adapter with kind 0
                // and any other target fails with a ClassCastException here.
                return LoadingScreenTransformer.applyCompletable((LoadingScreen)target, completable);
            default:
                // Every kind other than 0 requires the target to be a SchedulerProvider.
                return SchedulingTransform.applyCompletableSchedulers((SchedulerProvider)target, completable);
        }
    }
}
