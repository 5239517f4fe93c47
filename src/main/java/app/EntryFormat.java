/*
 * Holds a separator string, and turns any value into a CharSequence: text passes through as it is,
 * and String.valueOf turns null into "null".
 */
package app;

public final class EntryFormat {
    private final String separator;

    public EntryFormat(String separator) {
        this.separator = separator;
    }

    public static CharSequence format(Object value) {
        return value instanceof CharSequence ? (CharSequence) value : String.valueOf(value);
    }

    public static String separator(EntryFormat style) {
        return style.separator;
    }
}
