/*
 * Holds five consent flags that Gson maps to the JSON keys active, biometric, distance, phone and
 * terms. The class provides getters, value-based equals and hashCode, and a toString built from
 * text pieces produced by decodeInto. The getters and equals also update the shared static
 * counters stateA and stateB with modulo-128 arithmetic, while the value they return is the field
 * itself. isBiometric reads its flag indirectly through invokeDecoder and readBiometric.
 * decodeInto finds its helper methods through ReflectionCache by integer key, and decodeString
 * supplies the names used in some of those lookups.
 */
package app;

import java.lang.reflect.Method;
import com.google.gson.annotations.SerializedName;
import o.CharCursor;
import o.ReflectionCache;

public final class ConsentOptions {
    public static final int $stable = 0;
    private static final byte[] encodedBytes = new byte[0];
    /**
     * Only mask & 3 is used; it becomes the base byte passed to decodeString.
     */
    private static final int mask = 141;
    // Control-flow counters updated on every call.
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Source characters for decodeInto. toString reads offsets 0 through 59, so the table must
     * hold at least 60 entries.
     */
    private static char[] chars = {};
    /**
     * Passed as the key argument to the second reflective helper for every decoded character.
     */
    private static long seed = -4798472268486453677L;
    @SerializedName("active")
    private boolean active;
    @SerializedName("biometric")
    private boolean biometric;
    @SerializedName("distance")
    private boolean distance;
    @SerializedName("phone")
    private boolean phone;
    @SerializedName("terms")
    private boolean terms;

    /**
     * Returns readBiometric(parts), so parts[0] must be a ConsentOptions, which isBiometric
     * supplies.
     */
    public static Object invokeDecoder(Object[] parts, int first, int second, int third) {
        int checksum = first * -830 + second * 832 + (~(~second | ~third) | ~(first | second | third)) * -831
                + ~(~second | first | third) * -1662
                + (~(~first | ~third) | ~(first | third) | ~(second | third)) * 831;
        return readBiometric(parts);
    }

    // Decodes a string from the chars table through reflectively resolved helpers.
    private static void decodeInto(int length, char shiftChar, int offset, Object[] out) {
        try {
            CharCursor decoder = new CharCursor();
            // Holds one decoded value per character position; the first loop fills it and the
            // second loop narrows it to chars.
            long[] record = new long[length];
            decoder.value = 0;
            // decoder.value serves as the loop index, but the loop never advances it itself. The
            // helper cached under -583565890, called with decoder twice, must increment it, or the
            // loop does not end.
            while (decoder.value < length) {
                int step = cursorA + 71;
                cursorB = step % 128;
                int index = decoder.value;
                // Reads chars[offset + i], so offset plus length must stay within chars.
                char current = chars[decoder.value + offset];
                try {
                    // Each helper is resolved once, stored in ReflectionCache.methods under its
                    // integer key, and reused on every later character.
                    Object method = ReflectionCache.methods.get(-1906896943);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                        byte base = (byte) 0;
                        byte count = base;
                        Object[] name = new Object[1];
                        decodeString(base, count, (byte) (count - 1), name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(-1906896943, method);
                    }
                    long encoded = (Long) ((Method) method).invoke(null, (int) current);
                    long position = decoder.value;
                    long key = seed;
                    method = ReflectionCache.methods.get(-1618389283);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass('\ue40a', 123, 24))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(-1618389283, method);
                    }
                    // Combines the converted character, its position, seed and shiftChar into the
                    // value stored for this position.
                    long decoded = (Long) ((Method) method).invoke(null, encoded, position, key, (int) shiftChar);
                    record[index] = decoded;
                    method = ReflectionCache.methods.get(-583565890);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                        byte base = (byte) (mask & 3);
                        byte count = (byte) (base - 1);
                        Object[] name = new Object[1];
                        decodeString(base, count, (byte) (count - 1), name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-583565890, method);
                    }
                    ((Method) method).invoke(null, decoder, decoder);
                } catch (Throwable e) {
                    // Method.invoke wraps failures in InvocationTargetException, so the underlying
                    // cause is rethrown when there is one, and the wrapper otherwise.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int next = cursorB + 57;
                cursorA = next % 128;
            }
            // Each decoded long is cast to char, which keeps only its low 16 bits.
            char[] result = new char[record.length];
            decoder.value = 0;
            while (decoder.value < length) {
                result[decoder.value] = (char) (int) record[decoder.value];
                try {
                    Object method = ReflectionCache.methods.get(-583565890);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                        byte base = (byte) (mask & 3);
                        byte count = (byte) (base - 1);
                        Object[] name = new Object[1];
                        decodeString(base, count, (byte) (count - 1), name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-583565890, method);
                    }
                    ((Method) method).invoke(null, decoder, decoder);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            String decodedString = new String(result);
            int step = cursorA + 7;
            cursorB = step % 128;
            // The method returns void, so the string is handed back through out[0]; callers pass a
            // one-element array.
            out[0] = decodedString;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the biometric field of parts[0] and returns it autoboxed as a Boolean, which
     * isBiometric then unboxes.
     */
    private static Object readBiometric(Object[] parts) {
        ConsentOptions self = (ConsentOptions) parts[0];
        int step = stateB + 103;
        stateA = step % 128;
        boolean biometric = self.biometric;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return biometric;
    }

    @Override
    public String toString() {
        boolean current = this.active;
        boolean biometric = this.biometric;
        boolean distance = this.distance;
        boolean phone = this.phone;
        boolean terms = this.terms;
        Object[] p0 = new Object[1];
        decodeInto(20, '\0', 0, p0);
        StringBuilder sb = new StringBuilder(((String) p0[0]).intern());
        sb.append(current);
        Object[] p1 = new Object[1];
        decodeInto(12, '\uef82', 20, p1);
        sb.append(((String) p1[0]).intern());
        sb.append(biometric);
        Object[] p2 = new Object[1];
        decodeInto(11, '\0', 32, p2);
        sb.append(((String) p2[0]).intern());
        sb.append(distance);
        Object[] p3 = new Object[1];
        decodeInto(8, '\ub395', 43, p3);
        sb.append(((String) p3[0]).intern());
        sb.append(phone);
        Object[] p4 = new Object[1];
        decodeInto(8, '\u0a3a', 51, p4);
        sb.append(((String) p4[0]).intern());
        sb.append(terms);
        Object[] p5 = new Object[1];
        decodeInto(1, '\udf9b', 59, p5);
        sb.append(((String) p5[0]).intern());
        String result = sb.toString();
        int step = stateB + 69;
        stateA = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    @Override
    public int hashCode() {
        int step = stateA + 41;
        stateB = step % 128;
        int h1 = ((((((((Boolean.hashCode(this.active) * 31) + Boolean.hashCode(this.biometric)) * 31) + Boolean.hashCode(this.distance)) * 31) + Boolean.hashCode(this.phone)) * 31) + Boolean.hashCode(this.terms));
        int next = stateB + 21;
        stateA = next % 128;
        return h1;
    }

    public final boolean isTerms() {
        int step = stateB + 19;
        stateA = step % 128;
        boolean terms = this.terms;
        int next = stateB + 33;
        stateA = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return terms;
    }

    public final boolean isPhone() {
        int step = stateA + 43;
        stateB = step % 128;
        boolean phone = this.phone;
        int next = stateA + 21;
        stateB = next % 128;
        return phone;
    }

    public final boolean isDistance() {
        int step = stateA + 33;
        stateB = step % 128;
        boolean distance = this.distance;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return distance;
    }

    /**
     * The first two arguments sum to zero and the third is this object's identity hash; none of
     * them reach readBiometric, so the result is this.biometric.
     */
    public final boolean isBiometric() {
        Object[] parts = {this};
        return ((Boolean) invokeDecoder(parts, 184578087, -184578087, System.identityHashCode(this))).booleanValue();
    }

    public final boolean isActive() {
        int step = stateA + 69;
        stateB = step % 128;
        boolean current = this.active;
        int next = stateB + 45;
        stateA = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        return current;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConsentOptions)) {
            int step = stateB + 65;
            stateA = step % 128;
            return false;
        }
        ConsentOptions rec = (ConsentOptions) other;
        if (this.active != rec.active) {
            int step = stateB + 71;
            stateA = step % 128;
            return false;
        }
        if (this.biometric != rec.biometric) {
            return false;
        }
        if (this.distance != rec.distance) {
            int step = stateA + 81;
            stateB = step % 128;
            return false;
        }
        if (this.phone != rec.phone) {
            int step = stateA + 37;
            stateB = step % 128;
            return false;
        }
        if (this.terms != rec.terms) {
            int step = stateA + 35;
            stateB = step % 128;
            return false;
        }
        return true;
    }

    // Builds a short string by accumulating deltas from encodedBytes.
    private static void decodeString(byte base, int count, short offset, Object[] out) {
        // Produces size = count*3 + 1 bytes. The first byte is base*4 + 112, and each later byte
        // adds the next delta read from encodedBytes, starting at offset + 5. With count 0,
        // exactly one byte is written and encodedBytes is never read.
        int size = count * 3 + 1;
        int index = offset + 4;
        int value = base * 4 + 112;
        byte[] data = encodedBytes;
        byte[] n = new byte[size];
        int len = size - 1;
        int position = 0;
        if (data == null) {
            value += len;
        }
        while (true) {
            n[position] = (byte) value;
            index++;
            if (position == len) {
                // The (byte[], int hibyte) constructor turns each byte into a char with high byte
                // 0, so every char falls in 0–255.
                out[0] = new String(n, 0);
                return;
            }
            byte delta = data[index];
            position++;
            value += delta;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
