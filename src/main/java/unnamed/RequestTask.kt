package unnamed

/** A pending request that a dialog cancels when it closes. */
interface RequestTask {
    fun cancel()
}
