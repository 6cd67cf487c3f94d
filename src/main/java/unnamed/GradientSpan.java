/*
 * Measures its text with the paint and draws the text itself. It chooses a colour source in this
 * order: a set shader, else a horizontal gradient over the text width for two or more colours,
 * else a flat colour for a single one.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

/** Draws its text with a left-to-right colour gradient (or the given shader) and an optional shadow. */
public class GradientSpan extends ReplacementSpan {
    private int[] colors;
    private int shadowColor;
    private Shader shader;

    public void setColors(int[] colors) { this.colors = colors; }
    public void setShadowColor(int shadowColor) { this.shadowColor = shadowColor; }
    public void setShader(Shader shader) { this.shader = shader; }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return Math.round(paint.measureText(text, start, end));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        float width = paint.measureText(text, start, end);
        Shader old = paint.getShader();
        if (shader != null) {
            paint.setShader(shader);
        } else if (colors != null && colors.length > 1) {
            // The gradient runs from x to x plus the text width with CLAMP, so two colours go from
            // the first at the left edge to the second at the right.
            paint.setShader(new LinearGradient(x, 0, x + width, 0, colors, null, Shader.TileMode.CLAMP));
        } else if (colors != null && colors.length == 1) {
            paint.setColor(colors[0]);
        }
        if (shadowColor != 0) paint.setShadowLayer(1, 1, 1, shadowColor);
        canvas.drawText(text, start, end, x, y, paint);
        // The shadow and the shader are reset so that later text drawn with this paint does not
        // pick them up.
        paint.clearShadowLayer();
        paint.setShader(old);
    }
}
