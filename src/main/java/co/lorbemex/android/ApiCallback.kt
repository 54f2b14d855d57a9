package co.lorbemex.android

/** Result of one REST request of the SDK, delivered on the main thread. */
interface ApiCallback<T> {
    fun onFailure(httpRequest: HttpRequest2, throwable: Throwable)

    fun onResponse(httpRequest: HttpRequest2, response: HttpResponse2<T>)
}
