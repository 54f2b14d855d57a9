/*
 * A screen that collects free-text feedback and sends it through the API client's submitSuggestion
 * call. onCreate inflates the layout, runs injection, wires a text watcher and a click handler,
 * and starts with the submit button disabled. The watcher turns the button on and the counter grey
 * once the text reaches minFeedbackLength, and red otherwise. On click the text is trimmed and
 * checked again before it is sent on the io scheduler: success finishes the screen, and failure
 * shows an error alert.
 */
package com.galtara.owner.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ActivitySubmitFeedbackBinding
import com.lanvaria.wagandroid554504.ui.ActionBarUtils
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity
import com.galtara.commons.util.keyboardHide

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SubmitFeedbackActivity : BaseActivity() {

    private lateinit var binding: ActivitySubmitFeedbackBinding

    /**
     * The watcher counts raw length but the click handler counts trimmed length, so 15 characters
     * with two leading spaces enable the button yet trim to 13, and the click only turns the
     * counter red.
     */
    var minFeedbackLength = 15

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, SubmitFeedbackActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySubmitFeedbackBinding.inflate(layoutInflater)
        Injector.obtain().applicationComponent().inject(this)
        setContentView(binding.root)
        ActionBarUtils.setupWithToolbarLegacy(this, title.toString(), binding.toolbar.root)
        addTextChangeListener()
        setupClickListener()
        binding.submitFeedbackEditText.requestFocus()
        // The watcher fires only on edits, so without this the empty field would leave the button
        // tappable.
        binding.submitFeedbackButton.isEnabled = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides the soft keyboard that the focus request in onCreate may have raised.
        binding.submitFeedbackEditText.keyboardHide(this)
    }

    private fun addTextChangeListener() {
        binding.submitFeedbackEditText.run {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(input: Editable) {
                    // With the default of 15, 14 characters keep the button off and 15 turn it on.
                    if (input.length < minFeedbackLength) {
                        binding.submitFeedbackEdittextLayout.setCounterTextAppearance(R.style.TextView_Red)
                        binding.submitFeedbackButton.isEnabled = false
                    } else {
                        binding.submitFeedbackEdittextLayout.setCounterTextAppearance(R.style.TextView_Gray)
                        binding.submitFeedbackButton.isEnabled = true
                    }
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
            })
        }
    }

    private fun setupClickListener() {
        binding.submitFeedbackButton.setOnClickListener {

            // Strips every character whose code is at or below a space, which covers control
            // characters as well as spaces.
            val feedback = binding.submitFeedbackEditText.text.toString().trim { it <= ' ' }

            // When minFeedbackLength is positive the length check already implies non-empty; the
            // emptiness test still rejects blank text if the minimum is zero or lower.
            if (feedback.isNotEmpty() &&
                    feedback.length >= minFeedbackLength) {
                mApiClient.submitSuggestion(feedback)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe{
                            // doOnSubscribe runs on the thread that calls subscribe, which here is
                            // the click handler's main thread, so showing the dialog is allowed.
                            addDisposable(it)
                            showProgressDialog()
                        }
                        .subscribe({ finish() },{
                            // Only the error path dismisses the dialog; the typed text stays so
                            // the user can retry.
                            dismissProgressDialog()
                            showErrorAlertDialog(
                                    getString(R.string.ruh_roh_label),
                                    getString(R.string.unable_to_submit_suggestion_error_msg)
                            )
                        })
            } else {
                // Signals short input by recolouring the counter only; the button state is left as
                // the watcher set it.
                binding.submitFeedbackEdittextLayout.setCounterTextAppearance(R.style.TextView_Red)
            }
        }
    }
}
