/*
 * Enumerates two field value kinds, each tagged with an integer code, and maps a code back to its
 * constant by a linear scan in the companion.
 */
package app;

public enum FieldValueType {
    TEXT(0),
    DATE(0x08);

    public static final Companion Companion = new Companion((byte) 0);
    private final int value;

    FieldValueType(int value) {
        this.value = value;
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * The byte argument is ignored and only routes to the private constructor for the single
         * static instance.
         */
        public Companion(byte marker) {
            this();
        }

        // Falls back to TEXT when no entry carries the given value.
        public final FieldValueType fromValue(int value) {
            FieldValueType[] values = FieldValueType.values();
            int length = values.length;
            int i = 0;
            while (i < length) {
                FieldValueType currentItem = values[i];
                i++;
                // Scans in declaration order, so fromValue(8) returns DATE, while fromValue(3)
                // finds no match and ends at the fallback.
                if (currentItem.getValue() != value) continue;
                return currentItem;
            }
            return TEXT;
        }
    }

    public final int getValue() {
        return this.value;
    }
}
