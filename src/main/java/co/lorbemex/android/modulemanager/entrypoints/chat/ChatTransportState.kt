/*
 * Chat connection states; ERROR is the only failure value and carries no reason.
 */
package co.lorbemex.android.modulemanager.entrypoints.chat

enum class ChatTransportState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    ERROR,
}
