package o;

/** Checks of the arguments that the classes of this package are given. */
final class ArgumentChecks {
    private ArgumentChecks() {
    }

    /** Returns the reference, or throws NullPointerException when it is null. */
    static <T> T check(T reference) {
        return checkNotNull(reference);
    }

    /** Returns the reference, or throws NullPointerException when it is null. */
    static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** Throws IllegalArgumentException unless exactly one of the two values of the named argument is set. */
    static void requireOneSet(String name, Object first, Object second) {
        if ((first == null) == (second == null)) {
            throw new IllegalArgumentException("Exactly one " + name + " must be set");
        }
    }
}
