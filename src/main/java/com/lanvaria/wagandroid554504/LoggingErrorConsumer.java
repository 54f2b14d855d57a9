package com.lanvaria.wagandroid554504;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/** Error consumer shared by many subscribe call sites; kind tells which site logged it. */
public final class LoggingErrorConsumer implements Consumer<Throwable> {
    public final int kind;

    public LoggingErrorConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        // Only logs. The number shows which site failed, e.g. "error at site 3".
        Timber.e(throwable, "error at site %d", kind);
    }
}
