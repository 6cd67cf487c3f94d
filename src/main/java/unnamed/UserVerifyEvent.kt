package unnamed

/** The phone (SMS) check's outcome; position is the tag the starter handed the check screen. */
class UserVerifyEvent(val isSuccess: Boolean, val position: String = "")
