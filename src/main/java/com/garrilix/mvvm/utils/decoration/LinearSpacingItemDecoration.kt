/*
 * Reserves a gap on one side of each item in a LinearLayoutManager list, then paints that gap as a
 * solid bar in the divider colour. getItemOffsets sets the space. onDraw reads it back through the
 * layout manager's decoration sizes, so the bar fills exactly what was reserved. side picks the
 * leading edge (left when horizontal, top when vertical) or the trailing edge (right or bottom).
 * includeEdge keeps the gap on the first and last items too. Other layout managers fall back to
 * the base class behaviour.
 */
package com.garrilix.mvvm.utils.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class LinearSpacingItemDecoration : RecyclerView.ItemDecoration {

    /**
     * Expected to be Config.LEFT or Config.RIGHT. Any other value gets no offset and no bar,
     * because every when below has only those two branches.
     */
    private var side: Int = 0
    private var spacing = 0   // item space
    private var includeEdge: Boolean = false  //includeEdge
    /**
     * Pixels trimmed from both ends of each bar along the item, so the bar is shorter than the
     * item by twice this.
     */
    private var inset = 0  //inset
    private var dividerPaint: Paint  // divider Paint


    /**
     * includeEdge has a default but color after it does not, so a caller omitting includeEdge must
     * pass color by name.
     */
    constructor(spacing: Int, inset: Int, side: Int, includeEdge: Boolean = false, color: Int) {
        this.spacing = spacing
        this.inset = inset
        this.includeEdge = includeEdge
        if (side < Config.LEFT || side > Config.RIGHT) {
            IllegalArgumentException(" side not in (left,right)")
        }
        this.side = side
        if (inset < 0) {
            IllegalArgumentException(" inset must >= 0")
        }
        this.dividerPaint = Paint()
        this.dividerPaint.isAntiAlias = true
        this.dividerPaint.color = color
        this.dividerPaint.style = Paint.Style.FILL
    }


    /**
     * LEFT stands for the leading edge and RIGHT for the trailing edge in either orientation.
     */
    private class Config {
        companion object {
            const val LEFT = 0
            const val RIGHT = 1
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager == null) return
        if (parent.layoutManager is LinearLayoutManager) {
            val layoutManager = parent.layoutManager as LinearLayoutManager
            // Compared with the adapter's item count below to find the first and last items.
            val position = parent.getChildLayoutPosition(view)// item position
            val count = parent.adapter?.itemCount
            // With includeEdge, every item, first and last included, gets the gap on its chosen
            // side.
            if (includeEdge) {  // includeEdge
                if (layoutManager.orientation == RecyclerView.HORIZONTAL) {
                    when (side) {
                        Config.LEFT -> {
                            outRect.left = spacing
                        }
                        Config.RIGHT -> {
                            outRect.right = spacing
                        }
                    }
                } else if (layoutManager.orientation == RecyclerView.VERTICAL) {
                    when (side) {
                        Config.LEFT -> {
                            outRect.top = spacing
                        }
                        Config.RIGHT -> {
                            outRect.bottom = spacing
                        }
                    }
                }
            } else {  // item space
                // Without includeEdge, gaps fall only between items. For example, with five items
                // and side RIGHT, positions 0 to 3 get spacing on the right and position 4 gets 0.
                if (layoutManager.orientation == RecyclerView.HORIZONTAL) {
                    when (side) {
                        Config.LEFT -> {
                            // Leading spacing goes on every item except the first, so none leads
                            // the list.
                            outRect.left = if (position != 0) {
                                spacing
                            } else {
                                0
                            }
                        }
                        Config.RIGHT -> {
                            // If there is no adapter, count is null and the last item keeps its
                            // gap.
                            outRect.right = if (count != null && position == count - 1) 0 else spacing
                        }
                    }
                } else if (layoutManager.orientation == RecyclerView.VERTICAL) {
                    when (side) {
                        Config.LEFT -> {
                            outRect.top = if (position != 0) {
                                spacing
                            } else {
                                0
                            }
                        }
                        Config.RIGHT -> {
                            outRect.bottom = if (count != null && position == count - 1) 0 else spacing
                        }
                    }
                }
            }
        } else {
            super.getItemOffsets(outRect, view, parent, state)
        }
    }


    /**
     * Drawn beneath the item views, filling the offsets reserved in getItemOffsets.
     */
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager == null) return
        if (parent.layoutManager is LinearLayoutManager) {
            val layoutManager = parent.layoutManager as LinearLayoutManager
            if (layoutManager.orientation == RecyclerView.HORIZONTAL) {
                drawHorizontal(canvas, parent)
            } else if (layoutManager.orientation == RecyclerView.VERTICAL) {
                drawVertical(canvas, parent)
            }
        } else {
            super.onDraw(canvas, parent, state)
        }
    }

    /**
     * For each attached child, paints a bar above (LEFT) or below (RIGHT) it, as tall as that
     * reserved offset. The bar's horizontal span is the left decoration width plus the child's
     * width, less inset at each end. A first item whose top offset is 0 gets an empty rectangle.
     */
    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        val layoutManager = parent.layoutManager
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            // The non-null assertions below hold because onDraw has already returned when there is
            // no layout manager.
            val bottomHeight = layoutManager?.getBottomDecorationHeight(child)
            val topHeight = layoutManager?.getTopDecorationHeight(child)
            val leftWidth = layoutManager?.getLeftDecorationWidth(child)

            when (side) {
                Config.RIGHT -> {
                    // Example: with leftWidth 0, child width 300 and inset 16, the bar runs from x
                    // 16 to 284, just below the child.
                    val left = leftWidth!! + inset
                    val top = child.bottom
                    val right = leftWidth + child.width - inset
                    val bottom = child.bottom + bottomHeight!!
                    val rect = Rect(left, top, right, bottom)
                    canvas.drawRect(rect, dividerPaint)
                }
                Config.LEFT -> {
                    val left = leftWidth!! + inset
                    val top = child.top - topHeight!!
                    val right = leftWidth + child.width - inset
                    val bottom = child.top
                    val rect = Rect(left, top, right, bottom)
                    canvas.drawRect(rect, dividerPaint)
                }
            }
        }
    }

    /**
     * Mirrors drawVertical: bars stand left (LEFT) or right (RIGHT) of each child and are as wide
     * as that reserved offset. Each bar is as tall as the child, less inset at top and bottom,
     * measured from the top decoration height.
     */
    private fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        val layoutManager = parent.layoutManager
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val topHeight = layoutManager?.getTopDecorationHeight(child)
            val rightWidth = layoutManager?.getRightDecorationWidth(child)
            val leftWidth = layoutManager?.getLeftDecorationWidth(child)

            when (side) {
                Config.RIGHT -> {
                    val left = child.right
                    val top = topHeight!! + inset
                    val right = child.right + rightWidth!!
                    val bottom = topHeight + child.height - inset
                    val rect = Rect(left, top, right, bottom)
                    canvas.drawRect(rect, dividerPaint)
                }
                Config.LEFT -> {
                    // The bar ends at the child's left edge and extends back by the left offset.
                    // For position 0 without includeEdge, that offset is 0 and nothing shows.
                    val left = child.left - leftWidth!!
                    val top = topHeight!! + inset
                    val right = child.left
                    val bottom = topHeight + child.height - inset
                    val rect = Rect(left, top, right, bottom)
                    canvas.drawRect(rect, dividerPaint)
                }
            }
        }
    }

}
