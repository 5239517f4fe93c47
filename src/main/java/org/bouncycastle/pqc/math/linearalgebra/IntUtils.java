package org.bouncycastle.pqc.math.linearalgebra;

import java.lang.reflect.Method;

import common.LoopState;
import o.ReflectionCache;

/**
 * This class contains some methods for <tt>int</tt> arrays.
 */
public final class IntUtils
{
    private IntUtils()
    {        
    }
    
    /**
     * Get a string representation of a <tt>int</tt>[] array.
     *
     * @param v <tt>int</tt>[] array whose string representation should be given
     * @return the elements of <tt>v</tt>, each followed by a decoded string
     */
    public static String toString(int v[]) {
        String s = "";
        for (int i = 0; i < v.length; i++) {
            Object[] objArray = new Object[1];
            decodeString(1, (char) 0, 0, objArray);
            s = s + v[i] + ((String) objArray[0]).intern();
        }
        return s;
    }

    /**
     * Get a hexadecimal string representation of a <tt>int</tt>[] array. Every <tt>int</tt> of the array is <br>
     * represented according to the BigEndian convention.
     *
     * @param v <tt>int</tt>[] array whose hexadecimal string representation should be returned
     * @return The hexadecimal string representation of <tt>v</tt>
     */
    public static String toHexString(int v[])
    {
        byte b[] = BigEndianConversions.toByteArray(v);
        return ByteUtils.toHexString(b);
    }

    /**
     * Get a sub-array from a <tt>int</tt>[] array.
     *
     * @param from index of first element included
     * @param to   index after the last element included
     * @return the sub-array <tt>a</tt>[<tt>from</tt>, ..., <tt>to</tt> - 1]
     */
    public static int[] subArray(int[] a, int from, int to)
    {
        int[] b = new int[to - from];
        System.arraycopy(a, from, b, 0, to - from);
        return b;
    }

    /**
     * Quicksorts array <tt>a</tt> between the indices <tt>inf</tt> and <tt>sup</tt> inclusive
     */
    public static void quicksort(int[] a, int inf, int sup)
    {
        int p;

        while (sup > inf)
        {
            p = partition(a, inf, sup, sup);
            quicksort(a, inf, p - 1);
            inf = p + 1;
        }
    }

    /**
     * Quicksort array <tt>a</tt>
     */
    public static void quicksort(int[] a)
    {
        quicksort(a, 0, a.length - 1);
    }

    /**
     * For quicksort:
     * Partition a[inf..sup] around a[h]. Return resulting position of a[h].
     */
    private static int partition(int[] a, int inf, int sup, int h)
    {
        int p, k, t;

        int v = a[h];
        a[h] = a[sup];
        a[sup] = v;
        p = inf;
        for (k = inf; k < sup; k++)
        {
            if (a[k] <= v)
            {
                t = a[p];
                a[p] = a[k];
                a[k] = t;
                p = p + 1;
            }
        }
        t = a[p];
        a[p] = a[sup];
        a[sup] = t;
        return p;
    }


    /**
     * Fill an <tt>int</tt>[] array with the given value.
     *
     * @param a array
     * @param v value to fill the array with
     */
    public static void fill(int[] a, int v)
    {
        for (int i = a.length - 1; i >= 0; i--)
        {
            a[i] = v;
        }
    }

    /**
     * Determine whether two <tt>int</tt>[] arrays are equal.
     *
     * @param a array
     * @param b array
     * @return true if <tt>a</tt>==<tt>b</tt>, false otherwise
     */
    public static boolean equals(int[] a, int[] b)
    {
        if (a.length != b.length)
        {
            return false;
        }

        boolean result = true;
        for (int i = a.length - 1; i >= 0; i--)
        {
            result &= a[i] == b[i];
        }
        return result;
    }

    /**
     * Clone an <tt>int</tt>[] array.
     *
     * @param a array
     * @return a clone of <tt>a</tt>
     */
    public static int[] clone(int[] a)
    {
        int[] b = new int[a.length];
        System.arraycopy(a, 0, b, 0, a.length);
        return b;
    }
    private static final byte[] encodedBytes = {};
    private static final int decodeKey = 220;
    private static char[] decodeChars = {
        '\u7ef8'
    };

    /**
     * Decodes <tt>length</tt> characters of <tt>decodeChars</tt>, starting at <tt>index</tt>,
     * into a string stored in <tt>output[0]</tt>.
     */
    private static void decodeString(int length, char offset, int index, Object[] output) {
        try {
            LoopState state = new LoopState();
            long[] longs = new long[length];
            state.index = 0;

            try {
                while (state.index < length) {
                    int position = state.index;
                    char decodeChar = decodeChars[state.index + index];

                    Object method = ReflectionCache.methods.get(-1906896943);
                    if (method == null) {
                        Class clazz = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                        Object[] name = new Object[1];
                        decodeMethodName((byte) 0, (byte) 0, (byte) 0, name);
                        method = clazz.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(-1906896943, method);
                    }
                    long c = (Long) ((Method) method).invoke(null, new Object[] {
                        (int) decodeChar
                    });

                    long step = state.index;
                    long decodeSeed = IntUtils.decodeSeed;
                    method = ReflectionCache.methods.get(-1618389283);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(-1618389283, method);
                    }
                    longs[position] = (Long) ((Method) method).invoke(null, new Object[] {
                        c, step, decodeSeed, (int) offset
                    });

                    // advances state.index
                    method = ReflectionCache.methods.get(-583565890);
                    if (method == null) {
                        Class clazz = (Class) ReflectionCache.loadClass('\0', 456, 37);
                        Object[] name = new Object[1];
                        decodeMethodName((byte) 1, (byte) 0, (byte) 0, name);
                        method = clazz.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-583565890, method);
                    }
                    ((Method) method).invoke(null, new Object[] {
                        state, state
                    });
                }
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            char[] decryptChars = new char[longs.length];
            state.index = 0;
            try {
                while (state.index < length) {
                    decryptChars[state.index] = (char) longs[state.index];

                    // advances state.index
                    Object method = ReflectionCache.methods.get(-583565890);
                    if (method == null) {
                        Class clazz = (Class) ReflectionCache.loadClass('\0', 456, 37);
                        Object[] name = new Object[1];
                        decodeMethodName((byte) 1, (byte) 0, (byte) 0, name);
                        method = clazz.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-583565890, method);
                    }
                    ((Method) method).invoke(null, new Object[] {
                        state, state
                    });
                }
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            output[0] = new String(decryptChars);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static long decodeSeed = 7961336945836027084L;

    /**
     * Builds a method name from <tt>encodedBytes</tt> and stores it in <tt>output[0]</tt>.
     */
    private static void decodeMethodName(byte base, byte start, int size, Object[] output) {
        byte[] source = encodedBytes;
        int sourceIndex = start * 4 + 4;
        int outLength = size * 4 + 1;
        int value = base * 4 + 112;
        byte[] out = new byte[outLength];
        int last = outLength - 1;
        int position;
        if (source == null) {
            position = 0;
            value = last + -value;
            sourceIndex++;
        } else {
            position = 0;
        }
        while (true) {
            out[position] = (byte) value;
            if (position == last) {
                output[0] = new String(out, 0);
                return;
            }
            position++;
            value += -source[sourceIndex];
            sourceIndex++;
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
