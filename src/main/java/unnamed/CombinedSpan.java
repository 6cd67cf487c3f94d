/*
 * Lets two spans apply to the same text: the gradient span decides the width and draws the text,
 * then the underline is drawn across that width.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/** The gradient text with the underline under it, as one span. */
public class CombinedSpan extends ReplacementSpan {
    private final UnderlineSpan underline;
    private final GradientSpan gradient;

    public CombinedSpan(UnderlineSpan underline, GradientSpan gradient) {
        this.underline = underline;
        this.gradient = gradient;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return gradient.getSize(paint, text, start, end, fm);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        gradient.draw(canvas, text, start, end, x, top, y, bottom, paint);
        // Drawn after the text, at the baseline y, across the measured text width starting at x.
        underline.drawLine(canvas, x, x + paint.measureText(text, start, end), y, paint);
    }
}
