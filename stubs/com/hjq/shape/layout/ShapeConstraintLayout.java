package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for ShapeView's ShapeConstraintLayout (com.hjq.shape, not served by the registry): the plain
 * ConstraintLayout that layouts and bindings use; shape attributes are not drawn.
 */
public class ShapeConstraintLayout extends androidx.constraintlayout.widget.ConstraintLayout {

    public ShapeConstraintLayout(Context context) {
        super(context);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
