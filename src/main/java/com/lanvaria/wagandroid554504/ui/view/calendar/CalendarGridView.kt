package com.lanvaria.wagandroid554504.ui.view.calendar

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView

/**
 * The grid for one month page; CalendarPageAdapter casts the inflated layout root to this type.
 */
class CalendarGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : GridView(context, attrs)
