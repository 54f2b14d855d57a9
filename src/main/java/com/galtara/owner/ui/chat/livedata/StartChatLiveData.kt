/*
 * Opens a chat between the signed-in user and a walker and publishes the backend's
 * StartChatResponse. startChat times the request with a WagChatPerformance entry, runs the call on
 * the io scheduler and delivers the result on the main thread. On success it ends the timing and
 * sets the response; on failure it clears the timing and sets null.
 */
package com.galtara.owner.ui.chat.livedata

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import com.lanvaria.wagandroid554504.managers.WagUserManager
import com.galtara.chatlibrary.manager.WAGChatLoggingSource
import com.galtara.chatlibrary.manager.WagChatLogging
import com.galtara.chatlibrary.manager.WagChatPerformance
import com.galtara.chatlibrary.viewmodel.ViewModelInterface
import com.galtara.owner.api.ApiClient
import com.galtara.owner.api.response.chat.StartChatResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class StartChatLiveData(
    private val apiClient: ApiClient,
    private val wagUserManager: WagUserManager
) : LiveData<StartChatResponse?>(), ViewModelInterface {

    /**
     * Declared by ViewModelInterface; startChat does not assign it.
     */
    override var error: Any? = null

    @SuppressLint("CheckResult")
    fun startChat(walkerId: String) {
        // A new tracker is created on each call and captured by both callbacks below.
        val wagChatPerformance = WagChatPerformance()
        wagChatPerformance.logStart(WagChatPerformance.ChatPerformanceType.FETCH_CHANNELS_START)
        wagUserManager.user?.let { user ->
            user.id?.let { id ->
                val request = apiClient.startChat(id.toInt(), walkerId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                request.subscribe(
                    {
                        // The value is set before the timing ends, and setValue runs active
                        // observers synchronously, so their work happens before endLog.
                        value = it
                        wagChatPerformance.endLog(WagChatPerformance.ChatPerformanceType.FETCH_CHANNELS_START)

                        WagChatLogging.logSuccess(
                            chatLoggingSource = WAGChatLoggingSource.BACKEND,
                            className = "StartChatLiveData",
                            methodName = "startChat",
                            context = "",
                            message = "Successfully loaded chat"
                        )
                    },
                    {
                        wagChatPerformance.clearLog(WagChatPerformance.ChatPerformanceType.FETCH_CHANNELS_START)
                        WagChatLogging.logError(
                            chatLoggingSource = WAGChatLoggingSource.BACKEND,
                            className = "StartChatLiveData",
                            methodName = "startChat",
                            context = "noChat",
                            message = "Failure to load chat"
                        )
                        // This is set last, so observers see null only after the timing is cleared
                        // and the error is logged.
                        value = null
                    }
                )
            }
        }
    }
}
