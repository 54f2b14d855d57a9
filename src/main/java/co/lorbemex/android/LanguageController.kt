package co.lorbemex.android

import co.lorbemex.android.data.LocalRepository
import java.util.Locale

/**
 * Decides the language the SDK talks in: the user's preferred one (else the configured default,
 * else the device's) when the company supports it, otherwise the company default. Listeners that
 * ask before it is known are answered once it is.
 */
class LanguageController(
    private val locale: Locale,
    private val configuration: UjetConfig,
    private val repository: LanguageRepository,
    private val settings: ActionMarker,
    private val deviceInfo: ContextRepository,
    private val localRepository: LocalRepository
) {
    fun interface Listener {
        fun onResult(language: String)
    }

    interface LanguageCallback : Listener

    private var language: String? = null
    private var loading = false
    private val pending = ArrayList<Listener>()

    fun dispatch(listener: Listener) {
        // Once set, the language is returned without taking the lock.
        val current = language
        if (current != null) {
            listener.onResult(current)
            return
        }
        val startLoad = synchronized(pending) {
            pending.add(listener)
            // Only the listener that finds no load running starts one; the others just wait in the
            // queue.
            !loading.also { loading = true }
        }
        if (startLoad) {
            // The order is the user's choice, then the configured default, then the device
            // language.
            val wanted = localRepository.userPreferredLanguage ?: configuration.defaultLanguage ?: locale.language
            repository.getData(LanguageSuccessCallback(this, wanted))
        }
    }

    fun runWhenReady(listener: Listener) = dispatch(listener)

    fun execute(listener: Listener) = dispatch(listener)

    /**
     * Needs an exact match with an enabled code, so "en" and "en-US" differ.
     */
    fun isLanguageSupported(settings: CompanySettings, language: String?): Boolean =
        settings.enabledLanguages.any { it.language == language }

    fun setLanguage(language: String) {
        // Set before the queue is drained, so new listeners are answered directly.
        this.language = language
        val waiting = synchronized(pending) {
            // Cleared so that a later dispatch with no language can start a new load.
            loading = false
            // Copied and cleared under the lock; listeners are called outside it.
            pending.toList().also { pending.clear() }
        }
        waiting.forEach { it.onResult(language) }
    }

    companion object {
        /** The configured default when the company has it, else the company's first language, else English. */
        @JvmStatic
        fun applyDefaultLanguage(owner: LanguageController, settings: CompanySettings) {
            // Configured "fr" with enabled [de, en] gives "de"; with no enabled languages, "en".
            val configured = owner.configuration.defaultLanguage
            val enabled = settings.enabledLanguages
            owner.setLanguage(
                when {
                    configured != null && owner.isLanguageSupported(settings, configured) -> configured
                    enabled.isNotEmpty() -> enabled[0].language
                    else -> Locale.ENGLISH.language
                }
            )
        }
    }
}
