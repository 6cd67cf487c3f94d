package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for ShapeView's ShapeEditText (com.hjq.shape, not served by the registry): the plain
 * AppCompatEditText that layouts and bindings use; shape attributes are not drawn.
 */
public class ShapeEditText extends androidx.appcompat.widget.AppCompatEditText {

    public ShapeEditText(Context context) {
        super(context);
    }

    public ShapeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
