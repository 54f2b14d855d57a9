package co.lorbemex.android.libs.easyvideoplayer

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.MediaController
import android.widget.VideoView

/** Plays one video with the platform controls and reports the playback events to a [Callback]. */
class EasyVideoPlayer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    interface Callback {
        fun onStarted()
        fun onPaused()
        fun onPreparing()
        fun onPrepared()
        fun onBuffering()
        fun onError(e: Exception)
        fun onCompletion()
    }

    private var callback: Callback? = null
    /**
     * Overriding start and pause makes both this class's own start and the MediaController buttons
     * raise the callbacks.
     */
    private val videoView = object : VideoView(context) {
        override fun start() {
            super.start()
            callback?.onStarted()
        }

        override fun pause() {
            super.pause()
            callback?.onPaused()
        }
    }

    init {
        addView(videoView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        videoView.setMediaController(MediaController(context).also { it.setAnchorView(this) })
        videoView.setOnPreparedListener {
            callback?.onPrepared()
            // Playback starts automatically, so onPrepared always comes before onStarted.
            videoView.start()
        }
        videoView.setOnCompletionListener { callback?.onCompletion() }
        videoView.setOnInfoListener { _, what, _ ->
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) callback?.onBuffering()
            // Returning false leaves the info event unhandled here.
            false
        }
        videoView.setOnErrorListener { _, what, extra ->
            callback?.onError(Exception("Video playback failed (what=$what, extra=$extra)"))
            // Returning true marks the error as handled. VideoView then shows no error dialog and
            // does not go on to the completion listener.
            true
        }
    }

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    /** Loads the video; playback starts once it is prepared. */
    fun setSource(source: Uri) {
        // onPreparing fires before the source is set, so set the callback first or this event is
        // missed.
        callback?.onPreparing()
        videoView.setVideoURI(source)
    }
}
