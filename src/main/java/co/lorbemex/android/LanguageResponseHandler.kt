/*
 * Applies the IVR menu id as the selected language and reports it to the callback. On error, the
 * English language code is stored and reported instead.
 */
package co.lorbemex.android

import java.util.Locale

class LanguageResponseHandler(
    val settings: ChatStarter,
    val languageAppliedCallback: Converter<String?, Void?>
) : UseCase.Callback<GetIvrMenuUseCase.IvrMenuResponse> {
    override fun onSuccess(result: GetIvrMenuUseCase.IvrMenuResponse) {
        settings.selectedLanguage = result.ivrMenuId
        languageAppliedCallback.convert(result.ivrMenuId)
    }

    override fun onError() {
        settings.selectedLanguage = Locale.ENGLISH.language
        languageAppliedCallback.convert(settings.selectedLanguage)
    }
}
