package o;

/** Writes the handle of a stream element in hexadecimal, as the elements' descriptions show it. */
public final class IdFormatter {
    private IdFormatter() {
    }

    public static String format(int id) {
        return "0x" + Integer.toHexString(id);
    }
}
