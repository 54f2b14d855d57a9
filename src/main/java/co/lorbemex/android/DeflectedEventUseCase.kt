/*
 * Use case that forwards the wrapped request to companyUseCase, cast to DeflectedEventApi, with a
 * SmartActionCallback bound to this use case so the result is reported through it.
 */
package co.lorbemex.android

internal class DeflectedEventUseCase(
  private val companyUseCase: EmptyMarker
) : UseCase<DeflectedEventUseCase.DeflectedEventParams, DeflectedEventUseCase.DeflectedEventResponse>() {
  class DeflectedEventParams(val request: PhoneNumberRepository) : UseCase.Request
  class DeflectedEventResponse : UseCase.Response

  override fun execute(request: DeflectedEventParams) {
    val deflectedEventRequest = request.request
    (companyUseCase as DeflectedEventApi).sendDeflectedEvent(deflectedEventRequest, SmartActionCallback(this))
  }
}
