package com.galtara.chatlibrary.manager

import android.os.SystemClock

/** Times chat operations: logStart marks the start, endLog logs the elapsed time, clearLog drops it. */
class WagChatPerformance {
    enum class ChatPerformanceType { OPEN_CHAT_WITH_ID, FETCH_CHANNELS_START }

    /**
     * Holds one start time per type, so a second logStart before endLog overwrites the first.
     */
    private val starts = HashMap<ChatPerformanceType, Long>()

    fun logStart(type: ChatPerformanceType) {
        // elapsedRealtime does not move with wall-clock changes.
        starts[type] = SystemClock.elapsedRealtime()
    }

    fun endLog(type: ChatPerformanceType) {
        // An endLog with no matching logStart, or one after clearLog, logs nothing.
        val start = starts.remove(type) ?: return
        val elapsed = SystemClock.elapsedRealtime() - start
        WagChatLogging.log(type.name, "Chat performance", hashMapOf<String, Any>("duration_ms" to elapsed))
    }

    fun clearLog(type: ChatPerformanceType) {
        starts.remove(type)
    }
}
