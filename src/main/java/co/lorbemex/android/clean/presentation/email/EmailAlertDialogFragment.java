/*
 * Shows an email alert dialog whose settings are packed into the arguments by newInstance, read
 * back in onCreate and applied in onCreateDialog. The changesLostAlert flag picks which buttons
 * show: a single confirm button, or a container holding continue and discard buttons. A success
 * icon appears only when isEmailDelivered is set. Each button press or cancel posts a result
 * bundle on the parent fragment manager under requestKey, then dismisses the dialog.
 */
package co.lorbemex.android.clean.presentation.email;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.lorbemex.android.BaseDialogBuilder;
import co.lorbemex.android.BaseDialogFragment;
import co.lorbemex.android.R;
import co.lorbemex.android.UiStyler;
import co.lorbemex.android.libs.FancyButtons.FancyButton;

public class EmailAlertDialogFragment extends BaseDialogFragment {

    /**
     * Key for the fragment result; when null, no result is posted and the dialog only dismisses.
     */
    public String requestKey;
    /**
     * Echoed back as "request_code" in every result so the receiver can tell which request is
     * being answered.
     */
    public int requestCode;

    public String message;
    public String title;
    public boolean changesLostAlert;
    public boolean isEmailDelivered;

    /**
     * Values go into the arguments bundle rather than straight into fields so they are restored
     * when the fragment is recreated; the keys must match those read in onCreate.
     */
    public static EmailAlertDialogFragment newInstance(@NonNull String requestKey, int requestCode, @Nullable String title,
                                                       @NonNull String message, boolean changesLostAlert,
                                                       boolean isEmailDelivered) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("message", message);
        bundle.putBoolean("changes_lost_alert_dialog", changesLostAlert);
        bundle.putBoolean("is_email_delivered", isEmailDelivered);
        bundle.putString("args_request_key", requestKey);
        bundle.putInt("args_request_code", requestCode);

        EmailAlertDialogFragment fragment = new EmailAlertDialogFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Keep
    public EmailAlertDialogFragment() {
    }

    /**
     * A cancel reports RESULT_CANCELED with the request code but no
     * "extras_clicked_button_details" flag.
     */
    @Override
    public final void onCancel() {
        Bundle bundle = new Bundle();
        bundle.putInt("request_code", requestCode);
        bundle.putInt("result_code", Activity.RESULT_CANCELED);
        if (requestKey != null) {
            getParentFragmentManager().setFragmentResult(requestKey, bundle);
        }
        dismiss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            message = bundle.getString("message");
            // Bundle.getString with a default also returns "" when the stored title is null, so a
            // null title from newInstance becomes an empty string.
            title = bundle.getString("title", "");
            changesLostAlert = bundle.getBoolean("changes_lost_alert_dialog", false);
            isEmailDelivered = bundle.getBoolean("is_email_delivered", false);
            requestKey = bundle.getString("args_request_key");
            requestCode = bundle.getInt("args_request_code");
        }
        // With no arguments or no message there is nothing to show, so the dialog closes at once.
        if (message == null) {
            dismiss();
        }
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        BaseDialogBuilder builder = dialogBuilder();
        builder.messageRes = R.layout.ujet_dialog_alert_email;
        builder.title = title;
        builder.gravity = Gravity.CENTER;
        // The dialog height follows its content.
        builder.dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        final Dialog dialog = builder
                .setCancelable(false)
                .create();

        // The message field here hides the base class field of the same name, so the value must be
        // copied into super.message before updateMessage() runs.
        super.message = message;
        updateMessage();

        ImageView successIcon = dialog.findViewById(R.id.email_success_icon);
        successIcon.setImageResource(ujetStyle().isDarkMode() ? R.drawable.ujet_email_success_icon_dark_mode
                : R.drawable.ujet_email_success_icon_light_mode);
        // GONE rather than INVISIBLE, so an undelivered email leaves no blank space where the icon
        // would be.
        successIcon.setVisibility(isEmailDelivered ? View.VISIBLE : View.GONE);

        FancyButton confirm = dialog.findViewById(R.id.confirm);
        UiStyler.applyPrimaryButton(ujetStyle(), confirm);
        confirm.setOnClickListener(v -> onConfirmClick(v));

        // Despite the variable name, this is the continue button; it reports the same result as
        // confirm.
        FancyButton cancel = dialog.findViewById(R.id.continue_button);
        UiStyler.applyPrimaryButton(ujetStyle(), cancel);
        cancel.setOnClickListener(v -> onContinueClick(v));

        FancyButton discard = dialog.findViewById(R.id.discard_button);
        UiStyler.applyPrimaryButton(ujetStyle(), discard);
        discard.setOnClickListener(v -> onDiscardClick(v));

        LinearLayout buttons = dialog.findViewById(R.id.buttonContainer);

        // Exactly one of the two button groups is visible at a time.
        if (changesLostAlert) {
            buttons.setVisibility(View.VISIBLE);
            confirm.setVisibility(View.GONE);
        } else {
            buttons.setVisibility(View.GONE);
            confirm.setVisibility(View.VISIBLE);
        }

        return dialog;
    }

    private void onConfirmClick(View v) {
        dismissWithResult(false);
    }

    private void onContinueClick(View v) {
        dismissWithResult(false);
    }

    private void onDiscardClick(View v) {
        dismissWithResult(true);
    }

    /**
     * For example, discard with request code 7 posts {request_code: 7, result_code: RESULT_OK,
     * extras_clicked_button_details: true}, while confirm and continue post false for the flag.
     */
    public final void dismissWithResult(boolean extrasClickedDetails) {
        Bundle result = new Bundle();
        result.putInt("request_code", requestCode);
        result.putInt("result_code", Activity.RESULT_OK);
        result.putBoolean("extras_clicked_button_details", extrasClickedDetails);
        if (requestKey != null) {
            getParentFragmentManager().setFragmentResult(requestKey, result);
        }
        dismiss();
    }
}
