package co.lorbemex.android

internal class DeflectedEventUseCase(
  private val companyUseCase: EmptyMarker
) : UseCase<DeflectedEventUseCase.DeflectedEventParams, DeflectedEventUseCase.DeflectedEventResponse>() {
  class DeflectedEventParams(val request: PhoneNumberRepository) : UseCase.Request2
  class DeflectedEventResponse : UseCase.Response2

  override fun execute(request: DeflectedEventParams) {
    // Throws ClassCastException if given any other request type.
    val params = request as DeflectedEventParams
    val deflectedEventRequest = params.request
    (companyUseCase as DeflectedEventApi).sendDeflectedEvent(deflectedEventRequest, SmartActionCallback(this))
  }
}
