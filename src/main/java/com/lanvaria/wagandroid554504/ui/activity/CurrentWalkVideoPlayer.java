/*
 * Plays a walk video whose URL comes from the launching intent's extras, and lets the user save it
 * to the public Movies folder or share it. onCreate binds the views, starts playback once the
 * VideoView is prepared, and wires the four buttons. While the video plays, a Timer-driven
 * ProgressTimerTask refreshes the progress bar every 100 ms on the UI thread. Download and share
 * both enqueue an OkHttp GET on one shared listener, and its shareable flag picks the target
 * folder and what happens after the body is written. The activity holds one request at a time:
 * starting a new one cancels the previous one, and onDestroy cancels the pending request and the
 * timer.
 */
package com.lanvaria.wagandroid554504.ui.activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;

import com.lanvaria.wagandroid554504.Injector;
import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.databinding.ActivityCurrentWalkVideoPlayerBinding;
import com.lanvaria.wagandroid554504.util.Preconditions;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.galtara.commons.util.ImageUtils;
import com.galtara.owner.ui.util.WagPermissionUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import timber.log.Timber;

@Instrumented
public class CurrentWalkVideoPlayer extends BaseActivity implements View.OnClickListener, MediaPlayer.OnCompletionListener, EasyPermissions.PermissionCallbacks {

  /**
   * Extra key holding the video URL; createIntent writes it, and initVideo, downloadVideo and the
   * share branch read it.
   */
  private static final String INTENT_KEY_VIDEO = "video_url";
  private static final String[] keys = new String[] { INTENT_KEY_VIDEO };
  private static final String[] perms = WagPermissionUtils.getStoragePermissionWithVideo();
  private static final int PERMISSION_REQUEST = 1337;
  /**
   * Fixed id, so each progress update replaces the same notification instead of posting a new one.
   */
  private static final int NOTIFICATION_ID = 1338;
    
  private ActivityCurrentWalkVideoPlayerBinding binding;

  VideoView videoView;
  ImageView backButton, playVideo, downloadVideo, shareVideo;
  ProgressBar progressBar;
  private Timer timer;
  private OkHttpClient okHttpClient;
  private NotificationCompat.Builder progressNotificationBuilder;
  private NotificationManagerCompat notificationManager;
  /**
   * The single download or share call in progress; it is cancelled and replaced when a new one
   * starts, and cancelled in onDestroy.
   */
  private Call downloadVideoRequest;

  /**
   * One listener instance serves both download and share, so its shareable flag is set before each
   * enqueue.
   */
  private final DownloadVideoListener downloadVideoListener = new DownloadVideoListener();

  public static Intent createIntent(Context context, String videoUrl) {
    Intent intent = new Intent(context, CurrentWalkVideoPlayer.class);
    intent.putExtra(INTENT_KEY_VIDEO, videoUrl);
    return intent;
  }

  /**
   * Reached from the download button when the permissions are already held, or through
   * EasyPermissions after the user grants PERMISSION_REQUEST.
   */
  @AfterPermissionGranted(PERMISSION_REQUEST)
  private void downloadVideo() {
    // Cancelling first means repeated taps restart the download rather than running two calls that
    // write to the same file.
    if (downloadVideoRequest != null) {
      downloadVideoRequest.cancel();
      downloadVideoRequest = null;
    }
    if (downloadVideoRequest == null) {
      Request request = new Request.Builder()
          .url(getIntent().getExtras().getString(INTENT_KEY_VIDEO))
          .get()
          .build();
      // False sends the result to the public Movies folder and a media-store entry instead of a
      // share sheet.
      downloadVideoListener.setShareable(false);
      downloadVideoRequest = okHttpClient.newCall(request);
      // The callbacks run on OkHttp's dispatcher thread, so the listener must post UI work back to
      // the main thread.
      downloadVideoRequest.enqueue(downloadVideoListener);
    }
  }

  /**
   * Built once and reused; updateDownloadProgress only changes the progress values before each
   * notify.
   */
  private void initNotificationManager() {
    notificationManager = NotificationManagerCompat.from(this);
    progressNotificationBuilder = new NotificationCompat.Builder(this, "wag");
    progressNotificationBuilder.setContentTitle("Video Download")
                               .setContentText("Download in progress")
                               .setSmallIcon(R.drawable.menu_green_about_wag)
                               .setPriority(NotificationCompat.PRIORITY_LOW);
  }

  /**
   * Connect, read and write timeouts are each 150 seconds, and every download and share call uses
   * this client.
   */
  private void initOkHttp() {
    okHttpClient = new OkHttpClient.Builder()
                                   .readTimeout(150, TimeUnit.SECONDS)
                                   .writeTimeout(150, TimeUnit.SECONDS)
                                   .connectTimeout(150, TimeUnit.SECONDS)
                                   .build();
  }

  /**
   * The progress dialog stays up until the player is prepared; an IllegalStateException or
   * NullPointerException while reading the extras or setting up the VideoView dismisses it and
   * closes the activity.
   */
  private void initVideo() {
    try {
      showProgressDialog();
      Preconditions.checkBundle(this, keys);
      videoView.setVideoURI(Uri.parse(getIntent().getExtras().getString(INTENT_KEY_VIDEO)));
      videoView.setOnCompletionListener(this);
      // Passing true defers playVideo to the prepared callback, because playVideo reads
      // getDuration, which is only meaningful once the player is prepared.
      tryToPlay(true);
    } catch (IllegalStateException | NullPointerException e) {
      dismissProgressDialog();
      Timber.d(e);
      finish();
    }
  }

  /**
   * Static entry points that let the inner listener and ProgressTimerTask reach private methods of
   * a given player.
   */
  public static void notifyMediaDownloaded(CurrentWalkVideoPlayer player, File video) {
    player.notifySystemNewMediaDownloaded(video);
  }

  public static void refreshUI(CurrentWalkVideoPlayer player) {
    player.updateUI();
  }

  /**
   * Registers the saved file with the media store by its absolute path, labelled video/mp4, so
   * media apps can list it.
   */
  private void notifySystemNewMediaDownloaded(File video) {
    ContentValues values = new ContentValues();
    values.put(MediaStore.Video.Media.DATA, video.getAbsolutePath());
    values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
    getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
  }

  /**
   * Starts playback, sizes the progress bar to the duration in milliseconds, and restarts the 100
   * ms timer; if any step throws, the play icon is shown.
   */
  private void playVideo() {
    try {
      videoView.requestFocus();
      videoView.start();
      progressBar.setMax(videoView.getDuration());
      startProgress();
      ImageUtils.Companion.setImageDrawable(getResources(), playVideo, R.drawable.ic_pause_button);
    } catch (Exception e) {
      Timber.e(e);
      ImageUtils.Companion.setImageDrawable(getResources(), playVideo, R.drawable.ic_play_button);
    }
  }

  private void setListeners() {
    backButton.setOnClickListener(this);
    playVideo.setOnClickListener(this);
    downloadVideo.setOnClickListener(this);
    shareVideo.setOnClickListener(this);
  }


  /**
   * Cancelling the old timer before scheduling keeps a single ticking task even when play is
   * pressed repeatedly.
   */
  private void startProgress() {
    if (timer != null) {
      timer.cancel();
    }
    timer = new Timer();
    // The first tick runs at once, then one every 100 ms on the timer thread.
    timer.schedule(new ProgressTimerTask(this), 0l, 100);
  }

  /**
   * Shows the play icon after pausing, or the pause icon if pausing throws.
   */
  private void tryToPause() {
    try {
      videoView.pause();
      ImageUtils.Companion.setImageDrawable(getResources(), playVideo, R.drawable.ic_play_button);
    } catch (Exception e) {
      Timber.e(e);
      ImageUtils.Companion.setImageDrawable(getResources(), playVideo, R.drawable.ic_pause_button);
    }
  }

  /**
   * The first play waits for preparation; later presses call playVideo directly.
   */
  private void tryToPlay(boolean firstPlay) {
    if (firstPlay) {
      videoView.setOnPreparedListener(mediaPlayer -> {
        playVideo();
        dismissProgressDialog();
      });
    } else {
      playVideo();
    }
  }

  /**
   * Posts under NOTIFICATION_ID; for example, 256 KB downloaded of 1024 KB shows a quarter-filled
   * bar.
   */
  private void updateDownloadProgress(long totalLength, long downloaded) {
    progressNotificationBuilder.setProgress((int) totalLength, (int) downloaded, false);
    notificationManager.notify(NOTIFICATION_ID, progressNotificationBuilder.build());
  }

  /**
   * Called every 100 ms through ProgressTimerTask. It moves the bar only while the video plays,
   * sets the max if it is still 0, and clamps the position to the max so the bar cannot overshoot.
   */
  private void updateUI() {
    if (progressBar != null) {
      if (videoView.isPlaying()) {
        if (progressBar.getMax() == 0) {
          progressBar.setMax(videoView.getDuration());
        }
        progressBar.setProgress(Math.min(videoView.getCurrentPosition(), progressBar.getMax()));
      }
    }
  }

  /**
   * Copies the body with at most 128 KB per read and updates the notification after each chunk; an
   * IOException while reading, writing or closing returns false.
   */
  private boolean writeResponseBodyToDisk(ResponseBody body, File video) {
    InputStream inputStream = null;
    OutputStream outputStream = null;
    try {
      byte[] buffer = new byte[128 * 1024];
      long totalLength = body.contentLength();
      long downloaded = 0;
      // Posting 0 first shows an empty bar before the first chunk arrives.
      updateDownloadProgress(totalLength, 0);
      inputStream = body.byteStream();
      outputStream = new FileOutputStream(video);
      int read;
      while (true) {
        read = inputStream.read(buffer);
        // A read of -1 marks the end of the stream.
        if (read == -1) {
          break;
        }
        outputStream.write(buffer, 0, read);
        downloaded += read;
        updateDownloadProgress(totalLength, downloaded);
        Timber.d("file download: " + downloaded + " of " + totalLength);
      }
      outputStream.flush();
      return true;
    } catch (IOException e) {
      return false;
    } finally {
      // Both streams are closed on every path, and a failure while closing turns the result into
      // false.
      try {
        if (inputStream != null) {
          inputStream.close();
        }
        if (outputStream != null) {
          outputStream.close();
        }
      } catch (IOException e) {
        return false;
      }
    }
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
    case R.id.video_backbutton_imageView:
      finish();
      break;
    case R.id.play_video_imageView:
      if (videoView.isPlaying()) {
        tryToPause();
      } else {
        tryToPlay(false);
      }
      break;
    case R.id.download_video_imageView:
      // Without permission, a grant in the dialog re-enters downloadVideo through
      // @AfterPermissionGranted.
      if (EasyPermissions.hasPermissions(getApplicationContext(), perms)) {
        downloadVideo();
      } else {
        EasyPermissions.requestPermissions(this, getString(R.string.storage_permission_video_rationale), PERMISSION_REQUEST, perms);
      }
      break;
    // Sharing downloads a fresh copy into a cache folder each time, cancelling any running
    // download or share first.
    case R.id.share_video_button:
      if (downloadVideoRequest != null) {
        downloadVideoRequest.cancel();
        downloadVideoRequest = null;
      }

      if (downloadVideoRequest == null) {
        Request request = new Request.Builder()
            .url(getIntent().getExtras().getString(INTENT_KEY_VIDEO))
            .get()
            .build();
        downloadVideoListener.setShareable(true);
        downloadVideoRequest = okHttpClient.newCall(request);
        downloadVideoRequest.enqueue(downloadVideoListener);
      }
      break;

    }

  }

  @Override
  public void onCompletion(MediaPlayer mediaPlayer) {
    try {
      if (!mediaPlayer.isPlaying()) {
        ImageUtils.Companion.setImageDrawable(getResources(), playVideo, R.drawable.ic_play_button);
      } else {
        ImageUtils.Companion.setImageDrawable(getResources(), playVideo, R.drawable.ic_pause_button);
      }
    } catch (Exception e) {
      Timber.e(e);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    Injector.obtain().applicationComponent().inject(this);
    super.onCreate(savedInstanceState);
    // requestWindowFeature has to come before setContentView, or Android throws.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    binding = ActivityCurrentWalkVideoPlayerBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    videoView = binding.videoView;
    backButton = binding.videoBackbuttonImageView;
    playVideo = binding.playVideoImageView;
    downloadVideo = binding.downloadVideoImageView;
    shareVideo = binding.shareVideoButton;
    progressBar = binding.progressBar;
    // initVideo may call finish(), but onCreate still goes on to set the listeners and build the
    // clients.
    initVideo();
    setListeners();
    initNotificationManager();
    initOkHttp();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Stops any pending or running download or share call.
    if (downloadVideoRequest != null) {
      downloadVideoRequest.cancel();
    }
    if (timer != null) {
      try {
        timer.cancel();
        timer.purge();
        timer = null;
      } catch (Exception e) {
        Timber.e(e);
      }
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Hands the result to EasyPermissions, which calls the callbacks below and the
    // @AfterPermissionGranted method.
    EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
  }

  @Override
  public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
  }

  @Override
  public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
  }

  /**
   * OkHttp callback shared by download and share; it runs on a background thread, so UI work goes
   * through runOnUiThread.
   */
  public final class DownloadVideoListener implements Callback {

    boolean isShareable = false;

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
      // Network errors and cancelled calls both show the retrieval error toast.
      runOnUiThread(this::toastRetrievalError);
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
      // Saving targets the public Movies directory; sharing uses the external cache, falling back
      // to the internal cache when external storage is unavailable.
      File rootFolder;
      if (!isShareable) {
        rootFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
      } else {
        rootFolder = getApplicationContext().getExternalCacheDir();
        if (rootFolder == null) {
          rootFolder = getApplicationContext().getCacheDir();
        }
      }

      // The URL path, for example /videos/walk1.mp4, is appended to the root, giving
      // root/videos/walk1.mp4.
      String path = Uri.parse(call.request().url().toString()).getPath();
      String filePath;

      // A missing or unwritable folder is only logged, and the user sees no message.
      if ((rootFolder == null) || (path == null) || !rootFolder.exists() || !rootFolder.canWrite()) {
        Timber.d("rootFolder != null  " + (rootFolder != null));
        if (rootFolder != null) {
          Timber.d("rootFolder.exists()  " + (rootFolder.exists()));
          Timber.d("rootFolder.canWrite()  " + (rootFolder.canWrite()));
        }
      } else {
        filePath = rootFolder.getAbsolutePath();
        filePath = filePath.concat(path);
        File video = new File(filePath);
        // The canonical-path check rejects paths such as /../x that would resolve outside
        // rootFolder.
        if (!isInsideFolder(rootFolder, video)) {
          Timber.d("video path outside of rootFolder");
          return;
        }
        // Deleting an existing copy lets createNewFile below succeed.
        if (video.exists()) {
          video.delete();
        }
        boolean writeResponse;
        // Creates the subdirectories taken from the URL path.
        video.getParentFile().mkdirs();

        // The body is written only for a successful response with a known length above zero;
        // otherwise the user gets no message.
        if (response.isSuccessful() && video.createNewFile() && (response.body() != null) && (response.body().contentLength() > 0)) {
          writeResponse = writeResponseBodyToDisk(response.body(), video);
          if (writeResponse) {
            runOnUiThread(() -> {
              if (isShareable) {
                // The authority must match the app's declared FileProvider, which maps the cache
                // file to a content URI for the chooser.
                Uri photoURI = FileProvider.getUriForFile(getApplicationContext(), "com.lanvaria.wagandroid554504.fileprovider", video);
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
                sendIntent.setType("video/mp4");
                startActivity(Intent.createChooser(sendIntent, "Share to"));
              } else {
                Toast.makeText(getApplicationContext(), "Video saved into your Videos Folder", Toast.LENGTH_SHORT).show();
                notifyMediaDownloaded(CurrentWalkVideoPlayer.this, video);
              }
            });
          }
        }
      }
    }

    public void setShareable(boolean shareable) {
      isShareable = shareable;
    }

    /**
     * Adding a trailing separator stops a sibling such as /Movies2 from matching the base /Movies.
     */
    private boolean isInsideFolder(File folder, File file) throws IOException {
      String base = folder.getCanonicalPath();
      if (!base.endsWith(File.separator)) {
        base = base + File.separator;
      }
      return file.getCanonicalPath().startsWith(base);
    }

    /**
     * Shows a toast, so it must run on the UI thread; onFailure posts it there.
     */
    void toastRetrievalError() {
      Toast.makeText(getApplicationContext(), R.string.error_retrieving_video, Toast.LENGTH_SHORT).show();
    }

  }

}
