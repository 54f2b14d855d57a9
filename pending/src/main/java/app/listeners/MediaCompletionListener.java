/*
 * Receives a media player's completion event and hands the stored callback and the player to one
 * of two static j0 methods, chosen by the action code fixed at construction.
 */
package app.listeners;

import android.media.MediaPlayer;

import co.lorbemex.android.common.TaskCallback;
import co.lorbemex.android.j0;

/**
 * Forwards playback completion to one of two handlers, chosen by {@code action}.
 */
public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final TaskCallback callback;
    public final int action;

    public MediaCompletionListener(TaskCallback callback, int action) {
        this.action = action;
        this.callback = callback;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // 0 selects j0.b; any other value selects j0.a.
        switch (action) {
            case 0: {
                j0.b(callback, mediaPlayer);

                break;
            }
            default: {
                j0.a(callback, mediaPlayer);

                break;
            }
        }
    }
}
