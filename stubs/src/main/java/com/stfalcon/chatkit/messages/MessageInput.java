// Stand-in for the ChatKit library (com.stfalcon.chatkit), not served here: only the members the app calls.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

/** Attachment button, text field and send button in one row. */
public class MessageInput extends LinearLayout {
    private final EditText input;
    private InputListener inputListener;
    private AttachmentsListener attachmentsListener;

    public MessageInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        ImageButton attach = new ImageButton(context);
        attach.setImageResource(android.R.drawable.ic_menu_add);
        attach.setOnClickListener(v -> {
            if (attachmentsListener != null) attachmentsListener.onAddAttachments();
        });
        input = new EditText(context);
        ImageButton send = new ImageButton(context);
        send.setImageResource(android.R.drawable.ic_menu_send);
        // Empty text is still submitted here, unlike ChatKit, which disables the send button while
        // the field is empty.
        send.setOnClickListener(v -> {
            // The listener returns true when the text was taken, and then the field is cleared.
            if (inputListener != null && inputListener.onSubmit(input.getText().toString())) input.setText("");
        });
        addView(attach);
        addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(send);
    }

    public EditText getInputEditText() {
        return input;
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    public void setAttachmentsListener(AttachmentsListener attachmentsListener) {
        this.attachmentsListener = attachmentsListener;
    }

    public interface InputListener {
        boolean onSubmit(CharSequence input);
    }

    public interface AttachmentsListener {
        void onAddAttachments();
    }
}
