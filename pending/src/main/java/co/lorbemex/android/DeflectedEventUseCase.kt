package co.lorbemex.android

internal class DeflectedEventUseCase(
  private val companyUseCase: EmptyMarker
) : UseCase() {
  class DeflectedEventParams(val request: PhoneNumberRepository) : UseCase.Request2
  class DeflectedEventResponse : UseCase.Response2

  override fun execute(request: UseCase.Request2) {
    // Throws ClassCastException if given any other request type.
    val params = request as DeflectedEventParams
    val deflectedEventRequest = params.request
    (companyUseCase as SessionManager).sendDeflectedEvent(deflectedEventRequest, SmartActionCallback(this))
  }
}
