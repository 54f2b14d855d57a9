package co.lorbemex.android;

import androidx.annotation.Nullable;

/**
 * The SDK waits for exactly one of these calls to get the result of a signing request.
 */
public interface UjetTokenCallback {

    /**
     * See {@link UjetRequestListener#onSignPayloadRequest}.
     *
     * @param publicKey the signed token.
     */
    void onToken(@Nullable String publicKey);

    /**
     * Reports that no signed token could be made.
     */
    void onError();

}
