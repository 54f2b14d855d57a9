package com.lanvaria.wagandroid554504.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup

class HighlightRadioGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RadioGroup(context, attrs)
