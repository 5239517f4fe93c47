package app;

/** Stands for a value of {@link OptionalPair} that was not given. */
final class Unset {

    /** The one marker object; a part of a pair is set when it is anything else. */
    static final Object write = new Object();

    private Unset() {
    }
}
