/*
 * Holds the collaborators a screenshot confirmation dialog needs, and on discard ends the pending
 * photo action. It reports the cancellation either into the ongoing agent session or as a
 * standalone cancel, then clears the stored action and closes the dialog. discard casts view to
 * ScreenshotConfirmDialogFragment, so the view passed in must be one.
 */
package co.lorbemex.android;

import android.content.Context;

import androidx.annotation.NonNull;

import co.lorbemex.android.app.request.screenshot.confirm.ScreenshotConfirmDialogFragment;
import co.lorbemex.android.data.LocalRepository;

public final class ScreenshotConfirmController {

    public final ApiManager navigator;
    public final Context context;
    public final LocalRepository repository;
    public final CallEventListener view;

    public ScreenshotConfirmController(
            @NonNull Context context,
            @NonNull LocalRepository repository,
            @NonNull ApiManager navigator,
            @NonNull CallEventListener view) {
        this.context = context;
        this.repository = repository;
        this.view = view;
        this.navigator = navigator;
    }

    public final void discard() {
        // The session check must run before clearOngoingSmartAction, because clearing removes the
        // state this check reads.
        if (repository.isOngoingSmartActionAgentRequest()) {
            SmartActionNotifier.sendInSessionStatus(navigator, repository, "photo", "canceled");
        } else {
            SmartActionNotifier.cancelSmartAction("photo");
        }
        repository.clearOngoingSmartAction();
        // Dismisses only while the fragment is attached to its host, so a discard after the dialog
        // is already gone does nothing to the view.
        if (((ScreenshotConfirmDialogFragment) view).isAdded()) {
            ((ScreenshotConfirmDialogFragment) view).dismiss();
        }
    }

}
