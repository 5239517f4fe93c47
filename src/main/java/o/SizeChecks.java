package o;

/** Checks of the sizes that the classes of this package are given. */
final class SizeChecks {
    private SizeChecks() {
    }

    /** Returns the value, or throws IllegalArgumentException naming it when it is negative. */
    static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
