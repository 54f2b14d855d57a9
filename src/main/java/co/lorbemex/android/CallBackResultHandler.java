/*
 * Use-case callback. On success it casts the result to an IVR menu response and passes its menu
 * id, with the owner's context, to LocaleUtils.setLocale. Errors are ignored.
 */
package co.lorbemex.android;

public final class CallBackResultHandler implements UseCase.Callback {
  public final CallController owner;

  public CallBackResultHandler(CallController owner) {
    this.owner = owner;
  }

  @Override public final void onSuccess(Object o) {
    GetIvrMenuUseCase.IvrMenuResponse result = (GetIvrMenuUseCase.IvrMenuResponse) o;
    LocaleUtils.setLocale(owner.context, result.ivrMenuId);
  }

  @Override public final void onError() {
  }
}
