package collections;

/** The shared empty int array of androidx.collection, for maps that hold no keys yet. */
public final class IntArrays {
    private IntArrays() {
    }

    public static int[] empty() {
        return androidx.collection.internal.ContainerHelpersKt.EMPTY_INTS;
    }
}
