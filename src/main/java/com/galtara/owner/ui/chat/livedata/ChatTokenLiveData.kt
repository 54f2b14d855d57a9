/*
 * Fetches a chat token for the signed-in user and publishes it as this LiveData's value.
 * getChatToken reads the user's id, runs the API request on the io scheduler and delivers the
 * result on the main thread. There the value is set to the response on success or to null on
 * failure, and each outcome is written to the chat log with the backend source. Observers
 * therefore read null as the failure signal.
 */
package com.galtara.owner.ui.chat.livedata

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import com.lanvaria.wagandroid554504.managers.WagUserManager
import com.galtara.chatlibrary.manager.WAGChatLoggingSource
import com.galtara.chatlibrary.manager.WagChatLogging
import com.galtara.chatlibrary.viewmodel.ViewModelInterface
import com.galtara.owner.api.ApiClient
import com.galtara.owner.api.response.chat.ChatTokenResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChatTokenLiveData(
    private val apiClient: ApiClient,
    private val wagUserManager: WagUserManager
) : LiveData<ChatTokenResponse?>(), ViewModelInterface {

    /**
     * Declared by ViewModelInterface; getChatToken does not assign it.
     */
    override var error: Any? = null

    @SuppressLint("CheckResult")
    fun getChatToken() {
        // With no user or no user id, no request is made, and the current value and its observers
        // are left untouched.
        wagUserManager.user?.let { user ->
            user.id?.let { id ->
                val request = apiClient.getChatToken(id.toInt())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

                request.subscribe(
                    { response ->
                        value = response
                        WagChatLogging.logSuccess(
                            chatLoggingSource = WAGChatLoggingSource.BACKEND,
                            className = "ChatTokenLiveData",
                            methodName = "getChatToken",
                            context = "",
                            message = "Successfully loaded token"
                        )
                    },
                    {
                        value = null
                        WagChatLogging.logError(
                            chatLoggingSource = WAGChatLoggingSource.BACKEND,
                            className = "ChatTokenLiveData",
                            methodName = "getChatToken",
                            context = "noToken",
                            message = "Failure to get token"
                        )
                    }
                )
            }
        }
    }
}
