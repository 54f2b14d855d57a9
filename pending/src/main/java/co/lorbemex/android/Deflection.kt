package co.lorbemex.android

data class Deflection(
    @JsonKey("type") val type: String? = null,
    @JsonKey("wait_estimation") val waitEstimation: Int? = null,
    @JsonKey("options") val options: DeflectionAction? = null,
)
