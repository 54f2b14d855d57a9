/*
 * Takes a screenshot of the screen behind the screenshot preview dialog while that dialog is
 * attached. It picks a host fragment from the dialog's fragment manager and captures that
 * fragment's activity, reporting to a listener bound to the same presenter.
 */
package co.lorbemex.android;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;


import co.lorbemex.android.app.call.inappivr.incall.InAppIvrCallDialogFragment;
import co.lorbemex.android.app.call.incall.InCallFragment;
import co.lorbemex.android.app.call.scheduled.call.ScheduledCallDialogFragment;
import co.lorbemex.android.app.chat.ChatFragment;
import co.lorbemex.android.app.request.screenshot.preview.ScreenshotPreviewDialogFragment;

import java.util.List;

public final class ShowAfterScreenshotTask implements Runnable {

    public final ScreenshotController presenter;

    public ShowAfterScreenshotTask(ScreenshotController presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        // presenter.view must be the preview dialog, because every step casts it. If the dialog is
        // no longer attached, the request is cancelled rather than left pending.
        if (!((ScreenshotPreviewDialogFragment) presenter.view).isAdded()) {
            presenter.cancelRequest();
            return;
        }

        FragmentManager manager = ((ScreenshotPreviewDialogFragment) presenter.view).getFragmentManager();
        Fragment fragment = null;
        if (manager != null) {
            // The first call, chat, in-app IVR or scheduled-call fragment in manager order wins.
            for (Fragment f: manager.getFragments()) {
                if (f instanceof InCallFragment
                        || f instanceof ChatFragment
                        || f instanceof InAppIvrCallDialogFragment
                        || f instanceof ScheduledCallDialogFragment) {
                    fragment = f;
                    break;
                }
            }
        }

        if (fragment == null) {
            FragmentManager m = ((ScreenshotPreviewDialogFragment) presenter.view).getFragmentManager();
            if (m != null) {
                List<Fragment> fragments = m.getFragments();
                if (fragments.size() != 0) {
                    // The fallback takes the second fragment: [preview, host] gives host, and a
                    // single-fragment list gives null.
                    fragment = fragments.size() > 1 ? fragments.get(1) : null;
                }
            }
        }

        // Unlike the detached-dialog case, a missing or detached host ends the task without
        // cancelling the request.
        if (fragment == null || !fragment.isAdded() || fragment.getActivity() == null) {
            return;
        }

        FragmentActivity activity = fragment.getActivity();
        ScreenshotCapturer.capture(activity, new Handler(Looper.getMainLooper()), new ScreenshotPreviewListener(presenter));
    }
}
