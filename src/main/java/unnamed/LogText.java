package unnamed;

/** Joins log text parts. */
public final class LogText {
    private LogText() {
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }
}
