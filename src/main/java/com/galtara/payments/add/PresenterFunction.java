/*
 * Single Function class whose behavior is chosen by kind. Kind 0 turns a card list into a
 * past-balance fetch, kind 1 turns a form into a submission stream, and any other kind combines a
 * stored card list with a balance. The owner is the presenter for kinds 0 and 1 but the card list
 * for other kinds.
 */
package com.galtara.payments.add;

import com.galtara.payments.model.PastBalanceInfo;

import io.reactivex.functions.Function;

import java.util.List;

public final class PresenterFunction implements Function {
  public final int kind;
  public final Object owner;

  public PresenterFunction(Object owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Object apply(Object input) {
    // The kind number also sets the type of owner; a mismatched pair fails with ClassCastException
    // at apply time.
    switch (this.kind) {
      case 0:
        return AddCardPresenter.fetchPastBalance((AddCardPresenter) this.owner, (List) input);
      case 1:
        return AddCardPresenter.addCardForm((AddCardPresenter) this.owner, (AddCardFormData) input);
      // Reached for kind 2, as loadPastBalance passes it, and for any unlisted number, so owner
      // must be a List here.
      default:
        return AddCardPresenter.buildFinishedState((List) this.owner, (PastBalanceInfo) input);
    }
  }
}
