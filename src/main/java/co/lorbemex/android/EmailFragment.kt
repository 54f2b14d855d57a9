/*
 * Runs an email contact screen: a fragment that collects a name, an email address, a message of up
 * to 10000 characters and up to five image attachments, and serves as the view for an
 * ActivityMediaPresenter built in onCreate. The UI listeners in the companion object read the
 * fields and update the presenter's validity flags. They then call back into this fragment through
 * presenter.screen to toggle warnings and the send button. Results from the media picker, the
 * dismiss confirmation and the send dialogs all return under one request key and are sorted by
 * request code in onMediaResult. View references exist only between onCreateView and
 * onDestroyView, so every view access goes through safe calls, and network callbacks are live only
 * between onResume and onPause.
 */
package co.lorbemex.android

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import co.lorbemex.android.app.csat.UjetCsatActivity
import co.lorbemex.android.app.survey.UjetSurveyActivity
import co.lorbemex.android.clean.presentation.email.EmailAlertDialogFragment
import co.lorbemex.android.clean.presentation.media.source.MediaSourceDialogFragment
import co.lorbemex.android.common.ui.AutoResizeTextView
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.internal.UjetInternal
import co.lorbemex.android.libs.FancyButtons.FancyButton
import co.lorbemex.android.service.UjetChatService
import java.util.Locale

class EmailFragment : BaseFragment(), CallScreen {

    /**
     * Left as a plain field for Java callers. It stays null unless onCreate runs with an attached
     * activity, so every presenter?. call before then does nothing.
     */
    @JvmField
    var presenter: ActivityMediaPresenter? = null

    private var instructionMessageView: AutoResizeTextView? = null

    private var maxLengthWarning: TextView? = null
    private var emailWarning: TextView? = null

    private var messageWarning: TextView? = null
    private var sizeLimitText: TextView? = null
    private var attachmentText: TextView? = null

    private var attachmentMissingWarning: TextView? = null

    private var sendButton: FancyButton? = null
    private var nameEditText: EditText? = null
    private var emailEditText: EditText? = null
    private var messageEditText: EditText? = null
    private var attachmentImage: ImageView? = null

    /**
     * Holds the five attachment slots, matched by index to the presenter's active items in
     * updateAttachmentViews, and is null outside the view lifecycle.
     */
    private var attachmentLayouts: Array<RelativeLayout>? = null

    /**
     * These three are read from the fragment arguments in onCreate before the presenter is built,
     * which is how the presenter receives them.
     */
    private var customerEmail: String? = null
    private var emailDeflectionType: String? = null
    private var deflectedFromCall: Boolean = false

    /**
     * Tracks network transport. Its callbacks are registered in onResume and unregistered in
     * onPause, and onSendClicked asks it whether any transport exists before sending.
     */
    private val emailState = NetworkMonitor()

    /**
     * Calls ujetStyle() on every access instead of caching the result, so each styling call in
     * onCreateView reads it again.
     */
    @get:JvmName("emailStyle") private val style: UjetStyle
        get() = ujetStyle()

    override fun setEndUserName(endUserName: String) {
        nameEditText?.setText(endUserName)
    }

    override fun setEndUserEmail(endUserEmailId: String) {
        emailEditText?.setText(endUserEmailId)
    }

    @Suppress("DEPRECATION")
    override fun showMediaSourceDialog() {
        // The request key and code travel in the arguments so the picker's result reaches the
        // listener set in registerResultListener and matches the REQUEST_CODE_EMAIL_MEDIA branch
        // of onMediaResult.
        val args = Bundle()
        args.putString("args_request_key", REQUEST_KEY)
        args.putInt("args_request_code", REQUEST_CODE_EMAIL_MEDIA)

        val dialogFragment = MediaSourceDialogFragment()
        dialogFragment.arguments = args

        // Adds the dialog only while the fragment is attached. commitAllowingStateLoss lets the
        // transaction run even after state has been saved, but such a transaction is not restored.
        fragmentManager?.let { fm ->
            if (isAdded){
                fm.beginTransaction()
                    .add(dialogFragment, "MediaSourceDialogFragment")
                    .commitAllowingStateLoss()
            }
        }
    }

    override fun setAttachmentImageVisible(visible: Boolean) {
        attachmentImage?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Displays the instruction message.
     */
    override fun showInstructionMessage(instructionMessage: String) {
        instructionMessageView?.text = instructionMessage
        instructionMessageView?.visibility = View.VISIBLE
    }

    override fun showMessageLength(length: Int) {
        // Fills the limit string with the current and maximum lengths, for example "9000" and
        // "10000". The message watcher calls this once the text passes 8750 characters.
        maxLengthWarning?.text = String.format(getString(R.string.ujet_text_limit),
                length.toString(),
                10000.toString())
        maxLengthWarning?.visibility = View.VISIBLE
    }

    override fun hideMaxLengthWarning() {
        maxLengthWarning?.visibility = View.GONE
    }

    override fun setSendEnabled(enabled: Boolean) {
        sendButton?.isEnabled = enabled
    }

    /**
     * Passes the data to the registered event listener tagged as EmailClicked. With no listener
     * the event is dropped.
     */
    override fun notifyEmailClicked(eventData: HashMap<String, Any>) {
        ServiceProvider.provideSessionManager().apply {
            UjetInternal.ujetEventListener?.onEvent(UjetEventType.EmailClicked, eventData)
        }
    }

    override fun notifyEmailSubmitted(eventData: HashMap<String, Any>) {
        ServiceProvider.provideSessionManager().apply {
            UjetInternal.ujetEventListener?.onEvent(UjetEventType.EmailSubmitted, eventData)
        }
    }

    override fun showDismissOrResultAlert(confirmDismiss: Boolean, fromSend: Boolean) {
        // Skips the dialog when the fragment is detached or its state is saved, because showing a
        // dialog fragment after state save throws.
        if (isAdded && !isStateSaved) {
            var message: String
            var action: String? = null
            var requestCode = 0
            // Picks one of three outcomes. A dismiss confirmation gets a title and
            // REQUEST_CODE_DISMISS. A successful send resets smart actions and uses
            // REQUEST_CODE_SUCCESS with no title. A send error keeps request code 0, which
            // onMediaResult has no branch for, so closing that dialog leaves the screen open.
            if (confirmDismiss) {
                action = getString(R.string.ujet_email_dismiss_alert_title)
                message = getString(R.string.ujet_email_dismiss_alert_message)
                requestCode = REQUEST_CODE_DISMISS
            } else if (fromSend) {
                message = getString(R.string.ujet_email_sent_message)
                SmartActionManager.resetSmartActions()
                requestCode = REQUEST_CODE_SUCCESS
            } else {
                action = getString(R.string.ujet_email_sending_error_title)
                message = getString(R.string.ujet_email_sending_error_message)
            }

            EmailAlertDialogFragment.newInstance(
                    REQUEST_KEY,
                    requestCode,
                    action,
                    message,
                    confirmDismiss,
                    fromSend
            ).show(parentFragmentManager, "EmailAlertDialogFragment")
        }
    }

    override fun closeSurvey() {
        // Returns early when there is no activity or the fragment is detached. Otherwise it
        // finishes the host activity and starts the survey screen from it, so the survey replaces
        // this screen.
        val activity = activity ?: return
        if (!isAdded) {
            return
        }

        activity.finish()
        UjetSurveyActivity.start(activity)
    }

    override fun close(finishActivity: Boolean) {
        // A true flag finishes the whole host activity, while false only pops the parent back
        // stack and keeps the activity.
        if (finishActivity) {
            activity?.finish()
        } else {
            parentFragmentManager.popBackStack()
        }
    }

    override fun validateEmail() {
        // Chooses the warning text first, "empty" for a blank field and "invalid" otherwise. It
        // then shows the warning only when the presenter rejects the value, and with no presenter
        // the warning is always shown.
        if (TextUtils.isEmpty(emailEditText?.text.toString())) {
            emailWarning?.text = getString(R.string.ujet_email_email_input_error_empty)
        } else {
            emailWarning?.text = getString(R.string.ujet_email_email_input_error_invalid)
        }
        emailWarning?.visibility =
            if (presenter?.validateEmailValue(emailEditText?.text.toString()) == true) View.GONE else View.VISIBLE
    }

    override fun updateMessageLayout() {
        // When the message is blank, the message warning appears and the attachments title is
        // anchored below it. Otherwise the title is anchored below the max-length warning. The
        // method returns early if the params are not RelativeLayout params.
        val isMessageEmpty = TextUtils.isEmpty(messageEditText?.text.toString())
        messageWarning?.visibility = if (isMessageEmpty) View.VISIBLE else View.GONE
        // The attachments title goes below whichever warning sits above it
        val params = attachmentText?.layoutParams as? RelativeLayout.LayoutParams ?: return
        val anchor = (if (isMessageEmpty) messageWarning else maxLengthWarning) ?: return
        params.addRule(RelativeLayout.BELOW, anchor.id)
    }

    override fun hideSendingState() {
        sendButton?.isEnabled = true
        sendButton?.setIndicatorVisible(false)
    }

    override fun setAttachmentMissingWarningVisible(visible: Boolean) {
        if (activity != null && isAdded) {
            attachmentMissingWarning?.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    override fun showAttachmentInfo(sizeMb: Double, maxSizeMb: Double, remaining: Int) {
        // Shows the title count as "(n / 5)". For example, remaining 3 with sizeMb 4.5 gives "(3 /
        // 5)" and the remaining-size description filled with "4.5" plus " MB". Remaining 5 uses
        // maxSizeMb instead, and 0 or below shows only the size-limit string.
        attachmentText?.text = String.format(getString(R.string.ujet_email_attachments_title) + " (%1\$s / 5)",
            remaining.toString())
        if (remaining > 0) {
            if(remaining != 5) {
                sizeLimitText?.text =
                    String.format(getString(R.string.ujet_email_attachments_remaining_description) + " MB", sizeMb.toString())
            }
            else{
                sizeLimitText?.text =
                    String.format(getString(R.string.ujet_email_attachments_description) + " MB", maxSizeMb.toString())
            }
        } else {
            sizeLimitText?.text = String.format(getString(R.string.ujet_email_size_limit))
            }
    }

    override fun stopChatService() {
        SdkLogger.logDebug("Stopping potentially ongoing chats")
        // Asks the context to stop the chat service. When the fragment is detached, context is
        // null and nothing is stopped.
        context?.stopService(Intent(context, UjetChatService::class.java))
    }

    override fun showSendingState() {
        // Disables the button and shows its progress indicator so a second tap cannot start
        // another send while one is running. hideSendingState undoes both.
        sendButton?.isEnabled = false
        sendButton?.setIndicatorVisible(true)
    }

    override fun openCsat() {
        val activity = activity
        // Returns early when there is no activity or the fragment is detached, so the CSAT screen
        // starts only from an attached fragment.
        if (activity == null || !isAdded) {
            return
        }

        UjetCsatActivity.start(activity)
    }

    override fun finish() {
        activity?.finish()
    }

    override fun isViewAttached(): Boolean {
        // Presenter-driven paths check this before touching any views.
        return isAdded
    }

    /**
     * Builds a fresh state-list background for each edit text. It pairs a rounded drawable in the
     * style's background and stroke colours with one filled with the focus background colour,
     * which has a dark variant in dark mode.
     */
    private fun createEditTextBackground(): StateListDrawable {
        val strokeWidth = resources.getDimensionPixelSize(R.dimen.ujet_channel_button_stroke)
        val cornerRadius = style.cornerRadius
        val normalDrawable: Drawable = ViewUtils2.createRoundedDrawable(
            style.backgroundColor,
            style.strokeColor,
            strokeWidth,
            cornerRadius
        )
        val currentStyle = style
        val focusColorRes = if (currentStyle.isDarkMode) R.color.ujet_text_focus_background_dark
            else R.color.ujet_text_focus_background

        return ViewUtils2.createStateListDrawable(
            normalDrawable,
            ViewUtils2.createRoundedDrawable(
                ViewUtils2.getColor(currentStyle.context, focusColorRes),
                style.strokeColor,
                strokeWidth,
                cornerRadius
            )
        );
    }

    fun onKeyEvent(keyCode: Int) {
        // Routes the back key to the presenter's CSAT flow, the same as the action bar's home
        // button. All other keys are ignored.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            presenter?.openCsat()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reads the arguments before the presenter is built because the presenter takes them as
        // constructor parameters. Missing keys give null, or false for the boolean.
        if (arguments != null) {
            emailDeflectionType = arguments?.getString("email_deflection_type")
            deflectedFromCall = arguments?.getBoolean("deflected_from_call", false) ?: false
            customerEmail = arguments?.getString("customer_email")
        }

        // With no activity, neither the presenter nor the result listener is created, so every
        // later presenter?. call is a no-op.
        val activity = activity ?: return

        presenter = ActivityMediaPresenter(
            /* userContext = */ ServiceProvider.provideUjetContext(activity),
            /* view = */ this,
            /* useCaseHandler = */ ServiceProvider.provideUseCaseHandler(),
            /* menuRequestHandler = */ ServiceProvider.provideMenuRequestHandler(activity),
            /* menuPathUseCase = */ ServiceProvider.provideMenuPathUseCase(activity),
            /* getMenusUseCase = */ ServiceProvider.provideGetMenusUseCase(activity),
            /* getIvrMenuUseCase = */ ServiceProvider.provideGetIvrMenuUseCase(activity),
            /* endUserLoadTask = */ ServiceProvider.provideEndUserLoadTask(activity),
            /* uploadRepository = */ ServiceProvider.provideUploadRepository(activity),
            /* localRepository = */ LocalRepository.getInstance(activity, ServiceProvider.provideConfiguration()),
            /* sendEmailUseCase = */ SendEmailUseCase(run {
                // The shared email service is created on first use
                val apiClient = ServiceProvider.provideApiManager(activity)
                // Creates the shared EmailService on first use with this activity's API client.
                // Later fragments reuse the existing instance.
                if (EmailService.instance == null) {
                    EmailService.instance = EmailService(apiClient)
                }
                EmailService.instance
            }),
            /* deflectedEventManager = */ ServiceProvider.provideRatingPresenter(activity),
            /* customerEmail = */ customerEmail,
            /* emailDeflectionType = */ emailDeflectionType,
            /* deflectedFromCall = */ deflectedFromCall
        )
        // Registered after the presenter exists. Because this fragment is the lifecycle owner,
        // results arrive only while it is at least started, and the listener is removed when the
        // fragment is destroyed.
        registerResultListener()

    }

    fun registerResultListener() {
        // Every result posted under REQUEST_KEY on the parent manager, from the picker and both
        // alert dialogs, goes to onMediaResult.
        parentFragmentManager.setFragmentResultListener(REQUEST_KEY, this) { requestKey, result ->
            onMediaResult(this, requestKey, result)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Drops any existing items so the menu holds only the exit item, which
        // onOptionsItemSelected handles.
        menu.clear()
        inflater.inflate(R.menu.ujet_menu_exit, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view: View = inflater.inflate(R.layout.ujet_fragment_email, container, false)

        view.setBackgroundColor(style.backgroundColor)

        val endUserName = view.findViewById<TextView>(R.id.end_user_name)
        endUserName.setTextColor(style.primaryTextColor)

        val optionalText = view.findViewById<TextView>(R.id.optional_text)
        optionalText.setTextColor(style.secondaryTextColor)

        // The name, email and message fields share one pattern: a separate stateful background
        // from createEditTextBackground plus the style's text and hint colours.
        nameEditText = view.findViewById<EditText?>(R.id.name_edit_text)?.apply {
            background = createEditTextBackground()

            setTextColor(style.secondaryTextColor)
            setHintTextColor(style.hintTextColor)
        }

        val endUserEmail: TextView = view.findViewById(R.id.end_user_email)
        endUserEmail.setTextColor(style.primaryTextColor)

        emailEditText = view.findViewById<EditText?>(R.id.email_edit_text)?.apply {
            background = createEditTextBackground()

            setTextColor(style.secondaryTextColor)
            setHintTextColor(style.hintTextColor)
            // Validates the email only when focus leaves the field, not while the user types.
            setOnFocusChangeListener(View.OnFocusChangeListener { v: View, hasFocus: Boolean ->
                onEmailFocusChanged(this@EmailFragment, this, v, hasFocus)
            })
        }

        emailWarning = view.findViewById(R.id.email_edit_text_warning)

        val messageTextView = view.findViewById<TextView>(R.id.message_text_view)
        messageTextView.setTextColor(style.primaryTextColor)

        instructionMessageView = view.findViewById<AutoResizeTextView?>(R.id.instruction_message)?.apply {
            // Stays hidden until showInstructionMessage supplies text.
            visibility = View.GONE
            setTextColor(style.secondaryTextColor)
        }

        messageEditText = view.findViewById<EditText?>(R.id.message_edit_text)?.apply {
            background = createEditTextBackground()

            setTextColor(style.secondaryTextColor)
            setHintTextColor(style.hintTextColor)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                    presenter?.let { p ->
                        val message = charSequence.toString()
                        // Skips the updates when the view is not attached.
                        if (p.screen.isViewAttached()) {
                            // The message counts as valid at 1 to 10000 characters, and the
                            // counter appears above 8750. For example, 9000 characters shows the
                            // counter while still allowing send, and 10001 shows it and marks the
                            // message invalid.
                            p.isMessageValid = !TextUtils.isEmpty(message) && message.length <= 10000
                            if (!TextUtils.isEmpty(message) && message.length > 8750f) {
                                p.screen.showMessageLength(message.length)
                            } else {
                                p.screen.hideMaxLengthWarning()
                            }
                            // Re-evaluates the send button after every edit from the presenter's
                            // combined isSendable.
                            p.screen.setSendEnabled(p.isSendable)
                        }
                    }
                }

                override fun afterTextChanged(editable: Editable) {}
            })
            setOnFocusChangeListener(View.OnFocusChangeListener { v: View, hasFocus: Boolean ->
                onMessageFocusChanged(this@EmailFragment, v, hasFocus)
            })
            // Prefills the body from the smart-action text. The posted setText runs later on the
            // UI thread and fires the watcher above, which refreshes validity and the send button
            // for the prefilled text.
            val body = SmartActionsFactory.getInstance(TextAttachment::class.java).text
            post { setTextSafely(this, body) }
        }

        messageWarning = view.findViewById(R.id.message_edit_text_warning)

        maxLengthWarning = view.findViewById<TextView?>(R.id.max_length_warning)?.apply {
            setTextColor(style.warningTextColor)
            visibility = View.GONE
        }

        attachmentText = view.findViewById<TextView?>(R.id.attachment_text_view)?.apply {
            setTextColor(style.primaryTextColor)
        }

        sizeLimitText = view.findViewById<TextView?>(R.id.size_limit_text)?.apply {
            setTextColor(style.secondaryTextColor)
        }

        attachmentMissingWarning = view.findViewById<TextView?>(R.id.attachment_missing_warning)?.apply {
            visibility = View.GONE
        }

        sendButton = view.findViewById<FancyButton?>(R.id.send_button)?.apply {
            setText(getString(R.string.ujet_common_send))
            UiStyler.applyPrimaryButton(style, this)
            // Starts disabled and is enabled only once the presenter reports isSendable.
            isEnabled = false
            setOnClickListener {
                onSendClicked(this@EmailFragment, this, it)
            }
        }

        // The slot order maps slot index 0 to 4 onto active item index 0 to 4.
        attachmentLayouts = arrayOf<RelativeLayout>(
            view.findViewById(R.id.attachment_1),
            view.findViewById(R.id.attachment_2),
            view.findViewById(R.id.attachment_3),
            view.findViewById(R.id.attachment_4),
            view.findViewById(R.id.attachment_5)
        )

        val extraLayout = view.findViewById<RelativeLayout>(R.id.attachment_add)
        val extraImageView: ImageView? = extraLayout.findViewById<ImageView?>(R.id.imageView)?.apply {
            // Sizes the views only while attached. The add image is a third of screen width
            // divided by 3.5, for example 1080 px gives 308 px, and the send button takes the full
            // screen width.
            if (displayMetricsSafe != null) {
                val layoutParams = this.layoutParams
                val displayMetrics = displayMetricsSafe
                layoutParams.width =
                    ((displayMetrics?.widthPixels ?: 0) / 3.5).toInt()

                val buttonParams = sendButton?.layoutParams
                buttonParams?.let {
                    val displayMetrics = displayMetricsSafe
                    buttonParams.width = displayMetrics?.widthPixels ?: 0
                }

                requestLayout()
            }

            setOnClickListener {
                onAddAttachmentClicked(this@EmailFragment, it)
            }
        }
        attachmentImage = extraImageView

        // The add slot has no remove button
        extraLayout.findViewById<ImageButton>(R.id.removeButton).visibility = View.GONE

        // Required for onCreateOptionsMenu to be called.
        setHasOptionsMenu(true)
        if (activity != null && isAdded) {
            (activity as ActionBarHost?)?.supportActionBar?.let { bar ->
                val title = getString(R.string.ujet_channel_menu_email).uppercase(Locale.getDefault())
                bar.title = title
                bar.setDisplayHomeAsUpEnabled(true)
            }
        }

        // Fills the slots from the presenter's existing items, which matters when the view is
        // recreated.
        updateAttachmentViews()

        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the picked media items together with the fragment.
        presenter?.run { mediaRepository.items.clear() }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Releases every view reference. Presenter callbacks that arrive after this reach nulls
        // and do nothing.
        instructionMessageView = null
        maxLengthWarning = null
        attachmentMissingWarning = null
        emailWarning = null
        messageWarning = null
        sizeLimitText = null
        attachmentText = null
        sendButton = null
        nameEditText = null
        emailEditText = null
        messageEditText = null
        attachmentImage = null
        attachmentLayouts = null
    }

    private fun setTextSafely(editText: EditText, text: String) {
        editText.setText(text)
    }

    override fun hasMessageText(): Boolean {
        // Used by the exit item to decide whether leaving needs a confirmation.
        return messageEditText?.text.toString().isNotEmpty()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var consumed = true

        if (item.itemId == R.id.ujet_menu_item_exit) {
            presenter?.let { p ->
                if (p.screen.isViewAttached()) {
                    // Asks for confirmation only when typed text or required media would be lost,
                    // and otherwise goes straight to the survey.
                    if (p.screen.hasMessageText() || p.hasRequiredMedia()) {
                        p.screen.showDismissOrResultAlert(true, false)
                    } else {
                        p.closeSurvey()
                    }
                }
            }
        } else if (item.itemId == android.R.id.home) {
            // Sends the home button into the CSAT flow, like the back key.
            presenter?.openCsat()
        } else {
            consumed = super.onOptionsItemSelected(item)
        }

        return consumed
    }

    override fun refresh() {
        updateAttachmentViews()
    }

    override fun onPause() {
        super.onPause()
        activity?.let { emailState.unregisterNetworkCallbacks(it) }
    }

    override fun onResume() {
        super.onResume()
        // Restarts the presenter on each resume before network monitoring resumes. This pairs with
        // the unregistering in onPause.
        presenter?.onStart()
        activity?.let { emailState.registerNetworkCallbacks(it) }
    }

    @Suppress("DEPRECATION")
    private val displayMetricsSafe: DisplayMetrics?
        get() {
            // Returns null when detached. Otherwise it builds fresh metrics from the default
            // display on every read.
            if (activity == null || !isAdded) {
                return null
            }
            val metrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
            return metrics
        }

    private fun updateAttachmentViews() {
        attachmentLayouts?.let { layouts ->
            var i = 0
            for (layout in layouts) {
                // Counts the slots from 0 to 4.
                val attachment = i++
                val imageView: ImageView = layout.findViewById(R.id.imageView)
                val removeButton: ImageButton = layout.findViewById(R.id.removeButton)

                displayMetricsSafe?.let{
                    // Takes half of the screen height divided by 3.5 for the height, and the
                    // screen width divided by 3.5 for the width. For example, 1920x1080 gives
                    // 274x308 px.
                    imageView.layoutParams.height = ((it.heightPixels / 3.5) / 2).toInt()
                    imageView.layoutParams.width = (it.widthPixels / 3.5).toInt()
                    imageView.requestLayout()
                }

                // Shows a slot only when its index is below the active count. If the item at that
                // index is null, the slot's visibility is left as it was.
                if (attachment < (presenter?.getActiveCount() ?: 0)) {
                    presenter?.getActiveItems()?.get(attachment)?.let { file ->
                        (activity?.let {
                            // Falls back to EmptyImageRequest when there is no activity to build
                            // an image request with.
                            ImageRequestBuilder(it)
                        } ?: EmptyImageRequest())
                            .loadUrl(file.getThumbnailFilename())
                            .useCache()
                            .into(imageView)
                        // Rebinds the remove listener on each refresh because items shift down
                        // after a removal.
                        removeButton.setOnClickListener {
                            onRemoveAttachment(this@EmailFragment, file, it)
                        }
                        layout.visibility = View.VISIBLE
                    }
                } else {
                    layout.visibility = View.GONE
                }
            }
        }
    }

    companion object {
        /**
         * All dialogs share this key, and the request codes below tell their results apart.
         */
        private const val REQUEST_KEY = "EmailFragment"
        private const val REQUEST_CODE_DISMISS = 100
        private const val REQUEST_CODE_EMAIL_MEDIA = 101
        private const val REQUEST_CODE_SUCCESS = 102

        private fun onSendClicked(fragment: EmailFragment, sendButton: FancyButton, view: View) {
            // When offline, shows an error dialog with request code 0 instead of sending. Closing
            // that dialog triggers nothing.
            if (NetworkMonitor.hasNoTransport(fragment.emailState)) {
                val internetLostMessage = fragment.getString(R.string.ujet_call_network_connection_lost)
                if (fragment.isAdded && !fragment.isStateSaved){
                    EmailAlertDialogFragment.newInstance(
                        REQUEST_KEY,
                        0,
                        fragment.getString(R.string.ujet_common_error),
                        internetLostMessage,
                        false,
                        false
                    ).show(fragment.parentFragmentManager, "EmailAlertDialogFragment")
                }
            } else {
                fragment.presenter?.run {
                    // With no context, returns from onSendClicked entirely and sends nothing.
                    val context = sendButton.context ?: return
                    val emailText = fragment.emailEditText?.text.toString()
                    val messageText = fragment.messageEditText?.text.toString()
                    val nameText = fragment.nameEditText?.text.toString()
                    SdkLogger.logInfo("Email Send Button Clicked")

                    if (screen.isViewAttached()) {
                        val verified = SmartActionsFactory.getInstance(VerificationCache::class.java).isVerified
                        // When required media is present, appends a separator and a verified or
                        // unverified notice after the message. Otherwise the message is sent
                        // exactly as typed.
                        val text =
                            if (hasRequiredMedia())
                                messageText + "<br/> <br/> ------- <br/>" +
                                        if (verified) context.getString(R.string.ujet_psa_email_message_verified)
                                        else context.getString(R.string.ujet_psa_email_message_unverified)
                            else
                                messageText
                        // Runs in a fixed order: sending state, analytics event, email-sent flag,
                        // media marked Uploading, then the use case. The flag is set before the
                        // outcome is known, and StatusCallback(this) receives that outcome.
                        screen.showSendingState()
                        screen.notifyEmailSubmitted(
                            AnalyticsParams.buildMenuEventParams(
                                UjetEventType.EmailSubmitted,
                                EventMenu(
                                    menu?.id.toString(),
                                    menu?.name,
                                    menu?.name,
                                    navigator.menuKey
                                ),
                                getActiveCount() > 0
                            )
                        )
                        localRepository.setEmailSent(true)
                        val activeMediaItems = getActiveItems()
                        mediaRepository.updateStates(activeMediaItems, MediaItem.MediaStatus.Uploading)
                        useCaseHandler.execute(
                            sendEmailUseCase,
                            SendEmailUseCase.SendEmailRequest(
                                emailText, text, nameText, customerEmail.toString(), emailDeflectionType,
                                activeMediaItems.toTypedArray()
                            ),
                            StatusCallback(this)
                        )
                    }
                }
            }
        }

        private fun onAddAttachmentClicked(fragment: EmailFragment, view: View) {
            fragment.presenter?.run {
                if (screen.isViewAttached()) {
                    // Opens the picker only while the view is attached, and only when a presenter
                    // exists.
                    screen.showMediaSourceDialog()
                }
            }
        }

        private fun onEmailFocusChanged(fragment: EmailFragment, editView: EditText, v: View, hasFocus: Boolean) {
            // Acts on blur only. It stores the presenter's email validity, then refreshes the
            // warning and the send button from it.
            if (!hasFocus) {
                fragment.presenter?.run {
                    val emailText: String = editView.text.toString()
                    if (screen.isViewAttached()) {
                        isEmailValid = validateEmailValue(emailText)
                        screen.validateEmail()
                        screen.setSendEnabled(isSendable)
                    }
                }
            }
        }

        private fun onMessageFocusChanged(fragment: EmailFragment, v: View, hasFocus: Boolean) {
            // On blur, refreshes the send button and the message layout.
            if (!hasFocus) {
                fragment.presenter?.run {
                    if (screen.isViewAttached()) {
                        screen.setSendEnabled(isSendable)
                        screen.updateMessageLayout()
                    }
                }
            }
        }

        private fun onRemoveAttachment(fragment: EmailFragment, mediaFile: MediaItem, view: View) {
            fragment.presenter?.run {
                // A null local id returns from the whole function, so the slots are not refreshed.
                val key: Int = mediaFile.getLocalId() ?: return
                mediaRepository.removeById(key)
                updateRating()
                // Shows the missing-attachment warning only when smart actions are not
                // initialized.
                if (screen.isViewAttached() && !SmartActionManager.isInitialized) {
                    screen.setAttachmentMissingWarningVisible(true)
                    screen.setSendEnabled(isSendable)
                }
            }
            // Refreshes the slots so the remaining items shift into the freed position.
            fragment.updateAttachmentViews()
        }

        private fun onMediaResult(fragment: EmailFragment, requestKey: String, result: Bundle) {
            val requestCode = result.getInt("request_code")
            val resultCode = result.getInt("result_code")
            val isPrimary = result.getBoolean("extras_clicked_button_details", false)

            // Ignores results under other keys and any result that is not RESULT_OK.
            if (REQUEST_KEY != requestKey || resultCode != Activity.RESULT_OK) {
                return
            }

            when (requestCode) {
                // A picked image refreshes the rating and, when smart actions are not initialized,
                // hides the missing-attachment warning and re-evaluates send.
                REQUEST_CODE_EMAIL_MEDIA -> fragment.presenter?.run {
                    updateRating()
                    if (screen.isViewAttached() && !SmartActionManager.isInitialized) {
                        screen.setAttachmentMissingWarningVisible(false)
                        screen.setSendEnabled(isSendable)
                    }
                }
                REQUEST_CODE_DISMISS -> {
                    // Leaves only when the dialog reports its primary button was pressed. In that
                    // case it resets smart actions and then closes to the survey.
                    if (isPrimary) {
                        SmartActionManager.resetSmartActions()
                        fragment.presenter?.closeSurvey()
                    }
                }
                // After the success dialog, closes to the survey.
                REQUEST_CODE_SUCCESS -> fragment.presenter?.closeSurvey()
            }
        }
    }
}
