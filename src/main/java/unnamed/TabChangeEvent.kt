package unnamed

/** EventBus event: the host switches the game's tab. */
class TabChangeEvent(val tabIndex: Int?)
