/*
 * Holds one immutable boolean that tells whether the flag is enabled.
 */
package unnamed

class FlagState(
    val enabled: Boolean
)
