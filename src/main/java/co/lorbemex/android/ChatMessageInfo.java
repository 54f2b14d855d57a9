package co.lorbemex.android;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import co.lorbemex.android.clean.entity.enduser.EndUser;

/**
 * Messages shown or played while a session starts: the waiting media (video, audio and an image
 * with its default), a title and body text, and the agent and customer of the session.
 */
public final class ChatMessageInfo {
    @SerializedKey("video")
    @Nullable
    private Media video;

    @SerializedKey("audio")
    @Nullable
    private Media audio;

    @SerializedKey("image")
    @Nullable
    private Media image;

    @SerializedKey("default_image")
    @Nullable
    private Media defaultImage;

    @SerializedKey("title")
    @Nullable
    private Text title;

    @SerializedKey("body")
    @Nullable
    private Text body;

    /**
     * agent and customer are null when the payload omits them.
     */
    @SerializedKey("agent")
    @Nullable
    private Agent agent;

    @SerializedKey("customer")
    @Nullable
    private EndUser customer;

    @Keep
    public ChatMessageInfo() {
    }

    /**
     * video, audio and defaultImage have no nullness annotation on their getters, but each is null
     * when its key is absent.
     */
    public final Media video() {
        return video;
    }

    public final Media audio() {
        return audio;
    }

    @Nullable
    public final Media image() {
        return image;
    }

    public final Media defaultImage() {
        return defaultImage;
    }

    @Nullable
    public final Text getTitle() {
        return title;
    }

    @Nullable
    public final Text getBody() {
        return body;
    }

    @Nullable
    public final Agent getAgent() {
        return agent;
    }

    @Nullable
    public final EndUser getCustomer() {
        return customer;
    }

    /** A media file of the messages, by its URL. */
    public static final class Media {
        @SerializedKey("url")
        private String url;

        @Keep
        public Media() {
        }

        /**
         * Null when the media object has no url key.
         */
        public final String url() {
            return url;
        }
    }

    /** A text part of the messages. */
    public static final class Text {
        @SerializedKey("text")
        @Nullable
        private String text;

        @Keep
        public Text() {
        }

        @Nullable
        public final String getText() {
            return text;
        }
    }

    /** Waiting settings of a call, read by WaitingConfig. */
    public static final class Waiting {
        /**
         * Reads the same text key as Text, but it is a separate type.
         */
        @SerializedKey("text")
        @Nullable
        private String text;

        @Keep
        public Waiting() {
        }

        @Nullable
        public final String getText() {
            return text;
        }
    }
}
