package barcode.encoder;

import app.remote.offers.AppUtils;

import encoders.Encoder;

public final class CharsetModeEncoder extends Encoder {
    public final int mode;

    public CharsetModeEncoder(int mode) {
        super(8);
        this.mode = mode;
    }

    @Override
    public final void encode(EncoderContext encoderContext) {
        switch (mode) {
            case 0:
            default:
                super.encode(encoderContext);
                return;
            case 1:
                StringBuilder buffer = new StringBuilder();
                while (encoderContext.hasMoreChars()) {
                    char c = encoderContext.currentChar();
                    encoderContext.position++;
                    encodeChar(c, buffer);
                    if (buffer.length() % 3 == 0) {
                        Encoder.writeTriplet(encoderContext, buffer);
                        // Stop as soon as the look-ahead prefers another encoding
                        int newMode = AppUtils.computeLineBreakType(encoderContext.latin1Message, encoderContext.position, getTripletSize());
                        if (newMode != getTripletSize()) {
                            encoderContext.newEncoding = 0;
                            break;
                        }
                    }
                }
                finishEncoding(encoderContext, buffer);
        }
    }

    @Override
    public final int encodeChar(char c, StringBuilder sb) {
        switch (mode) {
            case 0:
                if (c == ' ') {
                    sb.append('\u0003');
                    return 1;
                } else if (c >= '0' && c <= '9') {
                    sb.append((char) (c - ','));
                    return 1;
                } else if (c >= 'a' && c <= 'z') {
                    sb.append((char) (c - 'S'));
                    return 1;
                } else if (c < ' ') {
                    sb.append('\u0000');
                    sb.append(c);
                    return 2;
                } else if (c >= '!' && c <= '/') {
                    sb.append('\u0001');
                    sb.append((char) (c - '!'));
                    return 2;
                } else if (c >= ':' && c <= '@') {
                    sb.append('\u0001');
                    sb.append((char) (c - '+'));
                    return 2;
                } else if (c >= '[' && c <= '_') {
                    sb.append('\u0001');
                    sb.append((char) (c - 69));
                    return 2;
                } else if (c == '`') {
                    sb.append('\u0002');
                    sb.append((char) (c - '`'));
                    return 2;
                } else if (c >= 'A' && c <= 'Z') {
                    sb.append('\u0002');
                    sb.append((char) (c - '@'));
                    return 2;
                } else if (c >= '{' && c <= 127) {
                    sb.append('\u0002');
                    sb.append((char) (c - '`'));
                    return 2;
                } else {
                    // Characters above 127 are written as a shift prefix plus the lower character
                    sb.append("\u0001\u001e");
                    return encodeChar((char) (c - 128), sb) + 2;
                }
            default:
                if (c == '\r') {
                    sb.append('\u0000');
                } else if (c == '*') {
                    sb.append('\u0001');
                } else if (c == '>') {
                    sb.append('\u0002');
                } else if (c == ' ') {
                    sb.append('\u0003');
                } else if (c >= '0' && c <= '9') {
                    sb.append((char) (c - ','));
                } else if (c >= 'A' && c <= 'Z') {
                    sb.append((char) (c - '3'));
                } else {
                    AppUtils.throwIllegalCharacter(c);
                    throw null;
                }
                return 1;
        }
    }

    @Override
    public final int getTripletSize() {
        switch (mode) {
            case 0:
                return 2;
            default:
                return 3;
        }
    }

    @Override
    public final void finishEncoding(EncoderContext encoderContext, StringBuilder builder) {
        int remaining, restChars;
        switch (mode) {
            case 0:
            default:
                super.finishEncoding(encoderContext, builder);
                return;
            case 1:
                StringBuilder stringBuilder = encoderContext.codewords;
                encoderContext.updateSymbolInfo(stringBuilder.length());
                remaining = encoderContext.symbolInfo.dataCapacity - stringBuilder.length();
                int triplet = builder.length();
                encoderContext.position -= triplet;
                restChars = encoderContext.latin1Message.length() - encoderContext.trailingCount - encoderContext.position;
                if (restChars > 1 || remaining > 1 || restChars != remaining) {
                    encoderContext.appendCodeword('þ');
                }
                if (encoderContext.newEncoding >= 0) {
                    return;
                }
                encoderContext.newEncoding = 0;
                return;
        }
    }
}
