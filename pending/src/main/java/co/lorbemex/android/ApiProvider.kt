package co.lorbemex.android

/**
 * A class that provides an [ApiClient2] instance.
 * This class has the [ApiClient2] instance as property.
 */

class ApiProvider(private val apiClient: ApiClient2) : UjetListener {
    /**
     * Global holder; it is null until something assigns it.
     */
    companion object {
        @JvmStatic
        var instance: ApiProvider? = null
    }
}
