/*
 * Maps a GetCardsResponse to its all_cards list as a function value of type (GetCardsResponse) ->
 * List<CardResponse>.
 */
package com.lanvaria.wagandroid554504.ui.payments

import com.galtara.owner.api.response.CardResponse
import com.galtara.owner.api.response.GetCardsResponse

internal object PastDueBalanceBottomSheetDialogGetFetchCardsObservableClosure : (GetCardsResponse) -> List<CardResponse> {
    override fun invoke(response: GetCardsResponse): List<CardResponse> {
        return response.all_cards
    }
}
