package unnamed;

/**
 * Instance wrapper around static StringCodec. encodeBytes applies Base64 first.
 */
public class CodecWrapper {

    public String encode(String plain) {
        return StringCodec.encode(plain);
    }

    public String decode(String coded) {
        return StringCodec.decode(coded);
    }

    public String encodeBytes(byte[] input) {
        return StringCodec.encode(Base64Utils.encodeToString(input, 2));
    }
}
