/*
 * Serialized survey: id, language, questions and sign-off text, each nullable and defaulting to
 * null.
 */
package co.lorbemex.android

internal data class Survey(
    @SerializedKey("id") val id: Int? = null,
    @SerializedKey("lang") val lang: String? = null,
    @SerializedKey("questions") val questions: List<SurveyQuestion>? = null,
    @SerializedKey("sign_off_display_text") val signOffText :String? = null
)
