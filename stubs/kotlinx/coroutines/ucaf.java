// Compile-only stand-in for a kotlinx-coroutines internal the copied forwarders name under a scrambled name; the served library has no such class and nothing calls it.
package kotlinx.coroutines;

public interface ucaf {
}
