package com.lanvaria.wagandroid554504.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class NonSwipeableViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    // Pages change only from code; swipes are ignored.
    override fun onTouchEvent(ev: android.view.MotionEvent): Boolean = false
    /**
     * Not intercepting leaves touches to the page's own children.
     */
    override fun onInterceptTouchEvent(ev: android.view.MotionEvent): Boolean = false
}
