/*
 * Maps the menu's channel value onto the presenter's recording flags and tells an attached view
 * whether recording is always on. On errors both settings fall back to off.
 */
package co.lorbemex.android

class RecordingSettingHandler(val state: CallCreatePresenter) :
    SimpleUseCaseCallback<MenuRequestHandler.MenuResult>() {

    public override fun handleResponse(response: MenuRequestHandler.MenuResult) {
        val channel: String? = response.menu.getChannelValue()
        var hasAutoRecordingCallback = false
        if (!channel.isNullOrEmpty()) {
            // At most one flag ends up true. "record_ask_user" sets the permission flag and
            // "record_always" sets the view flag. Any other non-empty value clears both.
            state.hasRequestedRecordingPermission = channel == "record_ask_user"
            hasAutoRecordingCallback = channel == "record_always"
        } else {
            // Set default state
            state.hasRequestedRecordingPermission = false
        }
        if (state.view.isAttached()) {
            state.view.setRecordingAlways(hasAutoRecordingCallback)
        }
    }

    /**
     * This matches the empty-channel default so that a failed load behaves like an unset channel.
     */
    override fun onError() {
        // Set default state
        state.hasRequestedRecordingPermission = false
        if (state.view.isAttached()) {
            state.view.setRecordingAlways(false)
        }
    }
}
