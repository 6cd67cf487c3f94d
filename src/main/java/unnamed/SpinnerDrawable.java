/*
 * Draws a twelve-spoke loading spinner that moves round in 30-degree steps. A ValueAnimator drives
 * currentAngle through onAnimationUpdate, which invalidates the drawable. draw then rotates the
 * cached spoke path twelve times around the centre. start registers this object as the update
 * listener and stop removes it, so the two calls go in pairs.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

public class SpinnerDrawable extends BaseDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {

    protected int lastWidth = 0;
    protected int lastHeight = 0;

    protected int currentAngle = 0;

    protected Path spokePath = new Path();
    protected ValueAnimator rotationAnimator;

    public SpinnerDrawable() {
        super();
        // The null interpolator makes the ValueAnimator run linearly, covering
        // 3570 units in 10 seconds. Since 3600 is a multiple of 360, restarting at 30 is just
        // another 30-degree step.
        rotationAnimator = ValueAnimator.ofInt(30,3600);
        rotationAnimator.setDuration(10000);
        rotationAnimator.setInterpolator(null);
        rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotationAnimator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {

        Rect bounds = getBounds();
        final int width = bounds.width();
        final int height = bounds.height();

        // The spoke scales with width, with a minimum lineLength of 1. Width 220 gives lineLength
        // 10 and a spoke from x 160 to 220 at mid-height, with round ends of radius 10.
        final float lineLength = Math.max(1, width / 22.0f);
        final float centerWidth = width / 2.0f;
        final float centerHeight = height / 2.0f;
        // The path is rebuilt only when the size of the bounds changes, so draw reuses it between
        // frames.
        if (lastWidth != width || lastHeight != height) {

            spokePath.reset();
            spokePath.addCircle(width - lineLength, centerHeight,
                    lineLength, Path.Direction.CW);
            spokePath.addRect(width - lineLength * 5, centerHeight - lineLength,
                    width - lineLength, centerHeight + lineLength, Path.Direction.CW);
            spokePath.addCircle(width - lineLength * 5, centerHeight,
                    lineLength, Path.Direction.CW);
            lastWidth = width;
            lastHeight = height;
        }

        canvas.save();
        canvas.rotate(currentAngle, centerWidth, centerHeight);
        for (int i = 0; i < 12; i++) {
            // Each spoke's alpha comes from its index. Because the rotation happens before each
            // draw, spoke i lands at currentAngle plus 30 times (i + 1).
            paint.setAlpha((i + 5) * 17);
            canvas.rotate(30, centerWidth, centerHeight);
            canvas.drawPath(spokePath, paint);
        }

        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return rotationAnimator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Integer division snaps the value to a multiple of 30: 47 gives 30 and 89 gives 60, so
        // the spinner moves in ticks rather than smoothly.
        currentAngle = ((int) valueAnimator.getAnimatedValue()) / 30 * 30;

        invalidateSelf();
    }

    @Override
    public void start() {
        if (!rotationAnimator.isRunning()) {
            rotationAnimator.addUpdateListener(this);
            rotationAnimator.start();
        }
    }

    @Override
    public void stop() {
        if (rotationAnimator.isRunning()) {
            // Listeners are removed before cancel, so cancel notifies none of them, and a later
            // start can add this object again without a duplicate.
            rotationAnimator.removeAllListeners();
            rotationAnimator.removeAllUpdateListeners();
            rotationAnimator.cancel();
        }
    }
}
