package co.lorbemex.android

/** Remote side of the audible messages: the SDK's API through this client; one shared instance. */
class LoginDialogClickListener(@JvmField val apiClient: ApiManager) {
    companion object {
        private var instance: LoginDialogClickListener? = null

        @JvmStatic
        @Synchronized
        fun getInstance(apiClient: ApiManager): LoginDialogClickListener =
            instance ?: LoginDialogClickListener(apiClient).also { instance = it }
    }
}
