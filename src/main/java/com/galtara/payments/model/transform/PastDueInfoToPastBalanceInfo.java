/*
 * Maps a PastDueInfo response to a PastBalanceInfo, taking the card's last four digits and the
 * past-due amount.
 */
package com.galtara.payments.model.transform;

import com.galtara.payments.api.response.PastDueInfo;
import com.galtara.payments.model.PastBalanceInfo;

import io.reactivex.functions.Function;

public class PastDueInfoToPastBalanceInfo implements Function<PastDueInfo, PastBalanceInfo> {
  @Override
  public PastBalanceInfo apply(PastDueInfo info) {
    // A null response becomes no card and a zero balance.
    if (info == null) {
      return PastBalanceInfo.create(null, 0);
    }
    return PastBalanceInfo.create(info.card.last4, info.past_due);
  }
}
