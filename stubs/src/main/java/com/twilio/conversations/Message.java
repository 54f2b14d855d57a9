// Stand-in for the Twilio Conversations SDK (not served here): only the members the app calls.
package com.twilio.conversations;

import com.twilio.conversations.content.ContentData;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface Message {
    enum UpdateReason { BODY, ATTRIBUTES }

    AggregatedDeliveryReceipt getAggregatedDeliveryReceipt();

    List<Media> getAttachedMedia();

    Attributes getAttributes();

    String getAuthor();

    String getBody();

    CancellationToken getContentData(CallbackListener<ContentData> listener);

    String getContentSid();

    Conversation getConversation();

    String getConversationSid();

    String getDateCreated();

    Date getDateCreatedAsDate();

    String getDateUpdated();

    Date getDateUpdatedAsDate();

    void getDetailedDeliveryReceiptList(CallbackListener<List<DetailedDeliveryReceipt>> listener);

    Media getEmailBody();

    Media getEmailBody(String contentType);

    Media getEmailHistory();

    Media getEmailHistory(String contentType);

    String getLastUpdatedBy();

    List<Media> getMediaByCategories(Set<MediaCategory> categories);

    long getMessageIndex();

    Participant getParticipant();

    String getParticipantSid();

    String getSid();

    String getSubject();

    CancellationToken getTemporaryContentUrlsForAttachedMedia(CallbackListener<Map<String, String>> listener);

    CancellationToken getTemporaryContentUrlsForMedia(List<Media> media, CallbackListener<Map<String, String>> listener);

    CancellationToken getTemporaryContentUrlsForMediaSids(List<String> mediaSids, CallbackListener<Map<String, String>> listener);

    void setAttributes(Attributes attributes, StatusListener listener);

    void updateBody(String body, StatusListener listener);
}
