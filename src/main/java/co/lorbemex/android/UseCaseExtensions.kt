/*
 * Lets callers run a use case with two lambdas. execute receives an anonymous UseCase.Callback
 * that forwards success and error to them.
 */
package co.lorbemex.android

internal fun <Q : UseCase.Request, P : UseCase.Response> UseCaseExecutor.executeUseCase(
    useCase: UseCase<Q, P>,
    requestValue: Q,
    onSuccess: (P) -> Unit,
    onError: () -> Unit
) {
    execute(useCase, requestValue, object : UseCase.Callback<P> {
        override fun onSuccess(response: P) {
            onSuccess.invoke(response)
        }
        override fun onError() {
            onError.invoke()
        }
    })
}
