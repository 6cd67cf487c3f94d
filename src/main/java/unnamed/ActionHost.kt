package unnamed

/** An action handed to a runnable (TargetRunnable); execute runs it. */
fun interface ActionHost : Runnable {
    companion object {
        @JvmStatic
        fun execute(host: ActionHost) = host.run()
    }
}
