package com.galtara.commons.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import timber.log.Timber

/**
 * Marks a full height not yet measured; each observed View keeps its own full height state.
 */
private const val UNINITIALIZED_HEIGHT = 0

private const val INITIAL_PADDING = 0
private const val HEIGHT_PLAY_DP = 200

fun Activity.keyboardHide(
    edit: EditText? = null,
    flags: Int = InputMethodManager.HIDE_NOT_ALWAYS
) = getSystemService(Context.INPUT_METHOD_SERVICE).let {
    if (it is InputMethodManager) {
        // Falls back to a fresh detached View when nothing has focus, so the hide call still gets
        // a window token argument.
        val eView = edit ?: currentFocus ?: View(this)
        eView.clearFocus()
        it.hideSoftInputFromWindow(eView.windowToken, flags)
    }
    Unit
}

fun Activity.keyboardShow(
    edit: EditText? = null,
    flags: Int = InputMethodManager.SHOW_IMPLICIT
) = (edit ?: currentFocus ?: View(this)).let {
    // The keyboard is only requested when the view actually took focus.
    if (it.requestFocus()) getSystemService(Context.INPUT_METHOD_SERVICE).let { imm ->
        if (imm is InputMethodManager) imm.showSoftInput(it, flags)
        Unit
    }
}

/**
 * Activates listening on View height change, to get event about Keyboard open/close
 *
 * @receiver activity holding the observed View
 * @param viewId id of the observed [ConstraintLayout]
 * @param toolbarPadding is a some toolbar or padding height in DP
 * @param onClose is an optional listener for keyboard close event, fired when the View returns to its full height.
 * @param onOpen  is an optional listener for keyboard open event, fired on the first height decrease.
 * @param onChange is an optional listener for any further View height change.
 */
fun AppCompatActivity?.onKeyboardChange(
    @IdRes viewId: Int,
    toolbarPadding: Int = HEIGHT_PLAY_DP,
    onClose: (() -> Unit)? = null,
    onOpen: (() -> Unit)? = null,
    onChange: ((newHeight: Int) -> Unit)? = null
) = this?.findViewById<ConstraintLayout>(viewId).onHeightChange(toolbarPadding,
    { rView, fHeight, isReturn -> if (isReturn) onClose?.invoke() },
    { rView, fHeight, newHeight, isIChange -> if (isIChange) onOpen?.invoke() else onChange?.invoke(newHeight) }
)

/**
 * This function receives change events of the View height.
 * First init when parent View is fully loaded, so this is the First and Full height.
 * Second - when View height is the same as First one - this is View Full height (parent.height) event.
 * Last - when View height is changed (decreased) due to Keyboard open event for ex. - this is View height change event.
 *
 * For Keyboard close events View height relates to the Full height.
 *
 * @param bottomPadding padding in DP subtracted from the initial View height.
 * @param onViewFull listener for the View returning to (or staying at) its full height.
 * @param onViewChange listener for the View height being less than the full height.
 * @param onViewInit listener for the initial full height.
 */
fun View?.onHeightChange(
    bottomPadding: Int = INITIAL_PADDING,
    onViewFull: ((rootViewHeight: Int, fullHeight: Int, isReturnFull: Boolean) -> Unit)? = null,
    onViewChange: ((rootViewHeight: Int, fullHeight: Int, height: Int, isInitialChange: Boolean) -> Unit)? = null,
    onViewInit: ((fullHeight: Int) -> Unit)? = null
) = when (this) {
    null -> Timber.tag("EEEE").e("View is not available!")
    else -> {
        var fullHeight: Int = UNINITIALIZED_HEIGHT
        var isFullHeight: Boolean = false
        viewTreeObserver.addOnGlobalLayoutListener {
        when {
            // rootView.height is parent View height relates to the FULL SCREEN/DISPLAY height minus Statusbar.
            // fullHeight here is the View height after View initialisation, minus the bottom padding

            //INIT * View isInit, so sets the fullHeight once
            fullHeight == UNINITIALIZED_HEIGHT -> {
                // Set once from the first layout pass, e.g. height 1800 px with 200 dp padding at
                // density 3 gives 1800 - 600 = 1200.
                fullHeight = height.minus(resources.dpToPx(bottomPadding.toFloat()));

                // isFullHeight is set after onViewInit, so the first later full-height pass
                // reports isReturnFull as false.
                onViewInit?.invoke(fullHeight)

                isFullHeight = true
            }
            //ON FULL = ON CLOSE * Keyboard is closed back, so full height returned back to the View.
            fullHeight <= height -> {
                // The third argument is true only when the previous pass was below full height,
                // i.e. the keyboard just closed.
                onViewFull?.invoke(rootView.height, fullHeight, !isFullHeight)

                when (isFullHeight) {
                    false -> isFullHeight = true
                    else -> {}
                }
            }
            //ON CHANGE = ON OPEN * This is a case of Keyboard Open event, so current View height is less if compare to the fullHeight
            else -> {
                // The last argument is true only on the first pass below full height, which
                // onKeyboardChange treats as keyboard open.
                onViewChange?.invoke(rootView.height, fullHeight, height, isFullHeight);

                when (isFullHeight) {
                    true -> isFullHeight = false
                    else -> {}
                }
            }
        }
    }
    }
}

fun onViewInitDebug(h: Int) = Timber.v("fullViewHeight:$h")
fun onViewFullDebug(sh: Int, h: Int, isR: Boolean) = Timber.v("onViewFull: rootView.height:$sh height:$h isReturnToFullHeight:$isR")
fun onViewChangeDebug(sh: Int, vh: Int, h: Int, isI: Boolean) = Timber.v("onViewChange: rootView.height:$sh fullHeight:$vh height:$h isInitialChange:$isI")
fun onChangeDebug(h: Int) = Timber.v("onKeyboardChange: $h")
fun onOpenDebug() = Timber.v("onKeyboardOpen: up")
fun onCloseDebug() = Timber.v("onKeyboardClose: down")
