// Stand-in for the ChatKit library (com.stfalcon.chatkit), not served here: only the members the app calls.
package com.stfalcon.chatkit.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IDialog;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.utils.DateFormatter;

import java.util.ArrayList;
import java.util.List;

/** One row per dialog, built from the given layout and holder class. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class DialogsListAdapter<DIALOG extends IDialog> extends RecyclerView.Adapter<DialogsListAdapter.DialogViewHolder> {
    private final int itemLayoutId;
    private final Class<? extends DialogViewHolder> holderClass;
    private final ImageLoader imageLoader;
    private final List<DIALOG> items = new ArrayList<>();
    private OnDialogClickListener<DIALOG> onDialogClickListener;
    private DateFormatter.Formatter datesFormatter;

    public DialogsListAdapter(int itemLayoutId, Class<? extends DialogViewHolder> holderClass, ImageLoader imageLoader) {
        this.itemLayoutId = itemLayoutId;
        this.holderClass = holderClass;
        this.imageLoader = imageLoader;
    }

    public void setItems(List<DIALOG> dialogs) {
        items.clear();
        if (dialogs != null) items.addAll(dialogs);
        notifyDataSetChanged();
    }

    public void setOnDialogClickListener(OnDialogClickListener<DIALOG> listener) {
        this.onDialogClickListener = listener;
    }

    public void setDatesFormatter(DateFormatter.Formatter datesFormatter) {
        this.datesFormatter = datesFormatter;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public DialogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false);
        try {
            return holderClass.getConstructor(View.class).newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + holderClass.getName(), e);
        }
    }

    @Override
    public void onBindViewHolder(DialogViewHolder holder, int position) {
        final DIALOG dialog = items.get(position);
        holder.imageLoader = imageLoader;
        holder.datesFormatter = datesFormatter;
        holder.itemView.setOnClickListener(v -> {
            if (onDialogClickListener != null) onDialogClickListener.onDialogClick(dialog);
        });
        holder.onBind(dialog);
    }

    public interface OnDialogClickListener<DIALOG extends IDialog> {
        void onDialogClick(DIALOG dialog);
    }

    /** Fills dialogName, dialogDate, dialogLastMessage, dialogAvatar, dialogLastMessageUserAvatar and dialogUnreadBubble when present. */
    public static class DialogViewHolder<DIALOG extends IDialog> extends RecyclerView.ViewHolder {
        protected ImageLoader imageLoader;
        protected DateFormatter.Formatter datesFormatter;

        public DialogViewHolder(View itemView) {
            super(itemView);
        }

        public void onBind(DIALOG dialog) {
            IMessage last = dialog.getLastMessage();
            setText("dialogName", dialog.getDialogName());
            setText("dialogLastMessage", last == null ? "" : last.getText());
            if (last != null && last.getCreatedAt() != null) {
                setText("dialogDate", datesFormatter != null ? datesFormatter.format(last.getCreatedAt())
                        : DateFormatter.format(last.getCreatedAt(), DateFormatter.Template.STRING_DAY_MONTH));
            }
            View unread = find("dialogUnreadBubble");
            if (unread instanceof TextView) {
                ((TextView) unread).setText(String.valueOf(dialog.getUnreadCount()));
                unread.setVisibility(dialog.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
            }
            if (imageLoader == null) return;
            View avatar = find("dialogAvatar");
            if (avatar instanceof ImageView) imageLoader.loadImage((ImageView) avatar, dialog.getDialogPhoto(), null);
            View userAvatar = find("dialogLastMessageUserAvatar");
            if (userAvatar instanceof ImageView && last != null && last.getUser() != null) {
                imageLoader.loadImage((ImageView) userAvatar, last.getUser().getAvatar(), null);
            }
        }

        private void setText(String idName, CharSequence text) {
            View v = find(idName);
            if (v instanceof TextView) ((TextView) v).setText(text);
        }

        private View find(String idName) {
            int id = itemView.getResources().getIdentifier(idName, "id", itemView.getContext().getPackageName());
            return id == 0 ? null : itemView.findViewById(id);
        }
    }
}
