/*
 * Open base type whose session getter and all four methods throw NullPointerException, so no call
 * on it completes normally.
 */
package unnamed

public open class PlaceholderBase {
    public val session: AbstractMarker
        get() = throw NullPointerException()

    public fun isActive(): Boolean {
        throw NullPointerException();
    }

    public fun setIndex(value: Int) {
        throw NullPointerException();
    }

    public fun reset() {
        throw NullPointerException();
    }

    public fun start() {
        throw NullPointerException();
    }
}
