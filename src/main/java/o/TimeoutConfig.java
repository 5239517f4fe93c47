/*
 * Holds a fixed timeout of 60000 ms and gives it value semantics: equals and hashCode look only at
 * that number, and toString places it between two strings that decode builds at call time. decode
 * looks up helper methods by reflection and caches them in ReflectionRegistry.methodCache under
 * int keys, naming them through buildMethodName. It gets a length either from a reflective call or
 * from the encoded tables, then builds that many characters, each derived from a table entry and
 * the character before it. The static tick and tock counters are advanced modulo 128 on each call,
 * and several branches test their parity.
 */
package o;

import java.lang.reflect.Method;

public final class TimeoutConfig {
    /**
     * This 16-bit table is read when encodedBytes is null; its entries are XORed with the same
     * long constant as the byte table.
     */
    private static short[] encodedShorts;
    private static final byte[] methodNameData = {};
    private static final int byteMask = 255;
    /**
     * Modulo updates keep these counters in 0..127; decode advances the decode pair and the public
     * methods advance the access pair.
     */
    private static int decodeTick = 0;
    private static int decodeTock = 1;
    private static int accessTick = 0;
    private static int accessTock = 1;
    /**
     * After XOR with the shared long constant, offsetKey gives the base table index and lengthKey
     * the bias added to a table length; charKey is passed to the first-character helper.
     */
    private static int offsetKey = 1174341118;
    private static int lengthKey = -178376933;
    private static int charKey = 2139140069;
    private static byte[] encodedBytes = new byte[]{};
    private final long timeoutMillis;

    public TimeoutConfig() {
        // Every instance holds the same value, so all instances are equal and share one hash code.
        this.timeoutMillis = 60000L;
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decode(int seed, byte mask, int offset, short shift, int encodedLength, Object[] out) {
        // Any throwable from the body is rethrown unchecked through sneakyThrow, so callers
        // receive it without a throws clause.
        try {
            StringDecodeState state = new StringDecodeState();
            StringBuilder builder = new StringBuilder();
            // lengthKey and the requested length go into a two-int reflective call; a result of -1
            // means the length must be read from a table instead.
            int key = lengthKey;
            Throwable error;
            decoding: {
                int lengthMissing;
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = encodedLength;
                    // Each reflective helper is looked up once and cached under its int key, and
                    // later calls reuse the cached Method.
                    Object method = ReflectionRegistry.methodCache.get(-2013912985);
                    if (method == null) {
                        Class type = (Class) ReflectionRegistry.resolveClass('\u3a43', 1518, 41);
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        buildMethodName(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionRegistry.methodCache.put(-2013912985, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                    lengthMissing = length == -1 ? 1 : 0;
                } catch (Throwable e) {
                    error = e;
                    // A failed call leaves the labelled block and jumps to the cause-unwrapping
                    // rethrow that follows it.
                    break decoding;
                }
                int fromTable;
                switch (lengthMissing) {
                    case 1:
                        fromTable = 1;
                        break;
                    default:
                        fromTable = 0;
                        break;
                }
                // When fromTable is set, the default branch replaces length with a table entry;
                // otherwise the length from the reflective call is kept.
                switch (fromTable != 0 ? 0 : 1) {
                    case 1:
                        break;
                    default: {
                        // The length is stored in the encoded table itself.
                        int step = decodeTock + 95;
                        decodeTick = step % 128;
                        if (step % 2 != 0) {}
                        // Each byte of encodedBytes passes through a one-int reflective helper
                        // into a new array; that copy only decides, by being non-null, which table
                        // the length is read from.
                        byte[] bytes = encodedBytes;
                        if (bytes != null) {
                            int count = bytes.length;
                            byte[] decoded = new byte[count];
                            int k = 0;
                            while (k < count) {
                                int next = decodeTick + 103;
                                decodeTock = next % 128;
                                int parity = next % 2;
                                byte value = bytes[k];
                                byte decodedValue;
                                try {
                                    Object[] args = {(int) value};
                                    Object method = ReflectionRegistry.methodCache.get(26780931);
                                    if (method == null) {
                                        Class type = (Class) ReflectionRegistry.resolveClass('\0', 2057, 20);
                                        byte first = (byte) -1;
                                        byte second = (byte) (first + 1);
                                        Object[] name = new Object[1];
                                        buildMethodName(first, second, (byte) (second + 1), name);
                                        method = type.getMethod((String) name[0], int.class);
                                        ReflectionRegistry.methodCache.put(26780931, method);
                                    }
                                    decodedValue = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decoding;
                                }
                                decoded[k] = decodedValue;
                                // The index only advances on odd steps.
                                if (parity != 0) {
                                    k++;
                                }
                            }
                            bytes = decoded;
                        }
                        // With a byte table, a further reflective call maps offset and offsetKey
                        // to an index into encodedBytes; otherwise offsetKey XOR the constant,
                        // plus offset, indexes encodedShorts directly.
                        switch (bytes != null ? 1 : 0) {
                            case 1: {
                                byte[] table = encodedBytes;
                                int indexKey = offsetKey;
                                int index;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = indexKey;
                                    args[0] = offset;
                                    Object method = ReflectionRegistry.methodCache.get(-2013912985);
                                    if (method == null) {
                                        Class type = (Class) ReflectionRegistry.resolveClass('\u3a43', 1518, 41);
                                        byte first = (byte) -1;
                                        byte second = (byte) (first + 1);
                                        Object[] name = new Object[1];
                                        buildMethodName(first, second, (byte) second, name);
                                        method = type.getMethod((String) name[0], int.class, int.class);
                                        ReflectionRegistry.methodCache.put(-2013912985, method);
                                    }
                                    index = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    // Here the cause of a failed index call is thrown at once, not
                                    // through the shared handler after the block.
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // The entry and the lengthKey bias are each narrowed after XOR and
                                // their sum is narrowed again, so a byte length stays in -128..127
                                // and a short length in -32768..32767.
                                length = (byte) ((byte) (int) (table[index] ^ 0x264559edf55e2f5eL)
                                        + (int) (lengthKey ^ 0x264559edf55e2f5eL));
                                break;
                            }
                            default:
                                length = (short) ((short) (int) (encodedShorts[(int) (offsetKey
                                        ^ 0x264559edf55e2f5eL) + offset] ^ 0x264559edf55e2f5eL)
                                        + (int) (lengthKey ^ 0x264559edf55e2f5eL));
                                break;
                        }
                        break;
                    }
                }
                // Only a positive length builds characters; zero or a negative length leaves the
                // builder empty.
                switch (length > 0 ? 0 : 1) {
                    case 0: {
                        // Decoding starts offset + length - 2 entries past the base, one entry
                        // further when the length was read from a table, and walks backward
                        // because state.index is post-decremented.
                        int start = (int) (offsetKey ^ 0x264559edf55e2f5eL) + (offset + length - 2);
                        int extra;
                        if (fromTable != 0) {
                            int step = decodeTick + 113;
                            decodeTock = step % 128;
                            extra = step % 2 == 0 ? 1 : 1;
                            int nextStep = decodeTock + 77;
                            decodeTick = nextStep % 128;
                            if (nextStep % 2 != 0) {}
                        } else {
                            extra = 0;
                        }
                        state.index = extra + start;
                        int stateKey = charKey;
                        Object firstResult;
                        try {
                            // The first character comes from a four-argument helper given the
                            // state, seed, charKey and builder; state.current is then appended to
                            // the builder it returns and kept as the previous character.
                            Object[] args = new Object[4];
                            args[3] = builder;
                            args[2] = stateKey;
                            args[1] = seed;
                            args[0] = state;
                            Object method = ReflectionRegistry.methodCache.get(-225920088);
                            if (method == null) {
                                Class type = (Class) ReflectionRegistry.resolveClass('\0', 2057, 20);
                                byte first = (byte) -1;
                                byte nameLength = (byte) methodNameData.length;
                                Object[] name = new Object[1];
                                buildMethodName(first, (byte) (first + 1), nameLength, name);
                                method = type.getMethod((String) name[0], Object.class, int.class, int.class,
                                        Object.class);
                                ReflectionRegistry.methodCache.put(-225920088, method);
                            }
                            firstResult = ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decoding;
                        }
                        ((StringBuilder) firstResult).append(state.current);
                        state.previous = state.current;
                        // This XORed copy is only tested for null; the loop below reads
                        // encodedBytes itself.
                        byte[] bytes = encodedBytes;
                        if (bytes != null) {
                            int count = bytes.length;
                            byte[] decoded = new byte[count];
                            int k = 0;
                            while (k < count) {
                                decoded[k] = (byte) (int) (bytes[k] ^ 0x264559edf55e2f5eL);
                                k++;
                            }
                            bytes = decoded;
                        }
                        // useBytes is 1 exactly when the byte table exists, whatever the counter's
                        // parity.
                        int useBytes;
                        if (bytes != null) {
                            int step = decodeTock + 41;
                            decodeTick = step % 128;
                            useBytes = step % 2 != 0 ? 1 : 1;
                        } else {
                            useBytes = 0;
                        }
                        // count starts at 1 because the first character is already in place, so
                        // length characters are produced in all.
                        state.count = 1;
                        while (state.count < length) {
                            int step = decodeTick + 119;
                            decodeTock = step % 128;
                            if (step % 2 == 0) {}
                            // Each character is the entry XORed with the constant, plus shift,
                            // XORed with mask, then added to the previous character; for example a
                            // value of 2 after shift and mask, with a previous character of 65,
                            // gives 67.
                            switch (useBytes != 0 ? 95 : 64) {
                                case 95:
                                    state.current = (char) (((byte) ((byte) (int) (encodedBytes[state.index--]
                                            ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
                                    break;
                                default:
                                    state.current = (char) (((short) ((short) (int) (encodedShorts[state.index--]
                                            ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
                                    break;
                            }
                            builder.append(state.current);
                            state.previous = state.current;
                            state.count++;
                        }
                        break;
                    }
                    default:
                        break;
                }
                String result = builder.toString();
                int step = decodeTock + 87;
                decodeTick = step % 128;
                switch (step % 2 != 0 ? 64 : 44) {
                    case 44:
                        out[0] = result;
                        break;
                    default:
                        int trap = 78 / 0;
                        out[0] = result;
                        break;
                }
                return;
            }
            // Failures inside Method.invoke arrive wrapped in InvocationTargetException, so the
            // underlying cause is rethrown when present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final String toString() {
        long timeout = this.timeoutMillis;
        // Each of the two strings comes back from decode in a one-slot array; interning makes
        // repeated calls return the canonical instances.
        Object[] prefix = new Object[1];
        decode(1965129621, (byte) 0, 1331615072, (short) -46, -27, prefix);
        StringBuilder builder = new StringBuilder(((String) prefix[0]).intern()).append(timeout);
        Object[] suffix = new Object[1];
        decode(1965129582, (byte) 0, 1331615113, (short) -54, -68, suffix);
        String result = builder.append(((String) suffix[0]).intern()).toString();
        int i = accessTock + 123;
        accessTick = i % 128;
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int i = accessTock + 41;
        accessTick = i % 128;
        // Hashes only timeoutMillis, which matches equals.
        int hashCode = Long.hashCode(this.timeoutMillis);
        int i2 = accessTick + 123;
        accessTock = i2 % 128;
        return hashCode;
    }

    public final long getTimeoutMillis() {
        accessTock = (accessTick + 99) % 128;
        long timeout = this.timeoutMillis;
        accessTick = (accessTock + 125) % 128;
        return timeout;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        accessTick = (accessTock + 125) % 128;
        // An identical reference returns true at once; otherwise only another TimeoutConfig with
        // equal millis matches, and null fails the instanceof test.
        if (this != obj) {
            if (obj instanceof TimeoutConfig) {
                equal = this.timeoutMillis == ((TimeoutConfig) obj).timeoutMillis;
            }
        } else {
            accessTock = (accessTick + 49) % 128;
            equal = true;
        }
        return equal;
    }

    /**
     * Builds a string of 1 - 2*lengthSeed characters: the first has value seed*2 + 102, and each
     * later one adds the next methodNameData entry, starting at index offset + 5. The
     * String(byte[], int) constructor turns each byte into one char with a zero high byte, and the
     * result goes into out[0]. Every call here passes lengthSeed 0, so one character is emitted
     * and the loop returns before reading data.
     */
    private static void buildMethodName(byte offset, int lengthSeed, byte seed, Object[] out) {
        int index = offset + 4;
        int value = seed * 2 + 102;
        int length = 1 - lengthSeed * 2;
        byte[] data = methodNameData;
        byte[] chars = new byte[length];
        int pos = 0;
        if (data == null) {
            value = index + length;
        }
        while (true) {
            index++;
            chars[pos] = (byte) value;
            pos++;
            if (pos == length) {
                out[0] = new String(chars, 0);
                return;
            }
            value += data[index];
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged; the declared
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
