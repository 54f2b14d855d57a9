package com.lanvaria.wagandroid554504.ui.activity

import timber.log.Timber

/**
 * Logs errors raised while loading the user.
 */
internal object ExpressBookingActivityGetUserDisposableClosure2 : Function1<Throwable?, Unit> {

    /**
     * Timber.e accepts a null throwable, so a null error is passed on rather than checked here.
     */
    override fun invoke(e: Throwable?) {
        Timber.e(e)
    }
}
