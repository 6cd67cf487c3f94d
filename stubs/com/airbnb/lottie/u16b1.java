// Compile-only stand-in for a Lottie type that the copied Lottie pieces name under a scrambled name (the served Lottie
// has no class by it); it is only passed along, and nothing calls into it.
package com.airbnb.lottie;

public class u16b1 {
}
