/*
 * Extensions for EditText that build text watchers from lambdas, add a clear button on the right
 * compound drawable, set text without notifying watchers, tint the underline, and handle editor
 * actions, the cursor and the keyboard. addChangedListener wraps lambdas in a TextWatcher that
 * checks a single file-level quiet flag, which setTextQuietly raises around setText so those
 * watchers stay silent. makeClearableEditText joins afterTextChanged, which also clears a
 * TextInputLayout error, with onRightDrawableClicked: the drawable shows only while there is text,
 * and tapping it clears the field.
 */
package com.galtara.commons.util

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import timber.log.Timber

/**
 * Logging callbacks that can be passed to addChangedListener to trace each watcher event through
 * Timber.
 */
val beforeTextChangedDebug = { charSequence: CharSequence, start: Int, count: Int, after: Int ->
    Timber.i("charSequence: $charSequence, start: $start, count: $count, after: $after")
}

val onTextChangedDebug = { charSequence: CharSequence, start: Int, before: Int, count: Int ->
    Timber.i("charSequence: $charSequence, start: $start, before: $before, count: $count")
}

val afterTextChangedDebug = { editable: Editable ->
    Timber.i("Editable: $editable")
}

/**
 * No-op defaults, so callers pass only the callbacks they need.
 */
private val beforeTextChangedStub = { _: CharSequence, _: Int, _: Int, _: Int -> }
private val onTextChangedStub = { _: CharSequence, _: Int, _: Int, _: Int -> }
private val afterTextChangedStub = { _: Editable -> }

fun EditText.addChangedListener(
    beforeTextChanged: (charSequence: CharSequence, start: Int, count: Int, after: Int) -> Unit =
        beforeTextChangedStub,
    onTextChanged: (charSequence: CharSequence, start: Int, before: Int, count: Int) -> Unit =
        onTextChangedStub,
    afterTextChanged: (editable: Editable) -> Unit = afterTextChangedStub
) = addTextChangedListener(object : TextWatcher {
    // Each callback returns early while quiet mode is on. Only watchers added here check the flag,
    // not those from afterTextChanged below.
    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        when (isQuietModeOn) {
            true -> return
            else -> beforeTextChanged(charSequence, start, count, after)
        }
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        when (isQuietModeOn) {
            true -> return
            else -> onTextChanged(charSequence, start, before, count)
        }
    }

    override fun afterTextChanged(editable: Editable) {
        when (isQuietModeOn) {
            true -> return
            else -> afterTextChanged(editable)
        }
    }
})

fun EditText.afterTextChanged(
    textInputLayout: TextInputLayout?,
    afterTextChanged: (String) -> Unit
) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        // Any edit clears a shown error before afterTextChanged reports the new string.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            textInputLayout?.isErrorEnabled = false
            textInputLayout?.error = null
        }
    })
}

fun EditText.makeClearableEditText(
    textInputLayout: TextInputLayout?,
    onIsNotEmpty: (() -> Unit)?,
    onCanceled: (() -> Unit)?,
    clearDrawable: Drawable
) {
    // The drawable must already have bounds, since setCompoundDrawables does not set them. It also
    // replaces the left, top and bottom drawables with null.
    val showClearButton = {
        setCompoundDrawables(
            null,
            null,
            if (text.isNotEmpty()) clearDrawable else null,
            null
        )
    }
    showClearButton.invoke()

    afterTextChanged(textInputLayout) { text ->
        if (text.isNotEmpty()) onIsNotEmpty?.invoke()
        showClearButton()
    }

    onRightDrawableClicked() {
        // Clearing fires the watcher above with an empty string, which hides the drawable.
        text.clear()
        setCompoundDrawables(
            null,
            null,
            null,
            null
        )
        onCanceled?.invoke()
        requestFocus()
    }
}

fun EditText.setTextQuietly(string: String) {
    quiet(true)
    setText(string)
    quiet(false)
}

fun EditText.setTextQuietly(id: Int) {
    quiet(true)
    setText(id)
    quiet(false)
}

fun EditText.colorUnderline(s: String) =
    apply {
        val drawable = background.mutate()
        background = drawable.setBackgroundColor(s)
    }

fun EditText.colorUnderline(resId: Int) =
    apply {
        val drawable = background.mutate()
        background = drawable.setBackgroundColor(context, resId)
    }

fun EditText.colorUnderlineFocus() = colorUnderline("085E45")
fun EditText.colorUnderlineNoFocus() = colorUnderline("4B4B4B")
fun EditText.colorUnderlineError() = colorUnderline("FF5867")
fun EditText.colorUnderlineNone() = colorUnderline("FFFFFF")

/**
 * The listener returns true only for the matching action, consuming it. Any other action returns
 * false, so default handling runs.
 */
fun EditText?.onAction(action: Int, doThis: () -> Unit) {
    this?.setOnEditorActionListener { _, actionId, _ ->
        when (actionId) {
            action -> doThis.invoke().let { true }
            else -> false
        }    }
}

fun EditText.makeClearableEditText(
    textInputLayout: TextInputLayout?,
    onIsNotEmpty: (() -> Unit)?,
    onCanceled: (() -> Unit)?
) {
    // Reuses the right drawable set in the layout. If there is none, nothing happens.
    compoundDrawables[COMPOUND_DRAWABLE_RIGHT_INDEX]?.run {
        makeClearableEditText(textInputLayout, onIsNotEmpty, onCanceled, this)
    }
}

private fun EditText.quiet(isQuiet: Boolean) = apply { isQuietModeOn = isQuiet }
/**
 * A single flag shared by every EditText, not per view. While it is raised, quiet-aware watchers
 * on all fields are silenced.
 */
private var isQuietModeOn = false

/**
 * compoundDrawables is ordered left, top, right, bottom.
 */
private const val COMPOUND_DRAWABLE_RIGHT_INDEX = 2

/**
 * For example, with width 400 and totalPaddingRight 60, a touch at x 340 or more counts. That
 * touch is consumed, so the field does not handle it, and this replaces any earlier touch
 * listener.
 */
@SuppressLint("ClickableViewAccessibility")
fun EditText.onRightDrawableClicked(onClicked: (EditText) -> Unit) {
    // Touches on the right drawable area are consumed; the click fires on release
    this.setOnTouchListener { view, event ->
        if (view is EditText && event.x >= (view.width - view.totalPaddingRight)) {
            if (event.action == MotionEvent.ACTION_UP) {
                onClicked(this)
            }
            true
        } else false
    }
}

fun EditText.keyboardHide(activity: Activity, flags: Int = InputMethodManager.HIDE_NOT_ALWAYS) = keyboardHide(activity, this, flags)
fun EditText.keyboardShow(activity: Activity, flags: Int = InputMethodManager.SHOW_IMPLICIT) = keyboardShow(activity, this, flags)

fun EditText.placeCursorAtEnd() {
    Timber.tag("EEEE").w("placeCursorAtEnd: "+text)
    this.requestFocus()
    // Moves the cursor to the end of the current text after the field takes focus.
    setSelection(this.length())
    this.append("")
}
