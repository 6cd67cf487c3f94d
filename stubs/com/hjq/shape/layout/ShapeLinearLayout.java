package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for ShapeView's ShapeLinearLayout (com.hjq.shape, not served by the registry): the plain
 * LinearLayout that layouts and bindings use; shape attributes are not drawn.
 */
public class ShapeLinearLayout extends android.widget.LinearLayout {

    public ShapeLinearLayout(Context context) {
        super(context);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
