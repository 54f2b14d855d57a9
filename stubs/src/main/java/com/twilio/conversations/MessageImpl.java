// Stand-in for the Twilio Conversations SDK (not served here): only the members the app calls.
package com.twilio.conversations;

import com.twilio.conversations.content.ContentData;
import com.twilio.util.ErrorInfo;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/** A message kept in memory by its conversation. */
final class MessageImpl implements Message {
    private final Conversation conversation;
    private final String sid;
    private final String author;
    private final long index;
    private final Date created;
    private final List<Media> media;
    private volatile String body;
    private volatile Attributes attributes;
    private volatile Date updated;
    private volatile String lastUpdatedBy;

    MessageImpl(Conversation conversation, long index, String body, Attributes attributes, List<Media> media) {
        this.conversation = conversation;
        this.sid = ConversationsClient.newSid("IM");
        this.author = conversation.client.identity;
        this.index = index;
        this.body = body;
        this.attributes = attributes;
        this.media = Collections.unmodifiableList(new ArrayList<>(media));
        this.created = new Date();
        this.updated = created;
        this.lastUpdatedBy = author;
    }

    private static String iso(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    private Media first(MediaCategory category, String contentType) {
        for (Media m : media) {
            if (m.category == category && (contentType == null || contentType.equals(m.getContentType()))) return m;
        }
        return null;
    }

    private static CancellationToken urls(Collection<Media> list, CallbackListener<Map<String, String>> listener) {
        Map<String, String> urls = new LinkedHashMap<>();
        for (Media m : list) urls.put(m.getSid(), m.url());
        return ConversationsClient.post(() -> listener.onSuccess(urls));
    }

    /**
     * Applies the change at once and always reports success; the real SDK sends it to Twilio and
     * can call onError.
     */
    private void changed(Message.UpdateReason reason, StatusListener listener) {
        updated = new Date();
        lastUpdatedBy = conversation.client.identity;
        conversation.messageUpdated(this, reason);
        if (listener != null) ConversationsClient.post(listener::onSuccess);
    }

    @Override public AggregatedDeliveryReceipt getAggregatedDeliveryReceipt() { return null; }

    @Override public List<Media> getAttachedMedia() { return getMediaByCategories(EnumSet.of(MediaCategory.MEDIA)); }

    @Override public Attributes getAttributes() { return attributes; }

    @Override public String getAuthor() { return author; }

    @Override public String getBody() { return body; }

    @Override
    public CancellationToken getContentData(CallbackListener<ContentData> listener) {
        return ConversationsClient.post(() -> listener.onError(new ErrorInfo(0, "Message " + sid + " has no content template")));
    }

    @Override public String getContentSid() { return null; }

    @Override public Conversation getConversation() { return conversation; }

    @Override public String getConversationSid() { return conversation.getSid(); }

    @Override public String getDateCreated() { return iso(created); }

    @Override public Date getDateCreatedAsDate() { return created; }

    @Override public String getDateUpdated() { return iso(updated); }

    @Override public Date getDateUpdatedAsDate() { return updated; }

    @Override
    public void getDetailedDeliveryReceiptList(CallbackListener<List<DetailedDeliveryReceipt>> listener) {
        ConversationsClient.post(() -> listener.onSuccess(new ArrayList<>()));
    }

    @Override public Media getEmailBody() { return first(MediaCategory.BODY, null); }

    @Override public Media getEmailBody(String contentType) { return first(MediaCategory.BODY, contentType); }

    @Override public Media getEmailHistory() { return first(MediaCategory.HISTORY, null); }

    @Override public Media getEmailHistory(String contentType) { return first(MediaCategory.HISTORY, contentType); }

    @Override public String getLastUpdatedBy() { return lastUpdatedBy; }

    @Override
    public List<Media> getMediaByCategories(Set<MediaCategory> categories) {
        List<Media> result = new ArrayList<>();
        for (Media m : media) if (categories.contains(m.category)) result.add(m);
        return result;
    }

    @Override public long getMessageIndex() { return index; }

    @Override public Participant getParticipant() { return conversation.participant(author); }

    @Override
    public String getParticipantSid() {
        Participant p = getParticipant();
        return p == null ? null : p.sid;
    }

    @Override public String getSid() { return sid; }

    @Override public String getSubject() { return null; }

    @Override
    public CancellationToken getTemporaryContentUrlsForAttachedMedia(CallbackListener<Map<String, String>> listener) {
        return urls(getAttachedMedia(), listener);
    }

    @Override
    public CancellationToken getTemporaryContentUrlsForMedia(List<Media> list, CallbackListener<Map<String, String>> listener) {
        return urls(list, listener);
    }

    @Override
    public CancellationToken getTemporaryContentUrlsForMediaSids(List<String> mediaSids, CallbackListener<Map<String, String>> listener) {
        List<Media> list = new ArrayList<>();
        for (Media m : media) if (mediaSids.contains(m.getSid())) list.add(m);
        return urls(list, listener);
    }

    @Override
    public void setAttributes(Attributes attributes, StatusListener listener) {
        this.attributes = attributes;
        changed(Message.UpdateReason.ATTRIBUTES, listener);
    }

    @Override
    public void updateBody(String body, StatusListener listener) {
        this.body = body;
        changed(Message.UpdateReason.BODY, listener);
    }
}
