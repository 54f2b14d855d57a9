package com.lanvaria.wagandroid554504.deeplink

/** Errors while fetching the schedule are ignored. */
object UriToIntentMapperFetchScheduleClosure2: Function1<Throwable?, Unit> {
    /**
     * Any throwable, null included, is swallowed here with no logging.
     */
    override fun invoke(throwable: Throwable?) { }
}
