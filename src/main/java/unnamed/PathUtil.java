package unnamed;

/** Path joins: each appends its parts to the builder in order. */
public final class PathUtil {
    private PathUtil() {
    }

    public static StringBuilder builderOf(String value) {
        return new StringBuilder(value);
    }

    public static String concat(String first, String second, StringBuilder builder) {
        return builder.append(first).append(second).toString();
    }

    public static String resolve(String directory, String fileName, StringBuilder builder) {
        return builder.append(directory).append(fileName).toString();
    }
}
