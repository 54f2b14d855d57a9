/*
 * Stateless helpers that tell the backend about smart action events and update locally cached
 * smart actions. A received notification is sent as a PUT to the notified endpoint. Status updates
 * go to the in-session endpoint when a smart action agent request is ongoing, and otherwise fall
 * back to the pre-session endpoint, which collects notified and ended times from the cache
 * matching the action type. Cancellation only edits the cache for the given type and saves it
 * through SmartActionManager. Both status paths need an ongoing communication from LocalRepository
 * and send nothing without one.
 */
package co.lorbemex.android

import co.lorbemex.android.data.LocalRepository
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object SmartActionNotifier {
    @kotlin.jvm.JvmStatic
    fun currentUtcTimestamp(): String {
        // SimpleDateFormat is not thread-safe, so a new instance is built on every call. The
        // literal Z suffix is accurate only because the time zone is forced to UTC on the next
        // line.
        val utcFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
        utcFormat.timeZone = TimeZone.getTimeZone("UTC")
        return utcFormat.format(Date())
    }

    /**
     * Lets the backend know that the smart action is received
     *
     * @param apiManager        The api manager
     * @param communicationType The communication type
     * @param cridentialId      The communication id
     * @param smartActionId     The smart action id
     */
    @kotlin.jvm.JvmStatic
    fun notifySmartActionReceived(apiManager: ApiManager, communicationType: String, cridentialId: Int, smartActionId: Int) {
        val callback: ApiCallback<Map<*, *>?> = object : ApiCallback<Map<*, *>?> {
            override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) {
                SdkLogger.logWarning(throwable, "Notifying smart action received request failed")
            }

            override fun onResponse(httpRequest: HttpRequest, response: ApiResponse<Map<*, *>?>) {
                // Both 200 and 204 count as success because the response body is not read. Any
                // other status is only logged as a warning.
                if (response.statusCode == 200 || response.statusCode == 204) {
                    SdkLogger.logInfo("Notified smart action received request")
                } else {
                    SdkLogger.logWarningMessage("Failed to notify smart action received request with code : %d",
                            response.statusCode)
                }
            }
        }
        // Placeholders are filled from the communication type, the communication id and the smart
        // action id. The response is typed as a map but never inspected beyond its status.
        val request: HttpRequest = HttpRequest.HttpRequestBuilder(apiManager.baseUrl, "{commType}/{commId}/smart_actions/{smartActionId}/notified",
                HttpMethod.Put)
                .pathParam("commType", communicationType)
                .pathParam("commId", cridentialId)
                .pathParam("smartActionId", smartActionId)
                .build()
        apiManager.apiRunner.enqueue(request, MutableMap::class.java, callback)
    }

    /**
     * Marks the cached smart action of the given type as canceled
     */
    @kotlin.jvm.JvmStatic
    fun cancelSmartAction(type: String) {
        // A type string not matched here leaves every cache unchanged. Each cache marks
        // cancellation through its own member, but all of them receive the same canceled value
        // before being saved.
        if (type == "verification") {
            val cache = SmartActionsFactory.getInstance().getInstance(VerificationCache::class.java)
            cache.status = "canceled"
            SmartActionManager.getInstance().save(cache)
        } else if (type == "photo") {
            val cache = SmartActionsFactory.getInstance().getInstance(AttachPhotosCache::class.java)
            cache.markCanceled("canceled")
            SmartActionManager.getInstance().save(cache)
        } else if (type == "video") {
            val cache = SmartActionsFactory.getInstance().getInstance(AttachVideosCache::class.java)
            cache.cancel("canceled")
            SmartActionManager.getInstance().save(cache)
        } else if (type == "text") {
            val cache = SmartActionsFactory.getInstance().getInstance(TextAttachment::class.java)
            cache.status = "canceled"
            SmartActionManager.getInstance().save(cache)
        }
    }

    /**
     * Sends in session feedback
     */
    @kotlin.jvm.JvmStatic
    fun sendInSessionStatus(apiManager: ApiManager, localRepository: LocalRepository, smartActionId: String?, status: String) {
        // On this branch the smartActionId argument is not used; the id comes from the ongoing
        // smart action stored in LocalRepository. If there is no ongoing communication, nothing is
        // sent.
        if (localRepository.isOngoingSmartActionAgentRequest()) {
            val communication = localRepository.getOngoingCommunication()
            if (communication != null) {
                val communicationType = communication.transportType
                val communicationId = communication.id
                val requestId = localRepository.getOngoingSmartActionId()
                val request = StatusRequest(status)
                val callback = InSessionStatusCallback(communicationType,
                        communicationId, requestId, status)
                val httpRequest = HttpRequest.HttpRequestBuilder(apiManager.baseUrl, "{commType}/{commId}/smart_actions/{smartActionId}",
                        HttpMethod.Put)
                        .pathParam("commType", communicationType)
                        .pathParam("commId", communicationId)
                        .pathParam("smartActionId", requestId)
                        .body(apiManager.serializer.toJson(request, TypeToken(StatusRequest::class.java)))
                        .build()
                apiManager.apiRunner.enqueue(httpRequest, MutableMap::class.java, callback)
            }
        } else {
            // When no agent request is ongoing, the pre-session endpoint is used with request id
            // 0.
            sendPreSessionStatus(apiManager, localRepository, smartActionId, status, 0)
        }
    }

    /**
     * Sends pre-session feedback
     */
    @kotlin.jvm.JvmStatic
    fun sendPreSessionStatus(apiManager: ApiManager, localRepository: LocalRepository, smartActionId: String?, status: String, requestId: Int) {
        // Returns silently if there is no ongoing communication. It also returns if smartActionId
        // is null or if the matching cache has no notified time.
        val communication = localRepository.getOngoingCommunication()
                ?: return
        val communicationType = communication.transportType
        val communicationId = communication.id
        if (smartActionId == null) {
            return
        }
        // Here smartActionId is a type name: verification, photo, text and video each select their
        // cache. Any other value yields null, so the method returns below.
        val notifiedAt: String?
        notifiedAt = when (smartActionId) {
            "verification" -> SmartActionsFactory.getInstance().getInstance(VerificationCache::class.java).notifiedAt
            "photo" -> SmartActionsFactory.getInstance().getInstance(AttachPhotosCache::class.java).getNotifiedAt()
            "text" -> SmartActionsFactory.getInstance().getInstance(TextAttachment::class.java).notifiedAt
            "video" -> SmartActionsFactory.getInstance().getInstance(AttachVideosCache::class.java).getNotifiedAt()
            else -> null
        }
        if (notifiedAt == null) {
            return
        }
        // Unlike notifiedAt, a null endedAt does not stop the request and is passed into the
        // holder as is.
        val endedAt: String?
        endedAt = when (smartActionId) {
            "verification" -> SmartActionsFactory.getInstance().getInstance(VerificationCache::class.java).endedAt
            "photo" -> SmartActionsFactory.getInstance().getInstance(AttachPhotosCache::class.java).getEndedAt()
            "text" -> SmartActionsFactory.getInstance().getInstance(TextAttachment::class.java).endedAt
            "video" -> SmartActionsFactory.getInstance().getInstance(AttachVideosCache::class.java).getEndedAt()
            else -> null
        }
        // isInQueue is true while SmartActionManager is not yet initialized.
        val isInQueue = !SmartActionManager.getInstance().isInitialized
        // The action data is attached to this holder, which is then serialized as the POST body.
        // For example, a photo status coming from sendInSessionStatus carries the photo cache's
        // times, the given status and request id 0.
        val holder = PreSessionHolder()
        PreSessionHolder.setPreSessionData(holder, holder.SmartActionData(smartActionId, notifiedAt, endedAt,
                isInQueue, requestId, status))
        val callback = PreSessionSmartActionCallback()
        val request = HttpRequest.HttpRequestBuilder(apiManager.baseUrl, "{commType}/{commId}/pre_session_smart_action",
                HttpMethod.Post)
                .pathParam("commType", communicationType)
                .pathParam("commId", communicationId)
                .body(apiManager.serializer.toJson(holder, TypeToken(PreSessionHolder::class.java)))
                .build()
        // The response is typed as a map, and handling it is left to
        // PreSessionSmartActionCallback.
        apiManager.apiRunner.enqueue(request, MutableMap::class.java, callback)
    }
}
