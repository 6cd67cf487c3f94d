package unnamed

interface ResultProvider {
    /**
     * May return null, and callers must handle that case.
     */
    fun getResult(): TreeNode?
}
