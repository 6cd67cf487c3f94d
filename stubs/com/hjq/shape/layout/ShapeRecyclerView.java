package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for ShapeView's ShapeRecyclerView (com.hjq.shape, not served by the registry): the plain
 * RecyclerView that layouts and bindings use; shape attributes are not drawn.
 */
public class ShapeRecyclerView extends androidx.recyclerview.widget.RecyclerView {

    public ShapeRecyclerView(Context context) {
        super(context);
    }

    public ShapeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
