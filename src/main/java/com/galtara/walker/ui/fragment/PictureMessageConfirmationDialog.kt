/*
 * Shows a dialog that previews a picture file and asks the user to confirm or cancel sending it to
 * a chat conversation. newInstance stores the conversation sid, file name and path as arguments.
 * onAttach finds the host that implements the callback interface, onCreateView reads the arguments
 * and looks up the conversation, and onViewCreated wires the buttons and loads the preview. Both
 * buttons close the dialog and pass the same three values back to the host.
 */
package com.galtara.walker.ui.fragment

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
import com.galtara.commons.WagDialogFragment
import java.io.File
import kotterknife.bindView

class PictureMessageConfirmationDialog : WagDialogFragment() {

    /**
     * Set in onAttach, so it is assigned before any button listener can run; when no host
     * implements the interface, onAttach throws instead.
     */
    private lateinit var parent: PictureMessageConfirmationInterface
    private val pictureMessageImageView: ImageView by bindView(R.id.pictureMessageImageView)

    private val confirmPictureButton: AppCompatButton by bindView(R.id.confirmPictureButton)
    private val cancelPictureButton: AppCompatButton by bindView(R.id.cancelPictureButton)

    /**
     * Filled asynchronously by the lookup in onCreateView, so it is still null if a button is
     * pressed before the callback arrives or when no conversations client exists.
     */
    private var conversation: Conversation? = null
    private var fileName: String? = null
    private var filePath: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activity is checked before the parent fragment, so when both implement the interface
        // the activity receives the callbacks.
        when {
            activity is PictureMessageConfirmationDialog.Companion.PictureMessageConfirmationInterface -> {
                parent = activity as PictureMessageConfirmationDialog.Companion.PictureMessageConfirmationInterface
            }
            parentFragment is PictureMessageConfirmationDialog.Companion.PictureMessageConfirmationInterface -> {
                parent = parentFragment as PictureMessageConfirmationDialog.Companion.PictureMessageConfirmationInterface
            }
            else -> {
                throw RuntimeException("The parent class need to implement ${PictureMessageConfirmationDialog.Companion.PictureMessageConfirmationInterface::class.java}")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val dialogFragment = inflater.inflate(
                R.layout.dialog_fragment_confirmation_picture_message, container, false)

        arguments?.let {
            val client = WagApp.getBasicChatClient().conversationsClient
            val sid = it.getString(EXTRA_SID)
            // Only the sid is carried in the arguments, so the Conversation object is fetched
            // again here; the safe call skips the lookup when there is no client.
            client?.getConversation(sid) { result ->
                conversation = result
            }
            fileName = it.getString(EXTRA_FILE_NAME)
            filePath = it.getString(EXTRA_FILE_PATH)
        }

        return dialogFragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each listener dismisses with state loss allowed, so a click after the host has saved its
        // state does not throw, and then forwards the current field values.
        confirmPictureButton.setOnClickListener {
            dismissAllowingStateLoss()
            parent.onSubmitPicture(conversation, fileName, filePath)
        }
        cancelPictureButton.setOnClickListener {
            dismissAllowingStateLoss()
            parent.apply {
                dismissAllowingStateLoss()
                onCancelRequest(conversation, fileName, filePath)
            }
        }
        // A null or empty path leaves the image view empty; otherwise the file is scaled to fit
        // inside the view.
        filePath?.takeIf {!TextUtils.isEmpty(it)}?.let {
            GlideApp.with(requireActivity()).load(File(it))
                    .centerInside()
                    .into(pictureMessageImageView)
        }
    }

    companion object {
        val TAG: String = "RequestCommunityEventDialogFragment"
        val EXTRA_CHANNEL = "KEY_EXTRA_CHANNEL"
        val EXTRA_SID = "KEY_EXTRA_SID"
        val EXTRA_FILE_NAME = "KEY_EXTRA_FILE_NAME"
        val EXTRA_FILE_PATH = "KEY_EXTRA_FILE_PATH"


        /**
         * A null conversation stores a null sid, and that null is what the lookup in onCreateView
         * then receives.
         */
        fun newInstance(conversation: Conversation?,
                        fileName: String?, filePath: String?): PictureMessageConfirmationDialog {
            val dialogFragment = PictureMessageConfirmationDialog()
            val bundle = Bundle()
            bundle.putString(EXTRA_SID, conversation?.sid)
            bundle.putString(EXTRA_FILE_NAME, fileName)
            bundle.putString(EXTRA_FILE_PATH, filePath)
            dialogFragment.arguments = bundle
            return dialogFragment
        }

        interface PictureMessageConfirmationInterface {
            fun onSubmitPicture(conversation: Conversation?, fileName: String?, filePath: String?)
            fun onCancelRequest(conversation: Conversation?, fileName: String?, filePath: String?)
        }
    }
}
