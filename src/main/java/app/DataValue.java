/*
 * Holds a long and a float with value-based equals and hashCode, and builds its toString text from
 * strings assembled at run time. toString calls decodeString three times on back-to-back slices of
 * charTable. decodeString resolves helper methods by reflection, caches each Method in
 * ReflectionCache.methods under a fixed int key, and builds some method names with decodeChars.
 * Every instance method also rewrites indexA and indexB, which are static and shared by all
 * instances. Reflection failures are rethrown unchecked through sneakyThrow.
 */
package app;

import shared.IndexHolder;
import java.lang.reflect.Method;
import o.ReflectionCache;

public final class DataValue {
    public static final int $stable = 0;
    private static final byte[] dataBytes = {}; private static final int key = 217;
    /**
     * Both values are final and set only in the constructor, so equals depends on nothing else.
     */
    private final long dataUf;
    private final float valUf;
    /**
     * These static counters are shared by every instance. Each write is a sum of non-negative
     * values below 128, taken modulo 128, so the counters stay in 0..127.
     */
    private static int stateA = 0, stateB = 1, indexA = 0, indexB = 1;
    private static char[] charTable = new char[]{};
    /**
     * Passed unchanged to the second reflected helper in decodeString, together with each char
     * code, its position and the mask.
     */
    private static long seed = 3245291530704903664L;

    public DataValue(long dataUf, float valUf) {
        this.dataUf = dataUf;
        this.valUf = valUf;
    }

    // Rebuilds a string from a slice of the character table through reflectively resolved helpers.
    private static void decodeString(int len, char mask, int off, Object[] dest) {
        // Any failure reaches the outer catch and leaves through sneakyThrow. This includes
        // reflection errors and reads past charTable when off + len exceeds its length. dest[0] is
        // written only on success.
        try {
            IndexHolder idx = new IndexHolder();
            // There is one slot per output char; each holds the long from the mixing helper until
            // it is narrowed to char.
            long[] temp = new long[len];
            idx.index = 0;
            // The loop has no increment of its own, so it ends only if the reflected call under
            // key -583565890 advances idx.index.
            while (idx.index < len) {
                int step = stateA + 7;
                stateB = step % 128;
                int position = idx.index;
                // Reads at off plus the current position, so toString's three calls read slices
                // 0–30, 31–38 and 39.
                char source = charTable[idx.index + off];
                long code;
                try {
                    Object[] args = {(int) source};
                    Object method = ReflectionCache.methods.get(-1906896943);
                    // The Method is looked up on first use and cached, so later passes reuse it
                    // without another lookup.
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.lookupClass('\u8dcc', 1202, 60);
                        byte start = (byte) -1;
                        byte count = (byte) (start + 1);
                        Object[] name = new Object[1];
                        // start is -1, so count is 0 and base is 1; decodeChars then yields a
                        // one-character method name.
                        decodeChars(start, count, (byte) (count + 1), name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(-1906896943, method);
                    }
                    code = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    // Method.invoke wraps exceptions thrown by the helper, so the cause is
                    // rethrown in its place. A failure with no cause is rethrown as is.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                long index = idx.index;
                long currentSeed = seed;
                long mixed;
                try {
                    // The slots are filled from last to first, but they match the parameter order
                    // (long, long, long, int): code, position, seed, mask.
                    Object[] args = new Object[4];
                    args[3] = (int) mask;
                    args[2] = currentSeed;
                    args[1] = index;
                    args[0] = code;
                    Object method = ReflectionCache.methods.get(-1618389283);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.lookupClass('\ue40a', 123, 24))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(-1618389283, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // Stored at the position captured before the index is advanced below.
                temp[position] = mixed;
                // Advances the index holder.
                try {
                    Object[] args = new Object[2];
                    args[1] = idx;
                    args[0] = idx;
                    Object method = ReflectionCache.methods.get(-583565890);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.lookupClass('\0', 456, 37);
                        byte start = (byte) -1;
                        byte count = (byte) (start + 1);
                        Object[] name = new Object[1];
                        decodeChars(start, count, (byte) count, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-583565890, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // The second pass keeps the low 16 bits of each long as a char. idx.index is reset so
            // the same advancing helper drives this loop.
            char[] result = new char[temp.length]; idx.index = 0;
            while (idx.index < len) {
                int step = stateA + 125;
                stateB = step % 128; boolean cond = (step % 2) == 0;
                result[idx.index] = (char) temp[idx.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = idx;
                    args[0] = idx;
                    Object method = ReflectionCache.methods.get(-583565890);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.lookupClass('\0', 456, 37);
                        byte start = (byte) -1;
                        byte count = (byte) (start + 1);
                        Object[] name = new Object[1];
                        decodeChars(start, count, (byte) count, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-583565890, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                if (cond) {
                    ((Object) null).hashCode();
                }
            } dest[0] = new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String toString() {
        // Produces decoded text, dataUf, decoded text, valUf, then one decoded char. The slices
        // have lengths 31, 8 and 1 and start at offsets 0, 31 and 39.
        long dataUf = this.dataUf;
        float valUf = this.valUf;
        Object[] argsLocal = new Object[1];
        decodeString(31, (char)51571, 0, argsLocal);
        StringBuilder builder = new StringBuilder(((String)argsLocal[0]).intern()).append(dataUf);
        Object[] argsLocal2 = new Object[1];
        decodeString(8, (char)0, 31, argsLocal2);
        builder = builder.append(((String)argsLocal2[0]).intern()).append(valUf);
        Object[] argsLocal3 = new Object[1];
        decodeString(1, (char)3954, 39, argsLocal3);
        String localResult = builder.append(((String)argsLocal3[0]).intern()).toString();
        // Only the shared counter changes here; the returned text does not depend on it.
        indexB = (indexA + 67) % 128;
        return localResult;
    }

    @Override
    public int hashCode() {
        int step = indexB + 109;
        indexA = step % 128;
        // The formula depends on the parity of indexB + 109. For example, indexB 1 gives 110,
        // which is even, so the result is Long.hashCode(dataUf) * 31 + Float.hashCode(valUf).
        int result = step % 2 != 0 ?
                Long.hashCode(this.dataUf) * 119 / Float.hashCode(this.valUf) :
                Long.hashCode(this.dataUf) * 31 + Float.hashCode(this.valUf);
        int next = indexB + 101;
        indexA = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        } return result;
    }

    /**
     * Returns the stored field; the arithmetic around it only rewrites indexA and indexB.
     */
    public final float getValUf() {
        int step = indexA + 123;
        indexB = step % 128;
        float result = this.valUf;
        int next = indexB + 67;
        indexA = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        return result;
    }

    /**
     * Returns the stored field; the arithmetic around it only rewrites indexA.
     */
    public final long getDataUf() {
        int step = indexB + 21;
        indexA = step % 128;
        long result = this.dataUf;
        int next = indexB + 3;
        indexA = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        return result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            indexB = (indexA + 23) % 128;
            return true;
        }
        if (!(object instanceof DataValue)) {
            indexB = (indexA + 99) % 128;
            indexB = (indexA + 45) % 128;
            return false;
        }
        DataValue other = (DataValue) object;
        // The longs are compared with ==, so any difference in value returns false.
        if (this.dataUf != other.dataUf) {
            indexB = (indexA + 31) % 128;
            return false;
        }
        boolean z = false;
        // Float.compare treats two NaN values as equal and 0.0f as different from -0.0f, which ==
        // does not.
        if (Float.compare(this.valUf, other.valUf) == 0) {
            indexB = (indexA + 63) % 128;
            z = true;
        }
        return z;
    }

    // Builds a string from running byte offsets over the data table.
    private static void decodeChars(byte start, short count, int base, Object[] dest) {
        // A count of 0 gives length 1 and last 0, so one byte is stored and the method returns
        // before reading the table. Larger counts read count*3 bytes starting at index start + 5.
        int length = count * 3 + 1;
        byte[] data = dataBytes;
        int pos = start + 4;
        // The first byte is 116 - base*4. Each later byte is the previous running value plus the
        // next table byte, truncated to a byte.
        int value = 116 - base * 4;
        byte[] res = new byte[length];
        int last = length - 1;
        int k;
        if (data == null) {
            k = 0;
            value += pos;
        } else {
            k = 0;
        }
        while (true) {
            res[k] = (byte) value;
            if (k == last) {
                // String(byte[], int) uses 0 as each char's high byte, so each char is its byte
                // read as 0..255.
                dest[0] = new String(res, 0);
                return;
            }
            pos++;
            byte b = data[pos];
            k++;
            value += b;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
