// Stand-in for the ChatKit library (com.stfalcon.chatkit), not served here: only the members the app calls.
package com.stfalcon.chatkit.messages;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.MessageContentType;
import com.stfalcon.chatkit.utils.DateFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps each message to a layout and holder: registered content types first, then image, then text,
 * each in an incoming and an outgoing variant. View type = kind * 2 + (outgoing ? 1 : 0).
 */
public class MessageHolders {
    private final int[] layouts = new int[4]; // in text, out text, in image, out image
    private final List<ContentType> types = new ArrayList<>();

    public MessageHolders setIncomingTextLayout(int layout) {
        layouts[0] = layout;
        return this;
    }

    public MessageHolders setOutcomingTextLayout(int layout) {
        layouts[1] = layout;
        return this;
    }

    public MessageHolders setIncomingImageLayout(int layout) {
        layouts[2] = layout;
        return this;
    }

    public MessageHolders setOutcomingImageLayout(int layout) {
        layouts[3] = layout;
        return this;
    }

    /**
     * A type of 0 is accepted here, unlike ChatKit, which throws IllegalArgumentException for it.
     */
    @SuppressWarnings("rawtypes")
    public MessageHolders registerContentType(byte type, Class<? extends BaseMessageViewHolder> incomingHolder, int incomingLayout,
            Class<? extends BaseMessageViewHolder> outcomingHolder, int outcomingLayout, ContentChecker contentChecker) {
        types.add(new ContentType(type, incomingHolder, incomingLayout, outcomingHolder, outcomingLayout, contentChecker));
        return this;
    }

    @SuppressWarnings("unchecked")
    int getViewType(IMessage message, String senderId) {
        boolean out = message.getUser() != null && senderId != null && senderId.equals(message.getUser().getId());
        int kind = 0;
        for (int i = 0; i < types.size() && kind == 0; i++) {
            ContentType t = types.get(i);
            if (t.checker.hasContentFor(message, t.type)) kind = i + 2;
        }
        if (kind == 0 && message instanceof MessageContentType.Image && ((MessageContentType.Image) message).getImageUrl() != null) kind = 1;
        return kind * 2 + (out ? 1 : 0);
    }

    @SuppressWarnings("rawtypes")
    BaseMessageViewHolder create(ViewGroup parent, int viewType, ImageLoader imageLoader) {
        int kind = viewType / 2;
        boolean out = viewType % 2 == 1;
        View view;
        BaseMessageViewHolder holder;
        if (kind < 2) {
            view = LayoutInflater.from(parent.getContext()).inflate(layouts[kind * 2 + (out ? 1 : 0)], parent, false);
            holder = new DefaultMessageViewHolder(view);
        } else {
            ContentType t = types.get(kind - 2);
            view = LayoutInflater.from(parent.getContext()).inflate(out ? t.outLayout : t.inLayout, parent, false);
            holder = newHolder(out ? t.outHolder : t.inHolder, view);
        }
        holder.imageLoader = imageLoader;
        return holder;
    }

    @SuppressWarnings("rawtypes")
    private static BaseMessageViewHolder newHolder(Class<? extends BaseMessageViewHolder> cls, View view) {
        try {
            try {
                return cls.getConstructor(View.class, Object.class).newInstance(view, null);
            } catch (NoSuchMethodException e) {
                return cls.getConstructor(View.class).newInstance(view);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + cls.getName(), e);
        }
    }

    /** Click on a child view whose id has a listener in the array. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(SparseArray listeners, int key, View view, Object message, View clicked) {
        ((MessagesListAdapter.OnMessageViewClickListener) listeners.get(key)).onMessageViewClick(view, (IMessage) message);
    }

    static View find(View root, String idName) {
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        return id == 0 ? null : root.findViewById(id);
    }

    public interface ContentChecker<MESSAGE extends IMessage> {
        boolean hasContentFor(MESSAGE message, byte type);
    }

    public abstract static class BaseMessageViewHolder<MESSAGE extends IMessage> extends RecyclerView.ViewHolder {
        protected Object payload;
        protected ImageLoader imageLoader;

        public BaseMessageViewHolder(View itemView) {
            super(itemView);
        }

        public BaseMessageViewHolder(View itemView, Object payload) {
            super(itemView);
            this.payload = payload;
        }

        public abstract void onBind(MESSAGE message);
    }

    /** Text and image messages: fills messageText, messageTime, image and messageUserAvatar when the layout has them. */
    private static final class DefaultMessageViewHolder extends BaseMessageViewHolder<IMessage> {
        DefaultMessageViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(IMessage message) {
            View text = find(itemView, "messageText");
            if (text instanceof TextView) ((TextView) text).setText(message.getText());
            View time = find(itemView, "messageTime");
            if (time instanceof TextView) ((TextView) time).setText(DateFormatter.format(message.getCreatedAt(), "HH:mm"));
            View image = find(itemView, "image");
            if (image instanceof ImageView && imageLoader != null && message instanceof MessageContentType.Image) {
                imageLoader.loadImage((ImageView) image, ((MessageContentType.Image) message).getImageUrl(), payload);
            }
            View avatar = find(itemView, "messageUserAvatar");
            if (avatar instanceof ImageView && imageLoader != null && message.getUser() != null) {
                imageLoader.loadImage((ImageView) avatar, message.getUser().getAvatar(), payload);
            }
        }
    }

    @SuppressWarnings("rawtypes")
    private static final class ContentType {
        final byte type;
        final Class<? extends BaseMessageViewHolder> inHolder, outHolder;
        final int inLayout, outLayout;
        final ContentChecker checker;

        ContentType(byte type, Class<? extends BaseMessageViewHolder> inHolder, int inLayout,
                Class<? extends BaseMessageViewHolder> outHolder, int outLayout, ContentChecker checker) {
            this.type = type;
            this.inHolder = inHolder;
            this.inLayout = inLayout;
            this.outHolder = outHolder;
            this.outLayout = outLayout;
            this.checker = checker;
        }
    }
}
