package collections;

/** The shared empty object array of androidx.collection, for maps that hold no values yet. */
public final class ObjectArrays {
    public static final Object[] EMPTY = androidx.collection.internal.ContainerHelpersKt.EMPTY_OBJECTS;

    private ObjectArrays() {
    }
}
