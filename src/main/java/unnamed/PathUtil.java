package unnamed;

/**
 * Path building on a StringBuilder.
 */
public final class PathUtil {
    private PathUtil() {
    }

    /** A builder that starts with the text. */
    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }

    /** Appends both parts to the builder and returns the whole text. */
    public static String concat(String first, String second, StringBuilder builder) {
        return builder.append(first).append(second).toString();
    }
}
