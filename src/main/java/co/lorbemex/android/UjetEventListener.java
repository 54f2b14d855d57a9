package co.lorbemex.android;

import java.util.HashMap;

/**
 * <b>Ujet event triggered callback</b>
 */
public interface UjetEventListener {

    /**
     * A method will be called on each triggered event.
     * @param event the {@link UjetEventType}
     * @param eventMap the event data
     */
    void onEvent(UjetEventType event, HashMap<String, Object> eventMap);

}
