package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES over text. The key is the MD5 of the given key text; the result is Base64. params is the IV
 * for modes that take one; decrypt uses ECB with PKCS5 padding.
 */
public class CipherUtils {

    public static String encrypt(String data, String key, String params, String mode, String padding) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/" + mode + "/" + padding);
        if ("ECB".equals(mode) || TextUtils.isEmpty(params)) {
            cipher.init(Cipher.ENCRYPT_MODE, aesKey(key));
        } else {
            cipher.init(Cipher.ENCRYPT_MODE, aesKey(key), new IvParameterSpec(md5(params)));
        }
        return Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    public static String decrypt(String data, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, aesKey(key));
        return new String(cipher.doFinal(Base64.decode(data, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }

    private static SecretKeySpec aesKey(String key) throws Exception {
        return new SecretKeySpec(md5(key), "AES");
    }

    static byte[] md5(String text) throws Exception {
        return MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
    }
}
