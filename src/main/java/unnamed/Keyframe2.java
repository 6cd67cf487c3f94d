/*
 * Describes one animation keyframe: a start value and an optional end value, up to three
 * interpolators, and the frame span they cover within a LottieComposition. Frames are converted to
 * 0–1 progress relative to the composition's start frame and duration. containsProgress uses that
 * span to test whether a given progress falls inside this keyframe. Progress values and unboxed
 * Float or Integer values are computed on first request and cached in fields whose initial values
 * mark them as not yet computed. A keyframe built from a single value has no composition and spans
 * the whole 0–1 range.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;

public class Keyframe2<T> {

    /**
     * Null only for the single-value constructor. The progress getters then return the fixed
     * bounds 0 and 1 instead of dividing by the composition duration.
     */
    @Nullable private final LottieComposition composition;

    @Nullable public final T startValue;
    @Nullable public T endValue;

    @Nullable public final Interpolator xInterpolator;
    @Nullable public final Interpolator yInterpolator;
    @Nullable public final Interpolator zInterpolator;


    public final float startFrame;
    /**
     * Null means the keyframe lasts to the end of the composition, giving end progress 1.
     * Reassigning it after getEndProgress has run does not change the cached result.
     */
    @Nullable public Float endFrame;

    // Cached progress values; Float.MIN_VALUE means not computed yet.
    private float startProgress = Float.MIN_VALUE;
    private float endProgress = Float.MIN_VALUE;

    public PointF pathCp1 = null;
    public PointF pathCp2 = null;

    // Cached unboxed values; the initial values mean not computed yet.
    private float startValueFloat = -3987645.8f;
    private float endValueFloat = -3987645.8f;
    private int startValueInt = 784923401;
    private int endValueInt = 784923401;

    public Keyframe2(LottieComposition composition,
                     @Nullable T startValue, @Nullable T endValue,
                     @Nullable Interpolator interpolator,
                     float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.xInterpolator = interpolator;
        this.yInterpolator = null;
        this.zInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe2(LottieComposition composition,
                     @Nullable T startValue, @Nullable T endValue,
                     @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator,
                     float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.xInterpolator = null;
        this.yInterpolator = xInterpolator;
        this.zInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    protected Keyframe2(LottieComposition composition,
                     @Nullable T startValue, @Nullable T endValue,
                     @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator,
                     @Nullable Interpolator zInterpolator,
                     float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.zInterpolator = zInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Single-value keyframe with no composition and no interpolators, so isStatic is true and
     * containsProgress accepts every progress from 0 up to, but not including, 1.
     */
    public Keyframe2(T value) {
        composition = null;
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
        startValue = value;
        endValue = value;
        xInterpolator = null;
        yInterpolator = null;
        zInterpolator = null;
    }

    @Override public String toString() {
        return "Keyframe{" + "startValue=" + startValue + ", endValue=" + endValue + ", startFrame="
                + startFrame + ", endFrame=" + endFrame + ", interpolator=" + xInterpolator + '}';
    }

    /**
     * True when no interpolator is set.
     */
    public boolean isStatic() {
        return xInterpolator == null && yInterpolator == null && zInterpolator == null;
    }

    public boolean containsProgress(@FloatRange(from = 0f, to = 1f) float progress) {
        // The range is half-open. With start 0.25 and end 0.5, progress 0.5 is rejected, so two
        // keyframes that meet at 0.5 never both claim it.
        return progress >= getStartProgress() && progress < getEndProgress();
    }

    public float getStartProgress() {
        if (composition == null) {
            return 0f;
        }
        if (startProgress == Float.MIN_VALUE) {
            // Example: a composition starting at frame 10 with 40 duration frames and startFrame
            // 20 gives (20 - 10) / 40 = 0.25. A result equal to Float.MIN_VALUE is recomputed on
            // each call.
            startProgress = (startFrame - composition.getStartFrame()) / composition.getDurationFrames();
        }
        return startProgress;
    }

    public float getEndProgress() {
        if (composition == null) {
            return 1f;
        }
        if (endProgress == Float.MIN_VALUE) {
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                float startProgress = getStartProgress();
                float keyframeLength = endFrame - startFrame;
                float durationFrames = composition.getDurationFrames();
                // The end is the start progress plus the keyframe's share of the duration.
                // Continuing the example, endFrame 30 adds (30 - 20) / 40 = 0.25, giving 0.5.
                endProgress = startProgress + (keyframeLength / durationFrames);
            }
        }
        return endProgress;
    }

    public float getStartValueFloat() {
        if (startValueFloat == -3987645.8f) {
            // Unboxing cast: startValue must be a non-null Float, otherwise this throws
            // ClassCastException or NullPointerException. A value equal to the sentinel is re-read
            // on each call but still returns the same number.
            startValueFloat = (Float) startValue;
        }

        return startValueFloat;
    }

    public float getEndValueFloat() {
        if (endValueFloat == -3987645.8f) {
            endValueFloat = (Float) endValue;
        }

        return endValueFloat;
    }

    public int getStartValueInt() {
        if (startValueInt == 784923401) {
            // Same caching as the float getters, but here startValue must be a non-null Integer.
            startValueInt = (Integer) startValue;
        }

        return startValueInt;
    }

    public int getEndValueInt() {
        if (endValueInt == 784923401) {
            endValueInt = (Integer) endValue;
        }

        return endValueInt;
    }
}
