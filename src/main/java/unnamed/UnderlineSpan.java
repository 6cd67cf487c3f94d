/*
 * A replacement span that draws its text unchanged and then a filled bar below the baseline as an
 * underline. getSize reports the text's measured width, so the span takes the same room as plain
 * text. Colour and thickness come from the setters and are 0 until set.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/** Draws its text with a line of the given colour and thickness under the baseline. */
public class UnderlineSpan extends ReplacementSpan {
    private int color;
    private int thickness;

    public void setColor(int color) { this.color = color; }
    public void setThickness(int thickness) { this.thickness = thickness; }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return Math.round(paint.measureText(text, start, end));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        canvas.drawText(text, start, end, x, y, paint);
        drawLine(canvas, x, x + paint.measureText(text, start, end), y, paint);
    }

    void drawLine(Canvas canvas, float left, float right, int baseline, Paint paint) {
        Paint line = new Paint(paint);
        // The copied paint drops any shader, such as a text gradient, so the bar uses the plain
        // colour.
        line.setShader(null);
        line.setColor(color);
        // Thickness is at least 1px. With thickness 3 and baseline y=100 the bar spans 103 to 106,
        // one thickness below the baseline.
        float t = Math.max(1, thickness);
        canvas.drawRect(left, baseline + t, right, baseline + 2 * t, line);
    }
}
