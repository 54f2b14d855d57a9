/*
 * Loads the owner's chat inbox into this LiveData through two requests, getChatInbox and
 * getStartChatFromInbox, which both publish a ChatInboxResponse to the same value. Each one reads
 * the signed-in user's id, runs on the io scheduler and switches to the main thread so the value
 * can be set directly. It then writes the response on success or null on failure. Because both
 * share one value, observers cannot tell which call produced it, and whichever call completes last
 * wins.
 */
package com.galtara.owner.ui.chat.livedata

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import com.lanvaria.wagandroid554504.managers.WagUserManager
import com.galtara.chatlibrary.manager.WAGChatLoggingSource
import com.galtara.chatlibrary.manager.WagChatLogging
import com.galtara.chatlibrary.viewmodel.ViewModelInterface
import com.galtara.owner.api.ApiClient
import com.galtara.owner.api.response.chat.ChatInboxResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class OwnerChatInboxLiveData(
    private val apiClient: ApiClient,
    private val wagUserManager: WagUserManager
) : LiveData<ChatInboxResponse?>(), ViewModelInterface {

    /**
     * Declared by ViewModelInterface; neither method here assigns it.
     */
    override var error: Any? = null

    @SuppressLint("CheckResult")
    fun getChatInbox() {
        // A missing user or id skips the request, so no value is emitted.
        wagUserManager.user?.let { user ->
            user.id?.let { id ->
                val request = apiClient.getOwnerChatInbox(id.toInt())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                // The returned Disposable is not kept, which is why the CheckResult lint is
                // suppressed, and the request carries on after this method returns.
                request.subscribe(
                    {
                        value = it
                        WagChatLogging.logSuccess(
                            chatLoggingSource = WAGChatLoggingSource.BACKEND,
                            className = "OwnerChatInboxLiveData",
                            methodName = "getChatInbox",
                            context = "",
                            message = "Loaded Inbox"
                        )
                    },
                    {
                        // Setting null rather than leaving the value unchanged tells observers
                        // that the load failed.
                        value = null
                        WagChatLogging.logError(
                            chatLoggingSource = WAGChatLoggingSource.BACKEND,
                            className = "OwnerChatInboxLiveData",
                            methodName = "getChatInbox",
                            context = "noInbox",
                            message = "Failed to Load Inbox"
                        )
                    }
                )
            }
        }
    }

    @SuppressLint("CheckResult")
    fun getStartChatFromInbox() {
        // This uses the same user and id guard as getChatInbox. Only the endpoint and the logged
        // method name differ, and the success log reuses the "Loaded Inbox" message.
        wagUserManager.user?.let { user ->
            user.id?.let { id ->
                val request = apiClient.getOwnerStartChatFromInbox(id.toInt())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                request.subscribe(
                    {
                        value = it
                        WagChatLogging.logSuccess(
                            chatLoggingSource = WAGChatLoggingSource.BACKEND,
                            className = "OwnerChatInboxLiveData",
                            methodName = "getStartChatFromInbox",
                            context = "",
                            message = "Loaded Inbox"
                        )
                    },
                    {
                        value = null
                        WagChatLogging.logError(
                            chatLoggingSource = WAGChatLoggingSource.BACKEND,
                            className = "OwnerChatInboxLiveData",
                            methodName = "getStartChatFromInbox",
                            context = "noInbox",
                            message = "Failed to Load Inbox"
                        )
                    }
                )
            }
        }
    }
}
