/*
 * A View that draws a full-width rounded grey track, then a rounded orange fill as wide as
 * progress/max of the width. Translucent diagonal stripes are drawn over the fill and clipped to
 * it. Setting progress clamps the value and redraws. Unless the parent fixes the height, it
 * defaults to 12dp.
 */
package com.garrilix.common.widget.bar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A rounded horizontal progress bar whose filled part carries diagonal stripes.
 */
class StripeProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    var max = 100
    var progress = 0
        set(value) {
            // progress is clamped against max as it stands at the moment of setting; changing max
            // later neither re-clamps nor redraws.
            field = value.coerceIn(0, max)
            invalidate()
        }

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFE0E0E0") }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFFF7A3D") }
    private val stripePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#40FFFFFF") }
    private val rect = RectF()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val minHeight = (12 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(minHeight, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val h = height.toFloat()
        rect.set(0f, 0f, width.toFloat(), h)
        canvas.drawRoundRect(rect, h / 2, h / 2, trackPaint)
        // With width 300, progress 40 and max 100, the fill is 120 px.
        val filled = width * progress.toFloat() / max
        if (filled <= 0f) return
        rect.right = filled
        canvas.drawRoundRect(rect, h / 2, h / 2, fillPaint)
        canvas.save()
        // The clip keeps the stripes inside the filled rectangle; restore removes it afterwards.
        canvas.clipRect(0f, 0f, filled, h)
        stripePaint.strokeWidth = h / 3
        // Stripes start one height left of zero so the first diagonal covers the fill's left edge.
        // Each runs bottom-left to top-right, one height wide and one height apart.
        var x = -h
        while (x < filled) {
            canvas.drawLine(x, h, x + h, 0f, stripePaint)
            x += h
        }
        canvas.restore()
    }
}
