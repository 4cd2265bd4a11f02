/*
 * Shared state for Data Matrix encoding steps: the message as ISO-8859-1 characters, the read
 * position, the codewords written so far, and the symbol size chosen for them. Steps advance
 * position while characters remain and append codewords. newEncoding starts at -1, and a step sets
 * it when it hands over to another encoding.
 */
package barcode.encoder;

import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import java.nio.charset.StandardCharsets;

public final class EncoderContext {
    public int newEncoding;
    public final String latin1Message;
    public SymbolShapeHint shape;
    public final StringBuilder codewords;
    public int position = 0;
    /**
     * The number of characters at the end of the message that hasMoreChars leaves out.
     */
    public int trailingCount = 0;
    public SymbolInfo symbolInfo;

    public EncoderContext(String message) {
        // For example "é" becomes byte 0xE9 and char 233, while "€" comes back as '?', which fails
        // the check below because the message had no '?' there.
        byte[] latin1Bytes = message.getBytes(StandardCharsets.ISO_8859_1);
        StringBuilder latin1StringBuilder = new StringBuilder(latin1Bytes.length);
        for (byte b : latin1Bytes) {
            char c = (char) (b & 0xFF);
            // getBytes replaces characters it cannot encode with '?'
            if (c == '?' && message.charAt(latin1StringBuilder.length()) != '?') {
                throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
            }

            latin1StringBuilder.append(c);
        }
        latin1Message = latin1StringBuilder.toString();
        shape = SymbolShapeHint.FORCE_NONE;
        codewords = new StringBuilder(message.length());
        newEncoding = -1;
    }

    public final char currentChar() {
        return latin1Message.charAt(position);
    }

    public final boolean hasMoreChars() {
        // With length 10 and trailingCount 2, positions 0 to 7 can be read.
        return position < latin1Message.length() - trailingCount;
    }

    public final void updateSymbolInfo(int length) {
        SymbolInfo current = symbolInfo;
        // A new symbol is looked up only when none is chosen yet or the codewords exceed its data
        // capacity.
        if (current == null || length > current.getDataCapacity()) {
            symbolInfo = SymbolInfo.lookup(length, shape);
        }
    }

    public final void appendCodeword(char c) {
        codewords.append(c);
    }
}
