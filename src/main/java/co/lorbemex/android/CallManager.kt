package co.lorbemex.android

import android.content.Context
import co.lorbemex.android.HttpRequest.HttpRequestBuilder
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.modulemanager.entrypoints.call.CallTransportFactory

/**
 * Handles the initiating UJET calls
 */
class CallManager(
    val context: Context,
    val ujetContext: UjetPreferences,
    internal val apiManager: ApiManager,
    private val chooseLanguage: GetIvrMenuUseCase,
    val useCaseHandler: UseCaseExecutor,
    val localRepository: LocalRepository
) {
    /**
     * Once set, fetchLanguage returns this value without running the language use case.
     */
    var cachedLanguage: String? = null

    /**
     * Callback used internally for handling call requests
     */
    internal interface CallCreateCallback {
        /**
         * Receives the created call from a successful request.
         */
        fun onCallCreated(call: Call)

        /**
         * Receives the status and optional message of a failed call request.
         */
        fun onError(status: Int, message: String?)

        /**
         * Invoked when the call request has finished.
         */
        fun onComplete()
    }

    /**
     * Outcome of the VoIP provider lookup; exactly one of these methods is invoked for each
     * request.
     */
    interface VoipProviderCallback {

        fun onProviderFound(factory: CallTransportFactory)

        fun onNoProvider()

        fun onError()

    }

    /**
     * Asks the server which VoIP providers are enabled, expecting an array of provider type names.
     */
    fun requestVoipProvider(callback: VoipProviderCallback) {
        val voipCallback = VoipListCallback(callback)
        val voipRequest = HttpRequestBuilder(
                baseUrl = apiManager.baseUrl,
                path = "calls/voip_providers",
                method = HttpMethod.Get
        ).build()

        apiManager.apiRunner.enqueue(voipRequest, Array<String>::class.java, voipCallback)
    }

    companion object {

        /**
         * Creates a call request
         */
        internal fun createCall(
            callManager: CallManager,
            callRequest: CallRequest,
            createCallback: CallCreateCallback
        ) {
            // The full request is logged before it is serialized and sent.
            SdkLogger.logInfo("Creating call with [%s]", callRequest)
            val apiManager = callManager.apiManager

            // The same adapter is passed twice to the response handler, serving in both callback
            // roles.
            val callback = ChatCallbackAdapter(callManager, createCallback)
            val callRequestHttp = HttpRequestBuilder(
                baseUrl = apiManager.baseUrl,
                path = "calls",
                method = HttpMethod.Post
            ).body(apiManager.serializer.toJson(callRequest, TypeToken(CallRequest::class.java)))
                .build()

            // The call request is sent as a POST to "calls" with the serialized CallRequest as its
            // body, and the response is parsed as Call.
            apiManager.apiRunner.enqueue(
                callRequestHttp,
                Call::class.java,
                CreateCallResponseHandler(apiManager, callback, callRequest, callback)
            )
        }

        /**
         * Returns the cached language or loads it
         */
        internal fun fetchLanguage(callManager: CallManager, converter: Converter<String?, Void?>) {
            // A cached language skips the use case; otherwise the result arrives through
            // LanguageCacheCallback.
            val cachedLanguage = callManager.cachedLanguage
            if (cachedLanguage != null) {
                converter.convert(cachedLanguage)
            } else {
                callManager.useCaseHandler.execute(
                    callManager.chooseLanguage, GetIvrMenuUseCase.IvrMenuRequest(),
                    LanguageCacheCallback(callManager, converter)
                )
            }
        }
    }
}
