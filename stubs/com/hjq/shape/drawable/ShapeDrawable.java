// Stand-in for ShapeView's (com.hjq.shape, not served) com.hjq.shape.drawable.ShapeDrawable: a GradientDrawable set from
// the view's shape attributes (setShape, setSize, the gradient type, radius and centre, and the ring sizes are
// GradientDrawable's own). ᓹ, ᒛ and ᛜ take the dash flag, the dash gap, and the dash and stroke widths.
package com.hjq.shape.drawable;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;

public class ShapeDrawable extends GradientDrawable {

    private static final Orientation[] BY_ANGLE = {Orientation.LEFT_RIGHT, Orientation.BL_TR, Orientation.BOTTOM_TOP,
            Orientation.BR_TL, Orientation.RIGHT_LEFT, Orientation.TR_BL, Orientation.TOP_BOTTOM, Orientation.TL_BR};

    private boolean dashed;
    private int dashGap, dashWidth, strokeWidth, shadowSize, shadowColor, shadowOffsetX, shadowOffsetY;

    public void setRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
    }

    public void ᓹ(boolean dashed) { this.dashed = dashed; }

    public void ᒛ(int dashGap) { this.dashGap = dashGap; }

    public void ᛜ(int dashWidth, int strokeWidth) { this.dashWidth = dashWidth; this.strokeWidth = strokeWidth; }

    public void setGradientAngle(int gradientAngle) { setOrientation(BY_ANGLE[(gradientAngle % 360 + 360) % 360 / 45]); }

    public void setShadowSize(int shadowSize) { this.shadowSize = shadowSize; }

    public void setShadowColor(int shadowColor) { this.shadowColor = shadowColor; }

    public void setShadowOffsetX(int shadowOffsetX) { this.shadowOffsetX = shadowOffsetX; }

    public void setShadowOffsetY(int shadowOffsetY) { this.shadowOffsetY = shadowOffsetY; }

    public void setSolidColor(int solidColor) { setColor(solidColor); }

    public void setSolidColor(int[] gradientColors) { setColors(gradientColors); }

    public void setStrokeColor(int strokeColor) { setStrokeColor(new int[]{strokeColor}); }

    // A GradientDrawable has no gradient stroke: the stroke takes the first colour.
    public void setStrokeColor(int[] strokeColors) {
        setStroke(strokeWidth, ColorStateList.valueOf(strokeColors[0]), dashed ? dashWidth : 0, dashed ? dashGap : 0);
    }
}
