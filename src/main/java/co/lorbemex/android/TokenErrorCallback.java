/*
 * Token callback tied to an error code. A token goes to AuthManager.processJwtToken along with
 * that code. An error raises the owner's completed count to at least the code and broadcasts
 * close_sdk.
 */
package co.lorbemex.android;

import android.content.Intent;

import org.jetbrains.annotations.Nullable;

public final class TokenErrorCallback implements UjetTokenCallback {
  public final AuthManager owner;
  public final int errorCode;

  public TokenErrorCallback(AuthManager owner, int errorCode) {
    this.owner = owner;
    this.errorCode = errorCode;
  }

  @Override public final void onError() {
    owner.completedCount = Math.max(owner.completedCount, errorCode);
    owner.broadcastManager.sendBroadcast(new Intent("co.lorbemex.broadcast.close_sdk"));
  }

  @Override public final void onToken(@Nullable String token) {
    AuthManager.processJwtToken(owner, errorCode, token);
  }
}
