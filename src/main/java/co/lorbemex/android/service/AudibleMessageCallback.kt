/*
 * Handles an audible message lookup result: success stores the waiting text in the shared
 * reference, and both outcomes then ask the service to play messages for the call.
 */
package co.lorbemex.android.service

import co.lorbemex.android.AudibleMessageUseCase
import co.lorbemex.android.Call
import co.lorbemex.android.SdkLogger
import co.lorbemex.android.UseCase

import java.util.concurrent.atomic.AtomicReference

internal class AudibleMessageCallback(
    val messageRef: AtomicReference<String?>,
    val service: UjetCallService,
    val call: Call,
): UseCase.Callback<Any?> {
    override fun onSuccess(data: Any?) {
        messageRef.set((data as AudibleMessageUseCase.ResponseValue?)?.messageData?.waiting?.text)
        service.playAudibleMessages(call, messageRef.get())
    }

    override fun onError() {
        SdkLogger.logWarningMessage("Couldn't get audible message data")
        // Plays whatever text the reference already holds.
        service.playAudibleMessages(call, messageRef.get())
    }
}
