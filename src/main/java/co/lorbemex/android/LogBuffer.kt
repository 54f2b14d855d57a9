package co.lorbemex.android

/** Log entries waiting to be sent, joined into one string, with their count. */
class LogBuffer {
    @JvmField val logs = StringBuilder()
    @JvmField var count = 0

    /**
     * Text and count are reset together under the lock, so they stay in step.
     */
    @Synchronized
    fun clear() {
        logs.setLength(0)
        count = 0
    }
}
