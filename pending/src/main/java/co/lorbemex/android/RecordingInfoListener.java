/*
 * Listens for MediaRecorder info events for a RecordingFragment: when the maximum file size is
 * reached it shows a short toast and calls setRecordingState(false) on the fragment, and it
 * ignores every other info code.
 */
package co.lorbemex.android;

import android.media.MediaRecorder;
import android.widget.Toast;

public final class RecordingInfoListener implements MediaRecorder.OnInfoListener {

    public final RecordingFragment fragment;

    public RecordingInfoListener(RecordingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInfo(MediaRecorder mr, int what, int extra) {
        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED) {
            Toast.makeText(fragment.getActivity(), R.string.ujet_mcam_file_size_limit_reached, Toast.LENGTH_SHORT).show();

            fragment.setRecordingState(false);
        }
    }
}
