/*
 * Fetches video, audio and image URLs through a use case and downloads each into the app cache. It
 * then plays them in order: video, then audio, then either a streamed finish file or the image.
 * Each file has its own download state, and a separate playback state decides which step may run;
 * download callbacks and playback callbacks both move these states on. Playback begins only after
 * playbackState is set to the video step and startPlayback is called. The listener gets onComplete
 * as soon as the finish step begins.
 */
package co.lorbemex.android

import android.content.Context
import android.webkit.URLUtil
import co.lorbemex.android.common.TaskCallback
import java.io.File

internal class MediaDownloader(context: Context,
                               useCaseHandler: UseCaseHandler,
                               getAudibleMessages: ChatInitUseCase)  {
    var videoUrl: String? = null
    var audioUrl: String? = null
    var imageUrl: String? = null

    var videoFileName: String? = null
    var audioFileName: String? = null
    var imageFileName: String? = null
    /**
     * The application context is kept, and its cacheDir is where every download is written.
     */
    val context: Context = context.applicationContext
    private val taskHandler: AudioPlayer?
    private var videoState = 0
    private var audioState = 0
    var imageState = 0

    /**
     * Playback step, compared only with the playback constants INIT, READY_TO_PLAY_VIDEO,
     * READY_TO_PLAY_AUDIO, FINISHED and READY_TO_FINISH.
     */
    private var state = STATE_INIT

    /**
     * Set by the audio callback when its download succeeds or fails before playback reaches the
     * audio step. When the video ends, true sends playback on to audio and false finishes straight
     * away.
     */
    private var pendingFinish = false

    private val useCaseHandler: UseCaseHandler
    private val getAudibleMessages: ChatInitUseCase
    /**
     * When set, handleFinish streams this instead of showing the image, and it falls back to the
     * image only if streaming fails.
     */
    var finishFileName: String? = null

    var listener: Listener? = null

    /** Set by the call service before playback; the media itself does not depend on them. */
    var voicemailMode = false
    var menuName: String? = null

    val mediaPlayerHolder: AudioPlayer? get() = taskHandler
    /**
     * Callers use this to move playback into the video step, because startPlayback does nothing
     * until then.
     */
    var playbackState: Int
        get() = state
        set(value) { state = value }

    fun startPlayback() = handleVideoState()

    /** Stops playback and forgets the listener; downloaded files are kept. */
    fun reset() {
        taskHandler?.release()
        state = STATE_INIT
        listener = null
    }

    /**
     * Runs after the fields above it are initialized, so start can use the handler, use case and
     * player; downloads begin as soon as the object is built.
     */
    init {
        this.useCaseHandler = useCaseHandler
        this.getAudibleMessages = getAudibleMessages
        this.taskHandler = AudioPlayer()
        start()
    }

    private fun start() {
        videoState = STATE_LOADING
        audioState = STATE_LOADING
        imageState = STATE_LOADING
        useCaseHandler.execute(getAudibleMessages,
                ChatInitUseCase.Request(false),
                object : UseCase.Callback<ChatInitUseCase.Success> {
                    override fun onSuccess(response: ChatInitUseCase.Success) {
                        response.run {
                            videoUrl = data.video().url()
                            audioUrl = data.audio().url()
                            // A missing image falls back to the default image URL.
                            imageUrl = data.image()?.url() ?: data.defaultImage().url()

                            videoState = STATE_READY_TO_DOWNLOAD
                            // Each file is saved in the cache directory under the name URLUtil
                            // guesses from its URL, so URLs that guess the same name write to the
                            // same file.
                            FileDownloader.downloadToFile(videoUrl, File(context.applicationContext.cacheDir
                                    .absolutePath, URLUtil.guessFileName(videoUrl, null, null))
                                    .absolutePath, VIDEO_TIMEOUT,
                                    VideoDownloadCallback(this@MediaDownloader))
                            audioState = STATE_READY_TO_DOWNLOAD
                            FileDownloader.downloadToFile(audioUrl, File(context.applicationContext.cacheDir
                                    .absolutePath, URLUtil.guessFileName(audioUrl, null, null))
                                    .absolutePath, AUDIO_TIMEOUT,
                                    AudioDownloadCallback(this@MediaDownloader))
                            imageState = STATE_READY_TO_DOWNLOAD
                            FileDownloader.downloadToFile(imageUrl, File(context.applicationContext.cacheDir.absolutePath,
                                    URLUtil.guessFileName(imageUrl, null, null)).absolutePath,
                                    IMAGE_TIMEOUT,
                                    FileNameCallback(this@MediaDownloader))

                        }
                    }

                    override fun onError() {
                        videoState = STATE_ERROR
                        audioState = STATE_ERROR
                        imageState = STATE_ERROR
                        // Acts only if playback is already at the video step, where the failed
                        // video hands on to audio or finish.
                        handleVideoState()
                    }
                })
    }

    private fun advance() {
        handleVideoState()
    }

    private fun finish() {
        state = STATE_FINISHED
        handleFinish()
        listener?.onComplete()
    }

    /**
     * A ready video is played, and playback success and failure are handled alike. A video that is
     * still loading leaves the state as it is, and the video download callback calls back in
     * through advance when it completes.
     */
    private fun handleVideoState() {
        if (state != STATE_READY_TO_PLAY_VIDEO) {
            return
        }

        if (videoState == STATE_READY) {
            taskHandler?.playFile(videoFileName, false, object : TaskCallback<Void> {
                override fun onTaskFailure() {
                    state = STATE_READY_TO_PLAY_AUDIO
                    if (pendingFinish) {
                        handleAudioState()
                    } else {
                        finish()
                    }
                }

                override fun onTaskSuccess(result: Void?) {
                    state = STATE_READY_TO_PLAY_AUDIO
                    if (pendingFinish) {
                        handleAudioState()
                    } else {
                        finish()
                    }
                }
            })
        } else if (videoState == STATE_ERROR) {
            // A failed video download skips straight to the audio step.
            state = STATE_READY_TO_PLAY_AUDIO
            if (pendingFinish) {
                handleAudioState()
            } else {
                finish()
            }
        }
    }

    /**
     * Shows the image if it has downloaded, then marks playback ready to finish. A failed image
     * also ends there, while an image still loading leaves the state unchanged.
     */
    private fun handleImageState() {
        if (imageState == STATE_READY) {
            taskHandler?.playFile(imageFileName, true, object : TaskCallback<Void> {
                override fun onTaskFailure() {
                    state = STATE_READY_TO_FINISH
                }

                override fun onTaskSuccess(result: Void?) {
                    state = STATE_READY_TO_FINISH
                }
            })
        } else if (imageState == STATE_ERROR) {
            state = STATE_READY_TO_FINISH
        }
    }

    /**
     * Any outcome of audio playback, or a failed audio download, ends with finish. Audio that is
     * still loading does nothing here; its callback runs this again once playback is at the audio
     * step.
     */
    private fun handleAudioState() {
        if (state != STATE_READY_TO_PLAY_AUDIO) {
            return
        }

        if (audioState == STATE_READY) {
            taskHandler?.playFile(audioFileName, false, object : TaskCallback<Void> {
                override fun onTaskFailure() {
                    finish()
                }

                override fun onTaskSuccess(result: Void?) {
                    finish()
                }
            })
        } else if (audioState == STATE_ERROR) {
            finish()
        }
    }

    fun handleFinish() {
        if (state != STATE_FINISHED) {
            return
        }

        val finishFileNameVal = finishFileName
        val taskHandler = taskHandler
        // Without a finish file or a player, the image step runs directly.
        if (finishFileNameVal == null || taskHandler == null) {
            handleImageState()
        } else {
            taskHandler.streamUrl(finishFileNameVal, object : TaskCallback<Void> {
                override fun onTaskFailure() {
                    handleImageState()
                }

                override fun onTaskSuccess(result: Void?) {
                    state = STATE_READY_TO_FINISH
                }
            })
        }
    }

    private class VideoDownloadCallback internal constructor(private val downloader: MediaDownloader) : TaskCallback<String> {
        override fun onTaskFailure() {
            downloader.videoState = STATE_ERROR
            downloader.handleVideoState()
        }

        override fun onTaskSuccess(fileName: String) {
            downloader.videoFileName = fileName

            downloader.videoState = STATE_READY
            downloader.advance()
        }
    }

    private class AudioDownloadCallback internal constructor(private val downloader: MediaDownloader) : TaskCallback<String> {
        override fun onTaskFailure() {
            downloader.audioState = STATE_ERROR
            if (downloader.state == STATE_READY_TO_PLAY_AUDIO) {
                downloader.finish()
            } else {
                downloader.pendingFinish = true
            }
        }

        override fun onTaskSuccess(result: String?) {
            // !! throws if the downloader reports success with a null name.
            downloader.audioFileName = result!!

            downloader.audioState = STATE_READY
            if (downloader.state == STATE_READY_TO_PLAY_AUDIO) {
                downloader.handleAudioState()
            } else {
                downloader.pendingFinish = true
            }
        }
    }

    private class FileNameCallback internal constructor(private val downloader: MediaDownloader) : TaskCallback<String> {
        override fun onTaskFailure() {
            downloader.imageState = STATE_ERROR
            downloader.handleImageState()
        }

        override fun onTaskSuccess(result: String?) {
            // Only records the name and shows nothing, so the image appears only if it is ready
            // when handleFinish runs.
            downloader.imageFileName = result!!

            downloader.imageState = STATE_READY
        }
    }

    interface Listener {
        fun onComplete()
    }

    companion object {

        /**
         * The image gets 30 times the timeout of the video and the audio (300,000 against 10,000).
         */
        private const val AUDIO_TIMEOUT = 10_000
        private const val IMAGE_TIMEOUT = 300_000
        private const val VIDEO_TIMEOUT = 10_000

        // Playback states
        private const val STATE_INIT = 1

        private const val STATE_READY_TO_FINISH = 5
        private const val STATE_FINISHED = 4

        // Download states of each file
        private const val STATE_LOADING = 1
        private const val STATE_READY_TO_DOWNLOAD = 2

        private const val STATE_READY = 3
        /**
         * These playback values reuse 2 and 3 from the download set. Each field is compared only
         * with its own set, so the two never mix.
         */
        private const val STATE_READY_TO_PLAY_VIDEO = 2
        private const val STATE_READY_TO_PLAY_AUDIO = 3
        private const val STATE_ERROR = 4
    }
}
