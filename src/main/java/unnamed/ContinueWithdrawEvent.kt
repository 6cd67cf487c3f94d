package unnamed

/** EventBus event: the withdrawal paused for a check may go on. */
class ContinueWithdrawEvent(val code: Int)
