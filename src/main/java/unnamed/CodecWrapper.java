package unnamed;

/**
 * Instance wrapper around static EncodeUtils. encodeBytes applies Base64 first.
 */
public class CodecWrapper {

    public String encode(String plain) {
        return EncodeUtils.encode(plain);
    }

    public String decode(String coded) {
        return EncodeUtils.decode(coded);
    }

    public String encodeBytes(byte[] input) {
        return EncodeUtils.encode(android.util.Base64.encodeToString(input, 2));
    }
}
