/*
 * A use-case callback that caches a language on the call manager and then passes it to the
 * converter; the success path and the error path both cache before they pass the value on.
 */
package co.lorbemex.android

import java.util.Locale

/*
 * Stores the resulting language and passes it on; falls back to English on error.
 * */
internal class LanguageCacheCallback(private val settings: CallManager, private val languageCallback: Converter<String?, Void?>) : UseCase.Callback<Any?> {
    override fun onSuccess(result: Any?) {
        // If the use case reports any other result type, this cast throws ClassCastException
        // before anything is cached.
        val response = result as GetIvrMenuUseCase.IvrMenuResponse
        val language = response.ivrMenuId
        settings.cachedLanguage = language
        languageCallback.convert(language)
    }

    override fun onError() {
        // On error English becomes the cached language and is passed on as if chosen.
        settings.cachedLanguage = Locale.ENGLISH.language
        languageCallback.convert(settings.cachedLanguage)
    }
}
