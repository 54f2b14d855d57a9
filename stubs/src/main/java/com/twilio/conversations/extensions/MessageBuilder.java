// Stand-in for the Twilio Conversations SDK (not served here): only the members the app calls.
package com.twilio.conversations.extensions;

import com.twilio.conversations.Attributes;
import com.twilio.conversations.Conversation;
import com.twilio.conversations.MediaUploadListener;
import java.io.InputStream;

/** Builds a message on a prepared conversation builder. */
public final class MessageBuilder {
    private final Conversation.MessageBuilder builder;

    public MessageBuilder(Conversation.MessageBuilder builder) {
        this.builder = builder;
    }

    public MessageBuilder setBody(String body) {
        builder.setBody(body);
        return this;
    }

    public MessageBuilder setAttributes(Attributes attributes) {
        builder.setAttributes(attributes);
        return this;
    }

    public MessageBuilder addMedia(InputStream input, String contentType, String filename, MediaUploadListener listener) {
        builder.addMedia(input, contentType, filename, listener);
        return this;
    }

    public Conversation.UnsentMessage build() {
        return builder.build();
    }
}
