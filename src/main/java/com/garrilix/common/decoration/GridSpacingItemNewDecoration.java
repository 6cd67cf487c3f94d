/*
 * Grid decoration that gives each item insets so items in a fixed number of columns receive
 * horizontal and vertical spacing. getItemOffsets finds the item's column from its adapter
 * position and splits horizontalSpacing between the item's left and right sides. includeEdge
 * decides whether the outer edges of the grid also get spacing.
 */
package com.garrilix.common.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemNewDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int horizontalSpacing;
    private int verticalSpacing;
    private boolean includeEdge;

    /**
     * spanCount must not be zero, because it is used as a divisor for every item.
     */
    public GridSpacingItemNewDecoration(int spanCount, int horizontalSpacing, int verticalSpacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        // Assumes items fill rows in order, so position 7 with 3 spans is in column 1.
        int column = position % spanCount; // item column

        if (includeEdge) {
            // With edge spacing, each item's left and right insets add up to horizontalSpacing
            // plus horizontalSpacing / spanCount; for 3 spans and 30 px, columns 0, 1 and 2 get
            // left/right insets of 30/10, 20/20 and 10/30.
            outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount;
            outRect.right = (column + 1) * horizontalSpacing / spanCount;
            // Only the first row gets top spacing; every later row gets its gap from the bottom
            // inset of the row above.
            if (position < spanCount) { // top edge
                outRect.top = verticalSpacing;
            }
            outRect.bottom = verticalSpacing; // item bottom
        } else {
            // Without edge spacing, the outer edges are 0 and the inner gaps still sum to
            // horizontalSpacing; for 3 spans and 30 px, left/right insets are 0/20, 10/10 and
            // 20/0.
            outRect.left = column * horizontalSpacing / spanCount;
            outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
            // Every row except the first gets top spacing, and no item gets a bottom inset.
            if (position >= spanCount) {
                outRect.top = verticalSpacing; // item top
            }
        }
    }
}
