package unnamed;

/** WeChat sign-in constants. */
public class WxConstants {
    /** State suffix (bind token) of the game's WeChat sign-in; BridgeCode.LOGIN_WX names the same number. */
    public static final int EVENT_TYPE = 1001;
}
