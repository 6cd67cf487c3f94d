/*
 * Encrypts UTF-8 text with an RSA public key supplied as Base64 X.509 data. The bytes are split
 * into chunks of the cipher's block size, each chunk is encrypted separately with PKCS#1 padding,
 * and the results are concatenated. Any failure is passed to com.alipay.sdk.m.u.e.a, and null is
 * returned.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaUtil {
    public static byte[] encryptRsa(String plainText, String publicKeyBase64) {
        ByteArrayOutputStream out = null;
        try {
            PublicKey publicKey = loadPublicKey("RSA", publicKeyBase64);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] data = plainText.getBytes("UTF-8");
            int blockSize = cipher.getBlockSize();
            out = new ByteArrayOutputStream();
            // Each chunk yields its own ciphertext block; for example, 300 bytes with a 117-byte
            // block gives chunks of 117, 117 and 66 bytes.
            for (int offSet = 0; offSet < data.length; offSet += blockSize) {
                int inputLen = (data.length - offSet);
                if (inputLen > blockSize) {
                    inputLen = blockSize;
                }
                byte[] cache = cipher.doFinal(data, offSet, inputLen);
                out.write(cache);
            }
            return out.toByteArray();
        } catch (Exception e) {
            com.alipay.sdk.m.u.e.a(e);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    com.alipay.sdk.m.u.e.a(e);
                }
            }
        }
        return null;
    }

    public static PublicKey loadPublicKey(String algorithm, String publicKeyBase64) throws NoSuchAlgorithmException, Exception {
        // The decoded bytes must form a DER SubjectPublicKeyInfo structure, otherwise
        // generatePublic throws.
        byte[] keyData = Base64Util.decode(publicKeyBase64);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyData);
        KeyFactory keyFactory = KeyFactory.getInstance(algorithm);
        return keyFactory.generatePublic(keySpec);
    }
}
