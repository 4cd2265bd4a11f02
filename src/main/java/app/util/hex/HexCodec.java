/*
 * Converts byte arrays to uppercase hexadecimal text and back again. Two characters stand for each
 * byte, and decoding accepts either letter case.
 */
package app.util.hex;

import text.Messages;

public abstract class HexCodec {

    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();


    public static String encodeHex(byte[] data) {
        StringBuilder hex = new StringBuilder(data.length * 2);

        for (byte b : data) {
            // Masking after the shift drops sign extension. For example, byte -1 (0xFF) gives
            // index 15 twice, which is "FF".
            hex.append(HEX_DIGITS[(b >> 4) & 0x0F]);
            hex.append(HEX_DIGITS[b & 0x0F]);
        }

        return hex.toString();
    }

    public static byte[] decodeHex(String hex) {
        char[] hexChars = hex.toCharArray();

        // Odd lengths are rejected first, so the second read of each pair always stays in bounds.
        if ((hexChars.length & 1) != 0) {
            throw new IllegalArgumentException("Odd number of characters.");
        }

        byte[] bytes = new byte[hexChars.length >> 1];
        int i = 0, j = 0;

        while (i < hexChars.length) {
            int hb = Character.digit(hexChars[i], 16);
            if (hb == -1) {
                throw new IllegalArgumentException(Messages.format("Illegal hexadecimal character at index ", i));
            }

            i++;
            int lb = Character.digit(hexChars[i], 16);
            if (lb == -1) {
                throw new IllegalArgumentException(Messages.format("Illegal hexadecimal character at index ", i));
            }

            i++;
            // For example, "7f" gives 7 << 4 | 15 = 127.
            bytes[j++] = (byte) (((hb << 4) | lb) & 0xFF);
        }

        return bytes;
    }
}
