package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for ShapeView's ShapeTextView (com.hjq.shape, not served by the registry): the plain
 * AppCompatTextView that layouts and bindings use; shape attributes are not drawn.
 */
public class ShapeTextView extends androidx.appcompat.widget.AppCompatTextView {

    public ShapeTextView(Context context) {
        super(context);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
