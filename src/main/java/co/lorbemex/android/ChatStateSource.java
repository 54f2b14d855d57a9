package co.lorbemex.android;

import java.util.List;

/**
 * Supplies the messages of a {@link ChatState}.
 */
public interface ChatStateSource {

    /**
     * The list handed back to ChatState callers as is.
     */
    List<Agent> getMessages();

    /**
     * ChatState treats a missing source as having no messages.
     */
    boolean hasMessages();
}
