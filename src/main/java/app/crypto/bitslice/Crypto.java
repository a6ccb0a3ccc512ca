package app.crypto.bitslice;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * The DES and Base64 coding of request data, server replies and ApiRequest's endpoints.
 */
public class Crypto {

    private static final String KEY = "DES_KEY_PLACEHOLDER";

    private static Cipher cipher(int mode) throws Exception {
        DESKeySpec keySpec = new DESKeySpec(KEY.getBytes("UTF8"));
        Cipher cipher = Cipher.getInstance("DES");
        cipher.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(keySpec));
        return cipher;
    }

    public static String encrypt(String plainText) {
        try {
            byte[] encrypted = cipher(Cipher.ENCRYPT_MODE).doFinal(plainText.getBytes("UTF8"));
            return Base64.encodeToString(encrypted, Base64.DEFAULT);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Returns the input as it is when it can't be decrypted, such as a plain reply.
     */
    public static String decrypt(String encrypted) {
        try {
            byte[] bytes = Base64.decode(encrypted, Base64.NO_PADDING);
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(bytes), "UTF8");
        } catch (Exception e) {
            return encrypted;
        }
    }
}
