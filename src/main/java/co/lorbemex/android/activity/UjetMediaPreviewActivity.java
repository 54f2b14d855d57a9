/*
 * Full-screen preview of either a photo URL or a local video file, chosen from the intent extras;
 * a photo wins when both are present. The activity listens to its video player: on a playback
 * error it shows a toast and closes, and it ignores the other player events.
 */
package co.lorbemex.android.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;

import co.lorbemex.android.R;
import co.lorbemex.android.ActionBarHost;
import co.lorbemex.android.ImageRequestBuilder;
import co.lorbemex.android.SdkLogger;
import co.lorbemex.android.WebViewChecker;
import co.lorbemex.android.libs.easyvideoplayer.EasyVideoPlayer;

import java.io.File;

public class UjetMediaPreviewActivity extends ActionBarHost implements EasyVideoPlayer.Callback {

    public ImageView imageView;
    public EasyVideoPlayer videoPlayer;

    @Override
    public final void ensureWebViewEnabled() {
        // A missing web view is only logged and reported; the activity still carries on.
        if (WebViewChecker.isWebViewMissing(getApplicationContext())) {
            SdkLogger.logWarningMessage("Web view is disabled");
            WebViewChecker.showWebViewError(getApplicationContext());
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate and the layout inflation so that vector drawables referenced
        // from resources can load on older platforms.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.ujet_activity_media_preview);

        imageView = findViewById(R.id.imageView);
        videoPlayer = findViewById(R.id.playbackView);
        videoPlayer.setCallback(this);

        Intent intent = getIntent();
        // Without an intent, or with neither extra set, both views stay visible and nothing is
        // loaded.
        if (intent == null) {
            return;
        }

        String photoUrl = intent.getStringExtra("photo");
        String videoPath = intent.getStringExtra("video");
        if (!TextUtils.isEmpty(photoUrl)) {
            new ImageRequestBuilder(this)
                    .loadUrl(photoUrl)
                    .into(imageView);
            videoPlayer.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(videoPath)) {
            imageView.setVisibility(View.GONE);
            // videoPath is a file system path, turned into a file URI for the player.
            File file = new File(videoPath);
            videoPlayer.setSource(Uri.fromFile(file));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops the view references so these fields no longer hold the destroyed activity's views.
        videoPlayer = null;
        imageView = null;
    }

    @Override
    public final void onStarted() {

    }

    @Override
    public final void onPaused() {

    }

    @Override
    public final void onPreparing() {

    }

    @Override
    public final void onPrepared() {

    }

    @Override
    public final void onBuffering() {

    }

    @Override
    public final void onError(Exception e) {
        // A playback error ends the preview: the user sees a generic message and the activity
        // finishes.
        Toast.makeText(this, R.string.ujet_common_error, Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public final void onCompletion() {

    }

    public final void onConnected() {

    }

    public final void onTerminate() {

    }
}
