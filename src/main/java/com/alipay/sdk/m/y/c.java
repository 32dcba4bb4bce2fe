/*
 * Encrypts and decrypts strings with password-based AES and exchanges the result as uppercase hex
 * text. For encryption, a salt is filled through a method looked up by reflection, and the key is
 * derived from the password with 10 iterations and a 128-bit length. The salt is then written in
 * front of the ciphertext. Decryption parses the hex, reads the first 16 bytes back as the salt
 * and decrypts the remaining bytes. Both directions use the IV built by b(), and both return null
 * on any exception.
 */
package com.alipay.sdk.m.y;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public final class c {
    public static String a_4 = "";

    // Picks every fourth character of a_4.
    public static String a() {
        String key = new String();

        // The loop stops one short of the end, so the last character is never taken; with a length
        // of 9, only indices 0 and 4 are picked, not 8.
        for(int index = 0; index < a_4.length() - 1; ++index) {
            if (index % 4 == 0) {
                key = key + a_4.charAt(index);
            }
        }

        return key;
    }

    // The hex input holds a 16-byte salt followed by the ciphertext.
    public static String b(String password, String encryptedData) {
        try {
            // Only the password characters of this spec are reused; its fresh random salt is
            // replaced by the stored salt below.
            PBEKeySpec keySpec = a(password);
            // Two hex digits make one byte, and an odd trailing digit is dropped: "ABC" gives one
            // byte.
            int dataLength = encryptedData.length() / 2;
            byte[] hexBytes = new byte[dataLength];

            for(int length = 0; length < dataLength; ++length) {
                // byteValue wraps values above 127, so "FF" parses to 255 and becomes -1; a
                // non-hex pair throws and ends in the null return.
                hexBytes[length] = Integer.valueOf(encryptedData.substring(length * 2, length * 2 + 2), 16).byteValue();
            }

            byte[] iv = b();
            byte[] encryptedDataBytes;
            // Sixteen bytes or fewer hold no ciphertext after the salt, so this case goes to the
            // null path.
            if (dataLength > 16) {
                PBEKeySpec saltedSpec = new PBEKeySpec(keySpec.getPassword(), Arrays.copyOf(hexBytes, 16), 10, 128);
                byte[] keyBytes = SecretKeyFactory.getInstance("").generateSecret(saltedSpec).getEncoded();
                SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");
                Cipher cipher = Cipher.getInstance("");
                // Mode 2 is Cipher.DECRYPT_MODE.
                cipher.init(2, secretKeySpec, new IvParameterSpec(iv));
                // Only the bytes after the 16-byte salt are decrypted.
                encryptedDataBytes = cipher.doFinal(hexBytes, 16, dataLength - 16);
            } else {
                encryptedDataBytes = null;
            }
            if (encryptedDataBytes == null) {
                throw new Exception();
            }

            // The decoded text uses the platform default charset, matching getBytes() in the
            // encrypting method.
            String decryptedData = new String(encryptedDataBytes);
            // Plaintext that this check rejects falls through to the null return, just like a
            // decryption failure.
            if (com.alipay.sdk.m.z.a.c(decryptedData)) {
                return decryptedData;
            }
        } catch (Exception ignored) {
        }

        return null;
    }

    public static byte[] b() {
        try {
            StringBuilder iv = new StringBuilder();

            // Characters at the even indices 0 to 46 are taken, 24 in all, and a.a turns the
            // resulting text into the IV bytes.
            for(int index = 0; index < 48; index += 2) {
                iv.append("".charAt(index));
            }

            return a.a(iv.toString());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A new salt is drawn on every call, so encrypting the same text twice gives different hex.
     */
    public static String a(String password, String plainText) {
        try {
            PBEKeySpec spec = a(password);
            byte[] raw = plainText.getBytes();
            byte[] iv = b();
            SecretKeyFactory instance = SecretKeyFactory.getInstance("");
            SecretKey key = instance.generateSecret(spec);
            byte[] rawKey = key.getEncoded();
            SecretKeySpec skeySpec = new SecretKeySpec(rawKey, "AES");
            Cipher cipher = Cipher.getInstance("");
            // Mode 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, skeySpec, new IvParameterSpec(iv));
            byte[] bytesSalt = spec.getSalt();
            // The buffer holds the salt followed by the ciphertext, which is the layout b(String,
            // String) splits apart again.
            ByteBuffer bb = ByteBuffer.allocate(bytesSalt.length + cipher.getOutputSize(raw.length));
            bb.put(bytesSalt);
            // doFinal writes at the buffer's position, so the ciphertext lands right after the
            // salt.
            cipher.doFinal(ByteBuffer.wrap(raw), bb);
            return a(bb.array());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Each byte becomes two uppercase hex digits, and a null input gives an empty string.
     */
    public static String a(byte[] buf) {
        if (buf == null) {
            return "";
        } else {
            StringBuffer result = new StringBuffer(2 * buf.length);

            for(int i = 0; i < buf.length; ++i) {
                // The mask removes sign extension: the byte -1 shifted right by 4 is still -1, and
                // masking with 15 gives 15, which is 'F'.
                result.append("0123456789ABCDEF".charAt(buf[i] >> 4 & 15));
                result.append("0123456789ABCDEF".charAt(buf[i] & 15));
            }

            return result.toString();
        }
    }

    /**
     * Loads a class by a name decoded through a.a, creates an instance, and calls its byte-array
     * method to fill a 16-byte salt in place. The salt goes into a spec with 10 iterations and a
     * 128-bit key length.
     */
    public static PBEKeySpec a(String params) throws UnsupportedEncodingException, ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        Class<?> clz = Class.forName(new String(a.a("")));
        Object object = clz.newInstance();
        Method method = clz.getMethod("", byte[].class);
        method.setAccessible(true);
        byte[] salt = new byte[16];
        method.invoke(object, salt);
        return new PBEKeySpec(params.toCharArray(), salt, 10, 128);
    }
}
