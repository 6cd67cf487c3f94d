/*
 * Builds an encrypted request envelope from a sorted parameter map and undoes the encoding of
 * returned data. buildSignedParams signs the map, serializes it to JSON, encodes and encrypts it
 * with a derived key, and sends that key as an encrypted token. The cipher settings, key parameter
 * and salt all come from RequestConfig.
 */
package unnamed;

import java.util.TreeMap;

public class RequestSigner {

    /**
     * Despite its name, this reverses the pipeline: KeyCipher recovers the key from appid and key,
     * CipherUtils decrypts data with it, and EncodeUtils decodes the result.
     */
    public static String encrypt(String data, String appid, String key) throws Exception {
        return EncodeUtils.decode(CipherUtils.decrypt(data, KeyCipher.decrypt(appid, key)));
    }

    // Build request parameters: compute signature, serialize JSON, encrypt data, compute token
    public static TreeMap<String, String> buildSignedParams(TreeMap<String, String> params,
                                                             String iv,
                                                             String appId,
                                                             RequestConfig reqData) throws Exception {
        TreeMap<String, String> result = new TreeMap<>();

        // Compute signature and add to params
        String fingerprint = SignUtils.sign(params, reqData.getSignKey());
        // This mutates the caller's map, so reusing the same map in another call feeds the old
        // sign into the next signature.
        params.put("sign", fingerprint);

        // Serialize to JSON
        String serialized = com.alibaba.fastjson.JSON.toJSONString(params);

        // Build encryption key
        String keySeed = KeyUtils.createKey(reqData.getKeyParam());

        // Encode and encrypt data
        String b64Data = EncodeUtils.encode(serialized);
        String cipherParams = reqData.getCipherParams();
        String cipherMode = reqData.getCipherMode();
        String cipherPadding = reqData.getCipherPadding();
        // Mode, padding and params must match what the receiver uses, or the data cannot be
        // decrypted.
        String encryptedData = CipherUtils.encrypt(b64Data, keySeed, cipherParams, cipherMode, cipherPadding);
        String keySalt = reqData.getKeySalt();
        // The key seed travels in the token, encrypted with the salt, alongside the data it
        // encrypted.
        String token = KeyCipher.encrypt(keySeed, keySalt);

        // Because result is a TreeMap, its keys iterate sorted: app_id, data, token, version.
        result.put("data", encryptedData);
        result.put("token", token);
        result.put("app_id", appId);
        result.put("version", iv);
        return result;
    }
}
