/*
 * Maps a fill-rate prediction payload, read through Moshi field names, to a single display type
 * through type().
 */
package com.galtara.owner.api.response.fillRatePrediction

import com.squareup.moshi.Json

data class FillRatePredictionResponse(
    @Json(name = "is_high_risk_unfilled")
    val isHighRiskUnfilled: Boolean = false,

    @Json(name = "predicted_fill_minutes")
    val predictedFillMinutes: Int = 0,

    @Json(name = "should_show_popup")
    val shouldShowPopup: Boolean = false,
) {
    fun type() =
        when {
            // This check comes first, so a hidden popup wins even over high risk; shouldShowPopup
            // true, not high risk and 0 minutes also ends HIDDEN.
            !shouldShowPopup -> FillRatePredictionType.HIDDEN
            isHighRiskUnfilled -> FillRatePredictionType.HIGH_RISK
            predictedFillMinutes > 0 -> FillRatePredictionType.FILL_TIME
            else -> FillRatePredictionType.HIDDEN
        }
}
