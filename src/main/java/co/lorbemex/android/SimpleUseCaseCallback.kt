/*
 * Subclasses override handleResponse to react to results. onSuccess only forwards to it, and both
 * it and onError do nothing by default.
 */
package co.lorbemex.android

/** A use case callback that passes a result to handleResponse; errors are ignored unless overridden. */
open class SimpleUseCaseCallback<T> : UseCase.Callback<T> {
    override fun onSuccess(response: T) = handleResponse(response)

    open fun handleResponse(response: T) {}

    override fun onError() {}
}
