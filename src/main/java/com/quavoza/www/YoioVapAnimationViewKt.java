/*
 * Hashes a string with SHA-256 over its UTF-8 bytes and returns the 32-byte digest as 64 lowercase
 * hex characters with no separator.
 */
package com.quavoza.www;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kotlin.collections.ArraysKt;
import kotlin.text.Charsets;

/*
 * 文件级流程：VAP 动画相关辅助函数。
 */
public final class YoioVapAnimationViewKt {
    private static final String YOIO_VAP_TAG = "YOIO VAP";

    /*
     * 输入字符串的 SHA-256 摘要，以小写十六进制拼接返回。
     */
    static final String sha256(String input) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] bytes = input.getBytes(Charsets.UTF_8);
        byte[] digestBytes = digest.digest(bytes);
        return ArraysKt.joinToString(digestBytes, "", "", "", -1, "...", value -> YoioVapAnimationViewKt.formatHexByte(value));
    }

    /*
     * 单字节格式化为两位小写十六进制。
     */
    private static CharSequence formatHexByte(byte value) {
        // %02x formats a negative Byte as unsigned, so -1 becomes ff and 10 becomes 0a; each byte
        // gives exactly two characters.
        return String.format("%02x", value);
    }
}
