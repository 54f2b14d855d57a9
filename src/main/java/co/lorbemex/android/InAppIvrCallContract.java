/*
 * Contract for an in-app IVR call: start it from InAppIvrCallArgs or from explicit parameters with
 * a result callback, hang it up, and read back the call arguments.
 */
package co.lorbemex.android;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.lorbemex.android.clean.entity.inappivrcall.InAppIvrCallArgs;

import java.util.Map;

public interface InAppIvrCallContract {
    void startCall(InAppIvrCallArgs callArgs);
    void startCallWithParams(@NonNull String id, @Nullable String namespaceId, int entityId, @Nullable String st, @Nullable Map<String, Map<String, Object>> context, @NonNull DataCallback<String> callback);
    void hangUp();

    public abstract InAppIvrCallArgs getCallArgs();
}
