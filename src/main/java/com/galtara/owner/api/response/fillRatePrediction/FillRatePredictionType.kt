/*
 * These are the display outcomes that type() picks from a fill-rate prediction response.
 */
package com.galtara.owner.api.response.fillRatePrediction

enum class FillRatePredictionType { HIDDEN, HIGH_RISK, FILL_TIME }
