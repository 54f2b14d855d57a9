/*
 * Shows a free-text feedback form whose submit button sends the text to the API and closes the
 * screen with RESULT_OK on success. An empty field instead puts the input layout into an error
 * state, and the touch listener clears that state on the next touch, so the two handlers toggle
 * the same error flag and background. The toolbar is made transparent and flat, with a close icon
 * as the up indicator.
 */
package com.galtara.owner.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ActivityAppReviewFeedbackBinding
import com.lanvaria.wagandroid554504.ui.ActionBarUtils
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity
import com.galtara.commons.R as Commons

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class AppReviewFeedbackActivity : BaseActivity() {

    companion object {
        const val FEEDBACK_REQUEST_CODE: Int = 101

        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, AppReviewFeedbackActivity::class.java)
        }
    }

    private lateinit var binding: ActivityAppReviewFeedbackBinding

    @SuppressLint("ClickableViewAccessibility")
    private fun feedbackTextInputEditTextTouchListener() {
        // Any touch resets the error flag and restores the normal background, not only a touch
        // that follows an error.
        binding.feedbackTextInputEditText.setOnTouchListener { _, _ ->
            binding.feedbackTextInputLayout.isErrorEnabled = false
            binding.feedbackTextInputEditText.setBackgroundResource(
                R.drawable.rectangle_radius_gray
            )
            // Not consumed, so the field still handles the touch itself
            false
        }
    }

    private fun sendFeedback() {
        val feedback = binding.feedbackTextInputEditText.text?.toString()

        // Only null or empty text is rejected; text made only of spaces passes and is sent.
        if (feedback.isNullOrEmpty()) {
            binding.feedbackTextInputLayout.isErrorEnabled = true


            // The message is assigned only when none is set, so an existing error text is kept
            // across repeated taps.
            if (
                binding.feedbackTextInputLayout.error.isNullOrEmpty()
            ) {
                binding.feedbackTextInputLayout.error = getString(R.string.error_empty)
            }

            binding.feedbackTextInputEditText.setBackgroundResource(
                R.drawable.rectangle_radius_gray_error
            )
        } else {
            // The request runs on the io scheduler and its callbacks run on the main thread, where
            // the dialog and finish calls must happen; the progress dialog appears on subscribe
            // and is dismissed in both outcomes.
            val disposable = apiClient.submitSuggestion(feedback)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    showProgressDialog()
                }.subscribe({
                    dismissProgressDialog()
                    setResult(Activity.RESULT_OK)
                    finish()
                }, {
                    Timber.e(it)
                    dismissProgressDialog()
                    showErrorAlertDialog(
                        getString(Commons.string.error),
                        getString(R.string.error_retry)
                    )
                })
            addDisposable(disposable)
        }
    }

    private fun submitButtonClickListener() {
        binding.submitButton.setOnClickListener {
            sendFeedback()
        }
    }

    private fun syncUI() {
        ActionBarUtils.setupWithToolbarLegacy(this, "", binding.toolbar.root).toolbar.apply {
            setBackgroundColor(Color.TRANSPARENT)
            elevation = 0f

            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_green_light)
        }

        submitButtonClickListener()
        feedbackTextInputEditTextTouchListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAppReviewFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)

        syncUI()
    }
}
