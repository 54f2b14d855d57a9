/*
 * Runs a customer-satisfaction rating dialog that swaps between three panels inside one container:
 * a star rating panel, a feedback panel and a sharable panel, with one visible at a time. The
 * presenter picks the panel by calling the show methods here. Star changes, feedback typing and
 * submit taps flow back into the presenter's rating and comment fields. Each panel is inflated
 * once by inflateLayout, which wires the shared listeners and stores a holder keyed by the panel's
 * root so later binds can find its widgets. onCreate must build the inflater and presenter before
 * onCreateDialog inflates the first panel, and onDestroyView drops every panel reference and
 * holder.
 */
package co.lorbemex.android.app.csat.rating

import android.app.Dialog
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RatingBar
import android.widget.ScrollView
import android.widget.TextView

import androidx.annotation.Keep
import androidx.annotation.LayoutRes

import co.lorbemex.android.R
import co.lorbemex.android.Agent
import co.lorbemex.android.BaseDialogFragment
import co.lorbemex.android.CsatRetryDialogFragment
import co.lorbemex.android.CsatRatingView
import co.lorbemex.android.CsatSubmission
import co.lorbemex.android.EmptyImageRequest
import co.lorbemex.android.ImageRequestBuilder
import co.lorbemex.android.RateSendCallback
import co.lorbemex.android.RatingPresenter
import co.lorbemex.android.ServiceProvider
import co.lorbemex.android.SuccessDialogFragment
import co.lorbemex.android.UiStyler
import co.lorbemex.android.OnCsatRatingListener
import co.lorbemex.android.ViewUtils2
import co.lorbemex.android.common.ui.CircleImageView
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.libs.FancyButtons.FancyButton

class CsatRatingDialogFragment : BaseDialogFragment, CsatRatingView {
    // Presenter
    private var presenter: RatingPresenter? = null

    // UI
    private var layoutInflater: LayoutInflater? = null
    /**
     * Root from the base layout; every panel becomes its child, and showView toggles which child
     * is visible.
     */
    private var containerView: ViewGroup? = null
    /**
     * Inflated in onCreateDialog, unlike the feedback and sharable panels, which are inflated
     * lazily the first time the presenter asks for them.
     */
    private var ratingContainer: ViewGroup? = null
    private var feedbackContainer: ViewGroup? = null
    private var sharableContainer: ViewGroup? = null
    /**
     * The panel now shown; getRating, updateAgent and setSubmitEnabled read this panel's holder,
     * so they act on whichever panel is visible.
     */
    private var currentView: View? = null

    private var listener: OnCsatRatingListener? = null
    /**
     * Keys are the roots returned by inflateLayout. After onDestroyView clears the map, every
     * lookup yields null and the show and update methods return early.
     */
    private val viewHolders: HashMap<View, RatingViewHolder?> = HashMap()

    private val submitClickListener = View.OnClickListener {
        // Hides the keyboard using the feedback field's window token, but only when the input
        // method reports it is accepting text.
        val inputManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (inputManager.isAcceptingText) {
            feedbackContainer?.findViewById<View>(R.id.ujet_session_feedback)?.let {
                inputManager.hideSoftInputFromWindow(it.windowToken, 0)
            }
        }

        // isRatingRequired acts as an in-flight flag: it is set before the API call, so a second
        // tap returns at the check below.
        presenter?.let { presenter ->
            if (presenter.isRatingRequired) {
                return@OnClickListener // Don't click again
            }
            // Reads the stars from the visible panel while attached; otherwise the rating already
            // stored on the presenter is used.
            if (presenter.view.isAttached) {
                presenter.rating = presenter.view.getRating()
            }

            // Only 1 to 5 stars are sent. A rating of 0 (no star chosen) falls through to
            // updateView, so the presenter redraws instead.
            if (presenter.rating in 1..5) {
                presenter.isRatingRequired = true
                if (presenter.view.isAttached) {
                    // Passes true, which setSubmitEnabled forwards as the loading flag, so the
                    // button is disabled and shows its indicator.
                    presenter.view.setSubmitEnabled(presenter.isRatingRequired)
                }

                // Nothing is sent when there is no communication. RateSendCallback gets both the
                // communication and the presenter so it can report the outcome.
                presenter.communication?.let {
                    presenter.apiManager.rateCommunication(
                        it.transportType,
                        it.id,
                        CsatSubmission(presenter.rating, presenter.comment),
                        RateSendCallback(it, presenter)
                    )
                }
            } else {
                presenter.updateView()
            }
        }
    }

    /**
     * Example: dragging from 3.0 to 3.5 gives r = 3, which equals the stored value and is ignored;
     * reaching 4.0 gives 4, which is stored and triggers a refresh.
     */
    private val ratingChangeListener = RatingBar.OnRatingBarChangeListener {
            _, rating, _ ->
        val r = rating.toInt()
        presenter?.apply {
            // A new value is stored only when the integer part changes, so a fractional drag
            // within the same star is ignored.
            if (this.rating != r) {
                this.rating = r
                // With a communication present, updateView lets the presenter choose the panel
                // that fits the new rating.
                if (communication != null) {
                    updateView()
                } else {
                    // The call's screen emptied the rating state as it opened this one; the call's
                    // last read (its end request's answer) stores the call to rate again.
                    loadRating()
                }
            }
        }
    }

    private val feedbackWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        // Each edit stores the full text as the comment, then refreshes the counter with its
        // length. For example, 230 characters makes the counter appear.
        override fun afterTextChanged(s: Editable) {
            val p = presenter ?: return
            val text = s.toString()
            p.comment = text
            if (p.view.isAttached) {
                p.view.updateFeedbackLimit(text.length)
            }
        }
    }

    override fun onRetry() {
        listener?.onRetry()
    }

    /**
     * Returns quietly when the rating panel has no holder, which is the case before onCreateDialog
     * or after onDestroyView.
     */
    override fun showRating(agent: Agent?, rating: Int) {
        val holder = ratingContainer?.let {
            viewHolders[it]
        } ?: return

        bindRating(holder, rating)
        bindAgentName(holder, agent)
        bindAgent(holder, agent)
        ratingContainer?.let {
            showView(it)
        }
    }

    override fun showSharableRating(
        agent: Agent?,
        rating: Int,
        loading: Boolean
    ) {
        // Inflated once; later calls reuse the same panel and holder.
        if (sharableContainer == null) {
            sharableContainer = inflateLayout(R.layout.ujet_dialog_rating_sharable)
        }
        val holder = sharableContainer?.let {
            viewHolders[it]
        } ?: return

        bindRating(holder, rating)
        bindAgent(holder, agent)
        setSubmitLoading(holder, loading)

        sharableContainer?.let {
            showView(it)
        }
    }

    override fun showFeedback(
        agent: Agent?,
        rating: Int,
        feedback: String?,
        loading: Boolean
    ) {
        if (feedbackContainer == null) {
            feedbackContainer = inflateLayout(R.layout.ujet_dialog_rating_feedback)
        }
        val holder = feedbackContainer?.let {
            viewHolders[it]
        } ?: return

        bindRating(holder, rating)
        holder.feedback?.let { input ->
            UiStyler.applyEditTextSecondaryStyle(styleOrDefault, input)
            // With no saved feedback, the hint depends on the stars: 5 stars uses its own
            // placeholder, and any other rating uses the generic one.
            if (TextUtils.isEmpty(feedback)) {
                input.setHint(
                    if (rating == 5) {
                        R.string.ujet_rating_feedback_placeholder_5
                    } else {
                        R.string.ujet_rating_feedback_placeholder
                    }
                )
            } else {
                // Text is replaced only when it differs, so a redraw with unchanged feedback does
                // not fire feedbackWatcher again.
                if (input.text.toString() != feedback) {
                    input.setText(feedback)
                }
            }
        }
        bindAgent(holder, agent)
        setSubmitLoading(holder, loading)

        feedbackContainer?.let {
            showView(it)
        }
    }

    override fun updateAgent(agent: Agent?) {
        val holder = currentView?.let {
            viewHolders[it]
        } ?: return

        // The name is rebound only on panels whose layout has a name view.
        if (holder.agentName != null) {
            bindAgentName(holder, agent)
        }
        bindAgent(holder, agent)
    }

    override fun onDismiss() {}

    private fun bindAgentName(holder: RatingViewHolder, agent: Agent?) {
        val agentName = holder.agentName ?: return
        agentName.setTextColor(styleOrDefault.primaryTextColor)
        // A null agent, or an agent with no name, clears the label to empty text.
        agentName.text = agent?.name ?: ""
    }

    /**
     * Returns 0 when no panel is visible or its holder is gone. Fractional stars are truncated, so
     * 4.5 becomes 4.
     */
    override fun getRating(): Int {
        var rating = 0
        val holder = currentView?.let {
            viewHolders[it]
        }
        if (currentView != null && holder != null) {
            rating = holder.ratingBar.rating.toInt()
        }
        return rating
    }

    /**
     * Nullable fields are widgets some panel layouts may lack. ratingBar, ratingTitle and
     * agentAvatar are used without null checks, so every layout passed to inflateLayout must
     * contain them.
     */
    private data class RatingViewHolder(
        val submitButton: FancyButton?,
        val feedback: EditText?,
        val feedbackLimit: TextView?,
        val ratingBar: RatingBar,
        val ratingTitle: TextView,
        val agentName: TextView?,
        val agentAvatar: CircleImageView
    )

    /**
     * Below 225 characters the counter is hidden. From 225 to 255 it shows the length against 255
     * in the primary color. Above 255 it shows the over-limit text in the error color. Example:
     * 240 gives the primary color and a clickable button; 260 gives the error color and a dimmed,
     * unclickable button.
     */
    override fun updateFeedbackLimit(length: Int) {
        val holder = feedbackContainer?.let {
            viewHolders[it]
        } ?: return
        val feedbackLimitView = holder.feedbackLimit
        feedbackLimitView?.setTextColor(styleOrDefault.primaryTextColor)
        if (length >= 225) {
            if (length <= 255) {
                val desc = resources.getString(
                    R.string.ujet_rating_feedback_limit,
                    length.toString(),
                    255.toString()
                )
                feedbackLimitView?.text = desc
                // The color is set only when it differs from the current one.
                if (feedbackLimitView?.currentTextColor != styleOrDefault.primaryColor) {
                    feedbackLimitView?.setTextColor(styleOrDefault.primaryColor)
                }
            } else {
                val desc = resources.getString(
                    R.string.ujet_rating_feedback_limit_over,
                    length.toString(),
                    255.toString()
                )
                feedbackLimitView?.text = desc
                val colorError =
                    ViewUtils2.getColor(styleOrDefault.context, R.color.ujet_error)
                if (feedbackLimitView?.currentTextColor != colorError) {
                    feedbackLimitView?.setTextColor(colorError)
                }
            }
            feedbackLimitView?.visibility = View.VISIBLE

            // Beyond 255 characters the submit button is dimmed to half alpha and made
            // unclickable. Below 225 the button is restored to full alpha and made clickable.
            holder.submitButton?.let {
                it.alpha = if (length <= 255) 1f else 0.5f
                it.isClickable = length <= 255;
            }
        } else {
            feedbackLimitView?.visibility = View.GONE
            holder.submitButton?.let {
                it.alpha = 1f
                it.isClickable = true
            }
        }
    }

    /**
     * Showing the already visible panel does nothing. Otherwise the panel is added on first use;
     * the parent check matters because adding a view that already has a parent throws. All
     * children are then walked so only the target stays visible, with the style's background
     * applied.
     */
    private fun showView(view: View) {
        if (currentView === view) {
            return
        }
        val containerView = containerView

        if (containerView != null) {
            if (view.parent == null) {
                containerView.addView(view)
            }

            val childCount = containerView.childCount

            for (i in 0 until childCount) {
                val child = containerView.getChildAt(i)

                if (child === view) {
                    child.visibility = View.VISIBLE
                    child.setBackgroundColor(styleOrDefault.backgroundColor)
                } else {
                    child.visibility = View.GONE
                }
            }
        }
        // Updated even when there is no container, so later holder lookups follow the requested
        // panel.
        currentView = view
    }

    private fun bindAgent(holder: RatingViewHolder, agent: Agent?) {
        // A null agent gets the sample drawable directly, with no image request.
        if (agent == null) {
            holder.agentAvatar.setImageResource(R.drawable.ujet_agent_sample)
            return
        }

        val activity = activity
        // Without an activity, the request falls back to EmptyImageRequest; the same chain is
        // applied in either case.
        val request = if (activity != null) {
            ImageRequestBuilder(activity)
        } else {
            EmptyImageRequest()
        }

        request
            .loadUrl(agent.avatarUrl)
            .setError(R.drawable.ujet_agent_sample)
            .into(holder.agentAvatar)
    }

    private fun bindRating(
        holder: RatingViewHolder,
        rating: Int
    ) {
        holder.ratingBar.rating = rating.toFloat()

        // A rating of 0 leaves the title untouched. Ratings 1 to 5 index ratingScoreStrings at
        // rating - 1, so 3 selects the third score string.
        if (rating > 0) {
            holder.ratingTitle.text = resources.getString(ratingScoreStrings[rating - 1])
            holder.ratingTitle.setTextColor(styleOrDefault.primaryTextColor)
        }
    }

    private fun setSubmitLoading(
        holder: RatingViewHolder,
        loading: Boolean
    ) {
        // While loading, the button is disabled and its indicator is shown; when not loading, the
        // reverse.
        holder.submitButton?.isEnabled = !loading
        holder.submitButton?.setIndicatorVisible(loading)
    }

    /**
     * Inflates without a parent so that showView can attach the panel later. It tints the rating
     * bar's layers: the background gets the dark- or light-mode disabled color, and progress and
     * secondary progress get the primary color. It then registers the panel's holder. The progress
     * drawable is cast to LayerDrawable, so the rating bar must use a layered drawable.
     */
    fun inflateLayout(@LayoutRes layoutResId: Int): ViewGroup {
        val root: ViewGroup = layoutInflater?.inflate(layoutResId, null) as ViewGroup
        val agentName = root.findViewById<TextView>(R.id.ujet_agent_name)
        val agentAvatar = root.findViewById<CircleImageView>(R.id.ujet_agent_avatar)

        val ratingBar = root.findViewById<RatingBar>(R.id.ujet_session_rate_bar)
        ratingBar.onRatingBarChangeListener = ratingChangeListener

        val ratingDrawable = ratingBar.progressDrawable as LayerDrawable

        ratingDrawable.findDrawableByLayerId(android.R.id.background).setColorFilter(
            ViewUtils2.getColor(
                styleOrDefault.context,
                if (styleOrDefault.isDarkMode) R.color.ujet_picker_disabled_color_dark else R.color.ujet_picker_disabled_color_light
            ),
            PorterDuff.Mode.SRC_IN
        )
        ratingDrawable.findDrawableByLayerId(android.R.id.progress)
            .setColorFilter(styleOrDefault.primaryColor, PorterDuff.Mode.SRC_IN)
        ratingDrawable.findDrawableByLayerId(android.R.id.secondaryProgress)
            .setColorFilter(styleOrDefault.primaryColor, PorterDuff.Mode.SRC_IN)
        val ratingTitle = root.findViewById<TextView>(R.id.ujet_rating_title)

        val feedbackLimit = root.findViewById<TextView>(R.id.ujet_session_feedback_limit)
        val feedback = root.findViewById<EditText>(R.id.ujet_session_feedback)
        // Every panel with a feedback field shares this one watcher, which writes into the
        // presenter's comment.
        feedback?.addTextChangedListener(feedbackWatcher)

        // Keeps the feedback input visible above the keyboard once it gains focus
        feedback?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                Handler().postDelayed({
                    // The scroll view is looked up in feedbackContainer when the delayed task
                    // runs, so nothing happens if that panel was cleared in the meantime.
                    val scrollView = feedbackContainer?.findViewById<ScrollView>(R.id.ujet_scroll_view)
                    scrollView?.scrollTo(0, scrollView.bottom)
                }, 300L)
            }
        }

        val submitButton = root.findViewById<FancyButton>(R.id.ujet_rate_button)
        submitButton?.apply {
            UiStyler.applyPrimaryButton(styleOrDefault, this)
            setOnClickListener(submitClickListener)
        }

        val holder =
            RatingViewHolder(
                submitButton,
                feedback,
                feedbackLimit,
                ratingBar,
                ratingTitle,
                agentName,
                agentAvatar
            )
        // The root is the key that the show and update methods later look up.
        viewHolders[root] = holder
        return root
    }

    /**
     * Mirrors isAdded; the presenter checks this before calling back into the view.
     */
    override val isAttached: Boolean
        get() {
            return isAdded
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host must implement OnCsatRatingListener; otherwise attaching fails with
        // ClassCastException.
        listener = if (context is OnCsatRatingListener) {
            context
        } else {
            throw ClassCastException("$context should implement OnCsatRatingListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before onCreateDialog, since inflateLayout and the container inflation read
        // it.
        layoutInflater = LayoutInflater.from(activity)

        val localRepository = LocalRepository.getInstance(
            requireContext(),
            ServiceProvider.provideConfiguration()
        )

        // The presenter receives this fragment as its view, which is how the show and update calls
        // reach this class.
        presenter = RatingPresenter(
            localRepository,
            ServiceProvider.provideApiManager(requireContext()),
            this
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The container is inflated without a parent, and the rating panel is shown in it before
        // the dialog is built, so the rating panel is what appears first.
        containerView = layoutInflater?.inflate(R.layout.ujet_dialog_base_rating, null) as ViewGroup?
        val containerView = containerView
        val ratingContainer = inflateLayout(R.layout.ujet_dialog_rating)
        showView(ratingContainer)
        this.ratingContainer = ratingContainer

        // Not cancelable, so the dialog cannot be dismissed by the back key or a tap outside it.
        return dialogBuilder()
            .setTitle(R.string.ujet_rating_title)
            .setContentView(containerView)
            .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            .setGravity(Gravity.CENTER)
            .setCancelable(false)
            .create();
    }

    /**
     * Clears every view reference and holder; presenter survives, so a later view pass starts from
     * fresh panels.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        containerView = null
        ratingContainer = null
        feedbackContainer = null
        sharableContainer = null
        currentView = null
        listener = null
        viewHolders.clear()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the presenter reloads its rating state each time the dialog
        // comes back to the foreground.
        presenter?.loadRating()
    }

    /**
     * A fragment transaction committed after state is saved throws, so the retry dialog is shown
     * only when this fragment is added, has a manager and has not saved its state; otherwise
     * nothing happens. When shown, this dialog dismisses itself.
     */
    override fun showRetryDialog() {
        val fragmentManager = fragmentManager
        if (isAdded && fragmentManager != null && !isStateSaved) {
            val retry = CsatRetryDialogFragment()
            retry.show(fragmentManager, "CsatRetryDialogFragment")
            dismiss()
        }
    }

    /**
     * Forwards enable as the loading flag: true disables the visible panel's button and shows its
     * indicator.
     */
    override fun setSubmitEnabled(enable: Boolean) {
        val holder = currentView?.let {
            viewHolders[it]
        } ?: return

        setSubmitLoading(holder, enable)
    }

    /**
     * Uses the same guard as showRetryDialog before swapping this dialog for the success dialog.
     */
    override fun showSuccessDialog() {
        val fragmentManager = fragmentManager
        if (isAdded && fragmentManager != null && !isStateSaved) {
            val success = SuccessDialogFragment()
            success.show(fragmentManager, "CsatSuccessDialogFragment")
            dismiss()
        }
    }

    @Keep
    constructor() : super()

    companion object {
        // Ordered from one star to five; bindRating indexes this array with rating - 1.
        private val ratingScoreStrings = intArrayOf(
            R.string.ujet_rating_feedback_score_1,
            R.string.ujet_rating_feedback_score_2,
            R.string.ujet_rating_feedback_score_3,
            R.string.ujet_rating_feedback_score_4,
            R.string.ujet_rating_feedback_score_5
        )
    }
}
