/*
 * Collects free text in a dialog. The text is sent to the ongoing communication through the API
 * manager or, when there is none, broadcast locally as a text smart action. A TextRequestPresenter
 * built in onCreate holds the trimmed text, the repositories and the sending flag. The text
 * watcher updates the presenter on every edit and, through this fragment's view methods, enables
 * the send button and shows or hides the length warning. The view fields are set in onCreateDialog
 * and nulled in onDestroyView, so the view methods that use !! must run only while the dialog view
 * exists.
 */
package co.lorbemex.android.app.request.text

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.Keep
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import co.lorbemex.android.BaseDialogFragment
import co.lorbemex.android.R
import co.lorbemex.android.TextRequest
import co.lorbemex.android.SmartActionsFactory
import co.lorbemex.android.UiStyler
import co.lorbemex.android.TextRequestPresenter
import co.lorbemex.android.TextRequestView
import co.lorbemex.android.TextSendCallback
import co.lorbemex.android.ServiceProvider
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.libs.FancyButtons.FancyButton

class TextRequestDialogFragment @Keep constructor() : BaseDialogFragment(), TextRequestView {

    /**
     * Built in onCreate; onCreateDialog reads its config for the title and description.
     */
    lateinit var presenter: TextRequestPresenter
    var textInput: EditText? = null
    var maxLengthWarning: TextView? = null
    var sendButton: FancyButton? = null
    /**
     * Read from the arguments in onCreate. It is passed to the presenter and added to the local
     * text broadcast.
     */
    var chatChannelSelected = false

    /**
     * Cancelling calls finish(true), the same as a dismiss request; both send paths call
     * finish(false).
     */
    private fun cancelRequest(v: View) {
        presenter.finish(true)
    }

    override fun closeDialog() {
        dismiss()
    }

    /**
     * Formats the current length against the 255 limit, so a length of 230 fills the string with
     * "230" and "255".
     */
    override fun showLengthLimit(length: Int) {
        val string = String.format(
            getString(R.string.ujet_text_limit),
            length.toString(),
            255.toString()
        )
        maxLengthWarning!!.text = string
        maxLengthWarning!!.visibility = View.VISIBLE
    }

    /**
     * With no ongoing communication, the text is broadcast if the view is active, then the request
     * finishes. With one ongoing, the text goes to it through the API manager, and finish(false)
     * runs right away without waiting for TextSendCallback. While the presenter is already
     * sending, a tap does nothing and the dialog stays open.
     */
    private fun sendText(v: View) {
        val presenter = presenter
        val ongoingCommunication = presenter.localRepository.ongoingCommunication
        if (ongoingCommunication == null) {
            if (presenter.view.isActive()) {
                presenter.view.broadcastText(presenter.text)
            }
            presenter.finish(false)
        } else if (!presenter.isSending) {
            presenter.apiManager.sendText(
                ongoingCommunication.transportType,
                ongoingCommunication.id,
                TextRequest(
                    presenter.text,
                    if (presenter.localRepository.ongoingSmartActionId > 0) presenter.localRepository.ongoingSmartActionId else null
                ),
                TextSendCallback(presenter)
            )
            presenter.finish(false)
        }
    }

    override fun setSendEnabled(isEnabled: Boolean) {
        sendButton!!.isEnabled = isEnabled
    }

    override fun onDismissRequested() {
        presenter.finish(true)
    }

    override fun isActive(): Boolean {
        return isAdded
    }

    override fun hideLengthWarning() {
        maxLengthWarning!!.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, the flag stays false.
        arguments?.let {
            chatChannelSelected = it.getBoolean("TextRequestDialogFragmentKey", false)
        }
        val localRepository = LocalRepository.getInstance(requireContext(), ServiceProvider.provideConfiguration())
        val apiManager = ServiceProvider.provideApiManager(requireContext())
        SmartActionsFactory.getInstance()
        presenter = TextRequestPresenter(
            localRepository,
            apiManager,
            this,
            chatChannelSelected)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val config = presenter.config
        val title = config.title
        val builder = dialogBuilder()
        builder.messageRes = R.layout.ujet_dialog_request_text
        // An empty or null configured title falls back to the default text title.
        builder.title = if (TextUtils.isEmpty(title)) context!!.getString(R.string.ujet_text_title) else title
        builder.dialogWidth = ViewGroup.LayoutParams.WRAP_CONTENT
        builder.gravity = Gravity.CENTER
        val dialog = builder.setCancelable(false).create()
        val cancelButton = dialog.findViewById<FancyButton>(R.id.cancel_button)
        UiStyler.applyOutlinedButton(ujetStyle(), cancelButton)
        cancelButton.setOnClickListener { v -> cancelRequest(v) }
        val descriptionView = dialog.findViewById<TextView>(R.id.description)
        val description = config.description
        // An empty description hides the view with GONE, so it takes no space.
        if (TextUtils.isEmpty(description)) {
            descriptionView.visibility = View.GONE
        } else {
            descriptionView.visibility = View.VISIBLE
            UiStyler.applyTypeface(ujetStyle(), descriptionView)
            descriptionView.setTextColor(ujetStyle().secondaryTextColor)
            descriptionView.text = description
        }
        val textInput = dialog.findViewById<EditText>(R.id.text_request)
        this.textInput = textInput
        UiStyler.applyEditTextSecondaryStyle(ujetStyle(), textInput)
        val maxLengthWarning = dialog.findViewById<TextView>(R.id.max_length_warning)
        this.maxLengthWarning = maxLengthWarning
        maxLengthWarning.setTextColor(ujetStyle().warningTextColor)
        maxLengthWarning.visibility = View.GONE
        textInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val presenter = presenter
                val text = s.toString()
                if (presenter.view.isActive()) {
                    // Trimming drops characters at or below space at both ends. Send is enabled
                    // only for 1 to 255 trimmed characters. "  hi  " becomes "hi", which enables
                    // send and hides the warning. 240 characters shows the warning. 256 characters
                    // disables send and keeps the warning.
                    presenter.text = text.trim { it <= ' ' }
                    presenter.view.setSendEnabled(presenter.text.length > 0 && presenter.text.length <= 255)
                    // Warn once the text passes 87.5% of the 255 character limit
                    if (presenter.text.length > 223.125f) {
                        presenter.view.showLengthLimit(presenter.text.length)
                    } else {
                        presenter.view.hideLengthWarning()
                    }
                }
            }
        })
        val sendButton = dialog.findViewById<FancyButton>(R.id.send)
        this.sendButton = sendButton
        UiStyler.applyPrimaryButton(ujetStyle(), sendButton)
        // Starts disabled; only a text change that leaves a non-empty trimmed text enables it.
        sendButton.isEnabled = false
        sendButton.setOnClickListener { view -> sendText(view) }

        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing these makes setSendEnabled, showLengthLimit, hideLengthWarning and setInputText
        // throw if called after the view is destroyed.
        textInput = null
        maxLengthWarning = null
        sendButton = null
    }

    override fun onResume() {
        super.onResume()
        // Lets the presenter refresh the dialog on every resume.
        presenter.refresh()
    }

    override fun setInputText(text: String?) {
        textInput!!.setText(text)
    }

    /**
     * Sent only while an activity is attached. The local broadcast carries the text and the
     * chat-channel flag as extras.
     */
    override fun broadcastText(text: String) {
        activity?.let {

            val chatChannelSelected = this.chatChannelSelected

            val intent = Intent("co.lorbemex.broadcast.smart_action.text")
            intent.putExtra("text", text)
            intent.putExtra("chatChannelSelected", chatChannelSelected)
            LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
        }
    }
}
