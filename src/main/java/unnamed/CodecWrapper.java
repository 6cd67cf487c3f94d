package unnamed;

import android.util.Base64;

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
        return EncodeUtils.encode(Base64.encodeToString(input, Base64.NO_WRAP));
    }
}
