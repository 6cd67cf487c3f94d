/*
 * A text view that counts a number up from one value to another. A Runnable reposts itself to the
 * view once per step, and each new setText call first removes the previous Runnable.
 */
package com.garrilix.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.ceil

/** Shows an amount counting up from one number to another in fixed steps, formatted like "%.2f". */
class FlipNumberView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var counter: Runnable? = null

    fun setCharDefaultBackground(resId: Int) {
        setBackgroundResource(resId)
    }

    fun setText(from: Float, to: Float, durationMs: Long, step: Float, format: String) {
        counter?.let { removeCallbacks(it) }
        // The step count rounds up: 0 to 1 with step 0.3 gives 4 steps. A non-positive step, or a
        // target not above the start, gives 0 steps, and the target shows at once.
        val steps = if (step > 0f && to > from) ceil((to - from) / step).toInt() else 0
        // Integer division: 1000 ms over 4 steps waits 250 ms per step.
        val delay = if (steps > 0) durationMs / steps else 0L
        var i = 0
        counter = object : Runnable {
            override fun run() {
                // The last frame prints exactly the target, so float drift in from + step * i
                // cannot leave the count short.
                text = String.format(format, if (i >= steps) to else from + step * i)
                if (i++ < steps) postDelayed(this, delay)
            }
        }.also { it.run() }
    }
}
