package com.lanvaria.wagandroid554504.ui.view.calendar

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * JvmOverloads supplies the (context) and (context, attrs) constructors.
 */
class CalendarViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs)
