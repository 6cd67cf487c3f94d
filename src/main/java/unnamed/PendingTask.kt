package unnamed

/** Work a dialog scheduled that its dismissal cancels. */
interface PendingTask {
    fun cancel()
}
