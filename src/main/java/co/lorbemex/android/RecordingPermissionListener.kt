/*
 * Turns a menu lookup result into the call view's video switch. Video is enabled only for
 * "record_always", or for "record_ask_user" when the view's callId is
 * "recording_permission_granted". An error disables video. The view is changed only while it is
 * active.
 */
package co.lorbemex.android

import android.text.TextUtils

class RecordingPermissionListener(private val presenter: CallPresenter) : UseCase.Callback<Any> {

    override fun onSuccess(result: Any?) {
        // A null result or any type other than MenuResult makes this cast throw.
        val menu = (result as MenuRequestHandler.MenuResult).menu
        val loc = menu.getChannelValue()
        var isRecordable = false
        if (!TextUtils.isEmpty(loc)) {
            val callId = presenter.view.callId
            isRecordable = ("record_always" == loc) ||
                    "record_ask_user" == loc && "recording_permission_granted" == callId
        }
        if (presenter.view.isActive()) {
            presenter.view.setVideoEnabled(isRecordable)
        }
    }

    override fun onError() {
        if (presenter.view.isActive()) {
            presenter.view.setVideoEnabled(false)
        }
    }
}
