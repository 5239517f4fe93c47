package app;

import com.google.common.collect.ObjectArrays;

/** A new array of the reference array's component type (Guava's ObjectArrays.newArray). */
final class ArrayFactory {
    private ArrayFactory() {
    }

    static <T> T[] newArray(T[] reference, int length) {
        return ObjectArrays.newArray(reference, length);
    }
}
