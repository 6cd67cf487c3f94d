/*
 * Holds static configuration values: an int version parsed once at class load from the string "7",
 * an access key, eight numeric code strings, three flag strings initialised to "0", and a
 * certificate file name.
 */
package unnamed;

public class AppConfig {
    public static final int versionCode = Integer.parseInt("7");
    public static String accessKey = "YOUR_ACCESS_KEY";
    public static String configCode1 = "68653";
    public static String configCode2 = "25879";
    public static String configCode3 = "68660";
    public static String configCode4 = "68656";
    public static String configCode5 = "68657";
    public static String configCode6 = "68655";
    public static String configCode7 = "68654";
    public static String configFlag1 = "0";
    public static String configFlag2 = "0";
    public static String configCode8 = "68663";
    public static String configFlag3 = "0";
    public static String certFileName = "com.syvovan.qwdp.cert.pem";
}
