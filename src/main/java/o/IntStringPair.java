/*
 * Immutable pair of an int value and an optional label; the one-argument constructor leaves the
 * label null.
 */
package o;

final class IntStringPair {
    private final int value;
    private final String label;

    public IntStringPair(int value) {
        this(value, null);
    }

    public IntStringPair(int value, String label) {
        this.value = value;
        this.label = label;
    }

    public final int getValue() {
        return value;
    }

    public final String getLabel() {
        return label;
    }
}
