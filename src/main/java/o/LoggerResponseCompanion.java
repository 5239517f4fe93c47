/*
 * Immutable 2-D point of float x and y with value equality, bit-based hashing and a text form that
 * starts with a prefix decoded at run time. Static helpers measure the distance between two
 * points, take a cross product around a middle point, and reorder a three-point array in place.
 * The decoding path splits packed ints into 32-bit halves and runs a 16-round block loop; its key
 * conversion, round function and index advance are found by reflection and cached in
 * ReflectionCache.methodCache. Most methods also step the shared static counters, which hold no
 * point data.
 */
package o;

import java.lang.reflect.Method;

public class LoggerResponseCompanion {
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED = 161;
    /**
     * decodeCounter and decodeStep are changed only by decryptString; the flow pair is changed by
     * the point methods. Each stored value is a sum taken % 128, so it stays in 0..127.
     */
    private static int decodeCounter = 0;
    private static int decodeStep = 1;
    private static int flowCounter = 0;
    private static int flowStep = 1;
    /**
     * decryptString converts this array twice through convertKey and reads subkeys 0 to 15 in the
     * rounds and 16 and 17 afterwards.
     */
    private static int[] keySchedule = new int[]{};
    /**
     * Set once in the constructor and never reassigned.
     */
    private final float x;
    private final float y;

    /**
     * Only args[0] is read, and it must be a LoggerResponseCompanion; key, negatedKey and
     * identityHash are not used. For the point (1.5, 2.0), the result is the prefix followed by
     * "1.5,2.0)", because StringBuilder appends floats in Float.toString form.
     */
    public static Object describe(Object[] args, int key, int negatedKey, int identityHash) {
        LoggerResponseCompanion point = (LoggerResponseCompanion) args[0];
        int[] encrypted = {-1574055061, -528266697};
        Object[] decoded = new Object[1];
        // Each int pair gives four chars, but only one char is kept because length is 1.
        decryptString(encrypted, 1, decoded);
        String prefix = ((String) decoded[0]).intern();
        String text = new StringBuilder(prefix).append(point.x).append(',')
                .append(point.y).append(')').toString();
        int i = flowCounter + 57;
        flowStep = i % 128;
        return text;
    }

    /**
     * No checks are made, so NaN and infinite coordinates are stored as given.
     */
    public LoggerResponseCompanion(float f, float f2) {
        this.x = f;
        this.y = f2;
    }

    public final float getY() {
        int i = flowStep + 89;
        flowCounter = i % 128;
        float f = this.y;
        int i2 = flowStep + 19;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int fault = 45 / 0;
        }
        return f;
    }

    public final float getX() {
        int i = flowStep + 61;
        flowCounter = i % 128;
        float f = this.x;
        int i2 = flowStep + 71;
        flowCounter = i2 % 128;
        return f;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = false;
        if (obj instanceof LoggerResponseCompanion) {
            int i = flowCounter + 97;
            flowStep = i % 128;
            LoggerResponseCompanion p = (LoggerResponseCompanion) obj;
            boolean z = this.x == p.x;
            if (!z) {
                result = i % 2 == 0;
            } else {
                int i2 = flowStep + 125;
                flowCounter = i2 % 128;
                result = i2 % 2 != 0 || this.y == p.y;
            }
        }
        int i3 = flowStep + 85;
        flowCounter = i3 % 128;
        return result;
    }

    @Override
    public final int hashCode() {
        int i = flowCounter + 33;
        flowStep = i % 128;
        // The sum is x's bits times 31 plus y's bits, and it wraps on overflow. For (1.0f, 0.0f):
        // 1065353216 * 31 wraps to -1333788672, and adding 0 leaves -1333788672.
        int hash = Float.floatToIntBits(this.x) * 31;
        int floatToIntBits = Float.floatToIntBits(this.y);
        int i2 = flowStep + 31;
        flowCounter = i2 % 128;
        return hash + floatToIntBits;
    }

    @Override
    public final String toString() {
        // Passes this point as args[0]; describe ignores the other three arguments.
        return (String) describe(new Object[]{this}, -691642037, 691642037, System.identityHashCode(this));
    }

    /**
     * Returns the z part of (c - b) x (a - b), where a, b and c are the three parameters in order.
     * For a = (0,1), b = (0,0) and c = (1,0), this is 1*1 - 0*0 = 1.
     */
    private static float crossProduct(LoggerResponseCompanion loggerResponseCompanion, LoggerResponseCompanion loggerResponseCompanion2, LoggerResponseCompanion loggerResponseCompanion3) {
        int i = flowCounter + 91;
        flowStep = i % 128;
        float f = loggerResponseCompanion2.x;
        float f2 = loggerResponseCompanion2.y;
        float f3 = ((loggerResponseCompanion3.x - f) * (loggerResponseCompanion.y - f2)) - ((loggerResponseCompanion3.y - f2) * (loggerResponseCompanion.x - f));
        int i2 = flowStep + 57;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return f3;
    }

    /**
     * Puts the point opposite the longest side in the middle and orders the other two
     * by the sign of their cross product around it.
     */
    public static void sortPoints(LoggerResponseCompanion[] points) {
        int i = flowCounter + 5;
        flowStep = i % 128;
        // The array must hold at least three non-null points; only indices 0 to 2 are read and
        // rewritten.
        float d01 = distance(points[0], points[1]);
        float d12 = distance(points[1], points[2]);
        float d02 = distance(points[0], points[2]);
        LoggerResponseCompanion corner;
        LoggerResponseCompanion first;
        LoggerResponseCompanion second;
        // On ties, side 1-2 wins first and side 0-2 second, so the corner is point 0, then point
        // 1, and otherwise point 2.
        if (d12 >= d01 && d12 >= d02) {
            corner = points[0];
            first = points[1];
            second = points[2];
        } else {
            if (d02 >= d12) {
                int i2 = flowStep + 73;
                flowCounter = i2 % 128;
            }
            if (d02 >= d12 && d02 >= d01) {
                corner = points[1];
                first = points[0];
                second = points[2];
                int i3 = flowCounter + 123;
                flowStep = i3 % 128;
            } else {
                corner = points[2];
                first = points[0];
                second = points[1];
                int i3 = flowStep + 1;
                flowCounter = i3 % 128;
            }
        }
        // Picks the order in which (points[2] - corner) x (points[0] - corner) is not negative.
        // For (0,0), (4,0) and (0,3): side 1-2 (length 5) is longest, so the corner is (0,0). The
        // cross product is -12, which gives [(0,3), (0,0), (4,0)].
        if (crossProduct(first, corner, second) < 0.0F) {
            int i2 = flowCounter + 117;
            flowStep = i2 % 128;
            if (i2 % 2 == 0) {
                int fault = 80 / 0;
            }
            points[0] = second;
            points[1] = corner;
            points[2] = first;
        } else {
            points[0] = first;
            points[1] = corner;
            points[2] = second;
        }
    }

    public static float distance(LoggerResponseCompanion loggerResponseCompanion, LoggerResponseCompanion loggerResponseCompanion2) {
        int i = flowCounter + 21;
        flowStep = i % 128;
        // Passes the coordinates in x1, y1, x2, y2 order to the helper.
        float f = DocumentProcessingResultsFailureAnalyzerImpl_FactoryInstanceHolder.distance(loggerResponseCompanion.x, loggerResponseCompanion.y, loggerResponseCompanion2.x, loggerResponseCompanion2.y);
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        return f;
    }

    // Decodes an obfuscated string literal with a 16-round Feistel cipher.
    private static void decryptString(int[] data, int length, Object[] out) {
        // state carries the two 32-bit halves and the index into data that the reflective helpers
        // read and advance.
        BlockCipherState state = new BlockCipherState();
        char[] block = new char[4];
        // Every input int yields two 16-bit chars.
        char[] chars = new char[data.length * 2];
        int[] keys = keySchedule;
        if (keys != null) {
            int i = decodeCounter + 71;
            decodeStep = i % 128;
            int[] converted = new int[keys.length];
            for (int j = i % 2 == 0 ? 1 : 0; j < keys.length; j++) {
                converted[j] = convertKey(keys[j]);
            }
            keys = converted;
        }
        // The array is sized from the first converted copy and then filled from the second by the
        // arraycopy below.
        int[] subkeys = new int[keys.length];
        int[] source = keySchedule;
        if (source != null) {
            int i = decodeStep + 3;
            decodeCounter = i % 128;
            int[] converted = new int[source.length];
            for (int j = i % 2 != 0 ? 1 : 0; j < source.length; j++) {
                converted[j] = convertKey(source[j]);
            }
            source = converted;
        }
        System.arraycopy(source, 0, subkeys, 0, subkeys.length);
        state.index = 0;
        // Each block reads data[index] and data[index + 1], so the input is consumed in int pairs.
        while (state.index < data.length) {
            block[0] = (char) (data[state.index] >> 16);
            block[1] = (char) data[state.index];
            block[2] = (char) (data[state.index + 1] >> 16);
            block[3] = (char) data[state.index + 1];
            // Joins the high and low 16-bit chars of each int back into one 32-bit half.
            state.left = (block[0] << 16) + block[1];
            state.right = (block[2] << 16) + block[3];
            BlockCipherState.write(subkeys);
            // In each round, left is XORed with that round's subkey and fed through the round
            // function. Then the halves swap, and the old right becomes the new left.
            for (int round = 0; round < 16; round++) {
                state.left ^= subkeys[round];
                int mixed = applyRound(state, BlockCipherState.write(state.left));
                state.left = state.right;
                state.right = mixed;
            }
            // This undoes the final swap of the loop, and the halves are then XORed with subkeys
            // 16 and 17.
            int swap = state.left;
            state.left = state.right;
            state.right = swap;
            state.right ^= subkeys[16];
            state.left ^= subkeys[17];
            block[0] = (char) (state.left >>> 16);
            block[1] = (char) state.left;
            block[2] = (char) (state.right >>> 16);
            block[3] = (char) state.right;
            BlockCipherState.write(subkeys);
            // The four chars are written at twice the current index before advanceBlock moves the
            // state on.
            chars[state.index * 2] = block[0];
            chars[state.index * 2 + 1] = block[1];
            chars[state.index * 2 + 2] = block[2];
            chars[state.index * 2 + 3] = block[3];
            advanceBlock(state);
        }
        // Chars beyond the requested length are dropped.
        out[0] = new String(chars, 0, length);
    }

    private static int convertKey(int value) {
        try {
            // On a cache miss, the method is resolved once from a reflectively loaded class and
            // name, then stored under this fixed key. It is called as a static method with one int
            // argument.
            Object method = ReflectionCache.methodCache.get(-1907295932);
            if (method == null) {
                Class<?> owner = (Class<?>) ReflectionCache.loadClass('\u7705', 867, 40);
                byte zero = (byte) 0;
                byte minusOne = (byte) (zero - 1);
                Object[] name = new Object[1];
                decodeName(zero, minusOne, (byte) (minusOne + 1), name);
                method = owner.getMethod((String) name[0], int.class);
                ReflectionCache.methodCache.put(-1907295932, method);
            }
            return (Integer) ((Method) method).invoke(null, value);
        } catch (Throwable thrown) {
            // Any failure, including one thrown inside the invoked method, leaves as its
            // underlying cause without being wrapped.
            throw rethrowCause(thrown);
        }
    }

    private static int applyRound(BlockCipherState state, int mixed) {
        try {
            // The state object is passed in three parameter positions, and the mixed half in the
            // second.
            Object[] args = {state, mixed, state, state};
            Object method = ReflectionCache.methodCache.get(-1961624268);
            if (method == null) {
                method = ((Class<?>) ReflectionCache.loadClass('\u4bbe', 65, 17))
                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                ReflectionCache.methodCache.put(-1961624268, method);
            }
            // The reflective result is unboxed to int and becomes the new right half.
            return (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
            throw rethrowCause(thrown);
        }
    }

    private static void advanceBlock(BlockCipherState state) {
        try {
            // The call returns nothing; it works only through changes to state.
            Object[] args = {state, state};
            Object method = ReflectionCache.methodCache.get(1839068945);
            if (method == null) {
                method = ((Class<?>) ReflectionCache.loadClass('\0', 3321, 39))
                        .getMethod("", Object.class, Object.class);
                ReflectionCache.methodCache.put(1839068945, method);
            }
            ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
            throw rethrowCause(thrown);
        }
    }

    private static void decodeName(int i, short s, short s2, Object[] out) {
        // The output has 1 - 4 * s2 bytes. The first byte is i * 4 + 103, and each later byte
        // subtracts the table entry at the next index, starting at s + 5.
        int length = 1 - s2 * 4;
        int index = s + 4;
        byte[] table = NAME_BYTES;
        int value = i * 4 + 103;
        byte[] bytes = new byte[length];
        if (table == null) {
            value += -length;
        }
        int pos = 0;
        while (true) {
            index++;
            bytes[pos] = (byte) value;
            pos++;
            if (pos == length) {
                // This String constructor takes a high byte, and with 0 each byte maps to the char
                // of the same unsigned value (0..255).
                out[0] = new String(bytes, 0);
                return;
            }
            value += -table[index];
        }
    }

    // Throws the reflective call's cause when there is one, else the failure itself.
    private static RuntimeException rethrowCause(Throwable thrown) {
        Throwable cause = thrown.getCause();
        // The declared RuntimeException return only lets callers write throw; sneakyThrow always
        // throws.
        return sneakyThrow(cause != null ? cause : thrown);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so checked throwables pass out without being declared or
        // wrapped.
        throw (T) thrown;
    }
}
