/*
 * Forwards MediaRecorder errors to the owning AudioRecorder as an Exception whose message carries
 * the what and extra codes, so recorder failures go through the owner's handleError path.
 */
package co.lorbemex.android;

import android.media.MediaRecorder;

import java.util.Locale;

public final class RecorderErrorListener implements MediaRecorder.OnErrorListener {

    public final AudioRecorder owner;

    public RecorderErrorListener(AudioRecorder owner) {
        this.owner = owner;
    }

    @Override
    public final void onError(MediaRecorder recorder, int what, int extra) {
        owner.handleError(new Exception(String.format(Locale.US, "Occurred an unexpected error on MediaRecorder what: "
                + what + ", extra: " + extra)));
    }
}
