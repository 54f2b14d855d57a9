package co.lorbemex.android;

/**
 * <b>Ujet response callback</b>
 */
public interface UjetResponseCallback {

    /**
     * Callback from calling an API
     */
    void onFinished();

}
