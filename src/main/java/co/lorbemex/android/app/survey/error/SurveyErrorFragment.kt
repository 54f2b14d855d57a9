/*
 * Shows a failure screen for a survey, letting the user retry, skip or exit, with the retry
 * behaviour chosen by a state read from the fragment arguments. onCreate builds a SurveyPresenter
 * and passes this fragment to it as the InputView. The resend click branches on the presenter's
 * error type: it resubmits the stored pending rating, moves back to the rating screen, or clears
 * the rating. The InputView methods toggle the resend button, navigate to the success or rating
 * screen, or forward a retry to the host. The host activity must implement SurveyListener.
 */
package co.lorbemex.android.app.survey.error

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.Keep

import co.lorbemex.android.BaseFragment
import co.lorbemex.android.FragmentNavigator
import co.lorbemex.android.InputView
import co.lorbemex.android.R
import co.lorbemex.android.RateCallback
import co.lorbemex.android.ServiceProvider
import co.lorbemex.android.UiStyler
import co.lorbemex.android.SurveyListener
import co.lorbemex.android.SurveyPresenter
import co.lorbemex.android.SurveyRetryState
import co.lorbemex.android.SurveySubmitUseCase
import co.lorbemex.android.app.survey.rating.SurveyFragment
import co.lorbemex.android.app.survey.success.SurveySuccessFragment
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.libs.FancyButtons.FancyButton

/**
 * Fragment for display connection error in survey page
 */
internal class SurveyErrorFragment @Keep constructor() : BaseFragment(), InputView {
    private var listener: SurveyListener? = null
    /**
     * Assigned only in onCreate, and only when the activity's application context is available,
     * yet onResume, the menu and the click handlers read it unconditionally.
     */
    private lateinit var presenter: SurveyPresenter
    private var resendButton: FancyButton? = null
    /**
     * Starts as NONE and is handed to the presenter; the resend handler reads presenter.errorType,
     * not this field.
     */
    private var errorType = SurveyRetryState.NONE

    override fun isActive() = isAdded

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that does not implement SurveyListener fails at once with
        // ClassCastException.
        listener = context as? SurveyListener ?: throw ClassCastException("$context should implement SurveyListener")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = activity?.applicationContext
        if (context != null) {
            val type = arguments?.getString("survey_error_type")
            // A missing "survey_error_type" argument falls back to NONE; a value such as
            // "RE_TRY_GET_SURVEY_DATA" makes resend reopen the rating screen.
            errorType = if (type != null) SurveyRetryState.valueOf(type) ?: SurveyRetryState.NONE else SurveyRetryState.NONE

            val localRepository = LocalRepository.getInstance(context, ServiceProvider.provideConfiguration())
            val handler = ServiceProvider.provideUseCaseHandler()
            presenter = SurveyPresenter(
                this,
                localRepository,
                handler,
                ServiceProvider.provideSurveySubmitUseCase(context),
                errorType
            )
            // The exit menu is requested only when the presenter was built, since its handler
            // calls the presenter.
            setHasOptionsMenu(true)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) = inflater.inflate(R.menu.ujet_menu_exit, menu)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.ujet_fragment_survey_error, container, false)
        root.setBackgroundColor(ujetStyle().backgroundColor)

        val title = root.findViewById<TextView>(R.id.title)
        UiStyler.applyTypeface(ujetStyle(), title)
        title.setTextColor(ujetStyle().primaryTextColor)

        val description = root.findViewById<TextView>(R.id.description)
        UiStyler.applyTypeface(ujetStyle(), description)
        description.setTextColor(ujetStyle().secondaryTextColor)

        val skip = root.findViewById<FancyButton>(R.id.ujet_survey_skip)
        UiStyler.applyOutlinedButton(ujetStyle(), skip)
        // Skipping discards the rating through the presenter rather than navigating directly.
        skip.setOnClickListener { presenter.clearRating() }

        val resend = root.findViewById<FancyButton>(R.id.ujet_survey_resend)
        UiStyler.applyPrimaryButton(ujetStyle(), resend)
        resend.setOnClickListener {
            when (presenter.errorType) {
                SurveyRetryState.RE_TRY_SEND_SURVEY_DATA -> {
                    // Just retry
                    setEnabled(true)
                    // Resubmission uses the rating saved in the local repository; when none is
                    // stored, nothing is sent and the button stays disabled.
                    val rate = presenter.localRepository.rateRepository.pendingRating
                    if (rate != null) {
                        // The outcome is delivered to the presenter through RateCallback, not
                        // handled in this click listener.
                        presenter.useCaseHandler.execute(
                            ServiceProvider.provideSurveySubmitUseCase(requireContext()),
                            SurveySubmitUseCase.Params(
                                rate.transportType,
                                rate.id,
                                presenter.answers as HashMap<Int, String>
                            ),
                            RateCallback(presenter)
                        )
                    }
                }
                // Getting survey data failed, so the user goes back to the rating screen instead
                // of resubmitting.
                SurveyRetryState.RE_TRY_GET_SURVEY_DATA -> showKeyboard()
                else -> presenter.clearRating()
            }
        }

        // Kept so setEnabled can reach the button after onCreateView returns; cleared again in
        // onDestroy.
        resendButton = resend
        return root
    }

    override fun onDestroy() {
        // Dropping the host and view references means later listener calls do nothing.
        listener = null
        resendButton = null
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.ujet_menu_item_exit -> {
            presenter.clearRating()
            true
        }

        else -> super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Reloads saved answers on every resume, so a resubmission sends the latest answers held
        // by the presenter.
        presenter.loadSavedAnswers()
    }

    override fun clearInput() {
        listener?.onRetry()
    }

    override fun setEnabled(enabled: Boolean) {
        // The flag is inverted: setEnabled(true) disables the button and shows the indicator,
        // setEnabled(false) re-enables it and hides the indicator.
        resendButton?.isEnabled = !enabled
        resendButton?.setIndicatorVisible(enabled)
    }

    override fun setText(text: String?) {
        if (isAdded) {
            // Navigates only while attached; the text travels as "extra_message", the key
            // SurveySuccessFragment reads.
            FragmentNavigator.replaceFragment(this, SurveySuccessFragment().apply {
                arguments = Bundle().apply { putString("extra_message", text) }
            }, "SurveySuccessFragment")
        }
    }

    override fun showKeyboard() {
        if (isAdded) {
            // Guarded by isAdded so a late call after detaching does not try a fragment
            // transaction.
            FragmentNavigator.replaceFragment(this, SurveyFragment(), "SurveyFragment")
        }
    }
}
