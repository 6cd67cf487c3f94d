// Compile-only stand-in for a Lottie model type that the copied Lottie pieces name under a scrambled name (the served
// Lottie has no class by it): the one member AnimatableTransform implements; nothing calls it.
package com.airbnb.lottie.model.content;

public interface uc9b {
    unnamed.ContentModel श(com.airbnb.lottie.u16b1 lottieDrawable, com.airbnb.lottie.model.layer.u936 layer);
}
