package co.lorbemex.android

/** The in-app IVR menu id: the stored call arguments and the API; one shared instance. */
class IvrMenuIdSource(
    @JvmField val storage: InAppIvrCallStorage,
    @JvmField val repository: IvrMenuRepositoryImpl
) {
    companion object {
        private var instance: IvrMenuIdSource? = null

        /**
         * The first call's arguments win; later arguments are ignored.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(storage: InAppIvrCallStorage, repository: IvrMenuRepositoryImpl): IvrMenuIdSource =
            instance ?: IvrMenuIdSource(storage, repository).also { instance = it }
    }
}
