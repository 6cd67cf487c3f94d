/*
 * Signs a parameter map by joining its non-empty entries in TreeMap key order, appending the key,
 * hashing the text with CipherUtils.md5 and writing the hash as upper-case hex.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;
import java.util.TreeMap;

/** Request signature: upper-case MD5 of "k1=v1&k2=v2&...&key=<signKey>" over the non-empty params, in key order. */
public class SignUtils {
    public static String sign(TreeMap<String, String> params, String signKey) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            // Null and empty values are left out. For example, {a=1, b=, c=3} with key K signs the
            // text "a=1&c=3&key=K".
            if (!TextUtils.isEmpty(e.getValue())) {
                sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
        }
        sb.append("key=").append(signKey);
        return hex(CipherUtils.md5(sb.toString())).toUpperCase();
    }

    static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Java's %x formats a Byte as unsigned, so -1 becomes "ff", and %02x pads 10 to "0a".
            // Every byte gives exactly two digits.
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
