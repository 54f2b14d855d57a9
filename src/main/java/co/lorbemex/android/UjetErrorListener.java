package co.lorbemex.android;

/**
 * <b>Ujet error listener</b>
 */
public interface UjetErrorListener {

    /**
     * Callback for error code
     * @param errorCode UJET error code
     */
    boolean onError(int errorCode);

}
