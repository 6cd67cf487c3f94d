package unnamed;

import android.graphics.PointF;

import java.util.List;

/**
 * A point moving in a straight line from each keyframe's start point to its end point.
 */
public class KeyframePointAnimation extends AnimatableValue<PointF, PointF> {
    private final PointF point = new PointF();

    KeyframePointAnimation(List<Keyframe2<PointF>> keyframes) {
        super(keyframes);
    }

    @Override PointF getValueInternal(Keyframe2<PointF> keyframe, float keyframeProgress) {
        PointF start = keyframe.startValue;
        PointF end = keyframe.endValue == null ? start : keyframe.endValue;
        point.set(start.x + keyframeProgress * (end.x - start.x), start.y + keyframeProgress * (end.y - start.y));
        return point;
    }
}
