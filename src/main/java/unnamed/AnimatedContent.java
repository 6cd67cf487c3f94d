package unnamed;

/**
 * Joins Lottie's KeyPathElement with ContentModel and declares no members of its own.
 */
public interface AnimatedContent extends com.airbnb.lottie.model.KeyPathElement, ContentModel {
}
