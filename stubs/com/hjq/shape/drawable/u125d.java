// Stand-in for ShapeView's (com.hjq.shape, not served) shape drawable, under the scrambled names the code uses: a GradientDrawable set from the view's shape attributes.
package com.hjq.shape.drawable;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;

public class u125d extends GradientDrawable {

    private static final Orientation[] BY_ANGLE = {Orientation.LEFT_RIGHT, Orientation.BL_TR, Orientation.BOTTOM_TOP,
            Orientation.BR_TL, Orientation.RIGHT_LEFT, Orientation.TR_BL, Orientation.TOP_BOTTOM, Orientation.TL_BR};

    private boolean dashed;
    private int dashGap, dashWidth, strokeWidth, innerRadius, ringOffset, shadowRadius, shadowColor, shadowDx, shadowDy;
    private float ringThickness, sweepAngle;

    public void ਏ(int shapeType) { setShape(shapeType); }

    public void ധ(int width, int height) { setSize(width, height); }

    public void ᇃ(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
    }

    public void ᓹ(boolean dashed) { this.dashed = dashed; }

    public void ᒛ(int dashGap) { this.dashGap = dashGap; }

    public void ᛜ(int dashWidth, int strokeWidth) { this.dashWidth = dashWidth; this.strokeWidth = strokeWidth; }

    public void ఔ(int gradientAngle) { setOrientation(BY_ANGLE[(gradientAngle % 360 + 360) % 360 / 45]); }

    public void ᘥ(int gradientType) { setGradientType(gradientType); }

    public void ዿ(int gradientRadius) { setGradientRadius(gradientRadius); }

    public void ᚱ(float centerX, float centerY) { setGradientCenter(centerX, centerY); }

    public void ਯ(float ringThickness) { this.ringThickness = ringThickness; }

    public void Ѐ(int innerRadius) { this.innerRadius = innerRadius; }

    public void ಯ(float sweepAngle) { this.sweepAngle = sweepAngle; }

    public void ᘅ(int ringOffset) { this.ringOffset = ringOffset; }

    public void ᨈ(int shadowRadius) { this.shadowRadius = shadowRadius; }

    public void ሯ(int shadowColor) { this.shadowColor = shadowColor; }

    public void ಝ(int shadowDx) { this.shadowDx = shadowDx; }

    public void ᠷ(int shadowDy) { this.shadowDy = shadowDy; }

    public void ᑻ(int solidColor) { setColor(solidColor); }

    public void ᑻ(int[] gradientColors) { setColors(gradientColors); }

    public void ᆠ(int strokeColor) { ᆠ(new int[]{strokeColor}); }

    // A GradientDrawable has no gradient stroke: the stroke takes the first colour.
    public void ᆠ(int[] strokeColors) {
        setStroke(strokeWidth, ColorStateList.valueOf(strokeColors[0]), dashed ? dashWidth : 0, dashed ? dashGap : 0);
    }
}
