/*
 * Encodes bytes as two alphabet characters each, high nibble first, through a 512-entry lookup
 * table built from a 16-character HexAlphabet, and decodes character pairs back into bytes.
 */
package com.chuanglan.shanyan_sdk;

import java.io.IOException;

public final class HexEncoder extends BaseCodec {
    /**
     * 'Ȁ' is 512. Entries 0 to 255 hold the high-nibble character for each byte value, and entries
     * 256 to 511 (from 'Ā', which is 256) hold the low-nibble character.
     */
    public final char[] hexDigits = new char['Ȁ'];

    public HexEncoder(HexAlphabet alphabet) {
        super(alphabet, (Character) null);
        char[] chars = alphabet.chars;
        boolean valid = false;
        if (chars.length == 16) {
            valid = true;
        }
        // Any alphabet whose length is not exactly 16 fails this check.
        SdkUtils.checkArgument(valid);
        for (int i = 0; i < 256; i++) {
            // For byte 0xA7 (167), entry 167 becomes chars[10] and entry 423 becomes chars[7].
            this.hexDigits[i] = chars[i >>> 4];
            this.hexDigits['Ā' + i] = chars[i & 15];
        }
    }

    @Override
    public int decodeTo(byte[] target, CharSequence chars) throws CodecException {
        HexAlphabet hexAlphabet = this.alphabet;
        // Odd lengths are rejected. target needs room for length/2 bytes, and the return value is
        // the number of bytes written.
        if (chars.length() % 2 == 1) {
            throw new CodecException("Invalid input length " + chars.length());
        }
        int charIndex = 0;
        int byteIndex = 0;
        while (charIndex < chars.length()) {
            target[byteIndex] = (byte) ((hexAlphabet.decode(chars.charAt(charIndex)) << 4) | hexAlphabet.decode(chars.charAt(charIndex + 1)));
            charIndex += 2;
            byteIndex++;
        }
        return byteIndex;
    }

    @Override
    public void encodeTo(StringBuilder sb, byte[] bytes, int length) throws IOException {
        // length must lie within bytes.length, and only the first length bytes are encoded.
        SdkUtils.checkRangeIndices(0, length, bytes.length);
        for (int i = 0; i < length; i++) {
            int value = bytes[i] & 255;
            char[] digits = this.hexDigits;
            sb.append(digits[value]);
            sb.append(digits['Ā' + value]);
        }
    }
}
