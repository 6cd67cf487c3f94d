package unnamed

/** Codes the game reports through the bridge. */
object BridgeCode {
    const val LOGIN_WX = WxConstants.EVENT_TYPE
}
