/*
 * Survey question as parsed from JSON, with its id, display text, type and list of accepted
 * answers. Every field defaults to null, so absent keys leave it empty. Name and position are kept
 * private.
 */
package co.lorbemex.android

internal data class SurveyQuestion(
    @SerializedKey("id")
    val id: Int? = null,

    @SerializedKey("name")
    private val name: String? = null,

    @SerializedKey("display_text")
    val displayText: String? = null,

    @SerializedKey("position")
    private val position: Int? = null,

    @SerializedKey("type")
    val type: String? = null,

    @SerializedKey("valid_answers")
    val validAnswers: List<ValidAnswer>? = null)
