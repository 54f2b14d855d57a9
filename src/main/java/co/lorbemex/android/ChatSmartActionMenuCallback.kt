/*
 * Sets the presenter's recordingPermissionAsked flag from the menu result: true only when the
 * menu's channelValue is "record_ask_user"; an empty or missing value, or an error, gives false.
 */
package co.lorbemex.android

import android.text.TextUtils

internal class ChatSmartActionMenuCallback(private val presenter: ChatSmartActionPresenter) : UseCase.Callback<UseCase.Response?> {
    override fun onSuccess(value: UseCase.Response?) {
        val channelValue: String? = (value as MenuRequestHandler.MenuResult?)?.menu?.channelValue
        presenter.recordingPermissionAsked = if (TextUtils.isEmpty(channelValue)) false else "record_ask_user" == channelValue
    }

    override fun onError() {
        presenter.recordingPermissionAsked = false
    }

}
