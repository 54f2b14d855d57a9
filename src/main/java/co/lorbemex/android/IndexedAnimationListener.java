package co.lorbemex.android;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * When a media download completes, marks the message at index as played, clears the controller's
 * playing call id and runs its onFinished hook if one is set.
 */
public final class IndexedAnimationListener implements MediaDownloader.Listener {

    public final AudibleMessageController controller;
    public final int index;

    public IndexedAnimationListener(AudibleMessageController controller, int index) {
        this.controller = controller;

        this.index = index;
    }

    @Override
    public final void onComplete() {
        controller.playedMessageIds.append(index, true);
        // Reset to 0 before onFinished runs, so the hook sees no call playing.
        controller.playingCallId = 0;
        Function0<Unit> onFinished = controller.onFinished;
        if (onFinished != null) {
            onFinished.invoke();
        }
    }
}
