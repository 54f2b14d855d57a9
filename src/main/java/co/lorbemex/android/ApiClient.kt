/*
 * Declares the REST operations the SDK issues, each taking a communication or resource id and
 * reporting through a callback. Two callback shapes are used: ApiCallback hands back the request
 * together with the full ApiResponse, while TaskCallback receives only the result value. Uploading
 * takes two calls, since uploadMedia yields the UploadTarget that uploadFile then sends a file to.
 * getWaitTimes and updateCall also accept a null callback.
 */
package co.lorbemex.android

import co.lorbemex.android.common.TaskCallback
import co.lorbemex.android.data.model.Chat

/** The SDK's REST calls (ApiManager runs them against the endpoint). */
interface ApiClient {
    fun getCall(id: Int, callback: ApiCallback<Call>)

    fun getChat(id: Int, callback: ApiCallback<Chat>)

    /**
     * endReason and reasonText are nullable, so a status change can be sent without an end reason.
     */
    fun updateCallStatus(id: Int, callStatus: CallStatus, endReason: EndReason?, reasonText: String?, callback: TaskCallback<Call?>)

    fun getWaitTimes(id: Int, language: String, callback: ApiCallback<MenuConfig?>?)

    fun getVirtualAgentSettings(id: Int, lang: String?, channelType: String, callback: ApiCallback<VirtualAgentSettings?>)

    fun uploadMedia(commType: String, commId: Int, mediaType: String, callback: TaskCallback<UploadTarget?>)

    fun rateCommunication(communicationType: String, commId: Int, ratingRequest: CsatSubmission, callback: ApiCallback<RatingResponse>)

    fun sendCustomData(callModel: Communication, signedPayload: SignedPayload, callback: TaskCallback<Map<*, *>>)

    fun sendEmail(emailContentFields: HashMap<String?, String?>, mediaFiles: Array<MediaItem>, caption: String?, callback: ApiCallback<AttachmentStatus?>)

    fun sendText(communicationType: String, commId: Int, sendTextRequest: TextRequest, callback: ApiCallback<MutableMap<*, *>?>)

    fun sendSurvey(communicationType: String, commId: Int, answers: SurveyAnswers, callback: ApiCallback<MutableMap<*, *>?>)

    fun updateCall(id: Int, callUpdateRequest: CallUpdateRequest, callback: ApiCallback<Call>?)

    fun updateChat(id: Int, status: ChatQueueState, callback: TaskCallback<Chat>)

    fun uploadFile(uploadTarget: UploadTarget, mediaFile: FileAttachment, callback: TaskCallback<String?>)

    fun verifyCommunication(communicationType: String, commId: Int, verifyRequest: SmartActionRequest, callback: ApiCallback<VerificationResult?>)
}
