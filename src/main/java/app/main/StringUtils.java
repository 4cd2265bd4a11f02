package app.main;

/**
 * String joining helper: puts the given parts end to end, with no separator of its own (the splash
 * screen joins the device maker and model with a space it passes itself).
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static String join(String first, String second, String third) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        sb.append(third);
        return sb.toString();
    }
}
