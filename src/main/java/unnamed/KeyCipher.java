package unnamed;

/** Wraps a key with another key (AES/ECB through CipherUtils). */
public class KeyCipher {
    public static String encrypt(String text, String key) throws Exception {
        return CipherUtils.encrypt(text, key, null, "ECB", "PKCS5Padding");
    }

    public static String decrypt(String text, String key) throws Exception {
        return CipherUtils.decrypt(text, key);
    }
}
