package text;

/**
 * Message text helpers: joins a message with the value it reports (HexCodec's errors name the
 * index this way).
 */
public final class Messages {
    private Messages() {
    }

    /** The message followed by the value, e.g. "Illegal hexadecimal character at index 3". */
    public static String format(String message, int value) {
        return message + value;
    }
}
