/*
 * Animates text document data by holding values instead of blending them.
 */
package unnamed;

import com.airbnb.lottie.model.DocumentData;

import java.util.List;

public class DocumentDataAnimation extends BaseKeyframeAnimation<DocumentData> {
    public DocumentDataAnimation(List<Keyframe2<DocumentData>> keyframes) {
        super(keyframes);
    }

    /**
     * Returns startValue for any progress below 1. For example, 0.99 still gives startValue, and
     * only an exact 1 with a non-null endValue switches to endValue.
     */
    @Override DocumentData getValue(Keyframe2<DocumentData> keyframe, float keyframeProgress) {
        if (keyframeProgress == 1f && keyframe.endValue != null) {
            return keyframe.endValue;
        }

        return keyframe.startValue;
    }
}
