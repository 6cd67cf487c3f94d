package unnamed

/** Posted when the WeChat bind was cancelled or refused. */
class WxBindFailEvent
