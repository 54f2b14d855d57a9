/*
 * Routes an RxJava result to one of four static handlers on different screens, with the index
 * fixed at construction deciding the target and the types of the two captured arguments. Each
 * handler gets both captured arguments plus the emitted value.
 */
package com.lanvaria.wagandroid554504.ui.fragments.home;

import com.lanvaria.wagandroid554504.model.feature_flags.FrontEndFeatureFlagsResponse;
import com.lanvaria.wagandroid554504.ui.payments.edit.EditCardPresenterImpl;
import com.lanvaria.wagandroid554504.ui.payments.edit.EditCardScreen;
import com.lanvaria.wagandroid554504.ui.reports.NewSubmitReviewActivity;
import com.galtara.commons.mvi.Intents;
import com.galtara.owner.api.response.SetDefaultCardResponse;
import com.galtara.owner.api.response.WalkLocationResponse;

import io.reactivex.functions.Consumer;

public final class ResultDispatchConsumer implements Consumer {
  // Selects which result handler this instance forwards to
  public final int caseIndex;

  public final Object firstArg;

  public final Object secondArg;

  public ResultDispatchConsumer(Object firstArg, Object secondArg, int caseIndex) {
    this.caseIndex = caseIndex;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
  }

  @Override
  public final void accept(Object value) {
    Object object = firstArg;
    // Index 0 treats the value as feature flags for the captured fragment and walk location; 1 and
    // 2 both take a SetDefaultCardResponse, for the card presenter and the review activity; any
    // other index passes two Strings and the raw value to Intents.logTaggedValue without a cast.
    switch (this.caseIndex) {
      default: {
        Intents.logTaggedValue((String)object, (String)secondArg, value);
        return;
      }
      case 2: {
        NewSubmitReviewActivity.handleDefaultCardUpdated((NewSubmitReviewActivity)object, (String)secondArg, (SetDefaultCardResponse)value);
        return;
      }
      case 1: {
        EditCardPresenterImpl.performMakeDefault((EditCardPresenterImpl)object, (EditCardScreen)secondArg, (SetDefaultCardResponse)value);
        return;
      }
      case 0: 
    }
    HomeCurrentWalkFragment.processWalkLocationWithFlags((HomeCurrentWalkFragment)object, (WalkLocationResponse)secondArg, (FrontEndFeatureFlagsResponse)value);
  }
}
