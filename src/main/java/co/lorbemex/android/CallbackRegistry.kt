package co.lorbemex.android

/** Hands language messages to the running communication service; a newer service replaces the older listener. */
class CallbackRegistry {
    var listener: ((String) -> Unit)? = null
        private set

    fun addListener(listener: (String) -> Unit) {
        // Only one listener is kept: adding a new one replaces the previous one.
        this.listener = listener
    }

    companion object {
        @JvmStatic
        val instance = CallbackRegistry()
    }
}
