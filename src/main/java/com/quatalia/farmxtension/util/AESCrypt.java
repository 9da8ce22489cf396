package com.quatalia.farmxtension.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Password-based AES encryption of text, in the format of AESCrypt-Android: the key is the
 * SHA-256 hash of the UTF-8 password, the cipher is AES-256/CBC with PKCS#7 padding and a zero IV,
 * and the cipher text travels as Base64 (no line wraps). Text encrypted here can be decrypted by
 * any implementation of that format and the other way round.
 */
public final class AESCrypt {

    /**
     * PKCS#5 padding is PKCS#7 padding for the 16-byte AES block; the JCE only knows the first
     * name.
     */
    private static final String AES_MODE = "AES/CBC/PKCS5Padding";
    private static final String HASH_ALGORITHM = "SHA-256";

    /**
     * The format fixes the IV at 16 zero bytes.
     */
    private static final byte[] IV_BYTES = new byte[16];

    private AESCrypt() {
    }

    /**
     * Encrypts the UTF-8 bytes of message with the key derived from password and returns the
     * Base64 text.
     */
    public static String encrypt(final String password, String message) throws GeneralSecurityException {
        SecretKeySpec key = generateKey(password);
        byte[] cipherText = encrypt(key, IV_BYTES, message.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(cipherText, Base64.NO_WRAP);
    }

    /**
     * Reverses encrypt. A wrong password or damaged text throws a GeneralSecurityException (bad
     * padding) or gives garbage text.
     */
    public static String decrypt(final String password, String base64EncodedCipherText) throws GeneralSecurityException {
        SecretKeySpec key = generateKey(password);
        byte[] decodedCipherText;
        try {
            decodedCipherText = Base64.decode(base64EncodedCipherText, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            throw new GeneralSecurityException("Cipher text is not Base64", e);
        }
        byte[] decryptedBytes = decrypt(key, IV_BYTES, decodedCipherText);
        return new String(decryptedBytes, StandardCharsets.UTF_8);
    }

    private static SecretKeySpec generateKey(final String password) throws NoSuchAlgorithmException {
        final MessageDigest digest = MessageDigest.getInstance(HASH_ALGORITHM);
        byte[] bytes = password.getBytes(StandardCharsets.UTF_8);
        digest.update(bytes, 0, bytes.length);
        byte[] key = digest.digest();
        return new SecretKeySpec(key, "AES");
    }

    private static byte[] encrypt(final SecretKeySpec key, final byte[] iv, final byte[] message)
            throws GeneralSecurityException {
        final Cipher cipher = Cipher.getInstance(AES_MODE);
        cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
        return cipher.doFinal(message);
    }

    private static byte[] decrypt(final SecretKeySpec key, final byte[] iv, final byte[] decodedCipherText)
            throws GeneralSecurityException {
        final Cipher cipher = Cipher.getInstance(AES_MODE);
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));
        return cipher.doFinal(decodedCipherText);
    }
}
