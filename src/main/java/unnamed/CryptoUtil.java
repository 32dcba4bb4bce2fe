/*
 * Builds the encrypted parts of a gateway request from three static steps that share one
 * SecureRandom. generateKey makes a random 16-byte AES key as Base64 text. encrypt seals the JSON
 * form of a string map under that key with AES/GCM and prefixes the IV. encryptKey wraps the same
 * Base64 key text with the embedded RSA public key. A caller generates one key, passes it to
 * encrypt, and sends encryptKey's output alongside, so the holder of the RSA private key can
 * recover the AES key and then the data.
 */
package unnamed;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

/**
 * 收银台网关报文加密: 数据用一次性AES密钥加密 (AES/GCM, 12字节IV在前),
 * AES密钥用网关RSA公钥加密 (RSA/ECB/OAEPWithSHA-256AndMGF1Padding). 结果均为Base64.
 */
public final class CryptoUtil {

    /** 网关RSA公钥 (X.509, Base64) */
    private static final String GATEWAY_PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAlRx8dtTZxVjpbGKJ3AAlOXzh5/9k3CaBfc1UcAof0PPG1SYaYxFaaIWKsYc1U2ebjknO6aaoy7ZmUwG1PA07bHc6CEDUdltpPvvvCKmnkDWW9lJ9AC64NYtiSrLK3GZZWJAO1MnqwrOISlhezpbD2wWagNhVZzkExHxdBcxeolWmNyHxR8w8d4AQvOXJU1kehsdRQjMFjT+rVueVJzP6HJHLOVkjtP62fqWCkEKcdTmiidfOWGV6PCgg0VSOH1+cfUXaut30GZicwAzi9jaUCXNvTCA3x8yGzHrG1ERBeBnTRP0sRq8mJd+blID+Jb0XHcYDRgtzJxvog1rv58158wIDAQAB";

    /**
     * One generator supplies both the key bytes and every IV.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    private CryptoUtil() {
    }

    /** 生成一次性AES-128密钥, 失败返回null */
    public static String generateKey() {
        try {
            // 16 random bytes make an AES-128 key. NO_WRAP keeps the Base64 text on one line: 24
            // characters, padding included.
            byte[] key = new byte[16];
            RANDOM.nextBytes(key);
            return Base64.encodeToString(key, Base64.NO_WRAP);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** 把参数转成JSON后用密钥加密, 失败返回null */
    public static String encrypt(String key, Map<String, String> data) {
        try {
            // A fresh 12-byte IV on each call, because reusing an IV with the same GCM key breaks
            // GCM's secrecy and integrity.
            byte[] iv = new byte[12];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The key text is Base64-decoded back to raw bytes. A key that does not decode to 16,
            // 24 or 32 bytes makes init throw, and that ends in null.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Base64.decode(key, Base64.NO_WRAP), "AES"),
                    new GCMParameterSpec(128, iv));
            // doFinal appends the 128-bit tag, so a 10-byte JSON text becomes 26 sealed bytes.
            byte[] sealed = cipher.doFinal(new JSONObject(data).toString().getBytes(StandardCharsets.UTF_8));
            // The layout is the IV, then the ciphertext with its tag. For the 26 sealed bytes
            // above that is 12 + 26 = 38 bytes before Base64.
            return Base64.encodeToString(ByteBuffer.allocate(iv.length + sealed.length).put(iv).put(sealed).array(),
                    Base64.NO_WRAP);
        } catch (GeneralSecurityException | RuntimeException e) {
            return null;
        }
    }

    /** 用网关公钥加密AES密钥 */
    public static String encryptKey(String key) throws GeneralSecurityException {
        // The public key is parsed again on every call. Unlike encrypt, this method lets any
        // failure propagate to the caller.
        PublicKey publicKey = KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(Base64.decode(GATEWAY_PUBLIC_KEY, Base64.NO_WRAP)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // The RSA input is the UTF-8 bytes of the Base64 key text (24 bytes for a 16-byte key),
        // not the raw key, so the receiver must Base64-decode after RSA decryption.
        return Base64.encodeToString(cipher.doFinal(key.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
