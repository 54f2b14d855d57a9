/*
 * Builder gathers the title, message, button texts and an inversion flag into a Bundle that
 * becomes the dialog's arguments. onCreateView picks the normal or inverted layout from the flag,
 * and onViewCreated fills or hides each text view from the same arguments. Button clicks go to the
 * listener resolved in onAttach, together with this dialog as DialogInterface and the fragment
 * tag. cancel is implemented as dismiss.
 */
package com.galtara.commons;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanvaria.wagandroid554504.util.Preconditions;

/**
 * A basic notification dialog that provides key customizable fields: title, message, positive
 * button text, negative button text, and button ordering. This fragment requires either its
 * parent or its context to implement {@link Listener}, else onAttach reports an attach error.
 *
 * Empty text fields are hidden.
 */
public final class WagNotificationDialog extends WagDialogFragment implements DialogInterface {

    /**************************************************************************************
     * BUILDER
     **************************************************************************************/
    public static final class Builder {

        /**
         * Each setter stores under one EXTRA_* key; a setter that is never called leaves its key
         * absent, and the matching view is then read as empty and hidden.
         */
        private Bundle args = new Bundle();

        public Builder title(String title) {
            args.putString(EXTRA_TITLE, title);
            return this;
        }

        public Builder message(String message) {
            args.putString(EXTRA_MESSAGE, message);
            return this;
        }

        public Builder positiveButton(String text) {
            args.putString(EXTRA_POSITIVE_BUTTON, text);
            return this;
        }

        public Builder negativeButton(String text) {
            args.putString(EXTRA_NEGATIVE_BUTTON, text);
            return this;
        }

        /**
         * true selects wag_notification_dialog_inverted in onCreateView; false or unset selects
         * wag_notification_dialog.
         */
        public Builder invertButton(boolean invertButton) {
            args.putBoolean(EXTRA_INVERT_BUTTONS, invertButton);
            return this;
        }

        public WagNotificationDialog build() {
            WagNotificationDialog dialog = new WagNotificationDialog();
            dialog.setArguments(args);
            return dialog;
        }
    }

    /**************************************************************************************
     * EVENTS
     **************************************************************************************/
    public interface Listener {
        /**
         * tag is the fragment tag the dialog was shown with, which lets one listener tell several
         * dialogs apart.
         */
        void onPositiveButtonPressed(DialogInterface dialog, String tag);
        void onNegativeButtonPressed(DialogInterface dialog, String tag);
    }

    /**************************************************************************************
     * ATTRS
     **************************************************************************************/
    private static final String PACKAGE = WagNotificationDialog.class.getPackage().getName();
    /**
     * Keys are prefixed with the package name, for example "com.galtara.commons.title".
     */
    private static final String EXTRA_TITLE = PACKAGE + ".title";
    private static final String EXTRA_MESSAGE = PACKAGE + ".message";
    private static final String EXTRA_POSITIVE_BUTTON = PACKAGE + ".positiveButton";
    private static final String EXTRA_NEGATIVE_BUTTON = PACKAGE + ".negativeButton";
    private static final String EXTRA_INVERT_BUTTONS = PACKAGE + ".invertButton";

    @BindView(R.id.wag_dialog_title)
    public TextView title;

    @BindView(R.id.wag_dialog_divider)
    public View divider;

    @BindView(R.id.wag_dialog_message)
    public TextView message;

    @BindView(R.id.wag_dialog_positive_button)
    public Button positiveButton;

    @BindView(R.id.wag_dialog_negative_button)
    public Button negativeButton;

    /**************************************************************************************
     * LIFECYCLE
     **************************************************************************************/
    private Listener listener;
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The parent fragment wins when both it and the context implement Listener; the context is
        // used only as a fallback.
        if(getParentFragment() instanceof Listener)
            listener = (Listener) getParentFragment();
        else if(context instanceof Listener)
            listener = (Listener) getContext();
        else
            Preconditions.throwAttachError(context, getParentFragment(), Listener.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Boolean is checked for null before unboxing, so a missing flag falls back to the normal
        // layout instead of throwing.
        Boolean invert = (Boolean) Preconditions.get(getArguments(), EXTRA_INVERT_BUTTONS, true);
        View view;
        if(invert != null && invert) {
            view = inflater.inflate(R.layout.wag_notification_dialog_inverted, container, false);
        } else {
            view = inflater.inflate(R.layout.wag_notification_dialog, container, false);
        }
        // Bound here and released in onDestroyView, so the view fields are valid only between
        // those two calls.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**************************************************************************************
     * VIEWS
     **************************************************************************************/
    @OnClick(R.id.wag_dialog_positive_button)
    public void onPositiveButtonClicked() {
        // Uses the listener set in onAttach; the fragment tag is passed so the receiver can tell
        // which dialog was answered.
        listener.onPositiveButtonPressed(this, getTag());
    }

    @OnClick(R.id.wag_dialog_negative_button)
    public void onNegativeButtonClicked() {
        listener.onNegativeButtonPressed(this, getTag());
    }

    /**************************************************************************************
     * UI
     **************************************************************************************/
    private void setTextOrHide(TextView v, String value) {
        // Null and "" both hide the view; otherwise the text is parsed as HTML, so markup such as
        // bold tags is styled. Visibility is never set back to VISIBLE here, so it relies on the
        // layout default.
        if(TextUtils.isEmpty(value)) {
            v.setVisibility(View.GONE);
        } else {
            //noinspection deprecation
            v.setText(Html.fromHtml(value));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceSate) {
        super.onViewCreated(view, savedInstanceSate);
        Bundle args = getArguments();
        String title = (String) Preconditions.get(args, EXTRA_TITLE, true);
        String message = (String) Preconditions.get(args, EXTRA_MESSAGE, true);

        // The divider is shown only when both title and message have text; for example a title
        // "Oops" with no message hides the divider and the message but shows the title.
        if(TextUtils.isEmpty(title) || TextUtils.isEmpty(message)) {
            divider.setVisibility(View.GONE);
        }

        setTextOrHide(this.title, title);
        setTextOrHide(this.message, message);
        setTextOrHide(positiveButton, (String) Preconditions.get(args, EXTRA_POSITIVE_BUTTON, true));
        setTextOrHide(negativeButton, (String) Preconditions.get(args, EXTRA_NEGATIVE_BUTTON, true));
    }

    /**************************************************************************************
     * DIALOG INTERFACE
     **************************************************************************************/
    @Override
    public void cancel() {
        // The dialog is passed to listeners as a DialogInterface, so a listener that calls cancel
        // just dismisses it; no separate cancel event exists.
        dismiss();
    }
}
