/*
 * Wraps one nullable value in a private mutable property.
 */
package unnamed

class ValueWrapper(
    key: String?,
    private var value: Any?
)
