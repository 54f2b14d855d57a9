package co.lorbemex.android

import java.util.concurrent.atomic.AtomicInteger

/** Hands out local ids for chat messages made on this device. */
class SequenceCounter {
    /**
     * Starts at 0; atomic increments give distinct values across threads until it wraps past
     * Int.MAX_VALUE.
     */
    val counter = AtomicInteger()
}
