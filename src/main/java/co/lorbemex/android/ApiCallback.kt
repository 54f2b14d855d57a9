/*
 * Carries one request's outcome: the thrown cause on failure, or the ApiResponse otherwise.
 */
package co.lorbemex.android

/** Result of one REST request of the SDK, delivered on the main thread. */
interface ApiCallback<T> {
    fun onFailure(httpRequest: HttpRequest, throwable: Throwable)

    fun onResponse(httpRequest: HttpRequest, response: ApiResponse<T>)
}
