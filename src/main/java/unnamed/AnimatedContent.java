package unnamed;

/**
 * Joins uc14 with ContentModel and declares no members of its own.
 */
public interface AnimatedContent extends com.airbnb.lottie.model.uc14, ContentModel {
}
