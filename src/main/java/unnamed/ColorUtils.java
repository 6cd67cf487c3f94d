package unnamed;

import android.graphics.Color;

/** Color helpers for the state-list drawables. */
public class ColorUtils {
    /** The same color, 20% darker (HSV value times 0.8), alpha kept. */
    public static int darken(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= 0.8f;
        return Color.HSVToColor(Color.alpha(color), hsv);
    }
}
