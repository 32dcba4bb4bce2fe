package unnamed;

/** String joins used by the game SDK. */
public final class StringHelper {
    private StringHelper() {
    }

    public static StringBuilder newBuilder(String value) {
        return new StringBuilder(value);
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
