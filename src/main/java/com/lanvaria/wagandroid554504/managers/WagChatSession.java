package com.lanvaria.wagandroid554504.managers;

import com.galtara.owner.ui.chat.model.MessageItem;
import com.twilio.conversations.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Chat state kept for the app's lifetime: the messages shown per channel, the oldest loaded page
 * and the channel open on screen. Static, so a logout clears it without the component.
 */
@Singleton
public class WagChatSession {
    /**
     * Static fields are shared by every WagChatSession instance and outlive the component.
     */
    public static String currentChatChannelId;
    private static final HashMap<String, List<MessageItem>> messageHistory = new HashMap<>();
    private static List<Message> paginationHistory = new ArrayList<>();

    private final PersistentDataManager persistentDataManager;

    @Inject
    public WagChatSession(PersistentDataManager persistentDataManager) {
        this.persistentDataManager = persistentDataManager;
    }

    /**
     * The map is emptied in place, so a reference taken earlier from getMessageHistory also sees
     * it empty. The pagination list is replaced instead, so a list taken earlier keeps its old
     * messages.
     */
    public static void clearChatSession() {
        messageHistory.clear();
        paginationHistory = new ArrayList<>();
        currentChatChannelId = null;
    }

    /**
     * Returns the live map, so changes made by the caller change the session.
     */
    public HashMap<String, List<MessageItem>> getMessageHistory() {
        return messageHistory;
    }

    public List<Message> getPaginationHistory() {
        return paginationHistory;
    }

    public void setPaginationHistory(List<Message> history) {
        // Copies the list, so later changes to the caller's list do not reach the session. Null
        // becomes an empty list.
        paginationHistory = history == null ? new ArrayList<>() : new ArrayList<>(history);
    }
}
