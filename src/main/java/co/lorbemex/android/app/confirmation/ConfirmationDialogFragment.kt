/*
 * Shows a two-button confirmation dialog and reports the user's choice to the parent fragment
 * manager as a fragment result under the caller's request key. newInstance packs the title,
 * message, button labels, request key and request code into the arguments. onCreate reads them
 * back into the fields, and onCreateDialog binds them to the inflated layout. The click handlers
 * then call dismissWithResult or onCancel. The argument keys written in newInstance must match
 * those read in onCreate, and a result is posted only when requestKey is non-null.
 */
package co.lorbemex.android.app.confirmation

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Keep
import androidx.core.os.bundleOf
import co.lorbemex.android.BaseDialogFragment
import co.lorbemex.android.SdkLogger
import co.lorbemex.android.R
import co.lorbemex.android.UiStyler
import co.lorbemex.android.libs.FancyButtons.FancyButton

class ConfirmationDialogFragment @Keep constructor() : BaseDialogFragment() {

  @JvmField var title: String? = null
  @JvmField var message: String? = null
  @JvmField var firstButton: String? = null
  @JvmField var secondButton: String? = null
  @JvmField var requestKey: String? = null
  /**
   * Int.MIN_VALUE means no code was supplied; it is also the default when reading arguments, so it
   * is passed back unchanged in every result.
   */
  @JvmField var requestCode = Int.MIN_VALUE

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      title = it.getString("title")
      message = it.getString("message")
      firstButton = it.getString("first_button")
      secondButton = it.getString("second_button")
      requestKey = it.getString("args_request_key")
      requestCode = it.getInt("args_request_code", Int.MIN_VALUE)
    }

    // Both button labels are required: if either is null or empty, for example because no
    // arguments were set, the fragment dismisses itself rather than showing a blank button.
    if (TextUtils.isEmpty(firstButton) || TextUtils.isEmpty(secondButton)) {
      dismiss()
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

    val builder = dialogBuilder().apply {
      messageRes = R.layout.ujet_dialog_alert_confirmation
      gravity = Gravity.CENTER
      dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    val dialog = builder.setCancelable(false).create()

    // Apply style
    val titleView = dialog.findViewById<TextView>(R.id.title)
    UiStyler.applyTypeface(ujetStyle(), titleView)
    titleView.setTextColor(ujetStyle().primaryTextColor)

    // Show title if has
    if (TextUtils.isEmpty(title)) {
      // GONE rather than INVISIBLE, so a missing title takes up no space above the divider.
      titleView.visibility = View.GONE
    } else {
      titleView.text = title
      titleView.visibility = View.VISIBLE
    }

    // Apply style to divider line
    val dividerLine = dialog.findViewById<LinearLayout>(R.id.divider_line)
    dividerLine.setBackgroundColor(ujetStyle().dividerColor)

    // Apply style
    val descriptionView = dialog.findViewById<TextView>(R.id.description)
    UiStyler.applyTypeface(ujetStyle(), descriptionView)
    descriptionView.setTextColor(ujetStyle().secondaryTextColor)

    // Show description if has
    if (TextUtils.isEmpty(message)) {
      descriptionView.visibility = View.GONE
    } else {
      descriptionView.text = message
      descriptionView.visibility = View.VISIBLE
    }

    // Bind button actions
    dialog.findViewById<ImageButton>(R.id.cancel_button)
      .setOnClickListener { onCancel() }

    // The close image button bound just above goes through onCancel, so closing the dialog still
    // delivers a canceled result.
    val firstButtonView: FancyButton = dialog.findViewById<FancyButton>(R.id.first_button).apply {
      text = firstButton
      // The extra key identifies the pressed button; a listener checks which of the two boolean
      // keys is present and true.
      setOnClickListener { dismissWithResult("extras_first_button_clicked") }
      UiStyler.applyPrimaryButton(ujetStyle(), this)
    }

    val secondButtonView: FancyButton = dialog.findViewById<FancyButton>(R.id.second_button).apply {
      text = secondButton
      setOnClickListener { dismissWithResult("extras_second_button_clicked") }
      UiStyler.applyOutlinedButton(ujetStyle(), this)
    }

    SdkLogger.logAssert("ConfirmationDialogFragment onCreateDialog completed")
    return dialog
  }

  /**
   * Posts RESULT_CANCELED with the request code and no button key, so a listener can tell a cancel
   * from either button by result_code alone, then dismisses.
   */
  override fun onCancel() {
    requestKey?.let {
      parentFragmentManager.setFragmentResult(it, Bundle().apply {
        putInt("request_code", requestCode)
        putInt("result_code", Activity.RESULT_CANCELED)
      })
    }
    dismiss()
  }

  /**
   * With requestCode 7, a first-button click delivers {extras_first_button_clicked=true,
   * request_code=7, result_code=RESULT_OK} under requestKey; with a null requestKey the dialog
   * only dismisses.
   */
  fun dismissWithResult(resultKey: String) {
    requestKey?.let {
      parentFragmentManager.setFragmentResult(it, Bundle().apply {
        putBoolean(resultKey, true)
        putInt("request_code", requestCode)
        putInt("result_code", Activity.RESULT_OK)
      })
    }
    dismiss()
  }

  companion object {
    @JvmStatic
    fun newInstance(
      requestKey: String,
      requestCode: Int,
      title: String?,
      message: String?,
      firstButtonText: String,
      secondButtonText: String
    ): ConfirmationDialogFragment {
      return ConfirmationDialogFragment().apply {
        // These keys must stay in step with onCreate; a null title or message is stored as null
        // and its view is then hidden.
        arguments = bundleOf(
          "title" to title,
          "message" to message,
          "first_button" to firstButtonText,
          "second_button" to secondButtonText,
          "args_request_key" to requestKey,
          "args_request_code" to requestCode
        )
      }
    }
  }
}
