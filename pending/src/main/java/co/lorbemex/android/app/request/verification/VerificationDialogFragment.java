/*
 * Runs user verification in a dialog that cannot be cancelled, showing a fingerprint icon and a
 * bold status line. A FingerprintAuthenticator does the work; it gets this fragment as its view,
 * and this fragment reads the authenticator's session, deviceLockVerified and view fields
 * directly. The authenticator starts on every resume. On pause the active session's
 * CancellationSignal is cancelled. The device lock confirmation result arrives through
 * onActivityResult, which marks the authenticator verified or stops it. Every show method posts
 * its update to the UI thread and drops it if the fragment is no longer added, because the view
 * fields are set to null in onDestroyView.
 */
package co.lorbemex.android.app.request.verification;

import co.lorbemex.android.SdkLogger;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.Toast;

import co.lorbemex.android.R;
import co.lorbemex.android.app.base.BaseDialogFragment;
import co.lorbemex.android.app.base.DialogBuilder;
import co.lorbemex.android.common.util.FingerprintSession;
import co.lorbemex.android.common.util.ResourceUtils;
import co.lorbemex.android.common.util.ThreadUtils;
import co.lorbemex.android.common.ui.AutoResizeTextView;
import co.lorbemex.android.data.LocalRepository;
import co.lorbemex.android.internal.InternalConfig;

public class VerificationDialogFragment extends BaseDialogFragment
        implements VerificationContract.View {

    /**
     * Created in onCreate; it holds the session that onPause cancels and the flag that
     * onActivityResult sets.
     */
    public FingerprintAuthenticator authenticator;

    public ImageView iconView;
    public AutoResizeTextView statusView;
    /**
     * Tinted once in onCreateDialog and reused by showFingerprintHint, so the hint icon keeps the
     * theme's primary color.
     */
    public Drawable fingerprintDrawable;

    public static VerificationDialogFragment newInstance() {
        return new VerificationDialogFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DialogBuilder dialogBuilder = createDialogBuilder();
        dialogBuilder.layoutResId = R.layout.ujet_dialog_fingerprint_authentication;
        DialogBuilder titledBuilder = dialogBuilder.setTitle(R.string.ujet_verification_title);
        titledBuilder.margin = dpToPx(2.0F);
        titledBuilder.gravity = Gravity.CENTER;
        // Title, margin and gravity are set on the builder returned by setTitle before the dialog
        // is built without cancel support.
        Dialog dialog = titledBuilder.setCancelable(false).build();

        fingerprintDrawable = getResources().getDrawable(R.drawable.ujet_ic_fingerprint);
        // SRC_IN keeps the drawable's shape but fills it with the primary color.
        fingerprintDrawable.setColorFilter(getThemeProvider().getPrimaryColor(), PorterDuff.Mode.SRC_IN);
        iconView = dialog.findViewById(R.id.fingerprint_icon);
        statusView = dialog.findViewById(R.id.fingerprint_status);
        statusView.setTypeface(getThemeProvider().getTypeface(), Typeface.BOLD);

        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the dialog's views are not held after destruction; the posted runnables check
        // isAdded before touching them.
        iconView = null;
        statusView = null;
        fingerprintDrawable = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is passed twice, as the view argument and as the last argument, along with
        // the crypto provider from the base class.
        authenticator = new FingerprintAuthenticator(
                getActivity(), LocalRepository.getInstance(getContext(), InternalConfig.get()),
                this, getCryptoProvider(), this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new attempt starts on each resume, which pairs with the cancellation in onPause.
        authenticator.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        FingerprintSession session = authenticator.session;
        if (session != null) {
            CancellationSignal cancellationSignal = session.cancellationSignal;
            if (cancellationSignal != null) {
                // The cancelled flag is set before cancel() so it is already true when the session
                // sees the cancellation. The signal is then nulled, so a second pause without a
                // resume skips this block.
                session.cancelled = true;
                cancellationSignal.cancel();
                session.cancellationSignal = null;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        FingerprintAuthenticator authenticator = this.authenticator;
        boolean handled = true;
        // Result of the device lock (keyguard) confirmation
        if (requestCode == 11112) {
            SdkLogger.logInfo("onKeyguardResult");
            // On RESULT_OK, success is shown only if the view is still active, but onVerified runs
            // either way. Any other result code logs a warning and stops authentication through
            // the view.
            if (resultCode == Activity.RESULT_OK) {
                authenticator.deviceLockVerified = true;
                if (authenticator.view.isViewActive()) {
                    authenticator.view.showDeviceLockSuccess();
                }
                authenticator.onVerified();
            } else {
                SdkLogger.logWarningMessage("Failed keyguard identification");
                if (authenticator.view.isViewActive()) {
                    authenticator.view.onAuthenticationStopped();
                }
            }
        } else {
            handled = false;
        }
        // Request codes not handled here go to the base implementation.
        if (!handled) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    // VerificationContract.View Impl

    @Override
    public final boolean isViewActive() {
        return isAdded();
    }

    @Override
    public final void dismissView() {
        // Allows dismissal even after the fragment's state has been saved, for example when called
        // during or after a pause.
        dismissAllowingStateLoss();
    }

    @Override
    public final void hideView() {
        // Hides the window but keeps the dialog and fragment, unlike dismissView.
        getDialog().hide();
    }

    @Override
    public final void showDeviceLockSuccess() {
        // Posted to the UI thread so callers on any thread can use it; the isAdded check drops
        // updates that come after detach, when iconView and statusView may be null.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                if (!isAdded()) {
                    return;
                }

                iconView.setImageResource(R.drawable.ujet_ic_fingerprint_success);
                statusView.setTextColor(ResourceUtils.getColor(getActivity(), R.color.ujet_success_color));
                // The success text is upper-cased, like the other success, error and warning
                // messages; the hint is not.
                statusView.setText(statusView.getResources().getString(R.string.ujet_verification_device_lock_success_android).toUpperCase());
            }
        });
    }

    @Override
    public final void showFingerprintHint() {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                if (!isAdded()) {
                    return;
                }

                // Reuses the drawable tinted in onCreateDialog, and the text color matches the
                // same primary color.
                iconView.setImageDrawable(fingerprintDrawable);
                statusView.setText(getActivity().getString(R.string.ujet_verification_fingerprint_hint_android));
                statusView.setTextColor(getThemeProvider().getPrimaryColor());
            }
        });
    }

    @Override
    public final void showFingerprintSuccess() {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                if (!isAdded()) {
                    return;
                }

                iconView.setImageResource(R.drawable.ujet_ic_fingerprint_success);
                statusView.setTextColor(ResourceUtils.getColor(getActivity(), R.color.ujet_success_color));
                statusView.setText(statusView.getResources().getString(R.string.ujet_verification_fingerprint_success_android).toUpperCase());
            }
        });
    }

    @Override
    public final void showError(final String text) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                if (!isAdded()) {
                    return;
                }

                iconView.setImageResource(R.drawable.ujet_ic_fingerprint_error);
                statusView.setText(text.toUpperCase());
                // Error color comes from the theme provider, while warning and success colors are
                // read from resources through ResourceUtils.
                statusView.setTextColor(getThemeProvider().getColor(R.color.ujet_error));
            }
        });
    }

    @Override
    public final void showWarning(final String text) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                if (!isAdded()) {
                    return;
                }

                iconView.setImageResource(R.drawable.ujet_ic_fingerprint_error);
                statusView.setText(text.toUpperCase());
                statusView.setTextColor(ResourceUtils.getColor(getActivity(), R.color.ujet_warning));
            }
        });
    }

    @Override
    public final void showNoVerificationMethod() {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                if (!isAdded()) {
                    return;
                }

                // Authentication stops before the toast, so nothing more is attempted once it is
                // known that no method is available.
                authenticator.stop();
                Toast.makeText(getActivity(), R.string.ujet_verification_no_verification_method_android, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public final void onAuthenticationStopped() {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                if (!isAdded()) {
                    return;
                }

                authenticator.stop();
            }
        });
    }

    @Override
    public final void cancelAuthentication() {
        // Runs directly on the caller's thread with no isAdded check, unlike the posted methods
        // above.
        authenticator.stop();
    }
}
