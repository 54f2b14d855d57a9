package co.lorbemex.android;

/**
 * Tells onSignPayloadRequest what kind of payload it is signing.
 */
public enum UjetPayloadType {

    /**
     * Payload for the auth token.
     */
    AuthToken,

    /**
     * Payload for the custom data.
     */
    CustomData

}
