/*
 * Every save, track and log method funnels into record, which builds no event until two lookups
 * have answered. It first runs TokenLookupUseCase on the preferences' menuKey and keeps the
 * returned id in rootMenuId. It then runs GetIvrMenuUseCase and stores the language code, and only
 * after that builds the event from that code and rootMenuId and dispatches it to
 * DeflectedEventUseCase through the UseCaseHandler. rootMenuId is shared by all events, so each
 * event uses whatever id was stored last.
 */
package co.lorbemex.android

/**
 * Records deflection events (the user was sent to a link, a phone number, an email or a message) for
 * the selected menu, in the language in use. One instance is shared (getInstance/setInstance).
 */
class DeflectedEventManager internal constructor(
    private val ujetContext: UjetPreferences,
    private val useCaseHandler: UseCaseHandler,
    private val deflectedEventUseCase: DeflectedEventUseCase,
    private val getSelectedMenuId: TokenLookupUseCase,
    private val getLanguage: GetIvrMenuUseCase,
    private val getCompany: GetCompany
) {
    /** Events posted for later are dropped once this is cleared. */
    @JvmField var active = true
    /**
     * Starts at 0 and is overwritten by each successful id lookup, never reset; priority reads the
     * same value.
     */
    @JvmField var rootMenuId = 0
    /** The language the last lookup gave (InAppCallPresenter builds its phone-dialed event with it). */
    var deflectionType = ""
    val priority get() = rootMenuId
    val isRunning get() = active

    /**
     * Nothing is built here; the lambda runs later with the looked-up language and menu id.
     */
    fun saveDeflectedEvent(deflectionType: String?, channel: String?) =
        record { lang, menuId -> AnalyticsEvent.createDeflected(lang, menuId, deflectionType, channel) }

    fun saveDeflectedEvent(deflectionType: String?, channel: String?, phoneNumber: String?) =
        record { lang, menuId -> AnalyticsEvent.createDeflectedDetailed(lang, menuId, deflectionType, channel, phoneNumber) }

    fun saveExternalLinkDeflection(url: String, deflectionType: String?) =
        record { lang, menuId -> AnalyticsEvent.createExternalLinkSelected(lang, menuId, url, deflectionType) }

    /**
     * Unlike the other factories, createEmailDeflected takes the menu id last; a null email
     * becomes an empty string.
     */
    fun saveDeflectionType(email: String?, deflectionType: String?) =
        record { lang, menuId -> AnalyticsEvent.createEmailDeflected(lang, deflectionType, email.orEmpty(), menuId) }

    fun saveEmailDeflection(email: String?, deflectionType: String?) =
        record { lang, menuId -> AnalyticsEvent.createEmailSelected(lang, menuId, email.orEmpty(), deflectionType, false) }

    /** A manual redirection from a menu contact option: to a url when one is given, else to [mode]. */
    fun trackDeflection(mode: String, url: String?) = record { lang, menuId ->
        if (url != null) AnalyticsEvent.createManualRedirect(menuId, lang, mode, url)
        else AnalyticsEvent.createDeflected(lang, menuId, "manual_redirection", mode)
    }

    /**
     * A null email becomes an empty string, as in the other email records.
     */
    fun saveEmailSent(email: String?, deflectionType: String?) =
        record { lang, menuId -> AnalyticsEvent.createEmailSent(lang, menuId, email.orEmpty(), deflectionType, false) }

    fun saveLinkClicked(url: String, deflectionType: String?) =
        record { lang, menuId -> AnalyticsEvent.createLinkClicked(lang, menuId, url, deflectionType) }

    fun savePhoneDialed(phoneNumber: String, deflectionType: String?) =
        record { lang, menuId -> AnalyticsEvent.createPhoneDialed(lang, menuId, phoneNumber, deflectionType) }

    fun saveCallScheduled(callId: Int, deflectionType: String?) =
        record { lang, menuId -> AnalyticsEvent.createCallScheduled(lang, menuId, callId, deflectionType) }

    // The screens name the same records differently.
    fun logEvent(deflectionType: String?, channel: String?) = saveDeflectedEvent(deflectionType, channel)
    fun logEvent(deflectionType: String?, channel: String?, phoneNumber: String?) = saveDeflectedEvent(deflectionType, channel, phoneNumber)
    fun trackChannelDeflection(deflectionType: String?, channel: String?) = saveDeflectedEvent(deflectionType, channel)
    fun trackRedirection(deflectionType: String?, channel: String?, phoneNumber: String?) = saveDeflectedEvent(deflectionType, channel, phoneNumber)
    fun logExternalLink(url: String, deflectionType: String?) = saveExternalLinkDeflection(url, deflectionType)
    fun trackExternalLink(url: String, deflectionType: String?) = saveExternalLinkDeflection(url, deflectionType)
    fun logLink(url: String, deflectionType: String?) = saveLinkClicked(url, deflectionType)
    /**
     * logFeedback and trackEmailDeflection record an email-deflected event through
     * saveDeflectionType, while logDeflectedEvent and trackEmail below record an email-selected
     * one.
     */
    fun logFeedback(email: String?, deflectionType: String?) = saveDeflectionType(email, deflectionType)
    fun trackEmailDeflection(email: String?, deflectionType: String?) = saveDeflectionType(email, deflectionType)
    fun logDeflectedEvent(email: String?, deflectionType: String?) = saveEmailDeflection(email, deflectionType)
    fun trackEmail(email: String?, deflectionType: String?) = saveEmailDeflection(email, deflectionType)
    fun scheduleTrack(callId: Int, deflectionType: String?) = saveCallScheduled(callId, deflectionType)

    /** [params] is a DeflectedEventUseCase.DeflectedEventParams. */
    fun handleEvent(params: UseCase.Request) = dispatch(params)
    /**
     * send and handleEvent both do exactly what dispatch does.
     */
    fun send(params: UseCase.Request) = dispatch(params)

    fun dispatch(params: UseCase.Request) {
        // The cast throws ClassCastException for any other request type. active is not checked
        // here, so events passed straight to dispatch, send or handleEvent still go out after it
        // is cleared.
        useCaseHandler.execute(deflectedEventUseCase, params as DeflectedEventUseCase.DeflectedEventParams)
    }

    /** Looks up the selected menu id (kept in [rootMenuId] when found) and the language, then sends the event. */
    private fun record(build: (String, Int) -> AnalyticsEvent) {
        useCaseHandler.execute(getSelectedMenuId, TokenLookupUseCase.IdRequest(ujetContext.menuKey),
            object : UseCase.Callback<TokenLookupUseCase.IdResponse> {
                override fun onSuccess(response: TokenLookupUseCase.IdResponse) {
                    // For example, a lookup answering 12 sets rootMenuId, and so priority, to 12
                    // before the event is built.
                    rootMenuId = response.resultCode
                    sendWithLanguage(build)
                }

                // On failure the event still goes ahead, using the previous rootMenuId, which is 0
                // if no lookup has yet succeeded.
                override fun onError() = sendWithLanguage(build)
            })
    }

    private fun sendWithLanguage(build: (String, Int) -> AnalyticsEvent) {
        useCaseHandler.execute(getLanguage, GetIvrMenuUseCase.IvrMenuRequest(),
            object : UseCase.Callback<GetIvrMenuUseCase.IvrMenuResponse> {
                override fun onSuccess(response: GetIvrMenuUseCase.IvrMenuResponse) {
                    // Stored even when active is false, so the language code stays current.
                    deflectionType = response.languageCode
                    // active is checked only after both lookups have answered, so clearing it
                    // while they are pending still drops the event.
                    if (active) dispatch(DeflectedEventUseCase.DeflectedEventParams(
                        PhoneNumberRepository.createRequest(build(response.languageCode, rootMenuId))))
                }

                // A failed language lookup drops the event with no retry.
                override fun onError() {}
            })
    }

    companion object {
        /**
         * Null until setInstance is called; getInstance never creates one, so callers must handle
         * null.
         */
        private var instance: DeflectedEventManager? = null

        @JvmStatic
        fun getInstance(): DeflectedEventManager? = instance

        @JvmStatic
        fun setInstance(manager: DeflectedEventManager?) {
            // Replacing or clearing the shared instance leaves the old instance's active flag as
            // it was.
            instance = manager
        }
    }
}
