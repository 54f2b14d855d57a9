/*
 * Wraps an optional after-hours message whose flags and texts are read from the object under the
 * message key.
 */
package co.lorbemex.android.clean.entity.menu.setting;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import co.lorbemex.android.SerializedKey;

public class AfterHoursMenuSetting {
    @SerializedKey("message")
    @Nullable
    private Message message;

    @Keep
    public AfterHoursMenuSetting() {
    }

    /**
     * Null when no message block was given, including in the empty default that Menu builds when
     * no after-hours setting exists.
     */
    @Nullable
    public final Message getMessage() {
        return message;
    }

    /**
     * Header and text may each be null, and isEnabled and isCustomized are false until set, so
     * callers must check every field before showing the message.
     */
    public static class Message {
        @SerializedKey("enabled") private boolean isEnabled;
        @SerializedKey("customized") private boolean isCustomized;

        @SerializedKey("header")
        @Nullable
        private String header;

        @SerializedKey("text")
        @Nullable
        private String text;

        @Keep
        public Message() {
        }

        @Nullable
        public final String getHeader() {
            return header;
        }

        @Nullable
        public final String getText() {
            return text;
        }

        public final boolean isCustomized() {
            return isCustomized;
        }

        public final boolean isEnabled() {
            return isEnabled;
        }
    }
}
