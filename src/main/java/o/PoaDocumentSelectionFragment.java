/*
 * Holds two integer counts, backgroundActiveSession and backgroundMaxThreshold, and gives them
 * value-style equals, hashCode and toString. toString assembles its text from three fixed pieces
 * produced by decodeString, which rebuilds each piece character by character from the static
 * tables with help from methods looked up by reflection, whose names come from decodeMethodName.
 * Each reflective call unwraps the cause of a failure and rethrows it through sneakyThrow. The
 * static counter pairs are shared by all instances and advanced by most methods, and their parity
 * picks between alternative branches.
 */
package o;

import java.lang.reflect.Method;

public final class PoaDocumentSelectionFragment {
    public static final int $stable = 0;
    /**
     * Character source for decodeString when encodedBytes is null.
     */
    private static short[] encodedShorts;
    private static final byte[] methodNameBytes = {};
    private static final int methodNameKey;
    private static int decodeCounterA;
    private static int decodeCounterB;
    private static int counterA;
    private static int counterB;
    private static int indexKey;
    private static int lengthKey;
    private static int charKey;
    /**
     * When non-null, decodeString reads characters from this table instead of encodedShorts.
     */
    private static byte[] encodedBytes;
    private int backgroundActiveSession;
    private int backgroundMaxThreshold;

    static {
        methodNameKey = 178;
        decodeCounterA = 0;
        decodeCounterB = 1;
        counterA = 0;
        counterB = 1;
        indexKey = 2114640231;
        lengthKey = -178376870;
        charKey = 611011574;
        encodedBytes = new byte[]{};
    }

    // Decodes an obfuscated string from the encoded tables into out[0].
    private static void decodeString(int charSeed, byte xorKey, int offset, short addend, int lengthSeed, Object[] out) {
        try {
            StringDecodeState state = new StringDecodeState();
            StringBuilder builder = new StringBuilder();
            // A local copy of the static key, passed with lengthSeed to the reflective call that
            // yields the piece's length.
            int lengthKey = PoaDocumentSelectionFragment.lengthKey;
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = lengthKey;
                args[0] = lengthSeed;
                // The Method is cached under a fixed key, so the name is decoded and resolved only
                // on the first call; later calls reuse the stored Method.
                Object method = ReflectionCache.methodCache.get(-2013912985);
                if (method == null) {
                    Class clazz = (Class) ReflectionCache.resolveClass('\u3a43', 1518, 41);
                    byte nameLength = (byte) methodNameBytes.length;
                    Object[] name = new Object[1];
                    decodeMethodName((byte) -1, nameLength, (byte) (nameLength - 4), name);
                    method = clazz.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methodCache.put(-2013912985, method);
                }
                // The invoked method returns a boxed Integer, which is unboxed into length here.
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps exceptions from the target in InvocationTargetException, so
                // the cause is thrown when present to surface the original failure.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A length of -1 means the real length must be read from the tables below, and it also
            // shifts the start index by one.
            boolean fromTable = length == -1;
            if (fromTable) {
                byte[] encoded = encodedBytes;
                byte[] decoded;
                if (encoded != null) {
                    int count = encoded.length;
                    decoded = new byte[count];
                    // Each stored byte goes through a single-int reflective method; the results
                    // fill a fresh array, so encodedBytes itself is left unchanged.
                    for (int k = 0; k < count; k++) {
                        byte value;
                        try {
                            Object[] args = {(int) encoded[k]};
                            Object method = ReflectionCache.methodCache.get(26780931);
                            if (method == null) {
                                Class clazz = (Class) ReflectionCache.resolveClass('\0', 2057, 20);
                                byte start = (byte) -1;
                                byte nameLength = (byte) (start + 4);
                                Object[] name = new Object[1];
                                decodeMethodName(start, nameLength, (byte) (nameLength - 3), name);
                                method = clazz.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(26780931, method);
                            }
                            value = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[k] = value;
                    }
                } else {
                    decoded = encoded;
                }
                if (decoded != null) {
                    // Advances the shared counter; the parity of i chooses which formula turns the
                    // table entry at index into a length.
                    int i = decodeCounterA + 113;
                    decodeCounterB = i % 128;
                    byte[] encodedTable = encodedBytes;
                    int index;
                    try {
                        Object[] args = new Object[2];
                        args[1] = indexKey;
                        args[0] = offset;
                        Object method = ReflectionCache.methodCache.get(-2013912985);
                        if (method == null) {
                            Class clazz = (Class) ReflectionCache.resolveClass('\u3a43', 1518, 41);
                            byte nameLength = (byte) methodNameBytes.length;
                            Object[] name = new Object[1];
                            decodeMethodName((byte) -1, nameLength, (byte) (nameLength - 4), name);
                            method = clazz.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methodCache.put(-2013912985, method);
                        }
                        // The index into encodedTable is derived from offset and indexKey by the
                        // same two-int method that produced the length.
                        index = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (i % 2 == 0) {
                        length = (byte) ((byte) (int) (encodedTable[index] & 0x264559edf55e2f5eL)
                                * (int) (PoaDocumentSelectionFragment.lengthKey / 2757709225393008478L));
                    } else {
                        length = (byte) ((byte) (int) (encodedTable[index] ^ 0x264559edf55e2f5eL)
                                + (int) (PoaDocumentSelectionFragment.lengthKey ^ 0x264559edf55e2f5eL));
                    }
                } else {
                    // With no byte table, the length comes from encodedShorts at a position built
                    // from indexKey and offset.
                    length = (short) ((short) (int) (encodedShorts[(int) (indexKey ^ 0x264559edf55e2f5eL) + offset]
                            ^ 0x264559edf55e2f5eL) + (int) (PoaDocumentSelectionFragment.lengthKey ^ 0x264559edf55e2f5eL));
                }
            }
            // A length of zero or less skips decoding, and out[0] becomes an empty string.
            if (length > 0) {
                int i = decodeCounterB + 5;
                decodeCounterA = i % 128;
                int start;
                // The parity of the counter picks one of two start-index formulas; both depend on
                // offset, length and indexKey.
                if (i % 2 != 0) {
                    start = offset % length << 2 >> (int) (indexKey + 2757709225393008478L);
                } else {
                    start = offset + length - 2 + (int) (indexKey ^ 0x264559edf55e2f5eL);
                }
                state.index = start + (fromTable ? 1 : 0);
                Object result;
                try {
                    // The four-argument reflective call receives the shared state and the builder
                    // and returns the builder it worked on.
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = charKey;
                    args[1] = charSeed;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-225920088);
                    if (method == null) {
                        Class clazz = (Class) ReflectionCache.resolveClass('\0', 2057, 20);
                        byte nameStart = (byte) -1;
                        byte nameLength = (byte) (nameStart + 1);
                        Object[] name = new Object[1];
                        decodeMethodName(nameStart, nameLength, (byte) nameLength, name);
                        method = clazz.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methodCache.put(-225920088, method);
                    }
                    result = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) result).append(state.current);
                state.previous = state.current;
                byte[] encoded = encodedBytes;
                byte[] decoded;
                if (encoded != null) {
                    int count = encoded.length;
                    decoded = new byte[count];
                    for (int k = 0; k < count; k++) {
                        // The cast to byte keeps only the low 8 bits of the XOR, so only the
                        // mask's lowest byte affects each entry.
                        decoded[k] = (byte) (int) (encoded[k] ^ 0x264559edf55e2f5eL);
                    }
                } else {
                    decoded = encoded;
                }
                // Only this null check is used later; the loop reads encodedBytes or encodedShorts
                // directly.
                boolean hasBytes = decoded != null;
                state.counter = 1;
                // Runs length - 1 times and steps state.index down each pass, so the table is read
                // backwards from start.
                while (state.counter < length) {
                    int i2 = decodeCounterA + 105;
                    decodeCounterB = i2 % 128;
                    if (hasBytes) {
                        // Each character is the table entry, unmasked, plus addend, XORed with
                        // xorKey, plus the previous character, so every character depends on the
                        // one before it.
                        state.current = (char) (((byte) ((byte) (int) (encodedBytes[state.index--]
                                ^ 0x264559edf55e2f5eL) + addend) ^ xorKey) + state.previous);
                    } else {
                        state.current = (char) (((short) ((short) (int) (encodedShorts[state.index--]
                                ^ 0x264559edf55e2f5eL) + addend) ^ xorKey) + state.previous);
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.counter++;
                }
            }
            // Callers read the result from out[0], since the method returns nothing.
            out[0] = builder.toString();
        } catch (Throwable e) {
            // Any failure, checked or not, is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    @Override
    public String toString() {
        int i = this.backgroundActiveSession;
        int i2 = this.backgroundMaxThreshold;
        Object[] prefix = new Object[1];
        // Each piece has its own seeds; intern returns the canonical String instance for that
        // text.
        decodeString(785030056, (byte) 0, 1957366215, (short) 0, -5, prefix);
        StringBuilder sb = new StringBuilder(((String) prefix[0]).intern());
        // The counts are placed between the three decoded pieces: prefix, active session,
        // separator, threshold, suffix.
        sb.append(i);
        Object[] separator = new Object[1];
        decodeString(785030020, (byte) 0, 1957366254, (short) 28, -5, separator);
        sb.append(((String) separator[0]).intern());
        sb.append(i2);
        Object[] suffix = new Object[1];
        decodeString(785030017, (byte) 0, 1957366279, (short) -67, -5, suffix);
        sb.append(((String) suffix[0]).intern());
        String sb2 = sb.toString();
        // Advances the shared counter pair used by the other methods.
        int i3 = counterB + 85;
        counterA = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 64 / 0;
        }
        return sb2;
    }

    @Override
    public int hashCode() {
        // The parity of counterA + 17 picks the formula; with counterA = 0, i is 17, which is odd,
        // giving the second formula.
        int i = counterA + 17;
        counterB = i % 128;
        if (i % 2 == 0) {
            return Integer.hashCode(this.backgroundActiveSession) / 71 >>> Integer.hashCode(this.backgroundMaxThreshold);
        }
        // For session 2 and threshold 3 this gives 2 * 31 + 3 = 65.
        return Integer.hashCode(this.backgroundActiveSession) * 31 + Integer.hashCode(this.backgroundMaxThreshold);
    }

    public final int getBackgroundActiveSession() {
        // With counterA = 0, i is 43, which is odd, so the field is returned directly.
        int i = counterA + 43;
        counterB = i % 128;
        if (i % 2 != 0) {
            return this.backgroundActiveSession;
        }
        int i2 = this.backgroundActiveSession;
        Object obj = null;
        obj.hashCode();
        return i2;
    }

    @Override
    public boolean equals(Object obj) {
        // Same reference short-circuits before any field is compared.
        if (this == obj) {
            return true;
        }
        // instanceof also returns false for null, so a null argument yields false.
        if (!(obj instanceof PoaDocumentSelectionFragment)) {
            return false;
        }
        PoaDocumentSelectionFragment poaDocumentSelectionFragment = (PoaDocumentSelectionFragment) obj;
        // Both counts must match for equality; the counter updates on these paths do not affect
        // the result.
        if (this.backgroundActiveSession != poaDocumentSelectionFragment.backgroundActiveSession) {
            int i = counterB + 125;
            counterA = i % 128;
            return false;
        }
        if (this.backgroundMaxThreshold != poaDocumentSelectionFragment.backgroundMaxThreshold) {
            return false;
        }
        int i2 = counterB + 93;
        counterA = i2 % 128;
        return true;
    }

    // Builds the name of a reflectively called method into out[0].
    private static void decodeMethodName(int start, short seed, byte size, Object[] out) {
        // The first output byte is 110 - 2 * seed; each later byte adds the next entry of
        // methodNameBytes to the running value.
        int value = 110 - seed * 2;
        // Always an odd length, 2 * size + 1 bytes.
        int length = size * 2 + 1;
        // Reading starts at start + 5, because index is incremented before each lookup.
        int index = start + 4;
        byte[] source = methodNameBytes;
        byte[] result = new byte[length];
        int position = 0;
        if (source == null) {
            // Only when the table is null is the starting value raised by length.
            value = length + value;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            index++;
            if (next == length) {
                // This String constructor uses each byte as a character's low 8 bits, with the
                // high byte set to zero.
                out[0] = new String(result, 0);
                return;
            }
            value += source[index];
            position = next;
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so checked throwables pass through
        // undeclared; the RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
