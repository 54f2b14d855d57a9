package co.lorbemex.android

import co.lorbemex.android.common.TaskCallback
import co.lorbemex.android.data.model.Chat

/** The SDK's REST calls (ApiManager runs them against the endpoint). */
interface ApiClient {
    fun getCall(id: Int, callback: Callback3<Call>)

    fun getChat(id: Int, callback: Callback3<Chat>)

    fun updateCallStatus(id: Int, callStatus: CallStatus, endReason: EndReason?, reasonText: String?, callback: TaskCallback<Call?>)

    fun getWaitTimes(id: Int, language: String, callback: Callback3<MenuConfig?>?)

    fun getVirtualAgentSettings(id: Int, lang: String?, channelType: String, callback: Callback3<VirtualAgentSettings?>)

    fun uploadMedia(commType: String, commId: Int, mediaType: String, callback: TaskCallback<UploadTarget?>)

    fun rateCommunication(communicationType: String, commId: Int, ratingRequest: CsatSubmission, callback: Callback3<RatingRequest2>)

    fun sendCustomData(callModel: Session2, signedPayload: SignedPayload, callback: TaskCallback<Map<*, *>>)

    fun sendEmail(emailContentFields: HashMap<String?, String?>, mediaFiles: Array<MediaItem2>, caption: String?, callback: Callback3<AttachmentStatus?>)

    fun sendText(communicationType: String, commId: Int, sendTextRequest: TextRequest, callback: Callback3<MutableMap<*, *>?>)

    fun sendSurvey(communicationType: String, commId: Int, answers: SurveyAnswers, callback: Callback3<MutableMap<*, *>?>)

    fun updateCall(id: Int, callUpdateRequest: CallEndReason, callback: Callback3<Call>?)

    fun updateChat(id: Int, status: ChatQueueState, callback: TaskCallback<Chat>)

    fun uploadFile(uploadTarget: UploadTarget, mediaFile: FileAttachment, callback: TaskCallback<String?>)

    fun verifyCommunication(communicationType: String, commId: Int, verifyRequest: SmartActionRequest, callback: Callback3<VerificationResult?>)
}
