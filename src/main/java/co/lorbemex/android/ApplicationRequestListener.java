/*
 * Forwards push-token and payload-signing requests to the application. The application is held
 * through a weak reference, so this listener does not keep it alive. Each call takes the
 * application context and casts it to UjetRequestListener. If the application has been collected,
 * the token request returns null and the signing request answers its callback with a null token.
 */
package co.lorbemex.android;

import android.app.Application;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class ApplicationRequestListener implements UjetRequestListener {
  @NonNull public WeakReference<Application> applicationRef;

  public ApplicationRequestListener(@NonNull Application application) {
    this.applicationRef = new WeakReference<>(application);
  }

  @NonNull @Override public final String onRequestPushToken() {
    Application application = this.applicationRef.get();
    UjetRequestListener listener = application == null
        ? null : (UjetRequestListener) application.getApplicationContext();
    if (listener == null) {
      return null;
    }

    return listener.onRequestPushToken();
  }

  @Override public final void onSignPayloadRequest(@NonNull Map<String, Object> payload,
      @NonNull UjetPayloadType payloadType, @NonNull UjetTokenCallback callback) {
    Application application = this.applicationRef.get();
    UjetRequestListener listener = application == null
        ? null : (UjetRequestListener) application.getApplicationContext();
    if (listener == null) {
      callback.onToken(null);
      return;
    }

    listener.onSignPayloadRequest(payload, payloadType, callback);
  }
}
