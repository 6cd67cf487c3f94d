/*
 * Provides an open base class whose abort ignores its code argument and always throws
 * NullPointerException.
 */
package unnamed

open class AbstractStub {
    fun abort(code: Int) {
        throw NullPointerException()
    }
}
