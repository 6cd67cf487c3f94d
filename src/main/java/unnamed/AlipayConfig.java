/*
 * Static settings for the payment SDK: the gateway address, a sandbox switch and the platform's
 * public key.
 */
package unnamed;

/**
 * 支付宝需要的信息
 */
public class AlipayConfig {

    // 支付宝网关
    public static String GATEWAY_URL = "https://mobilegw.alipay.com/mgw.htm";

    /**
     * Public and non-final, so it can be changed at runtime.
     */
    public static boolean sandbox = false;

    // 支付宝公钥
    public static String ALIPAY_PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDENksAVqDoz5SMCZq0bsZwE+I3NjrANyTTwUVSf1+ec1PfPB4tiocEpYJFCYju9MIbawR8ivECbUWjpffZq5QllJg+19CB7V5rYGcEnb/M7CS3lFF2sNcRFJUtXUUAqyR3/l7PmpxTwObZ4DLG258dhE2vFlVGXjnuLs+FI2hg4QIDAQAB";

}
