/*
 * Looks up the walk video player's controls in a view tree and assigns them to the player's
 * fields: the video view, back, play, download and share images, and a progress bar. No listeners
 * are set, so the player wires its own behaviour after binding. unbind nulls those same fields and
 * throws if it is called a second time.
 */
package com.lanvaria.wagandroid554504.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.wagandroid554504.R;

public class CurrentWalkVideoPlayer_ViewBinding implements Unbinder {
    public CurrentWalkVideoPlayer player;

    /**
     * Every lookup is required. For example, if the layout has no share_video_button, or it is not
     * an ImageView, the constructor throws and the remaining fields stay unset.
     */
    public CurrentWalkVideoPlayer_ViewBinding(CurrentWalkVideoPlayer currentWalkVideoPlayer, View view) {
        this.player = currentWalkVideoPlayer;
        currentWalkVideoPlayer.videoView = Utils.castView(Utils.findRequiredView(view, R.id.video_view, "field 'videoView'"), R.id.video_view, "field 'videoView'", VideoView.class);
        currentWalkVideoPlayer.backButton = Utils.castView(Utils.findRequiredView(view, R.id.video_backbutton_imageView, "field 'backButton'"), R.id.video_backbutton_imageView, "field 'backButton'", ImageView.class);
        currentWalkVideoPlayer.playVideo = Utils.castView(Utils.findRequiredView(view, R.id.play_video_imageView, "field 'playVideo'"), R.id.play_video_imageView, "field 'playVideo'", ImageView.class);
        currentWalkVideoPlayer.downloadVideo = Utils.castView(Utils.findRequiredView(view, R.id.download_video_imageView, "field 'downloadVideo'"), R.id.download_video_imageView, "field 'downloadVideo'", ImageView.class);
        currentWalkVideoPlayer.shareVideo = Utils.castView(Utils.findRequiredView(view, R.id.share_video_button, "field 'shareVideo'"), R.id.share_video_button, "field 'shareVideo'", ImageView.class);
        currentWalkVideoPlayer.progressBar = Utils.castView(Utils.findRequiredView(view, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        CurrentWalkVideoPlayer currentWalkVideoPlayer = this.player;
        // A null player means unbind already ran, so the call fails rather than silently doing
        // nothing.
        if (currentWalkVideoPlayer == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // After this, code in the player that reads these fields gets null, so it must not touch
        // them once unbind has run.
        this.player = null;
        currentWalkVideoPlayer.videoView = null;
        currentWalkVideoPlayer.backButton = null;
        currentWalkVideoPlayer.playVideo = null;
        currentWalkVideoPlayer.downloadVideo = null;
        currentWalkVideoPlayer.shareVideo = null;
        currentWalkVideoPlayer.progressBar = null;
    }
}
