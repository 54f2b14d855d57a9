/*
 * RxJava Consumer given to doOnSubscribe that tells a LoadingScreen loading has begun. Its kind
 * code sends the call to the Single or the Completable helper in LoadingScreenTransformer, and
 * both helpers call onStartLoading.
 */
package com.lanvaria.wagandroid554504.ui;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class LoadingStartConsumer implements Consumer {
    public final LoadingScreen screen;
    public LoadingStartConsumer(LoadingScreen loadingScreen ,int kind) {
        this.kind = kind;
        this.screen = loadingScreen;
        
    }

    // 0: subscription to a Single, otherwise subscription to a Completable
    public final int kind;

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // The cast holds because doOnSubscribe always passes the Disposable of the new
                // subscription.
                LoadingScreenTransformer.startLoadingOnSubscribeSingle(screen, (Disposable) obj);
                break;
            default:
                LoadingScreenTransformer.startLoadingOnSubscribeCompletable(screen, (Disposable) obj);
                break;
        }
    }
}
