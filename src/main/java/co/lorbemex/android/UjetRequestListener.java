package co.lorbemex.android;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * Gives the SDK a push token and signs payloads for it when asked.
 */
public interface UjetRequestListener {

    /**
     * Called when UJET requests the push token.
     * @return {@code String} the push token.
     *
     * Implementing example:
     * <pre>
     * final UjetRequestListener listener = new UjetRequestListener() {
     *
     *    @Override
     *    public String onRequestPushToken() {
     *        return "token";
     *    }
     *
     *    @Override
     *    public void onSignPayloadRequest(Map<String, Object> customData, UjetPayloadType type, UjetTokenCallback callback) {
     *        callback.onToken("signedToken");
     *    }
     * };
     * </pre>
     */
    @Nullable
    String onRequestPushToken();


    /**
     * See: {@link #onRequestPushToken()}
     */
    void onSignPayloadRequest(@NonNull Map<String, Object> customData, @NonNull UjetPayloadType payloadType, @NonNull UjetTokenCallback callback);


}
