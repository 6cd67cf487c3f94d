package unnamed;

import java.util.List;

/**
 * Keyframes that build an animation. Each member stands under two names, and an implementation
 * gives one name of each pair.
 */
public interface AnimatableDimensionPathValue<V, O> {
    default List<Keyframe2<V>> getValues() {
        return getSegments();
    }

    default List<Keyframe2<V>> getSegments() {
        return getValues();
    }

    default boolean isEmpty() {
        return isStatic();
    }

    default boolean isStatic() {
        return isEmpty();
    }

    default AnimatableValue<V, O> createAnimatableValue() {
        return createAnimation();
    }

    default AnimatableValue<V, O> createAnimation() {
        return createAnimatableValue();
    }
}
