package com.galtara.owner.ui.activity.booking

import com.lanvaria.wagandroid554504.managers.WagSessionManager
import com.galtara.owner.api.response.fillRatePrediction.FillRatePredictionResponse

/**
 * clear the fill rate prediction requested flag once a response arrives
 */
object BaseServiceDetailsActivitySetupObserversClosure9 : (FillRatePredictionResponse?) -> Unit {
    override fun invoke(response: FillRatePredictionResponse?) {
        // A null response leaves the flag set, so only a real prediction clears the pending
        // request.
        if (response != null) {
            WagSessionManager.fillRatePredictionRequested = false
        }
    }
}
