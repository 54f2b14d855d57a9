/*
 * Maps any throwable to an error view state so the stream ends normally.
 */
package com.galtara.payments.add;

import io.reactivex.functions.Function;

public final class ErrorViewStateMapper implements Function {
  @Override
  public final Object apply(Object t) {
    return AddCardViewState.error((Throwable) t);
  }
}
