/*
 * Builds HTTP requests against the configured base URL and hands each one to the shared request
 * queue, along with the class the response is parsed into and the caller's callback. Each method
 * fills the placeholders in a path template and adds any query parameters. When a method sends a
 * body, it serializes the body object with JsonManager and a TypeToken for its class. Methods that
 * take a TaskCallback wrap it in HttpTaskCallback before enqueuing. uploadFile works differently:
 * it posts a multipart request to the upload target's own URL and runs it on the background
 * executor, where KeyCallback reads the raw response. The companion keeps a single shared
 * instance.
 */
package co.lorbemex.android

import co.lorbemex.android.HttpRequest.HttpRequestBuilder
import co.lorbemex.android.common.TaskCallback
import co.lorbemex.android.data.model.Chat
import java.io.IOException

class ApiManager constructor(
    configuration: UjetConfig,
    val appExecutors: AppExecutors,
    val serializer: JsonManager,
    val ujetContext: UjetPreferences,
    val apiRunner: ApiRequestQueue,
    val authenticator: AuthManager
) : ApiClient {

    /**
     * API base URL
     */
    val baseUrl = configuration.endpointUrl

    /**
     * Sends a GET to calls/{callId} and parses the response as a Call. The id fills the
     * placeholder, so id 42 gives calls/42 relative to baseUrl.
     */
    override fun getCall(id: Int, callback: ApiCallback<Call>) {
        val httpRequest = HttpRequestBuilder(baseUrl, "calls/{callId}", HttpMethod.Get)
            .pathParam("callId", id)
            .build()
        apiRunner.enqueue(httpRequest, Call::class.java, callback)
    }

    override fun getChat(id: Int, callback: ApiCallback<Chat>) {
        val httpRequest = HttpRequestBuilder(baseUrl, "chats/{chatId}", HttpMethod.Get)
            .pathParam("chatId", id)
            .build()
        apiRunner.enqueue(httpRequest, Chat::class.java, callback)
    }

    override fun updateCallStatus(
        id: Int,
        callStatus: CallStatus,
        endReason: EndReason?,
        reasonText: String?,
        callback: TaskCallback<Call?>
    ) {
        // The end reason and reason text may be null, and they are passed into the request object
        // unchanged.
        val callUpdateRequest = CallUpdateRequest(callStatus, endReason, reasonText)
        // Reuses updateCall, so this is the same PATCH on calls/{callId}; HttpTaskCallback adapts
        // the task callback to the ApiCallback that updateCall takes.
        updateCall(id, callUpdateRequest, HttpTaskCallback(callback) as ApiCallback<Call>)
    }

    /**
     * The callback may be null here, and it is handed to the queue as it is.
     */
    override fun getWaitTimes(id: Int, language: String, callback: ApiCallback<MenuConfig?>?) {
        val httpRequest = HttpRequestBuilder(baseUrl, "menus/{menuId}/wait_times", HttpMethod.Get)
            .pathParam("menuId", id)
            .queryParam("lang", language)
            .build()
        apiRunner.enqueue(httpRequest, MenuConfig::class.java, callback)
    }

    override fun getVirtualAgentSettings(
        id: Int,
        lang: String?,
        channelType: String,
        callback: ApiCallback<VirtualAgentSettings?>
    ) {
        // Adds the language and the channel type as the query parameters lang and channel, in that
        // order, on the menu's settings path.
        val httpRequest =
            HttpRequestBuilder(baseUrl, "menus/{menuId}/virtual_agent_settings", HttpMethod.Get)
                .pathParam("menuId", id)
                .queryParam("lang", lang)
                .queryParam("channel", channelType)
                .build()
        apiRunner.enqueue(httpRequest, VirtualAgentSettings::class.java, callback)
    }

    override fun uploadMedia(
        commType: String,
        commId: Int,
        mediaType: String,
        callback: TaskCallback<UploadTarget?>
    ) {
        // Sends a POST with no body to {commType}/{commId}/{mediaType}/upload. The server's answer
        // is parsed as an UploadTarget, which is the type that uploadFile needs.
        val httpRequest = HttpRequestBuilder(baseUrl, "{commType}/{commId}/{mediaType}/upload", HttpMethod.Post)
            .pathParam("commType", commType)
            .pathParam("commId", commId)
            .pathParam("mediaType", mediaType)
            .build()
        apiRunner.enqueue(httpRequest, UploadTarget::class.java, HttpTaskCallback(callback))
    }

    override fun rateCommunication(
        communicationType: String,
        commId: Int,
        ratingRequest: CsatSubmission,
        callback: ApiCallback<RatingResponse>
    ) {
        // This is the only call in this class that uses PUT. The rating submission goes as the
        // JSON body, and the reply is parsed as a RatingResponse.
        val httpRequest = HttpRequestBuilder(baseUrl, "{commType}/{commId}/rating", HttpMethod.Put)
            .pathParam("commType", communicationType)
            .pathParam("commId", commId)
            .body(serializer.toJson(
                ratingRequest,
                TypeToken(CsatSubmission::class.java)
            ))
            .build()
        apiRunner.enqueue(httpRequest, RatingResponse::class.java, callback)
    }

    override fun sendCustomData(
        callModel: Communication,
        signedPayload: SignedPayload,
        callback: TaskCallback<Map<*, *>>
    ) {
        // The communication type and id come from the Communication model rather than from
        // separate arguments. The reply is parsed as a plain map.
        val httpRequest = HttpRequestBuilder(baseUrl, "{commType}/{commId}/custom_data", HttpMethod.Post)
            .pathParam("commType", callModel.transportType)
            .pathParam("commId", callModel.id)
            .body(serializer.toJson(signedPayload, TypeToken(SignedPayload::class.java)))
            .build()
        apiRunner.enqueue(httpRequest, MutableMap::class.java, HttpTaskCallback(callback))
    }

    override fun sendEmail(
        emailContentFields: HashMap<String?, String?>,
        mediaFiles: Array<MediaItem>,
        caption: String?,
        callback: ApiCallback<AttachmentStatus?>
    ) {
        // Builds a multipart POST. Each entry of emailContentFields becomes a text part through
        // toField, and each media item becomes a FileAttachment with the same caption. The timeout
        // of 300000 is set on this request's builder only.
        val httpRequest = HttpRequestBuilder(baseUrl, "emails", HttpMethod.Post)
            .parts(*MapUtils.toArray(emailContentFields) { entry -> toField(entry) })
            .parts(*mediaFiles.map {
                FileAttachment(it, caption)
            }.toTypedArray())
            .apply { timeout = 300000 }
            .build()
        apiRunner.enqueue(httpRequest, AttachmentStatus::class.java, callback)
    }

    override fun sendText(
        communicationType: String,
        commId: Int,
        sendTextRequest: TextRequest,
        callback: ApiCallback<MutableMap<*, *>?>
    ) {
        // Sends the text request as JSON to {commType}/{commId}/text, and the reply is parsed as a
        // plain map.
        val httpRequest = HttpRequestBuilder(baseUrl, "{commType}/{commId}/text", HttpMethod.Post)
            .pathParam("commType", communicationType)
            .pathParam("commId", commId)
            .body(serializer.toJson(sendTextRequest, TypeToken(TextRequest::class.java)))
            .build()
        apiRunner.enqueue(httpRequest, MutableMap::class.java, callback)
    }

    override fun sendSurvey(
        communicationType: String,
        commId: Int,
        answers: SurveyAnswers,
        callback: ApiCallback<MutableMap<*, *>?>
    ) {
        // Sends the survey answers as JSON to {commType}/{commId}/survey, and the reply is parsed
        // as a plain map.
        val httpRequest = HttpRequestBuilder(baseUrl, "{commType}/{commId}/survey", HttpMethod.Post)
            .pathParam("commType", communicationType)
            .pathParam("commId", commId)
            .body(serializer.toJson(answers, TypeToken(SurveyAnswers::class.java)))
            .build()
        apiRunner.enqueue(httpRequest, MutableMap::class.java, callback)
    }

    /**
     * Sends a PATCH to calls/{callId} with the serialized CallUpdateRequest. updateCallStatus and
     * cancelScheduledCall both send their updates through this method. The callback may be null.
     */
    override fun updateCall(
        id: Int,
        callUpdateRequest: CallUpdateRequest,
        callback: ApiCallback<Call>?
    ) {
        val httpRequest = HttpRequestBuilder(baseUrl, "calls/{callId}", HttpMethod.Patch)
            .pathParam("callId", id)
            .body(serializer.toJson(callUpdateRequest, TypeToken(CallUpdateRequest::class.java)))
            .build()
        apiRunner.enqueue(httpRequest, Call::class.java, callback)
    }

    /**
     * Does exactly what updateCall does. What the cancellation changes is set entirely by the
     * request object passed in.
     */
    fun cancelScheduledCall(callId: Int, callUpdateRequest: CallUpdateRequest, callback: ApiCallback<Call>) {
        updateCall(callId, callUpdateRequest, callback)
    }

    /**
     * Only fetches the call through getCall and starts no other action.
     */
    fun handleIncomingCall(callId: Int, callback: ApiCallback<Call>) {
        getCall(callId, callback)
    }

    /**
     * Sends a GET to calls/{callId}/voip_token. The task callback is wrapped so that the queue can
     * deliver the parsed VoipProviderToken.
     */
    fun fetchProviderToken(callId: Int, callback: TaskCallback<VoipProviderToken>) {
        val httpRequest = HttpRequestBuilder(baseUrl, "calls/{callId}/voip_token", HttpMethod.Get)
            .pathParam("callId", callId)
            .build()
        apiRunner.enqueue(httpRequest, VoipProviderToken::class.java, HttpTaskCallback(callback))
    }

    /** Tells the server whether this device can verify the user for the call's smart actions. */
    fun startSmartActionSession(callId: Int, verifiable: VerifiableFlag, callback: ApiCallback<Call>) {
        // Uses the same PATCH endpoint as updateCall, but the body holds only the serialized
        // VerifiableFlag rather than a CallUpdateRequest.
        val httpRequest = HttpRequestBuilder(baseUrl, "calls/{callId}", HttpMethod.Patch)
            .pathParam("callId", callId)
            .body(serializer.toJson(verifiable, TypeToken(VerifiableFlag::class.java)))
            .build()
        apiRunner.enqueue(httpRequest, Call::class.java, callback)
    }

    /**
     * Sends a POST with no body to calls/{callId}/escalations, and the reply is parsed as an
     * EscalationResponse.
     */
    fun escalateCall(callId: Int, callback: ApiCallback<EscalationResponse?>) {
        val httpRequest = HttpRequestBuilder(baseUrl, "calls/{callId}/escalations", HttpMethod.Post)
            .pathParam("callId", callId)
            .build()
        apiRunner.enqueue(httpRequest, EscalationResponse::class.java, callback)
    }

    /**
     * Sends a POST to the chats collection. There is no path parameter, so the chat is described
     * entirely by the JSON body.
     */
    fun createChatRequest(chatRequest: ChatCreateRequest, callback: ApiCallback<Chat>) {
        val httpRequest = HttpRequestBuilder(baseUrl, "chats", HttpMethod.Post)
            .body(serializer.toJson(chatRequest, TypeToken(ChatCreateRequest::class.java)))
            .build()
        apiRunner.enqueue(httpRequest, Chat::class.java, callback)
    }

    /**
     * Sends the cobrowse request as JSON, and the response is parsed as a String rather than as a
     * model object.
     */
    fun createCobrowseSession(communicationType: String, commId: Int, cobrowseRequest: CobrowseCreateRequest, callback: ApiCallback<String>) {
        val httpRequest = HttpRequestBuilder(baseUrl, "{commType}/{commId}/cobrowse", HttpMethod.Post)
            .pathParam("commType", communicationType)
            .pathParam("commId", commId)
            .body(serializer.toJson(cobrowseRequest, TypeToken(CobrowseCreateRequest::class.java)))
            .build()
        apiRunner.enqueue(httpRequest, String::class.java, callback)
    }

    override fun updateChat(id: Int, status: ChatQueueState, callback: TaskCallback<Chat>) {
        // Only the key of the queue state is sent, wrapped in a ChatInfo body, as a PATCH on
        // chats/{chatId}.
        val chatRequest = ChatInfo(status.key)
        val httpRequest = HttpRequestBuilder(baseUrl, "chats/{chatId}", HttpMethod.Patch)
            .pathParam("chatId", id)
            .body(serializer.toJson(chatRequest, TypeToken(ChatInfo::class.java)))
            .build()
        apiRunner.enqueue(httpRequest, Chat::class.java, HttpTaskCallback(callback))
    }

    override fun uploadFile(
        uploadTarget: UploadTarget,
        mediaFile: FileAttachment,
        callback: TaskCallback<String?>
    ) {
        // Uses the target's URL as the complete address, so baseUrl is not used. A null URL makes
        // requireNotNull throw IllegalArgumentException before anything is sent. The target's
        // fields are added as parts before the file.
        val httpRequest = HttpRequestBuilder(requireNotNull(uploadTarget.url))
            .parts(*MapUtils.toArray(uploadTarget.fields) { entry -> toHeaderField(entry) })
            .parts(mediaFile)
            .apply { timeout = 300000 }
            .build()

        // Skips apiRunner and runs HttpCall directly on the background executor. The response is
        // therefore not parsed into a model, and KeyCallback reads it raw.
        val httpCall = HttpCall(httpRequest, KeyCallback(callback, uploadTarget))
        appExecutors.backgroundExecutor.execute(httpCall)
    }

    override fun verifyCommunication(
        communicationType: String,
        commId: Int,
        verifyRequest: SmartActionRequest,
        callback: ApiCallback<VerificationResult?>
    ) {
        val httpRequest =
            HttpRequestBuilder(baseUrl, "{commType}/{commId}/verification", HttpMethod.Post)
                .pathParam("commType", communicationType)
                .pathParam("commId", commId)
                .body(serializer.toJson(
                    verifyRequest,
                    TypeToken(SmartActionRequest::class.java)
                ))
                .build()
        apiRunner.enqueue(httpRequest, VerificationResult::class.java, callback)
    }

    /**
     * Turns the raw upload response into the storage key that the TaskCallback expects. It keeps
     * the UploadTarget so that it can take the key from there.
     */
    class KeyCallback(
        private val callback: TaskCallback<String?>,
        private val uploadTarget: UploadTarget
    ) :
        HttpCallback {
        /**
         * A transport IOException becomes a plain task failure, and the exception is not passed
         * on.
         */
        override fun onFailure(httpRequest: HttpRequest, exception: IOException) {
            callback.onTaskFailure()
        }

        override fun onResponse(httpRequest: HttpRequest, response: HttpResponse) {
            val statusCode = response.statusCode
            // The body is read before the status check so that both the debug log and the warning
            // log can include it.
            val content = IoUtils.readText(response.content)

            // Only status 201 counts as success. Any other code, including 200, goes to the
            // failure branch.
            if (response.statusCode == 201) {
                SdkLogger.logDebug(
                    "%s %s\n => [%d] %s",
                    httpRequest.method,
                    httpRequest.url,
                    statusCode,
                    content
                )
                // The success value is the "key" field of the upload target, not anything in the
                // response. It is null when the target has no fields or no such entry.
                callback.onTaskSuccess(uploadTarget.fields?.get("key"))
            } else {
                SdkLogger.logWarningMessage(
                    "%s %s\n => [%d] %s",
                    httpRequest.method,
                    httpRequest.url,
                    statusCode,
                    content
                )
                callback.onTaskFailure()
            }
        }

    }
    /**
     * instance is a public mutable field, and getInstance returns whatever it holds.
     */
    companion object {
        @JvmField
        var instance: ApiManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(configuration: UjetConfig, appExecutors: AppExecutors, serializer: JsonManager, ujetContext: UjetPreferences,
                        apiRunner: ApiRequestQueue, authenticator: AuthManager): ApiManager =
            instance ?: ApiManager(configuration, appExecutors, serializer, ujetContext, apiRunner, authenticator).also { instance = it }

        /**
         * The `as String?` casts throw ClassCastException if a key or value is a non-null value
         * that is not a String. Entries with null keep null in the part.
         */
        private fun toField(entry: Map.Entry<*, *>): FileAttachment {
            return FileAttachment(null, entry.key as String?, null, entry.value as String?)   // the key names the form part
        }

        /**
         * Builds the same kind of part as toField, and is used for the upload target's form fields
         * rather than for the email content.
         */
        private fun toHeaderField(entry: Map.Entry<*, *>): FileAttachment {
            return FileAttachment(null, entry.key as String?, null, entry.value as String?)   // the key names the form part
        }

    }
}
