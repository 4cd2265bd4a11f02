/*
 * Owns a copy of a byte prefix, compares and hashes it by content, and prints it as lowercase hex.
 */
package util.bytes;

import java.util.Arrays;

public final class Bytes
{
    public final byte[] bytes;

    public Bytes(byte[] source, int length)
    {
        this.bytes = new byte[length];
        // Copies the first length bytes of source; a length longer than source throws, and a
        // negative length fails when the array is created.
        System.arraycopy(source, 0, this.bytes, 0, length);
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Bytes)) {
            return false;
        }
        Bytes other = (Bytes)o;
        return Arrays.equals(other.bytes, this.bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder().append("Bytes(");
        StringBuilder hex = new StringBuilder(this.bytes.length * 2);
        for (int i = 0; i < this.bytes.length; i++) {
            // Masking turns a negative byte into 0 to 255; for example, -1 gives 255, printed as
            // ff, and 10 prints as 0a.
            int value = this.bytes[i] & 0xFF;
            hex.append("0123456789abcdef".charAt(value / 16));
            hex.append("0123456789abcdef".charAt(value % 16));
        }
        return sb.append(hex.toString()).append(")").toString();
    }
}
