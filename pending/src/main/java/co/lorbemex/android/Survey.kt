package co.lorbemex.android

/**
 * Every field is nullable with a null default, so a missing JSON key leaves it null.
 */
data class Survey(
    @JsonKey("id") val id: Int? = null,
    @JsonKey("lang") val lang: String? = null,
    @JsonKey("questions") val questions: List<SurveyQuestion>? = null,
    @JsonKey("sign_off_display_text") val signOffText :String? = null
)
