package unnamed;

import android.graphics.PointF;

import java.util.List;

/**
 * A point that stays where the first keyframe puts it.
 */
public class StaticPointValueAnimation extends AnimatableValue<PointF, PointF> {
    StaticPointValueAnimation(List<Keyframe2<PointF>> keyframes) {
        super(keyframes);
    }

    @Override PointF getValueInternal(Keyframe2<PointF> keyframe, float keyframeProgress) {
        return keyframes.get(0).startValue;
    }
}
