/*
 * Shows a dialog that offers to resend a stored CSAT rating or to skip it. onAttach takes the host
 * as the OnCsatRatingListener, onCreate builds the RatePresenter with this fragment as its view,
 * and every onResume asks the presenter to load the rating; from then on the presenter drives this
 * fragment through its view methods. Resend posts the rating and feedback through the presenter's
 * ApiManager with a RateResendCallback, while skip clears the stored rating and tells the host.
 * The view and listener references are dropped in onDestroyView, after which those calls do
 * nothing.
 */
package co.lorbemex.android

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.libs.FancyButtons.FancyButton

internal class CsatRetryDialogFragment : BaseDialogFragment(), SmartActionView {
    /**
     * Set in onCreateDialog and read null-safely everywhere, so loading changes after the view is
     * gone are ignored.
     */
    private var resendButton: FancyButton? = null
    /**
     * Cleared in onDestroyView rather than in onDetach, so a finish reported after that point
     * reaches no one.
     */
    private var listener: OnCsatRatingListener? = null

    /**
     * Null only until onCreate runs; both click handlers still check it before use.
     */
    private var presenter: RatePresenter? = null

    override fun onDestroyView() {
        super.onDestroyView()
        resendButton = null
        listener = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hosting context must implement ViewCallback; the rethrow gives a clearer message than
        // the bare cast failure.
        listener = try {
            context as OnCsatRatingListener
        } catch (ex: ClassCastException) {
            throw ClassCastException("$context should implement OnCsatRatingListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Presenter is built in onCreate, before onCreateDialog runs, so the click handlers below
        // can rely on it unless creation failed.
        val localRepository = LocalRepository.getInstance(requireContext(), ServiceProvider.provideConfiguration())
        // requireContext cannot throw here because onCreate runs after onAttach.
        val apiManager = ServiceProvider.provideApiManager(requireContext())
        presenter = RatePresenter(localRepository, apiManager, this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val host =
            dialogBuilder().apply {
                // The resend layout is set as the dialog's message content, with a wrap-content
                // height and centred placement.
                messageRes = R.layout.ujet_dialog_rating_resend
                dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }
        // Not cancelable, and onBackPressed is empty, so the user leaves only via resend or skip.
        val dialog = host.setCancelable(false).create()

        // Customize title text color
        val title = dialog.findViewById<TextView>(R.id.title)
        UiStyler.applyTypeface(ujetStyle(), title)
        title.setTextColor(ujetStyle().primaryTextColor)

        // Customize Skip button style programmatically
        val skipButton: FancyButton = dialog.findViewById(R.id.ujet_rating_skip)
        UiStyler.applyOutlinedButton(ujetStyle(), skipButton)

        // Customize the resend button
        resendButton = dialog.findViewById(R.id.ujet_rating_resend)
        // Guards isFragmentAdded before touching the view, because the presenter can outlive the
        // attached fragment.
        resendButton?.setOnClickListener {
            presenter?.let { presenter ->
                if (presenter.view.isFragmentAdded()) {
                    presenter.view.setLoading(true)
                }

                // Read before the overwrite below, so the rating comparison chooses between the
                // typed text and an empty string.
                val message = presenter.feedbackText
                // Feedback text is kept only for ratings below 5; a rating of 5 sends an empty
                // string. This overwrites the presenter's stored text.
                presenter.feedbackText = if (presenter.ratingValue < 5) message else ""

                // With no loaded rating nothing is sent, and the loading indicator stays on.
                presenter.rating?.let { rating ->
                    presenter.apiManager.rateCommunication(
                        rating.transportType, rating.id, CsatSubmission(presenter.ratingValue, presenter.feedbackText),
                            RateResendCallback(rating, presenter)
                    )
                }
            }
        }
        // let skips styling when the layout yields no resend button.
        resendButton?.let { UiStyler.applyPrimaryButton(ujetStyle(), it) }

        // Customize description text
        val description = dialog.findViewById<TextView>(R.id.description)
        UiStyler.applyTypeface(ujetStyle(), description)
        description.setTextColor(ujetStyle().secondaryTextColor)

        // Skip sends nothing to the API and does not dismiss the dialog itself; what follows is
        // left to the listener.
        skipButton.setOnClickListener {
            val presenter = presenter
            if (presenter !== null) {
                // Skipping discards the stored rating so it is not offered for resend again.
                presenter.localRepository.getRateRepository().clearRatingState()
                if (presenter.view.isFragmentAdded()) {
                    // Reported only while attached, since the listener belongs to the host.
                    presenter.view.notifyListener()
                }
            }
        }

        return dialog
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume so the dialog reflects the current stored rating.
        presenter?.loadRating()
    }

    fun onBackPressed() {}

    override fun showSuccessDialog() {
        // Captured before dismiss(), which detaches the fragment and would make the manager
        // unavailable.
        val fragmentManager: FragmentManager = fragmentManager ?: return
        // When already detached, nothing happens: the dialog is neither dismissed nor followed by
        // the success dialog.
        if (isAdded) {
            dismiss()
            // The success dialog is shown on the same fragment manager under a fixed tag.
            SuccessDialogFragment().show(fragmentManager, "CsatSuccessDialogFragment")
        }
    }

    override fun setLoading(isLoading: Boolean) {
        // Disables the button while a request is in flight so it cannot be sent twice.
        resendButton?.isEnabled = !isLoading
        // The indicator mirrors the loading flag, so it shows exactly while the button is
        // disabled.
        resendButton?.setIndicatorVisible(isLoading)
    }

    /**
     * isActive and isFragmentAdded both report isAdded, so the presenter sees one state.
     */
    override fun isFragmentAdded() = isAdded

    override fun isActive() = isAdded

    /**
     * An error only ends the loading state: no message is shown, and the user can press resend
     * again.
     */
    override fun showError() = setLoading(false)

    override fun setVisible(visible: Boolean) {
        // Hides the window's content without dismissing the dialog, and does nothing before the
        // dialog exists.
        dialog?.window?.decorView?.visibility = if (visible) android.view.View.VISIBLE else android.view.View.GONE
    }

    override fun notifyListener() {
        // Null-safe, so a finish reported after onDestroyView is dropped.
        listener?.onCsatRatingFinished()
    }
}
