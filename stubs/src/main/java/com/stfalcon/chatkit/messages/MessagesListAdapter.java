// Stand-in for the ChatKit library (com.stfalcon.chatkit), not served here: only the members the app calls.
package com.stfalcon.chatkit.messages;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Holds the messages newest first (position 0 is the newest; the list lays out reversed). */
@SuppressWarnings({"rawtypes", "unchecked"})
public class MessagesListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<MessageHolders.BaseMessageViewHolder> {
    private final String senderId;
    private final MessageHolders holders;
    private final ImageLoader imageLoader;
    // Only messages are held, with no day headers, unlike ChatKit, which inserts a date row per
    // day; positions here index messages directly.
    private final List<MESSAGE> items = new ArrayList<>();
    private OnMessageClickListener<MESSAGE> onMessageClickListener;
    private OnLoadMoreListener loadMoreListener;
    private RecyclerView recyclerView;
    private int page;
    private int loadMoreRequestedAt = -1;

    public MessagesListAdapter(String senderId, MessageHolders holders, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.holders = holders;
        this.imageLoader = imageLoader;
    }

    public void addToStart(MESSAGE message, boolean scroll) {
        items.add(0, message);
        notifyItemInserted(0);
        if (scroll && recyclerView != null) recyclerView.scrollToPosition(0);
    }

    /** Appends older messages; reverse=true means the list came oldest first. */
    public void addToEnd(List<MESSAGE> messages, boolean reverse) {
        if (messages.isEmpty()) return;
        List<MESSAGE> older = new ArrayList<>(messages);
        if (reverse) Collections.reverse(older);
        int start = items.size();
        items.addAll(older);
        notifyItemRangeInserted(start, older.size());
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public void clear() {
        items.clear();
        page = 0;
        loadMoreRequestedAt = -1;
        notifyDataSetChanged();
    }

    /** Selection mode is never switched on here, so this only redraws the rows unselected. */
    public void unselectAllItems() {
        notifyDataSetChanged();
    }

    public void setOnMessageClickListener(OnMessageClickListener<MESSAGE> listener) {
        this.onMessageClickListener = listener;
    }

    public void setLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return holders.getViewType(items.get(position), senderId);
    }

    @Override
    public MessageHolders.BaseMessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return holders.create(parent, viewType, imageLoader);
    }

    @Override
    public void onBindViewHolder(MessageHolders.BaseMessageViewHolder holder, int position) {
        final MESSAGE message = items.get(position);
        holder.itemView.setOnClickListener(v -> {
            if (onMessageClickListener != null) onMessageClickListener.onMessageClick(message);
        });
        holder.onBind(message);
        // Reaching the oldest row asks once per list size for an older page.
        final int total = items.size();
        // Load-more fires on binding the oldest row here, unlike ChatKit, which listens to
        // scrolling.
        if (loadMoreListener != null && position == total - 1 && loadMoreRequestedAt != total) {
            loadMoreRequestedAt = total;
            final int next = ++page;
            holder.itemView.post(() -> loadMoreListener.onLoadMore(next, total));
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = null;
    }

    public interface OnMessageClickListener<MESSAGE extends IMessage> {
        void onMessageClick(MESSAGE message);
    }

    public interface OnMessageViewClickListener<MESSAGE extends IMessage> {
        void onMessageViewClick(View view, MESSAGE message);
    }

    public interface OnLoadMoreListener {
        void onLoadMore(int page, int totalItemsCount);
    }

    public interface SelectionListener {
        void onSelectionChanged(int count);
    }
}
