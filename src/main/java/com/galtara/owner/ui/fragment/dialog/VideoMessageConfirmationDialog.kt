/*
 * Shows a confirmation dialog that previews a recorded video message and reports the user's choice
 * back to its host. newInstance stores the conversation sid and the thumbnail and video names and
 * paths as fragment arguments. onCreateView reads them back and asks the chat client for the
 * Conversation by sid, keeping it when the callback fires. onAttach must first find the host
 * interface on the activity or parent fragment, because the button listeners set in onViewCreated
 * dismiss the dialog and then hand the stored values to that host.
 */
package com.galtara.owner.ui.fragment.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import com.lanvaria.wagandroid554504.GlideApp
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.WagApp
import com.twilio.conversations.Conversation
import com.galtara.chatlibrary.manager.WAGChatLoggingSource
import com.galtara.chatlibrary.manager.WagChatLogging
import com.galtara.commons.WagDialogFragment
import kotterknife.bindView
import java.io.File

class VideoMessageConfirmationDialog: WagDialogFragment() {

    companion object  {

        /**
         * Callbacks the host must implement; submit receives both thumbnail and video values,
         * while cancel receives only one name and path.
         */
        interface VideoMessageConfirmationInterface {
            fun onSubmitVideo(conversation: Conversation?, thumbNailFileName: String?, thumbNailFilePath: String?, videoFileName: String?, videoFilePath: String?)
            fun onCancelVideoRequest(conversation: Conversation?, fileName: String?, filePath: String?)
        }

        val TAG: String = "RequestCommunityEventDialogFragment"

        val EXTRA_CHANNEL = "KEY_EXTRA_CHANNEL"
        val EXTRA_SID = "KEY_EXTRA_SID"

        val EXTRA_THUMB_NAIL_FILE_NAME = "EXTRA_THUMB_NAIL_FILE_NAME"
        val EXTRA_THUMB_NAIL_FILE_PATH = "EXTRA_THUMB_NAIL_FILE_PATH"
        val EXTRA_VIDEO_FILE_NAME = "EXTRA_VIDEO_FILE_NAME"
        val EXTRA_VIDEO_FILE_PATH = "EXTRA_VIDEO_FILE_PATH"

        /**
         * Only the conversation's sid goes into the arguments, not the object itself; a null
         * conversation stores a null sid.
         */
        fun newInstance(
            conversation: Conversation?,
            thumbNailFileName: String,
            thumbNailFilePath: String,
            videoFileName: String,
            videoFilePath: String
        ): VideoMessageConfirmationDialog {

            val fragment = VideoMessageConfirmationDialog()

            val bundle = Bundle().apply {
                putString(EXTRA_SID, conversation?.sid)
                putString(EXTRA_THUMB_NAIL_FILE_NAME, thumbNailFileName)
                putString(EXTRA_THUMB_NAIL_FILE_PATH, thumbNailFilePath)
                putString(EXTRA_VIDEO_FILE_NAME, videoFileName)
                putString(EXTRA_VIDEO_FILE_PATH, videoFilePath)
            }

            fragment.arguments = bundle

            return fragment
        }
    }

    private lateinit var parent: VideoMessageConfirmationInterface
    private var conversation: Conversation? = null
    private val pictureMessageImageView: ImageView by bindView(R.id.pictureMessageImageView)
    private val confirmPictureButton: AppCompatButton by bindView(R.id.confirmPictureButton)
    private val cancelPictureButton: AppCompatButton by bindView(R.id.cancelPictureButton)

    private var thumbNailFileName: String? = null
    private var thumbNailFilePath: String? = null
    private var videoFileName: String? = null
    private var videoFilePath: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activity is checked before the parent fragment, so an activity implementing the
        // interface is chosen even when a parent fragment also implements it; if neither does,
        // attaching throws.
        parent = when {
            activity is VideoMessageConfirmationInterface -> activity as VideoMessageConfirmationInterface
            parentFragment is VideoMessageConfirmationInterface -> parentFragment as VideoMessageConfirmationInterface
            else -> throw RuntimeException("The parent class need to implement ${VideoMessageConfirmationInterface::class.java}")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.dialog_fragment_confirmation_picture_message, container, false)
        arguments?.let {
            // The conversation is assigned inside an asynchronous callback, so until that callback
            // runs the field stays null, and a button tap made before then passes null to the
            // host.
            WagApp.basicChatClient.conversationsClient?.getConversation(it.getString(EXTRA_SID), { conversation ->
                this.conversation = conversation
            })

            // These fields are filled only from the arguments; if no arguments were set, they all
            // stay null.
            thumbNailFileName = it.getString(EXTRA_THUMB_NAIL_FILE_NAME)
            thumbNailFilePath = it.getString(EXTRA_THUMB_NAIL_FILE_PATH)
            videoFileName = it.getString(EXTRA_VIDEO_FILE_NAME)
            videoFilePath = it.getString(EXTRA_VIDEO_FILE_PATH)

        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        confirmPictureButton.setOnClickListener {
            // dismissAllowingStateLoss does not throw if the host's state has already been saved.
            // Dismissing first means the host's callback runs after the dialog is gone.
            dismissAllowingStateLoss()

            parent.onSubmitVideo(conversation, thumbNailFileName, thumbNailFilePath, videoFileName, videoFilePath)
        }

        cancelPictureButton.setOnClickListener {
            dismissAllowingStateLoss()
            // The cancel path passes the video name and path as the fileName and filePath
            // arguments.
            parent.onCancelVideoRequest(conversation, videoFileName, videoFilePath)
        }

        // The check is on the thumbnail path, but Glide is given the file at the video path. The
        // image is loaded only while an activity is attached.
        if(!TextUtils.isEmpty(thumbNailFilePath)) {
            activity?.also {
                GlideApp.with(it).load(File(videoFilePath)).into(pictureMessageImageView)
            }
        }else{
            // With an empty or null thumbnail path, no image is loaded and only a frontend error
            // is logged.
            WagChatLogging.logError(WAGChatLoggingSource.FRONTEND, "VideoMessageConfirmationDialog", "onViewCreated",  "noThumbnail", "Cannot load thumbnail")
        }

    }

}
