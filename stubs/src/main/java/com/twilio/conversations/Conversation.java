// Stand-in for the Twilio Conversations SDK (not served here): only the members the app calls.
package com.twilio.conversations;

import com.twilio.conversations.internal.MediaUploadListenerForwarder;
import com.twilio.util.ErrorInfo;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One client's view of a conversation kept in memory in this process. Every client that opens
 * the same sid shares its messages and participants and hears of each change.
 */
public class Conversation {
    /** A client only ever holds conversations it has joined. */
    public enum ConversationStatus {
        /**
         * Only JOINED exists in this stub. The Twilio SDK also reports NOT_PARTICIPATING for
         * conversations the user does not belong to.
         */
        JOINED;

        public int getValue() { return ordinal(); }
    }

    /** In-memory conversations are complete from the start. */
    public enum SynchronizationStatus {
        /**
         * Only ALL exists here, so isAtLeast always returns true. The Twilio SDK moves through
         * lower statuses such as METADATA before ALL, and it can report FAILED.
         */
        ALL;

        public int getValue() { return ordinal(); }

        public boolean isAtLeast(SynchronizationStatus other) { return getValue() >= other.getValue(); }
    }

    public enum UpdateReason {
        /**
         * This is the only reason this stub sends. The Twilio SDK also reports other changes, such
         * as a new friendly name or new attributes.
         */
        LAST_MESSAGE;

        public int getValue() { return ordinal(); }
    }

    private static final class Room {
        final String sid;
        final List<Message> messages = new CopyOnWriteArrayList<>();
        final Map<String, Participant> participants = new LinkedHashMap<>();
        final List<Conversation> views = new CopyOnWriteArrayList<>();

        Room(String sid) { this.sid = sid; }
    }

    private static final Map<String, Room> ROOMS = new LinkedHashMap<>();

    private final Room room;
    final ConversationsClient client;
    private final List<ConversationListener> listeners = new CopyOnWriteArrayList<>();

    private Conversation(Room room, ConversationsClient client) {
        this.room = room;
        this.client = client;
    }

    /** Opens the conversation for the client, joining its identity on first use. */
    static synchronized Conversation open(String sid, ConversationsClient client) {
        Room room = ROOMS.computeIfAbsent(sid, Room::new);
        for (Conversation view : room.views) if (view.client == client) return view;
        Conversation view = new Conversation(room, client);
        room.views.add(view);
        if (!room.participants.containsKey(client.identity)) {
            Participant p = new Participant(ConversationsClient.newSid("MB"), client.identity);
            room.participants.put(client.identity, p);
            for (Conversation other : room.views) {
                for (ConversationListener l : other.listeners) ConversationsClient.post(() -> l.onParticipantAdded(p));
            }
            for (ConversationsClientListener l : client.listeners) ConversationsClient.post(() -> l.onConversationAdded(view));
        }
        return view;
    }

    static synchronized List<Conversation> joined(ConversationsClient client) {
        List<Conversation> result = new ArrayList<>();
        for (Room room : new ArrayList<>(ROOMS.values())) {
            if (room.participants.containsKey(client.identity)) result.add(open(room.sid, client));
        }
        return result;
    }

    Participant participant(String identity) {
        synchronized (Conversation.class) {
            return room.participants.get(identity);
        }
    }

    public String getSid() { return room.sid; }

    /**
     * This stub always returns the sid. In the Twilio SDK the friendly name is a separate
     * attribute from the sid, and it can be left unset.
     */
    public String getFriendlyName() { return room.sid; }

    public ConversationStatus getStatus() { return ConversationStatus.JOINED; }

    public SynchronizationStatus getSynchronizationStatus() { return SynchronizationStatus.ALL; }

    public List<Participant> getParticipantsList() {
        synchronized (Conversation.class) {
            return new ArrayList<>(room.participants.values());
        }
    }

    public void addListener(ConversationListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ConversationListener listener) {
        listeners.remove(listener);
    }

    public void getLastMessages(int count, CallbackListener<List<Message>> listener) {
        List<Message> all = new ArrayList<>(room.messages);
        List<Message> last = new ArrayList<>(all.subList(Math.max(0, all.size() - count), all.size()));
        ConversationsClient.post(() -> listener.onSuccess(last));
    }

    /** The count messages up to and including the one at index, oldest first. */
    public void getMessagesBefore(long index, int count, CallbackListener<List<Message>> listener) {
        List<Message> upTo = new ArrayList<>();
        for (Message m : room.messages) if (m.getMessageIndex() <= index) upTo.add(m);
        List<Message> page = new ArrayList<>(upTo.subList(Math.max(0, upTo.size() - count), upTo.size()));
        ConversationsClient.post(() -> listener.onSuccess(page));
    }

    /** Reports the unread count left afterwards: with every message read, none. */
    public void setAllMessagesRead(CallbackListener<Long> listener) {
        // This stub reports 0 and changes no read state. The Twilio SDK updates the participant's
        // last read message index on the service.
        ConversationsClient.post(() -> listener.onSuccess(0L));
    }

    /** Tells the other clients in the conversation that this one's user is typing, for five seconds. */
    public void typing() {
        Participant me = participant(client.identity);
        for (Conversation view : room.views) {
            if (view == this) continue;
            for (ConversationListener l : view.listeners) {
                ConversationsClient.post(() -> l.onTypingStarted(view, me));
                new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(() -> l.onTypingEnded(view, me), 5000);
            }
        }
    }

    public MessageBuilder prepareMessage() {
        return new MessageBuilder(this);
    }

    private MessageImpl add(String body, Attributes attributes, List<Media> media) {
        MessageImpl message;
        synchronized (Conversation.class) {
            message = new MessageImpl(this, room.messages.size(), body, attributes, media);
            room.messages.add(message);
        }
        for (Conversation view : room.views) {
            for (ConversationListener l : view.listeners) ConversationsClient.post(() -> l.onMessageAdded(message));
            for (ConversationsClientListener l : view.client.listeners) {
                ConversationsClient.post(() -> l.onConversationUpdated(view, UpdateReason.LAST_MESSAGE));
            }
        }
        return message;
    }

    void messageUpdated(Message message, Message.UpdateReason reason) {
        for (Conversation view : room.views) {
            for (ConversationListener l : view.listeners) ConversationsClient.post(() -> l.onMessageUpdated(message, reason));
        }
    }

    public static final class MessageBuilder {
        private final Conversation conversation;
        private final List<PendingMedia> media = new ArrayList<>();
        private String body;
        private Attributes attributes = new Attributes();

        MessageBuilder(Conversation conversation) {
            this.conversation = conversation;
        }

        public MessageBuilder setBody(String body) {
            this.body = body;
            return this;
        }

        public MessageBuilder setAttributes(Attributes attributes) {
            this.attributes = attributes;
            return this;
        }

        public MessageBuilder addMedia(InputStream input, String contentType, String filename, MediaUploadListener listener) {
            media.add(new PendingMedia(input, contentType, filename, listener));
            return this;
        }

        public UnsentMessage build() {
            return new UnsentMessage(conversation, body, attributes, new ArrayList<>(media));
        }
    }

    public static final class UnsentMessage {
        private final Conversation conversation;
        private final String body;
        private final Attributes attributes;
        private final List<PendingMedia> media;

        UnsentMessage(Conversation conversation, String body, Attributes attributes, List<PendingMedia> media) {
            this.conversation = conversation;
            this.body = body;
            this.attributes = attributes;
            this.media = media;
        }

        /** Uploads each attachment in order, then stores the message and tells every listener. */
        public CancellationToken send(CallbackListener<Message> listener) {
            return ConversationsClient.post(() -> {
                List<Media> uploaded = new ArrayList<>();
                for (PendingMedia p : media) {
                    try {
                        uploaded.add(p.upload());
                    } catch (IOException e) {
                        ErrorInfo error = new ErrorInfo(0, "Media upload failed: " + e.getMessage());
                        if (p.listener != null) new MediaUploadListenerForwarder(p.listener).onFailed(error);
                        ConversationsClient.post(() -> listener.onError(error));
                        return;
                    }
                }
                MessageImpl message = conversation.add(body, attributes, uploaded);
                ConversationsClient.post(() -> listener.onSuccess(message));
            });
        }
    }

    private static final class PendingMedia {
        final InputStream input;
        final String contentType;
        final String filename;
        final MediaUploadListener listener;

        PendingMedia(InputStream input, String contentType, String filename, MediaUploadListener listener) {
            this.input = input;
            this.contentType = contentType;
            this.filename = filename;
            this.listener = listener;
        }

        Media upload() throws IOException {
            MediaUploadListenerForwarder events = listener == null ? null : new MediaUploadListenerForwarder(listener);
            if (events != null) events.onStarted();
            String name = filename == null ? "" : filename;
            File file = File.createTempFile("media", name.contains(".") ? name.substring(name.lastIndexOf('.')) : null);
            long size = 0;
            try (InputStream in = input; OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[64 * 1024];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    size += n;
                    if (events != null) events.onProgress(size);
                }
            }
            Media media = new Media(ConversationsClient.newSid("ME"), MediaCategory.MEDIA, contentType, filename, file, size);
            if (events != null) events.onCompleted(media.getSid());
            return media;
        }
    }
}
