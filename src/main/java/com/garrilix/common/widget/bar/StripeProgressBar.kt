package com.garrilix.common.widget.bar

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** The splash screens' loading bar: a horizontal bar, progress 0 to 100. */
class StripeProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, 0, android.R.style.Widget_ProgressBar_Horizontal)
