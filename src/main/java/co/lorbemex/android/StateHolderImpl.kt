package co.lorbemex.android

/** The audible messages data source: the local store first, the API behind it; one shared instance. */
class StateHolderImpl(
    @JvmField val localSource: AudibleMessageStore,
    @JvmField val remoteSource: LoginDialogClickListener
) : ChatSessionState(remoteSource, localSource) {
    /**
     * Writes only to the local store; the remote source is not called.
     */
    override fun save(token: String, info: ChatMessageInfo) = localSource.save(token, info)

    companion object {
        private var instance: StateHolderImpl? = null

        // Synchronized, so the instance is created at most once; later calls return it and ignore
        // their arguments.
        @JvmStatic
        @Synchronized
        fun getInstance(localSource: AudibleMessageStore, remoteSource: LoginDialogClickListener): StateHolderImpl =
            instance ?: StateHolderImpl(localSource, remoteSource).also { instance = it }
    }
}
