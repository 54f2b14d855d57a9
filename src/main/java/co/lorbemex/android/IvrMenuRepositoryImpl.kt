package co.lorbemex.android

/** Remote side of the in-app IVR menu id: the SDK's API through this manager; one shared instance. */
class IvrMenuRepositoryImpl(@JvmField val apiManager: ApiManager) {
    companion object {
        private var instance: IvrMenuRepositoryImpl? = null

        /**
         * Keeps the first ApiManager given; later calls return that same instance.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(apiManager: ApiManager): IvrMenuRepositoryImpl =
            instance ?: IvrMenuRepositoryImpl(apiManager).also { instance = it }
    }
}
