/*
 * A use case whose execute hands a StringForwarder bound to itself to the language controller,
 * which answers later.
 */
package co.lorbemex.android

/** Resolves the language to use (the in-app IVR menu is chosen by it) and answers with it. */
class GetIvrMenuUseCase(private val languageController: LanguageController) :
    UseCase<GetIvrMenuUseCase.IvrMenuRequest, GetIvrMenuUseCase.IvrMenuResponse>() {

    override fun execute(request: IvrMenuRequest) {
        // The request carries no data and is never read.
        languageController.dispatch(StringForwarder(this))
    }

    class IvrMenuRequest : UseCase.Request

    class IvrMenuResponse(@JvmField val ivrMenuId: String) : UseCase.Response {
        /**
         * Returns the same string as ivrMenuId.
         */
        val languageCode: String
            get() = ivrMenuId
    }
}
