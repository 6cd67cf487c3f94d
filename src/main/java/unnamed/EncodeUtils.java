/*
 * Turns text into Base64 and back using UTF-8 bytes and no line breaks, so encode followed by
 * decode gives back the input.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** Base64 text encoding of request and response payloads. */
public class EncodeUtils {
    public static String encode(String plain) {
        return Base64.encodeToString(plain.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decode(String coded) {
        return new String(Base64.decode(coded, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
