package org.spongycastle.pqc.math.linearalgebra;

import java.lang.reflect.Method;

import o.ClassResolver;
import o.DecodeState;

/**
 * This class provides basic operations with integer arrays, for example array
 * copying or testing two arrays for equality.
 */
public final class IntUtils {
    private static final byte[] keyTable;
    private static int seedValue;

    static {
        seedValue = 661538741;
        // empty byte array used when decoding reflective method names
        keyTable = new byte[]{};
    }

    private IntUtils() {
    }

    /**
     * Test if two integer arrays are (component wise) equal.
     *
     * @param a an integer array.
     * @param b another integer array.
     * @return true if the two arrays are equal; false otherwise.
     */
    public static boolean equals(final int[] a, final int[] b) {
        // test array size
        boolean result = true;
        if (a.length != b.length) {
            result = false;
        } else {
            // test if arrays contain different elements
            for (int i = a.length - 1; i >= 0; i--) {
                result &= a[i] == b[i];
            }
        }

        // return result
        return result;

    } // end equals()

    /**
     * Create a copy of an integer array.
     *
     * @param dig an integer array.
     * @return a copy of dig.
     */
    public static int[] clone(final int[] dig) {
        int[] ret = new int[dig.length];
        System.arraycopy(dig, 0, ret, 0, dig.length);

        // return the copied array
        return ret;

    } // end clone();

    /**
     * Set every element of an integer array to the given value.
     *
     * @param array an integer array.
     * @param value the value to store.
     */
    public static void fill(int[] array, int value) {
        for (int i = array.length - 1; i >= 0; i--) {
            array[i] = value;
        }
    }

    /**
     * Quick sort algorithm, sorts an integer array ascending.
     *
     * @param a an integer array.
     */
    public static void quicksort(final int[] a) {
        IntUtils.quicksort(a, 0, a.length - 1);
    } // end quicksort()

    /**
     * Quick sort algorithm, sorts an integer array ascending.
     *
     * @param a an integer array.
     * @param lowerBound the lower bound.
     * @param upperBound the upper bound.
     */
    public static void quicksort(final int[] a, int lowerBound, final int upperBound) {

        int k;
        while (upperBound > lowerBound) {
            k = IntUtils.partition(a,
                    lowerBound, upperBound, upperBound);
            // sort the lower part
            IntUtils.quicksort(a, lowerBound, k - 1);
            // continue with the upper part
            lowerBound = k + 1;
        } // end while

    } // end quicksort(int[], int)

    /**
     * Decodes an obfuscated string: shifts every character, unmasks it,
     * optionally rotates and reverses the result.
     */
    private static void decodeString(boolean reverse, int rotation, char[] encoded, int length, int offset,
            Object[] out) {
        try {
            DecodeState state = new DecodeState();
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < length) {
                state.current = encoded[state.index];
                chars[state.index] = (char) (state.current + offset);
                int position = state.index;
                chars[position] = unmaskChar(chars[position], seedValue);
                advance(state);
            }
            if (rotation > 0) {
                state.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation);
            }
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1];
                    advance(state);
                }
                chars = reversed;
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // unmasks one character through a reflectively resolved method
    private static char unmaskChar(char value, int key) throws Throwable {
        try {
            Object[] args = new Object[2];
            args[1] = key;
            args[0] = (int) value;
            Object method = ClassResolver.methodCache.get(2055536084);
            if (method == null) {
                Class owner = (Class) ClassResolver.resolveClass('\0', 2057, 20);
                byte zero = (byte) 0;
                Object[] name = new Object[1];
                decodeName(zero, zero, zero, name);
                method = owner.getMethod((String) name[0], int.class, int.class);
                ClassResolver.methodCache.put(2055536084, method);
            }
            return (Character) ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            if (cause != null) {
                throw cause;
            }
            throw thrown;
        }
    }

    // moves the decoding state to the next character through a reflectively resolved method
    private static void advance(DecodeState state) throws Throwable {
        try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = ClassResolver.methodCache.get(-508744446);
            if (method == null) {
                method = ((Class) ClassResolver.resolveClass('\0', 3762, 51))
                        .getMethod("", Object.class, Object.class);
                ClassResolver.methodCache.put(-508744446, method);
            }
            ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            if (cause != null) {
                throw cause;
            }
            throw thrown;
        }
    }

    private static int partition(final int[] a, final int left, final int right,
                                 final int pivotIndex) {

        // first swap the pivot to the right-most
        int k = a[pivotIndex];
        a[pivotIndex] = a[right];
        a[right] = k;
        int j = left;

        // use the last element as separator
        k = a[right];
        for (int i = left; i < right; i++) {
            if (a[i] <= k) {
                int tmp = a[j];
                a[j] = a[i];
                a[i] = tmp;
                j++;
            } // end if

        } // end for

        // finally swap the separator to the "middle"
        final int tmp = a[j];
        a[j] = a[right];
        a[right] = tmp;

        return j;

    } // end partition(int[], int, int)

    /**
     * This method copies a sub integral vector.
     *
     * @param input an integral vector.
     * @param start start index.
     * @param stop stop index.
     * @return an integral vector comprising elements [start,stop [ of input.
     */
    public static int[] subArray(final int[] input, final int start, final int stop) {
        int[] output = new int[stop - start];
        System.arraycopy(input, start, output, 0, output.length);

        return output;

    } // end subArray(int[], int, int)

    /**
     * This method provides a string representation of an integral vector.
     *
     * @param vector the integral vector
     * @return the intergral vector in a string format
     */
    public static String toString(final int[] vector) {
        String s = "";
        for (int i = 0; i < vector.length; i++) {
            StringBuilder builder = new StringBuilder().append(s).append(vector[i]);
            char[] encoded = {'\0'};
            Object[] separator = new Object[1];
            decodeString(true, 1, encoded, 1, 179, separator);
            s = builder.append(((String) separator[0]).intern()).toString();
        }

        return s;

    } // end toString(int[])

    /**
     * This method provides a hexadecimal representation of an integral vector.
     *
     * @param obj the integral vector
     * @return the big endian bytes of the vector as a hex string
     */
    public static String toHexString(final int[] obj) {
        String result = "";
        byte[] bytes = BigEndianConversions.toByteArray(obj);
        result = ByteUtils.toHexString(bytes);

        return result;

    } // end toHexString(int[])

    // decodes a reflective method name from the key table
    private static void decodeName(byte first, int second, short third, Object[] out) {
        byte[] table = keyTable;
        int value = 122 - first * 3;
        int length = 1 - third * 3;
        int position = 4 - second * 3;
        byte[] bytes = new byte[length];
        int count;
        if (table == null) {
            count = 0;
            value += -position;
            position++;
        } else {
            count = 0;
        }
        while (true) {
            int next = count + 1;
            bytes[count] = (byte) value;
            if (next == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[position];
            count = next;
            value += -delta;
            position++;
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

} // end class IntUtils
