package common;

/**
 * The AES key, IV and signing salt that the data layer encrypts requests with.
 */
public class AesCipher {
    public final String key;
    public final String iv;
    public final String salt;

    public AesCipher(String key, String iv, String salt) {
        this.key = key;
        this.iv = iv;
        this.salt = salt;
    }
}
