package com.lanvaria.wagandroid554504.ui.view.calendar

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class CalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
