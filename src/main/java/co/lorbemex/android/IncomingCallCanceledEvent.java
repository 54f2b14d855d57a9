/*
 * A single key, with its string value, under which the incoming-call cancellation is stored.
 */
package co.lorbemex.android;

import androidx.annotation.NonNull;

public enum IncomingCallCanceledEvent {
  IncomingCallCanceled(
      "incoming_call_canceled");

  @NonNull public final String value;

  IncomingCallCanceledEvent(@NonNull String value) {
    this.value = value;
  }

}
