package co.lorbemex.android

/** Gives back the audio focus the call took (the request stored in the manager). */
class AudioFocusReleaser(private val focusManager: AudioFocusManager) : Runnable {
    override fun run() {
        val request = focusManager.focusRequest
        val audioManager = focusManager.audioManager
        // The abandon is skipped when no request was made, but the state below is still cleared.
        if (request != null && audioManager != null) audioManager.abandonAudioFocusRequest(request)
        focusManager.hasFocus = false
        // Cleared, so a second run does not abandon the same request again.
        focusManager.focusRequest = null
    }
}
