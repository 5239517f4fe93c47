/*
 * Holds one color value and gives it value-style equality, hashing and a text form. toString
 * places the value between two strings that decodeText builds one character at a time from the
 * static tables. decodeText finds helper methods by reflection and keeps them in
 * ReflectionCache.methods under fixed integer keys, and decodeLookupName builds the names used for
 * those lookups. Many methods also advance the static counter pairs stateIndex/stateNext or
 * seqIndex/seqNext, each reduced modulo 128, so all instances and threads share that state.
 */
package o;

import java.lang.reflect.Method;

public final class PoaDocumentTypeserializer {
    /**
     * The wrapped value. It may be null: hashCode then returns 0 and toString appends it through
     * StringBuilder.append(Object).
     */
    private color wrapped;
    /**
     * Passed to the reflected length method and mixed into the table-based length in decodeText.
     */
    private static int keyRead = -178376885;
    /**
     * Passed as the third argument to the reflected method that produces the first character.
     */
    private static int keyWrite = 1283385798;
    /**
     * Mixed into table offsets and passed to the reflected position method.
     */
    private static int keyA = 400919017;
    /**
     * When non-null, decodeText reads characters from this table; shortTable is read only when it
     * is null.
     */
    private static byte[] byteTable = new byte[] {};
    private static short[] shortTable;
    private static final int seed = 147;
    /**
     * The seq pair is advanced only inside decodeText. Each update takes one field plus a
     * constant, modulo 128.
     */
    private static int seqIndex = 0;
    private static int seqNext = 1;
    /**
     * The state pair is advanced by the instance methods, again modulo 128.
     */
    private static int stateIndex = 0;
    private static int stateNext = 1;
    private static final byte[] noBytes = new byte[] {};

    /**
     * The byte argument is ignored and the wrapped value becomes null.
     */
    public PoaDocumentTypeserializer(byte unused) {
        this(null);
    }

    public PoaDocumentTypeserializer(color value) {
        this.wrapped = value;
    }

    /**
     * Delegates through the byte constructor, so the wrapped value is null.
     */
    public PoaDocumentTypeserializer() {
        this((byte) 0);
    }

    @Override
    public int hashCode() {
        int st = stateNext + 83;
        stateIndex = st % 128;
        color value = this.wrapped;

        if (st % 2 != 0) {
            ((Object) null).hashCode();
        }

        // Every instance wrapping null hashes to 0, which matches equals treating two
        // null-wrapping instances as equal.
        if (value == null) {
            int sq = stateNext + 29;
            stateIndex = sq % 128;
            return 0;
        }

        return value.hashCode();
    }

    public final color getWrapped() {
        int st = stateNext + 55;
        stateIndex = st % 128;
        color value = this.wrapped;

        if (st % 2 != 0) {
            ((Object) null).hashCode();
        }

        return value;
    }

    @Override
    public String toString() {
        color localColor = this.wrapped;
        Object[] prefix = new Object[1];
        // decodeText is void and puts its string in prefix[0]. The fixed arguments select which
        // characters are decoded.
        decodeText(1189034411, (byte) -15, 491018569, (short) 91, -22, prefix);
        // intern returns the canonical pooled instance of the decoded prefix before the wrapped
        // value is appended after it.
        StringBuilder b = new StringBuilder(((String) prefix[0]).intern()).append(localColor);
        Object[] suffix = new Object[1];
        decodeText(1189034385, (byte) 83, 491018611, (short) -33, -22, suffix);
        String z = b.append(((String) suffix[0]).intern()).toString();
        int st = stateNext + 99;
        stateIndex = st % 128;

        return z;
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-circuit. It updates stateNext twice, and only the second value remains.
        if (this == other) {
            int st = stateIndex + 85;
            stateNext = st % 128;
            int st2 = stateIndex + 13;
            stateNext = st2 % 128;
            return true;
        }

        if (!(other instanceof PoaDocumentTypeserializer)) {
            int st = stateNext + 109;
            stateIndex = st % 128;
            if (st % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return false;
        }

        // Compares the wrapped references, not their equals. Two wrappers around distinct but
        // equal color objects are therefore unequal, which still agrees with hashCode.
        return this.wrapped == ((PoaDocumentTypeserializer) other).wrapped;
    }

    /**
     * Builds a string whose length comes from lengthKey, or from the tables when that length is
     * -1. The first character comes from a reflected call and each later one from a table entry
     * combined with shift, mask and the previous character.
     */
    private static void decodeText(int firstKey, byte mask, int start, short shift, int lengthKey, Object[] result) {
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int readKey = PoaDocumentTypeserializer.keyRead;
            int length;
            try {
                // Resolve the lookup method once and keep it in the shared cache
                Object method = ReflectionCache.methods.get(-2013912985);
                if (method == null) {
                    Class<?> owner = (Class<?>) ReflectionCache.loadClass('\u3a43', 1518, 41);
                    Object[] name = new Object[1];
                    decodeLookupName((byte) 0, (byte) -1, (byte) noBytes.length, name);
                    method = owner.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methods.put(-2013912985, method);
                }
                // Both arguments are ints and the result is unboxed as the initial length.
                length = (Integer) ((Method) method).invoke(null, lengthKey, readKey);
            } catch (Throwable e) {
                // Method.invoke wraps a target exception in InvocationTargetException, so the
                // cause is rethrown when present so that callers see the original throwable.
                Throwable cause = e.getCause();
                throw cause != null ? cause : e;
            }

            // A length of -1 means the real length is stored in one of the tables
            boolean fromTable = length == -1;
            if (fromTable) {
                byte[] table = byteTable;
                if (table != null) {
                    byte[] copy = new byte[table.length];
                    for (int j = 0; j < table.length; j++) {
                        int counter = seqNext + 109;
                        seqIndex = counter % 128;
                        byte entry = table[j];
                        try {
                            Object method = ReflectionCache.methods.get(26780931);
                            if (method == null) {
                                Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                                Object[] name = new Object[1];
                                decodeLookupName((byte) 0, (byte) -1, (byte) 3, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(26780931, method);
                            }
                            // Each byte is widened to int and passed to the cached single-int
                            // method, whose boxed Byte result fills the copy.
                            copy[j] = (Byte) ((Method) method).invoke(null, (int) entry);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            throw cause != null ? cause : e;
                        }
                    }
                    table = copy;
                }

                if (table != null) {
                    byte[] source = byteTable;
                    int position;
                    try {
                        Object method = ReflectionCache.methods.get(-2013912985);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass('\u3a43', 1518, 41);
                            Object[] name = new Object[1];
                            decodeLookupName((byte) 0, (byte) -1, (byte) noBytes.length, name);
                            method = owner.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methods.put(-2013912985, method);
                        }
                        // The reflected method turns start and keyA into the index of the byte
                        // that holds the length.
                        position = (Integer) ((Method) method).invoke(null, start, keyA);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                    // The byte cast limits this length to -128..127. A non-positive result skips
                    // decoding and leaves the string empty.
                    length = (byte) ((byte) (int) (source[position] ^ 0x264559edf55e2f5eL)
                            + (int) (keyRead ^ 0x264559edf55e2f5eL));
                } else {
                    length = (short) ((short) (int) (shortTable[(int) (keyA ^ 0x264559edf55e2f5eL) + start]
                            ^ 0x264559edf55e2f5eL) + (int) (keyRead ^ 0x264559edf55e2f5eL));
                }
            }

            // A length of zero or less yields an empty string.
            if (length > 0) {
                int counter = seqIndex + 23;
                seqNext = counter % 128;
                // Reading runs backward from the top of the range. For example, start 10 and
                // length 5 give end 13, and the index then adds the keyA-derived offset plus 1
                // when the length came from a table.
                int end = start + length - 2;
                int base = (int) (keyA ^ 0x264559edf55e2f5eL) + end;
                int extra;
                if (fromTable) {
                    counter = seqIndex + 51;
                    seqNext = counter % 128;
                    extra = 1;
                } else {
                    extra = 0;
                }
                state.index = extra + base;

                int writeKey = PoaDocumentTypeserializer.keyWrite;
                Object appended;
                try {
                    // Produces the first character into the state and returns the builder
                    Object method = ReflectionCache.methods.get(-225920088);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                        Object[] name = new Object[1];
                        decodeLookupName((byte) 0, (byte) -1, (byte) 0, name);
                        method = owner.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methods.put(-225920088, method);
                    }
                    // The returned object is cast to StringBuilder and receives state.current, so
                    // the reflected method must return the builder after setting the first
                    // character.
                    appended = ((Method) method).invoke(null, state, firstKey, writeKey, builder);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw cause != null ? cause : e;
                }
                ((StringBuilder) appended).append(state.current);
                // previous must hold the last emitted character because every following character
                // is built relative to it.
                state.previous = state.current;

                byte[] table = byteTable;
                byte[] decoded;
                if (table == null) {
                    decoded = table;
                } else {
                    decoded = new byte[table.length];
                    for (int j = 0; j < table.length; j++) {
                        // Each byte is XORed with the constant and truncated back to a byte. The
                        // loop below reads byteTable directly and uses this copy only to decide
                        // useBytes.
                        decoded[j] = (byte) (int) (table[j] ^ 0x264559edf55e2f5eL);
                    }
                }

                boolean useBytes;
                if (decoded != null) {
                    counter = seqIndex + 103;
                    seqNext = counter % 128;
                    useBytes = true;
                } else {
                    useBytes = false;
                }

                // Each character is derived from the table entry and the previous character
                state.count = 1;
                // count starts at 1 because the first character already came from the reflected
                // call. With length 3, the loop adds two more characters.
                while (state.count < length) {
                    if (!useBytes) {
                        // Each character is ((entry ^ constant) + shift) truncated, then XORed
                        // with mask, then added to the previous character. The post-decrement
                        // moves the index one entry down each time.
                        state.current = (char) (((short) ((short) (int) (shortTable[state.index--]
                                ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
                    } else {
                        counter = seqNext + 77;
                        seqIndex = counter % 128;
                        state.current = (char) (((byte) ((byte) (int) (byteTable[state.index--]
                                ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
                    }

                    builder.append(state.current);
                    state.previous = state.current;
                    state.count++;
                    counter = seqIndex + 59;
                    seqNext = counter % 128;
                }
            }

            // The result goes out through the array slot because the method returns nothing.
            result[0] = builder.toString();
        } catch (Throwable thrown) {
            // Rethrows checked and unchecked throwables alike. The throw inside sneakyThrow means
            // this statement never completes normally.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The output length is 1 - sizeKey * 4, so every call here, with sizeKey 0, builds a single
     * byte equal to 110 - initial * 2. For example, initial 3 gives 104, and the loop returns
     * before str is read.
     */
    private static void decodeLookupName(int sizeKey, short start, short initial, Object[] dest) {
        byte[] str = PoaDocumentTypeserializer.noBytes;
        int length = 1 - sizeKey * 4;
        int value = 110 - initial * 2;
        int index = start + 4;
        byte[] out = new byte[length];
        int last = length - 1;
        int position = 0;
        if (str == null) {
            value += -last;
        }
        while (true) {
            out[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // With a high byte of 0, this String constructor maps each byte to a char whose
                // upper 8 bits are zero.
                dest[0] = new String(out, 0);
                return;
            }
            index++;
            value += -str[index];
            position = next;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable passes through unchanged and no
        // checked exception needs declaring.
        throw (T) thrown;
    }
}
