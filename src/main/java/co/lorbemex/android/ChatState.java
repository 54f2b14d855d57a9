/*
 * Tracks a chat's enabled, pending, dirty and muted flags and a timestamp, and reads messages from
 * an optional ChatStateSource. The inner ChatStateWrapper forwards messages, flags, timestamp and
 * setEnabled to another state. It reports muted from the enclosing instance that created it, not
 * from the wrapped state.
 */
package co.lorbemex.android;

import java.util.ArrayList;
import java.util.List;

public class ChatState {
    public final ChatStateSource source;
    public boolean enabled;
    public boolean pending;
    public boolean dirty;
    public boolean muted;
    public long timestamp;

    /**
     * Without a source, getMessages returns a new empty list and hasMessages returns false.
     */
    public ChatState() {
        this.source = null;
    }

    /**
     * The explicit resets match the Java defaults. Muted is not set and stays false.
     */
    public ChatState(ChatStateSource source) {
        this.source = source;
        this.timestamp = 0L;
        this.enabled = false;
        this.pending = false;
        this.dirty = false;
    }

    public List<Agent> getMessages() {
        // When there is no source, a fresh list is built on each call, so a caller can modify it
        // without affecting anyone else.
        return (source == null) ? new ArrayList<Agent>() : source.getMessages();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isMuted() { return muted; }

    public long getTimestamp() { return timestamp; }

    public boolean isPending() { return pending; }

    public boolean isDirty() { return dirty; }

    public boolean hasMessages() {
        return (source != null && source.hasMessages());
    }

    /**
     * Delegates to another state; the muted flag is read from the enclosing instance.
     */
    public final class ChatStateWrapper extends ChatState {
        /**
         * The state the wrapper forwards to. It can be any ChatState, including another wrapper.
         */
        public final ChatState wrapped;

        /**
         * As an inner class, a wrapper can only be created from an existing ChatState instance.
         * Its inherited source is null, and its own flags keep their defaults.
         */
        public ChatStateWrapper(ChatState wrapped) {
            this.wrapped = wrapped;
        }

        @Override
        public final List<Agent> getMessages() {
            return wrapped.getMessages();
        }

        @Override
        public final boolean isEnabled() {
            // Reads the wrapped state's enabled field directly instead of calling isEnabled(), so
            // no override on the wrapped object is consulted.
            return wrapped.enabled;
        }

        @Override
        public final void setEnabled(boolean enabled) {
            wrapped.setEnabled(enabled);
        }

        @Override
        public final boolean isMuted() {
            // Muted comes from the enclosing ChatState. Muting that outer state therefore affects
            // every wrapper created from it, whatever they wrap.
            return ChatState.this.muted;
        }

        @Override
        public final long getTimestamp() {
            return wrapped.getTimestamp();
        }

        @Override
        public final boolean isPending() {
            return wrapped.isPending();
        }

        @Override
        public final boolean isDirty() {
            return wrapped.isDirty();
        }

        @Override
        public final boolean hasMessages() {
            return wrapped.hasMessages();
        }
    }
}
