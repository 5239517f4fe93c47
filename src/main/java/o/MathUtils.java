package o;

/** The owner of the max and min functions that MaxFunction and MinFunction refer to. */
public final class MathUtils {
    private MathUtils() {
    }

    public static int max(int a, int b) {
        return Math.max(a, b);
    }

    public static int min(int a, int b) {
        return Math.min(a, b);
    }
}
