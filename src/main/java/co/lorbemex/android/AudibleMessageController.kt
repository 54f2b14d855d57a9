/*
 * Holds per-chat audio playback state: a MediaDownloader player, the ids of messages already
 * played, the current call id and a finish callback. reset() clears the player, the call id and
 * the callback but keeps the played-id set.
 */
package co.lorbemex.android

import android.content.Context
import android.util.SparseBooleanArray

/**
 * A controller for handling audible messages of a chat.
 */
class AudibleMessageController(context: Context,
                               useCaseHandler: UseCaseExecutor,
                               getAudibleMessages: ChatInitUseCase) {
    internal val audioPlayer: MediaDownloader = MediaDownloader(
        context, useCaseHandler, getAudibleMessages)
    @JvmField internal val playedMessageIds = SparseBooleanArray()

    @JvmField var playingCallId: Int = 0
    @JvmField var onFinished: (() -> Unit)? = null

    fun reset() {
        audioPlayer.reset()
        playingCallId = 0
        onFinished = null
    }

    fun isCallActive(call: Call): Boolean {
        // True only for calls of type 1 whose status is one of the six listed statuses; any other
        // status returns false.
        return call.type == 1 && when (call.status) {
            CallStatus.Scheduled,
            CallStatus.Queued,
            CallStatus.Assigned,
            CallStatus.VaAssigned,
            CallStatus.Connecting,
            CallStatus.Switching -> true
            else -> false
        }
    }
}
