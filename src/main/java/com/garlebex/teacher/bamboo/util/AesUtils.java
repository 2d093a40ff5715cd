/*
 * Decrypts the login token. Scheme (the backend encrypts with the same one): AES/ECB/PKCS5Padding,
 * the key is the UTF-8 bytes of the 16-character key string (AES-128), and the cipher text is
 * standard Base64 (RFC 4648 alphabet with '=' padding, as java.util.Base64.getEncoder() writes it).
 * The plain text is UTF-8.
 */
package com.garlebex.teacher.bamboo.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {

    public static String Decrypt(String content, String key) throws Exception {
        SecretKeySpec keySpec = new SecretKeySpec(key.getBytes("UTF-8"), "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, keySpec);
        byte[] plain = cipher.doFinal(Base64.decode(content, Base64.DEFAULT));
        return new String(plain, "UTF-8");
    }
}
