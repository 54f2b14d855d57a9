/*
 * Bridges an untyped data callback to the callback of GetCompany.
 */
package co.lorbemex.android;

import androidx.annotation.NonNull;

/**
 * Wraps company settings into ChannelParams for the owner's callback; errors pass straight
 * through.
 */
public final class GetCompanyCallback implements DataCallback {
  public final GetCompany owner;

  public GetCompanyCallback(GetCompany owner) {
    this.owner = owner;
  }

  @Override public final void onSuccess(@NonNull Object o) {
    // A result that is not CompanySettings throws ClassCastException and never reaches the owner.
    CompanySettings result = (CompanySettings) o;
    // owner.callback is read at the moment of answering, so whichever callback the owner holds
    // then is the one that gets the result.
    owner.callback.onSuccess(new GetCompany.ChannelParams(result));
  }

  @Override public final void onError() {
    owner.callback.onError();
  }
}
