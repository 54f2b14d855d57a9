package co.lorbemex.android

/** Where deflection events go: the SDK's API through this manager; one shared instance. */
class DeflectedEventApi(@JvmField val apiManager: ApiManager) : EmptyMarker {
    companion object {
        private var instance: DeflectedEventApi? = null

        @JvmStatic
        @Synchronized
        fun getInstance(apiManager: ApiManager): DeflectedEventApi =
            instance ?: DeflectedEventApi(apiManager).also { instance = it }
    }
}
