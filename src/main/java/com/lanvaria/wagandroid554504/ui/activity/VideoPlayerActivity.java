package com.lanvaria.wagandroid554504.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import com.lanvaria.wagandroid554504.databinding.ActivityVideoPlayerBinding;

import timber.log.Timber;

/**
 * Plays one video from a URL passed in the launching Intent, with the standard media controls.
 */
public class VideoPlayerActivity extends BaseActivity {

    private static final String EXTRA_VIDEO_URL = "EXTRA_VIDEO_URL";
    private VideoView videoView;
    private ActivityVideoPlayerBinding binding;

    /**
     * Use this to launch the screen so the URL is stored under the key onCreate reads back.
     */
    public static Intent newIntent(Activity activity, String url) {
        Intent intent = new Intent(activity, VideoPlayerActivity.class);
        intent.putExtra(EXTRA_VIDEO_URL, url);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityVideoPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        videoView = binding.videoView;

        // A missing extras Bundle, a null URL or a setup failure is logged and swallowed, leaving
        // an empty player instead of a crash.
        try {
            MediaController mediaController = new MediaController(this);
            mediaController.setAnchorView(videoView);
            videoView.setMediaController(mediaController);
            videoView.setVideoURI(Uri.parse(getIntent().getExtras().getString(EXTRA_VIDEO_URL)));
            videoView.requestFocus();
            videoView.start();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only stops playback when something is playing; videoView stays null if onCreate failed
        // before binding.
        if (videoView != null && videoView.isPlaying()) {
            videoView.stopPlayback();
        }

    }

}
