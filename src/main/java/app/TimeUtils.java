package app;

public final class TimeUtils {
    // Converts milliseconds to seconds; -1 is passed through unchanged.
    public static int toSeconds(int i) {
        if (i != -1) {
            // Truncates toward zero: 1999 gives 1, and -1999 through -1000 give -1.
            return i / 1000;
        }
        return -1;
    }
}
