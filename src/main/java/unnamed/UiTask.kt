package unnamed

/**
 * A piece of work handed to [UiThread] to run on the main thread.
 */
abstract class UiTask : Runnable {
    abstract override fun run()
}
