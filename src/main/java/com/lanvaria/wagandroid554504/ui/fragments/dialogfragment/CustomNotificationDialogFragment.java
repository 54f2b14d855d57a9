package com.lanvaria.wagandroid554504.ui.fragments.dialogfragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.databinding.DialogCustomNotificationBinding;
import com.lanvaria.wagandroid554504.util.FragmentUtils;

/**
 * A custom notification dialog that provides required implementation to properly display upon creation.
 * Make sure to call the static method *newInstance* for proper instance creation for this class
 * and  *getFragmentManager* or *getChildFragmentManager*to bring up this dialogFragment
 */
public class CustomNotificationDialogFragment extends AbstractFullScreenDialogFragment implements DialogInterface {

    public static final String TAG = CustomNotificationDialogFragment.class.getSimpleName();

    //
    //  Static Members
    //
    private final static String PACKAGE = CustomNotificationDialogFragment.class.getPackage().getName();
    /**
     * Keys are prefixed with the package name so they cannot clash with other extras in the same
     * bundle.
     */
    private final static String EXTRA_TITLE = PACKAGE + ".title";
    private final static String EXTRA_MESSAGE = PACKAGE + ".message";
    private final static String EXTRA_BUTTON = PACKAGE + ".buttonText";
    private final static String EXTRA_SECOND_BUTTON = PACKAGE + ".secondButtonText";
    private final static String EXTRA_RED = PACKAGE + ".red";

    //
    //  Instance members
    //
    private DialogCustomNotificationBinding binding;
    TextView title;
    TextView message;
    TextView button;
    Button dismissButton;
    private Listener listener;

    //
    //  Interface
    //

    /**
     * All classes using this method should implement this interface in order to react properly
     */
    public interface Listener {
        /**
         * When the dialogFragment's OK button is clicked
         */
        void onAlertDismissed(DialogInterface dialog, String tag);
    }

    /**
     * Factory method to create an instance of the class.
     *
     * @param title of the dialogfragment
     * @param message of the dialogfragment
     */
    @NonNull
    public static CustomNotificationDialogFragment newInstance(final String title, final String message) {
        // With no button text the OK button keeps its layout label, and the red style is off.
        return newInstance(title, message, null, false);
    }

    /**
     * Factory method to create an instance of the class.
     *
     * @param title of the dialogfragment
     * @param message of the dialogfragment
     * @param buttonText of the dialogfragment
     * @param isRed does the dilaog need to be red style
     */
    public static CustomNotificationDialogFragment newInstance(final String title, final String message,
                                                               final String buttonText, final boolean isRed) {
        final CustomNotificationDialogFragment dialog = new CustomNotificationDialogFragment();
        final Bundle extras = new Bundle();
        // Empty or null strings are never stored, so reading them later yields null, or the given
        // default where one is passed.
        if (!TextUtils.isEmpty(title)) {
            extras.putString(EXTRA_TITLE, title);
        }
        if (!TextUtils.isEmpty(message)) {
            extras.putString(EXTRA_MESSAGE, message);
        }
        if (!TextUtils.isEmpty(buttonText)) {
            extras.putString(EXTRA_BUTTON, buttonText);
        }
        // Always stored, so the style flag is present even when every text is empty.
        extras.putBoolean(EXTRA_RED, isRed);

        dialog.setArguments(extras);
        return dialog;
    }

    /**
     * Factory method to create an instance of the class.
     *
     * @param title of the dialogfragment
     * @param message of the dialogfragment
     * @param buttonText of the dialogfragment
     * @param secondButtonText of the dialogfragment
     * @param isRed does the dilaog need to be red style
     */
    @NonNull
    public static CustomNotificationDialogFragment newInstance(final String title, final String message, final String buttonText, final String secondButtonText, final boolean isRed) {
        final CustomNotificationDialogFragment dialog = new CustomNotificationDialogFragment();
        final Bundle extras = new Bundle();
        // Unlike the four-argument factory, title and message are stored even when they are null
        // or empty.
        extras.putString(EXTRA_TITLE, title);
        extras.putString(EXTRA_MESSAGE, message);
        if (!TextUtils.isEmpty(buttonText)) {
            extras.putString(EXTRA_BUTTON, buttonText);
        }
        // Only a non-empty second button text makes the dismiss button visible later.
        if (!TextUtils.isEmpty(secondButtonText)) {
            extras.putString(EXTRA_SECOND_BUTTON, secondButtonText);
        }
        extras.putBoolean(EXTRA_RED, isRed);

        dialog.setArguments(extras);
        return dialog;
    }


    /**
     * Try to close the dialog object, pretty much the same as dismiss
     */
    @Override
    public void cancel() {
        // Cancel and dismiss behave the same and neither notifies the listener.
        dismiss();
    }

    /**
     * Called when a fragment is first attached to its context.
     */
    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        if (context instanceof Listener) {
            listener = (Listener) context;
        } else if (getParentFragment() instanceof Listener) {
            listener = (Listener) getParentFragment();
        } else {
            // Reached only when neither the activity nor the parent fragment implements the
            // listener.
            FragmentUtils.throwAttachError(context, Listener.class);
        }
    }

    /**
     * Called to have the fragment instantiate its user interface view.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, final Bundle savedInstanceState) {
        binding = DialogCustomNotificationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Called when the fragment is no longer in use. This is called after onStop() and before onDetach().
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding is cleared in onDestroy, not onDestroyView, so it lives as long as the
        // fragment rather than the view.
        binding = null;
    }

    /**
     * Called when the fragment is no longer attached to its context.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * getArguments is read without a null check, so this dialog must be created through a
     * newInstance factory.
     */
    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        // Setup binding variables
        setupBindings();

        // Presentation related
        final String titleString = getArguments().getString(EXTRA_TITLE);
        final String messageString = getArguments().getString(EXTRA_MESSAGE);
        // Defaulting to an empty string lets the isEmpty checks below keep the layout's own label
        // when no text was given.
        final String buttonString = getArguments().getString(EXTRA_BUTTON, "");
        final String secondButtonString = getArguments().getString(EXTRA_SECOND_BUTTON, "");
        final boolean isRed = getArguments().getBoolean(EXTRA_RED);
        this.title.setText(titleString);
        this.message.setText(messageString);
        // The OK button keeps its layout text unless a custom label was supplied.
        if (!TextUtils.isEmpty(buttonString)) {
            this.button.setText(buttonString);
        }

        if (!TextUtils.isEmpty(secondButtonString)) {
            this.dismissButton.setVisibility(View.VISIBLE);
            this.dismissButton.setText(secondButtonString);
            // Index 0 is the dismiss action, which closes the dialog without calling the listener.
            this.dismissButton.setOnClickListener(new CustomNotificationClickListener(this, 0));
        }
        else {
            this.dismissButton.setVisibility(View.GONE);
        }
        // The context check avoids loading resources while the fragment is detached.
        if (isRed && getContext() != null) {
            this.title.setTextColor(ContextCompat.getColor(getContext(), R.color.wag_red));
            this.button.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.states_rectangle_radius_red));
        }

        // Index 1 is the OK action, the only path that reports to the listener.
        binding.okBtn.setOnClickListener(new CustomNotificationClickListener(this, 1));
    }

    private void setupBindings() {
        title = binding.title;
        message = binding.message;
        button = binding.okBtn;
        dismissButton = binding.dismissBtn;
    }

    public static void forwardOkClick(CustomNotificationDialogFragment forwardMe, View view) {
        forwardMe.handleOkClick(view);
    }

    public static void forwardDismissClick(CustomNotificationDialogFragment forwardMe, View view) {
        forwardMe.handleDismissClick(view);
    }

    private void handleDismissClick(View view) {
        dismiss();
    }

    private void handleOkClick(View view) {
        onOkClicked();
    }

    void onOkClicked() {
        // The fragment tag is passed so a host that shows several of these dialogs can tell which
        // one was confirmed.
        listener.onAlertDismissed(this, getTag());
        dismiss();
    }
}
