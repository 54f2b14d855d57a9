package co.lorbemex.android;

/**
 * <b>Ujet error callback(Deprecated)</b>
 *
 * Do should consider to implement {@link UjetErrorListener}
 */
@Deprecated
public interface UjetErrorCallback {

    /**
     * Callback for error code
     * @param errorCode UJET error code
     */
    void onError(int errorCode);

}
