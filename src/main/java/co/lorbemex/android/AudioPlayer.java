/*
 * Plays audio through one MediaPlayer on the voice-call stream. It can stream a URL with
 * background preparation, or read a local file with blocking preparation. Both paths start with
 * createPlayer, which releases any earlier player first, so only one player is held at a time.
 * Streaming keeps its callback in playbackCallback so that onError can report failure.
 */
package co.lorbemex.android;

import android.media.AudioManager;
import android.media.MediaPlayer;

import androidx.annotation.NonNull;

import co.lorbemex.android.common.TaskCallback;

import java.io.File;
import java.io.IOException;

public final class AudioPlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener {
	public MediaPlayer player;
	public TaskCallback<Void> playbackCallback = null;

	public final void createPlayer() {
		release();
		this.player = new MediaPlayer();
		this.player.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
		this.player.setOnPreparedListener(null);
		this.player.setOnErrorListener(null);
	}

	public final void release() {
		if (this.player != null) {
			if (this.player.isPlaying()) {
				this.player.stop();
			}
			// reset comes before release. Setting the field to null afterwards makes a second
			// release call a no-op.
			this.player.reset();
			this.player.release();
			this.player = null;
		}
	}

	@Override
	public final void onPrepared(MediaPlayer mediaPlayer) {
		this.player.start();
	}

	@Override
	public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
		// The failed player is freed before the callback runs, so player is already null when the
		// callback sees it.
		release();
		TaskCallback<Void> taskCallback = this.playbackCallback;
		if (taskCallback != null) {
			taskCallback.onTaskFailure();
		}
		return false;
	}

	public final void streamUrl(@NonNull String url, TaskCallback<Void> taskCallback) {
		createPlayer();
		this.playbackCallback = taskCallback;
		this.player.setOnPreparedListener(this);
		this.player.setOnErrorListener(this);
		try {
			this.player.setDataSource(url);
			// The stream repeats until release is called.
			this.player.setLooping(true);
			// prepareAsync returns at once, and onPrepared starts playback once the stream is
			// ready.
			this.player.prepareAsync();
			this.player.setOnCompletionListener(mediaPlayer -> taskCallback.onTaskSuccess(null));
		} catch (IOException e) {
			taskCallback.onTaskFailure();
			SdkLogger.logWarning(e, "Failed to stream the audio");
		}
	}

	/**
	 * Plays a local file synchronously, repeating it when looping is set. A missing file reports
	 * failure without creating a player.
	 */
	public final void playFile(String path, boolean looping, TaskCallback<Void> taskCallback) {
		File file = new File(path);
		if (file.isFile()) {
			createPlayer();
			try {
				this.player.setDataSource(file.getAbsolutePath());
				// prepare blocks the calling thread until the file is ready, so start can follow
				// directly.
				this.player.prepare();
				this.player.setLooping(looping);
				this.player.start();
				this.player.setOnCompletionListener(mediaPlayer -> taskCallback.onTaskSuccess(null));
			} catch (IOException e) {
				taskCallback.onTaskSuccess(null);
				SdkLogger.logWarning(e, "Failed to play the audio %s", path);
			}
		} else {
			SdkLogger.logWarningMessage("File not exists %s", path);
			taskCallback.onTaskFailure();
		}
	}
}
