package com.garrilix.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The app's text view for outlined titles and buttons; the outline is drawn as a tight shadow in the stroke colour. */
open class StrokeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setStrokeColor(color: Int) {
        setShadowLayer(3f, 0f, 0f, color)
    }
}
