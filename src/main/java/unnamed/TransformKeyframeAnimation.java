package unnamed;

/**
 * The animation of a transform's properties, built around the transform that holds their keyframes.
 */
public class TransformKeyframeAnimation {
    final AnimatableTransform transform;

    public TransformKeyframeAnimation(AnimatableTransform transform) {
        this.transform = transform;
    }
}
