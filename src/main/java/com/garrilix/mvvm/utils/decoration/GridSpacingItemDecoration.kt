/*
 * Sets per-cell offsets so a grid RecyclerView gets even gaps and every cell in a row loses the
 * same width. The column is position modulo spanCount, which matches the layout only while each
 * item fills one span.
 */
package com.garrilix.mvvm.utils.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

internal class GridSpacingItemDecoration : RecyclerView.ItemDecoration {

    private var spanCount: Int = 0 // 列数
    private var spacing: Int = 0  //间距
    private var includeEdge: Boolean = false  //是否包含边缘

    constructor(spanCount: Int, spacing: Int, includeEdge: Boolean) {
        this.spanCount = spanCount
        this.spacing = spacing
        this.includeEdge = includeEdge
    }

    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)// item position
        val column = position % spanCount// item column
        if (includeEdge) {
            // Example with spanCount 3 and spacing 30: the columns get left/right 30/10, 20/20 and
            // 10/30. Each gap between cells sums to 30, and each cell loses 40.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) { // top edge
                outRect.top = spacing
            }
            outRect.bottom = spacing // item bottom
        } else {
            // In the same example without edges, the columns get 0/20, 10/10 and 20/0, so only the
            // inner gaps are 30.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount
            outRect.top = 0
            outRect.bottom = spacing; // item bottom
        }
    }

}
