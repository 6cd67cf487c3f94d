package unnamed;

/**
 * The keyframes of one of a transform's properties; AnimatableTransform only holds them.
 */
public class ScaleKeyframeSource {
}
