/*
 * Sets visibility, enabled state, card selection, backgrounds and tints on Android views, and adds
 * a debounced text listener and a scroll-to-bottom helper. The visibility helpers map Boolean
 * flags to visibility constants, and hide delegates to show. The only state held here is each
 * debounced watcher's own timer.
 */
package com.lanvaria.wagandroid554504.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.BlendMode
import android.graphics.PorterDuff
import android.os.Build
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView

import com.google.android.material.card.MaterialCardView
import com.lanvaria.wagandroid554504.R

/**
 * Maps the three-valued flag: true shows, false hides but keeps layout space, and null removes the
 * view from layout, so show(null) yields GONE.
 */
fun View.show(isShow: Boolean? = true) {
    visibility = when (isShow) {
        true -> View.VISIBLE
        false -> View.INVISIBLE
        null -> View.GONE
    }
}

/**
 * Evaluates the lambda once, right away, and forwards its result.
 */
fun View.show(isTrue: () -> Boolean) = this.show(isTrue())

fun TextView.afterTextChangedDelayed(afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        // Held per watcher so each new edit can cancel the countdown left pending by the previous
        // edit.
        var timer: CountDownTimer? = null
        override fun afterTextChanged(editable: Editable?) {
            // Cancelling first restarts the wait on every edit, so rapid typing reaches the
            // callback only once.
            timer?.cancel()
            // Delivers the text once, 1500 ms after the last change
            timer = object : CountDownTimer(1500L, 1500L) {
                override fun onTick(millisUntilFinished: Long) {}

                override fun onFinish() {
                    // A null editable reaches the callback as the string "null", since Kotlin's
                    // nullable toString returns that.
                    afterTextChanged.invoke(editable.toString())
                    timer?.cancel()
                }
            }.start()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

/**
 * Only a MaterialCardView changes, and activated and checked are set together; other views are
 * left as they are.
 */
fun View.addCardViewSelectedState() {
    if (this is MaterialCardView) {
        this.isActivated = true
        this.isChecked = true
    }
}

fun View.clearCardViewSelectedState() {
    if (this is MaterialCardView) {
        this.isActivated = false
        this.isChecked = false
    }
}

/**
 * Flips each flag on its own, so if activated and checked differ they stay out of step.
 */
fun View.toggleCardViewSelectedState() {
    if (this is MaterialCardView) {
        this.isActivated = !this.isActivated
        this.isChecked = !this.isChecked
    }
}

fun clearButtonBackgroundTint(view: View?) {
    // A null tint list shows the background in its own colors; a null view does nothing.
    view?.backgroundTintList = null
}

fun View.enable() {
    this.alpha = 1.0f
    this.isEnabled = true
    this.isClickable = true
}

fun View.disable() {
    // Quarter opacity gives a visual cue for the disabled state; enable restores full opacity.
    this.alpha = .25f
    this.isEnabled = false
    this.isClickable = false
}

fun View.hide(isHide: Boolean = true) {
    // Inverts into show, so hide(true) gives INVISIBLE with space kept, not GONE.
    this.show(!isHide)
}

fun View.gone(isGone: Boolean = true) {
    this.visibility = if (isGone) View.GONE else View.VISIBLE
}

fun View.enabled(state: Boolean) {
    this.isEnabled = state
}

fun NestedScrollView.scrollToBottom() {
    // Expects at least one child; the last child's bottom plus bottom padding marks the content
    // end.
    val lastChild: View = getChildAt(childCount - 1)
    val bottom: Int = lastChild.bottom + paddingBottom
    // For example, bottom 2000, scrollY 500 and height 1000 give delta 500; a negative delta
    // scrolls up.
    val delta: Int = bottom - (scrollY + height)
    smoothScrollBy(0, delta)
}

fun View.setBackgroundByResId(@DrawableRes drawableResId: Int) {
    background = ResourcesCompat.getDrawable(resources, drawableResId, null)
}

fun View.setBackgroundColorByRes(@ColorRes colorResId: Int) {
    setBackgroundColor(ResourcesCompat.getColor(resources, colorResId, null))
}

fun setBackgroundDrawable(view: View, @DrawableRes backgroundId: Int) {
    view.setBackgroundResource(backgroundId)
    // Stores the resource id under a tag so code can read back which background was set.
    view.setTag(R.string.backgroundKey, backgroundId)
}

fun setButtonColor(view: View?, color: Int) {
    view?.let {
        // color is a resource id, resolved to a state list before it is applied as the background
        // tint.
        val colorStateList = ContextCompat.getColorStateList(it.context, color)
        ViewCompat.setBackgroundTintList(it, colorStateList)
    }
}

fun setButtonTextColor(view: View?, color: Int) {
    val button = view as Button
    button.setTextColor(button.context.resources.getColor(color))
}

fun RadioButton.setCircleColor(checkedColor: Int)
{
    // Unchecked maps to the gray resource; checkedColor is an already resolved color int, not a
    // resource id.
    buttonTintList = ColorStateList(
        arrayOf(
            intArrayOf(-android.R.attr.state_checked), //uncheck
            intArrayOf(android.R.attr.state_checked)  // Checked
        ),
        intArrayOf(
            ContextCompat.getColor(context, R.color.lighter_gray_disable), // UnChecked Color
            checkedColor
        )
    )
    // BlendMode setters exist from Q; earlier versions get the same SRC_IN effect through
    // PorterDuff.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        buttonTintBlendMode = BlendMode.SRC_IN
    } else {
        buttonTintMode = PorterDuff.Mode.SRC_IN
    }
    invalidate()
}

fun CheckBox.setStartDrawableIcon(drawableResId: Int) {
    val startDrawable = AppCompatResources.getDrawable(context, drawableResId)
    this.setCompoundDrawablesWithIntrinsicBounds(startDrawable, null, null, null)
}

fun RadioButton.getRadioButtonColor(context: Context): ColorStateList {
    val states = arrayOf(
        intArrayOf(-android.R.attr.state_checked), // unchecked
        intArrayOf(android.R.attr.state_checked)  // checked
    )

    val colors = intArrayOf(
        ContextCompat.getColor(context,R.color.lighter_gray_disable), // color for unchecked state
        ContextCompat.getColor(context, R.color.wag_green) // color for checked state
    )

    return ColorStateList(states, colors)
}

fun View.showOrGone(isShow: Boolean? = true) {
    // Only true shows; false and null both give GONE, whereas in show false means INVISIBLE.
    this.visibility = if (isShow == true) View.VISIBLE else View.GONE
}
