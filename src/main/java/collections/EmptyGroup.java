package collections;

/**
 * The control words of a map with no slots: androidx.collection's empty group (one sentinel, the rest
 * empty). Read from Java because the library keeps the field internal to Kotlin callers.
 */
public final class EmptyGroup {
    public static final long[] WORDS = androidx.collection.ScatterMapKt.EmptyGroup;

    private EmptyGroup() {
    }
}
