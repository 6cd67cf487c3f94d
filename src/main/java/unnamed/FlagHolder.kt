/*
 * Wraps one mutable boolean in an open class so holders can share and change it.
 */
package unnamed

open class FlagHolder constructor(var flag: Boolean)
