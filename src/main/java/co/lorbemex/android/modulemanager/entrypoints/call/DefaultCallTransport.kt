package co.lorbemex.android.modulemanager.entrypoints.call

import co.lorbemex.android.modulemanager.common.Logger

/**
 * This is a callTransport that should be assigned to the {CallTransportFactory}
 * in the case that a call transport dependency is missing.
 */
class DefaultCallTransport(private val logger: Logger) : CallTransport {

    /**
     * One shared message so every placeholder call logs the same text.
     */
    companion object {
        private const val LOG_MESSAGE =
            "This is a placeholder in case of a missing call transport dependency"
    }

    /**
     * Logs on every read and always reports Disconnected, since nothing here can connect.
     */
    override val state: CallTransportState
        get() {
            logger.d(LOG_MESSAGE)
            return CallTransportState.Disconnected
        }

    /**
     * These only log; no connection, mute or listener callback ever happens.
     */
    override fun connect() = logger.d(LOG_MESSAGE)
    override fun disconnect() = logger.d(LOG_MESSAGE)
    override fun mute() = logger.d(LOG_MESSAGE)
    override fun unMute() = logger.d(LOG_MESSAGE)
}
