/*
 * Wraps a list of PointF keyframes and builds either a static or a keyframe-driven point animation
 * from it.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class PointKeyframeSource implements AnimatableDimensionPathValue<PointF, PointF> {
    private final List<Keyframe2<PointF>> segments;

    public PointKeyframeSource(List<Keyframe2<PointF>> segments) {
        this.segments = segments;
    }

    @Override
    public AnimatableValue<PointF, PointF> createAnimation() {
        // Only the first keyframe decides here. A list whose first entry is static gives the
        // static animation even when more entries follow, although isStatic reports false then. An
        // empty list makes get(0) throw.
        if (segments.get(0).isStatic()) {
            return new StaticPointValueAnimation(segments);
        } else {
            return new KeyframePointAnimation(segments);
        }
    }

    @Override
    public boolean isStatic() {
        return segments.size() == 1 && segments.get(0).isStatic();
    }

    @Override
    public List<Keyframe2<PointF>> getSegments() {
        return segments;
    }
}
