package o;

import org.spongycastle.pqc.math.linearalgebra.IntUtils;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Class that implements a safe array of elements of generic type.
 * This is a thread safe wrapper on top of {@link AtomicReferenceArray}. Reads past the end
 * return null and writes past the end grow the array, instead of throwing
 * {@link ArrayIndexOutOfBoundsException}.
 */
public final class SafeArray<T> {
    /**
     * The array that holds elements of this instance.
     */
    private volatile AtomicReferenceArray<T> array;

    /**
     * Creates a {@link SafeArray} instance with the specified size.
     * @param size The total number of elements for this array.
     */
    public SafeArray(int size) {
        array = new AtomicReferenceArray<>(size);
    }

    /**
     * The total length of this array instance.
     * @return  total length of this instance.
     */
    public final int length() {
        return array.length();
    }

    /**
     * Gets the element at the specified index. If the index is past the end of the array,
     * null is returned.
     * @param index Index of the element to be returned.
     * @return  the element at the specified index.
     */
    public final T get(int index) {
        // The volatile field is read once, so the length check and the get see the same array.
        AtomicReferenceArray<T> current = array;
        // An index at or past the end reads as null. A negative index still throws
        // IndexOutOfBoundsException.
        return index < current.length()
                ? current.get(index)
                : null;
    }

    /**
     * Sets the element at the specified index to be the specified value. If the index is past
     * the end of the array, the underlying array is expanded to fit the required element.
     * @param index Index of the element to be set.
     * @param value The new value of the element at the specified index.
     */
    public final synchronized void set(int index, T value) {
        AtomicReferenceArray<T> current = array;
        int length = current.length();

        if (index < length) {
            current.set(index, value);
        } else {
            // Expand to fit the required index.
            int newLength = Math.max(index + 1, length << 1);
            AtomicReferenceArray<T> newArray = new AtomicReferenceArray<>(newLength);

            // Copy all values to the new array.
            for (int i = 0; i < length; ++i) {
                newArray.set(i, current.get(i));
            }

            newArray.set(index, value);

            // The volatile write publishes the new array only after all elements were copied into
            // it.
            array = newArray;
        }
    }
}
