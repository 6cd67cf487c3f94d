/*
 * Static helpers for points, clamping, interpolation and floor modulo, plus key-path matching and
 * turning shape curves into an Android Path. setPathFromShape uses one shared scratch point to
 * track the previous vertex.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.FloatRange;

import java.util.List;

public class MathUtils {
    /**
     * Static scratch point that all setPathFromShape calls reuse.
     */
    private static PointF tempPoint = new PointF();

    public static PointF addPoints(PointF p1, PointF p2) {
        return new PointF(p1.x + p2.x, p1.y + p2.y);
    }

    /**
     * If min exceeds max, min wins. Otherwise clamp(5, 0, 3) gives 3.
     */
    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static void addMatchingKeyPath(com.airbnb.lottie.model.KeyPath parentKeyPath, int depth,
            List<com.airbnb.lottie.model.KeyPath> accumulator, com.airbnb.lottie.model.KeyPath
            fullyResolvedChildKeyPath, AnimatedContent content) {
        // Only content whose name matches at this depth gets its name appended and resolved into
        // the accumulator.
        if (parentKeyPath.matches(content.getName(), depth)) {
            accumulator.add(fullyResolvedChildKeyPath.addKey(content.getName()).resolve(content));
        }
    }

    public static double clamp(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * Division rounded toward negative infinity. For -7 / 2, Java gives -3; the signs differ and
     * -3 * 2 is not -7, so the result becomes -4. floorMod then gives -7 - (-8) = 1.
     */
    private static int floorDiv(int x, int y) {
        int r = x / y;
        // if the signs are different and modulo not zero, round down
        if ((x ^ y) < 0 && (r * y != x)) {
            r--;
        }
        return r;
    }

    private static int floorMod(int x, int y) {
        return x - floorDiv(x, y) * y;
    }

    /**
     * Both arguments are truncated toward zero first, so (-7.9, 2.5) becomes (-7, 2) and gives 1.
     * A y that truncates to 0 throws ArithmeticException.
     */
    static int floorMod(float x, float y) {
        // Convert to int
        int i1 = (int) x;
        int i2 = (int) y;
        // Compute floor modulo
        int mod = floorMod(i1, i2);
        return mod;
    }


    public static double lerp(double a, double b, @FloatRange(from = 0, to = 1) double percentage) {
        return a + percentage * (b - a);
    }

    public static float lerp(float a, float b, @FloatRange(from = 0, to = 1) float percentage) {
        return a + percentage * (b - a);
    }

    public static boolean inRange(float target, float min, float max) {
        return target >= min && target <= max;
    }

    public static int lerp(int a, int b, @FloatRange(from = 0, to = 1) float percentage) {
        // The cast truncates, so lerp(0, 10, 0.25f) gives 2.5, which becomes 2.
        return (int) (a + percentage * (b - a));
    }

    public static void setPathFromShape(com.airbnb.lottie.model.content.ShapeData shape, Path path) {
        path.reset();
        PointF initialPoint = shape.getInitialPoint();
        path.moveTo(initialPoint.x, initialPoint.y);
        tempPoint.set(initialPoint.x, initialPoint.y);

        for(int i = 0; i < shape.getCurves().size(); ++i) {
            com.airbnb.lottie.model.CubicCurveData curve = shape.getCurves().get(i);
            PointF cp1 = curve.getControlPoint1();
            PointF cp2 = curve.getControlPoint2();
            PointF vertex = curve.getVertex();
            // A segment whose first control point sits on the previous vertex and whose second
            // sits on its own vertex is straight, so it is drawn with lineTo.
            if (cp1.equals(tempPoint) && cp2.equals(vertex)) {
                path.lineTo(vertex.x, vertex.y);
            } else {
                path.cubicTo(cp1.x, cp1.y, cp2.x, cp2.y, vertex.x, vertex.y);
            }
            tempPoint.set(vertex.x, vertex.y);
        }

        if (shape.isClosed()) {
            path.close();
        }

    }
}
