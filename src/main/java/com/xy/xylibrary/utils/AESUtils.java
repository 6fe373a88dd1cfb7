package com.xy.xylibrary.utils;

import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The request cipher: every request body travels as {"requestModel": encrypt2(json)}.
 * AES/CBC/PKCS5Padding with the library's own 128-bit key and IV, Base64 text without line breaks.
 * The stand-in server reads bodies with {@link #decrypt2(String)} of this same class.
 * The key and IV are placeholders of this build, not any real service's secret.
 */
public class AESUtils {

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final byte[] KEY = "XYLIBRARY_KEY_16".getBytes(UTF8);
    private static final byte[] IV = "XYLIBRARY_IV_016".getBytes(UTF8);

    private static volatile AESUtils instance;

    public static AESUtils getInstance() {
        if (instance == null) {
            synchronized (AESUtils.class) {
                if (instance == null) {
                    instance = new AESUtils();
                }
            }
        }
        return instance;
    }

    private Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return cipher;
    }

    /** Encrypts the text; the result is Base64 (no wrap). */
    public String encrypt2(String plain) {
        try {
            byte[] out = cipher(Cipher.ENCRYPT_MODE).doFinal(plain.getBytes(UTF8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("AES encrypt failed", e);
        }
    }

    /** Reverses {@link #encrypt2(String)}. */
    public String decrypt2(String encrypted) {
        try {
            byte[] in = Base64.decode(encrypted, Base64.NO_WRAP);
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(in), UTF8);
        } catch (Exception e) {
            throw new IllegalStateException("AES decrypt failed", e);
        }
    }
}
