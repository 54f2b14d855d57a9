/*
 * Builds the serialized body of a status change from enum codes. fail_reason is null without an
 * EndReason, and fail_details is passed through unchanged.
 */
package co.lorbemex.android

/** Body of a call update (PATCH calls/{callId}): the new status and, when it failed, why. */
class CallUpdateRequest(status: CallStatus, endReason: EndReason?, endReasonDetails: String?) {
    @SerializedKey("status") val status: String = status.value
    @SerializedKey("fail_reason") val failReason: String? = endReason?.code
    @SerializedKey("fail_details") val failDetails: String? = endReasonDetails
}
