package common;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts request bodies with AES/CBC and signs them with HMAC-SHA256 keyed by the salt.
 */
public class CipherUtil {
    private final AesCipher aesCipher;

    public CipherUtil(AesCipher aesCipher) {
        this.aesCipher = aesCipher;
    }

    public String encrypt(String plainText) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE,
                    new SecretKeySpec(aesCipher.key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(aesCipher.iv.getBytes(StandardCharsets.UTF_8)));
            return Base64.encodeToString(cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8)),
                    Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public String sign(String timeStamp, String cipherText) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(aesCipher.salt.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Base64.encodeToString(
                    mac.doFinal((timeStamp + cipherText).getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
