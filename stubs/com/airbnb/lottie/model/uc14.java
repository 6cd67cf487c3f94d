// Compile-only stand-in for a Lottie model type that the copied Lottie pieces name under a scrambled name (the served
// Lottie has no class by it); AnimatedContent extends it and nothing calls into it.
package com.airbnb.lottie.model;

public interface uc14 {
}
