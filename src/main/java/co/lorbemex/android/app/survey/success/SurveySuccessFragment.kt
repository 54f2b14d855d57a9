/*
 * Shows the confirmation after a survey is submitted, with a message from the "extra_message"
 * argument or a default sign-off string. Both the exit button and the exit menu item call onAction
 * through presenter.view, and onAction reports completion to the host's SurveyListener. The host
 * activity must implement SurveyListener; the listener is dropped in onDestroy, after which
 * onAction does nothing.
 */
package co.lorbemex.android.app.survey.success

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

import co.lorbemex.android.SurveySuccessView
import co.lorbemex.android.BaseFragment
import co.lorbemex.android.R
import co.lorbemex.android.UiStyler
import co.lorbemex.android.SurveyListener
import co.lorbemex.android.ViewWrapper
import co.lorbemex.android.libs.FancyButtons.FancyButton

/**
 * Fragment for display successfully after submit survey
 */
internal class SurveySuccessFragment @Keep constructor() : BaseFragment(), SurveySuccessView {
    /**
     * Built in onCreate around this fragment; both exit paths reach onAction through its view.
     */
    private lateinit var presenter: ViewWrapper
    private var message: String? = null
    private var listener: SurveyListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that does not implement SurveyListener fails with
        // ClassCastException.
        listener = context as? SurveyListener ?: throw ClassCastException("$context should implement SurveyListener")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the argument is absent, for example when the error screen passes no text.
        message = arguments?.getString("extra_message")
        presenter = ViewWrapper(this)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) = inflater.inflate(R.menu.ujet_menu_exit, menu)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.ujet_fragment_survey_success, container, false)
        root.setBackgroundColor(ujetStyle().backgroundColor)
        val message = root.findViewById<TextView>(R.id.message)
        message.setTextColor(ujetStyle().secondaryTextColor)
        // Without a message, the default sign-off string from resources is shown.
        message.text = this.message ?: getString(R.string.ujet_survey_sign_off_text)

        val exit = root.findViewById<FancyButton>(R.id.exit_button)
        UiStyler.applyPrimaryButton(ujetStyle(), exit)
        exit.setOnClickListener { presenter.view.onAction() }
        return root
    }

    override fun onDestroy() {
        listener = null
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.ujet_menu_item_exit -> {
            // Returns true so the menu event is treated as handled and not passed on.
            presenter.view.onAction()
            true
        }

        else -> super.onOptionsItemSelected(item)
    }

    override fun onAction() {
        // The safe call makes this a no-op once onDestroy has cleared the listener.
        listener?.onSurveyDone()
    }
}
