package unnamed;

/** EventBus event: WeChat sign-in was denied or cancelled. */
public class WxBindFailEvent {
    public final String msg;

    public WxBindFailEvent(String msg) {
        this.msg = msg;
    }
}
