package common;

/** Checks of the arguments that the classes of this package are given. */
final class ArgumentChecks {
    private ArgumentChecks() {
    }

    /** Returns the reference, or throws NullPointerException when it is null. */
    static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
