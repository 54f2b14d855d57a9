package co.lorbemex.android

/**
 * Callback that ignores both the response and the failure.
 *
 * @param T type of the response body
 */
class EmptyResponseCallback<T> : ApiCallback<T> {
    /**
     * Results are dropped, so callers get no sign of success or failure.
     */
    override fun onResponse(request: HttpRequest, response: ApiResponse<T>) {
        // intentionally empty
    }

    override fun onFailure(request: HttpRequest, throwable: Throwable) {}
}
