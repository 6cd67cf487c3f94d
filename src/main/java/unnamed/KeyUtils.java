package unnamed;

import java.security.SecureRandom;

/** A fresh 16-character key seed for one request, from keyParam and random bytes. */
public class KeyUtils {
    public static String createKey(String keyParam) throws Exception {
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        return SignUtils.hex(CipherUtils.md5(keyParam + SignUtils.hex(salt))).substring(0, 16);
    }
}
