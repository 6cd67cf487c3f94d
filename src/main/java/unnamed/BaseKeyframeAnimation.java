package unnamed;

import java.util.List;

/**
 * A keyframe animation whose value has the keyframes' own type.
 */
public abstract class BaseKeyframeAnimation<T> extends AnimatableValue<T, T> {
    BaseKeyframeAnimation(List<Keyframe2<T>> keyframes) {
        super(keyframes);
    }

    abstract T getValue(Keyframe2<T> keyframe, float keyframeProgress);

    @Override T getValueInternal(Keyframe2<T> keyframe, float keyframeProgress) {
        return getValue(keyframe, keyframeProgress);
    }
}
