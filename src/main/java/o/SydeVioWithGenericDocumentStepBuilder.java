/*
 * Holds one boolean flag and gives it value semantics through equals, hashCode and toString.
 * toString builds its text from two pieces made by decodeString around the flag. decodeString
 * reads static byte and short tables, and gets its length, start position and per-byte transform
 * from methods looked up by reflection. Those methods are cached in getDg9.methodCache and named
 * by buildKeyName. decodeString, toString, equals, hashCode and the getter all rewrite static
 * counters modulo 128, so every instance shares that mutable static state.
 */
package o;

import java.lang.reflect.Method;

public final class SydeVioWithGenericDocumentStepBuilder {
    public static final int $stable = 8;
    /**
     * Fallback table that decodeString reads from only when encodedBytes is null.
     */
    private static short[] encodedShorts;
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * cursorA and cursorB are rewritten only inside decodeString, and every parity test on them
     * either has an empty body or assigns the same value in both branches, so they never change
     * the decoded text.
     */
    private static int cursorA;
    private static int cursorB;
    /**
     * stateA and stateB are the counter pair advanced by toString, the getter, hashCode and
     * equals.
     */
    private static int stateA;
    private static int stateB;
    /**
     * keyMask, offsetKey and seedValue are inputs to decodeString; keyMask and offsetKey are XORed
     * with the shared 64-bit constant before use.
     */
    private static int keyMask;
    private static int offsetKey;
    private static int seedValue;
    /**
     * Primary table for decodeString; when it is non-null, characters are read from it instead of
     * from encodedShorts.
     */
    private static byte[] encodedBytes;
    private boolean isOnfidoTncActive;

    static {
        nameSeed = 162;
        cursorA = 0;
        cursorB = 1;
        stateA = 0;
        stateB = 1;
        keyMask = 1319034772;
        offsetKey = -178376948;
        seedValue = 51360083;
        encodedBytes = new byte[]{};
    }

    public SydeVioWithGenericDocumentStepBuilder(boolean isOnfidoTncActive) {
        this.isOnfidoTncActive = isOnfidoTncActive;
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(int seed, byte mask, int start, short delta, int lengthKey, Object[] out) {
        try {
            // state carries the read index, the current and previous characters and the count of
            // characters produced, shared with the reflected four-argument method below.
            CipherState state = new CipherState();
            StringBuilder builder = new StringBuilder();
            int offset;
            try {
                offset = offsetKey;
            } catch (Exception e) {
                throw e;
            }
            int marker;
            int length;
            Exception exception;
            try {
                // The text length comes from a reflected static method of two ints, called with
                // lengthKey and offsetKey.
                Object[] args = new Object[2];
                args[1] = offset;
                args[0] = lengthKey;
                // Reflected methods are cached under fixed integer keys. loadClass, buildKeyName
                // and getMethod therefore run only on the first miss, and the same key is reused
                // further down for the same two-int method.
                Object cached = getDg9.methodCache.get(-2013912985);
                if (cached == null) {
                    Class type = (Class) getDg9.loadClass('\u3a43', 1518, 41);
                    byte first = (byte) 0;
                    byte size = (byte) nameBytes.length;
                    Object[] name = new Object[1];
                    buildKeyName(first, (byte) first, size, name);
                    cached = type.getMethod((String) name[0], int.class, int.class);
                    getDg9.methodCache.put(-2013912985, cached);
                }
                length = (Integer) ((Method) cached).invoke(null, args);
                // A result of -1 gives marker 36, which sets useTable to 1 and recomputes the
                // length from the tables; any other result gives 78, keeps this length and skips
                // the table block.
                marker = length == -1 ? 36 : 78;
            } catch (Throwable t) {
                try {
                    // Method.invoke wraps exceptions from the called method in an
                    // InvocationTargetException, so the cause is unwrapped and rethrown when
                    // present.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                } catch (Exception e2) {
                    exception = e2;
                    throw exception;
                }
            }
            int useTable;
            switch (marker) {
                case 78:
                    useTable = 0;
                    break;
                default:
                    useTable = 1;
                    break;
            }
            Throwable failure;
            l2: {
                if (useTable != 0) {
                    byte[] bytes = encodedBytes;
                    // Each byte is passed through a reflected int-to-byte method into a fresh
                    // array; the static table itself is not modified.
                    switch (bytes != null ? 0 : 1) {
                        case 0:
                            {
                                int step = cursorA + 55;
                                cursorB = step % 128;
                                if (step % 2 == 0) {}
                                int count = bytes.length;
                                byte[] decoded = new byte[count];
                                int step1 = cursorA + 49;
                                cursorB = step1 % 128;
                                if (step1 % 2 == 0) {}
                                for (int index = 0; index < count; index++) {
                                    byte value = bytes[index];
                                    byte decodedValue;
                                    try {
                                        Object[] args = {(int) value};
                                        // Cached under its own key; a failure here leaves the
                                        // labelled block and is unwrapped at the end of the
                                        // method.
                                        Object cached = getDg9.methodCache.get(26780931);
                                        if (cached == null) {
                                            Class type = (Class) getDg9.loadClass('\0', 2057, 20);
                                            byte first = (byte) 0;
                                            byte second = (byte) first;
                                            Object[] name = new Object[1];
                                            buildKeyName(first, second, (byte) (second + 3), name);
                                            cached = type.getMethod((String) name[0], int.class);
                                            getDg9.methodCache.put(26780931, cached);
                                        }
                                        decodedValue = (Byte) ((Method) cached).invoke(null, args);
                                    } catch (Throwable t) {
                                        failure = t;
                                        break l2;
                                    }
                                    decoded[index] = decodedValue;
                                }
                                bytes = decoded;
                                break;
                            }
                        default:
                            break;
                    }
                    switch (bytes != null ? 40 : 98) {
                        case 40:
                            {
                                byte[] table = encodedBytes;
                                int key = keyMask;
                                int position;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = key;
                                    args[0] = start;
                                    Object cached = getDg9.methodCache.get(-2013912985);
                                    if (cached == null) {
                                        Class type = (Class) getDg9.loadClass('\u3a43', 1518, 41);
                                        byte first = (byte) 0;
                                        byte size = (byte) nameBytes.length;
                                        Object[] name = new Object[1];
                                        buildKeyName(first, (byte) first, size, name);
                                        cached = type.getMethod((String) name[0], int.class, int.class);
                                        getDg9.methodCache.put(-2013912985, cached);
                                    }
                                    // The position in the byte table comes from the same two-int
                                    // method as the length, now called with start and keyMask.
                                    position = (Integer) ((Method) cached).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break l2;
                                }
                                // The byte casts keep only the low 8 bits, so this length lies in
                                // -128..127, and a zero or negative value skips decoding at the
                                // length check.
                                byte value = (byte) ((byte) (int) (table[position] ^ 0x264559edf55e2f5eL)
                                        + (int) (offsetKey ^ 0x264559edf55e2f5eL));
                                int step = cursorB + 51;
                                cursorA = step % 128;
                                if (step % 2 != 0) {
                                    length = value;
                                    break;
                                }
                                length = value;
                                break;
                            }
                        default:
                            try {
                                // When encodedBytes is null the length is read from encodedShorts
                                // at start plus the keyMask-derived offset, so it lies in the
                                // short range.
                                length = (short) ((short) (int) (encodedShorts[(int) (keyMask
                                        ^ 0x264559edf55e2f5eL) + start] ^ 0x264559edf55e2f5eL)
                                        + (int) (offsetKey ^ 0x264559edf55e2f5eL));
                                break;
                            } catch (Exception e2) {
                                exception = e2;
                                throw exception;
                            }
                    }
                }
                // A length of zero or less leaves the builder untouched, and out[0] receives its
                // text at the end of the block.
                switch (length > 0 ? 0 : 1) {
                    case 0:
                        {
                            int step = cursorA + 89;
                            cursorB = step % 128;
                            if (step % 2 == 0) {}
                            // The read index starts at the last character's slot and runs
                            // backwards. Example: start 10, length 5, table mode gives end 13 and
                            // index base + 13 + 1. Index slots base + 14 down to base + 11 are
                            // then read for characters 2 to 5.
                            int end = start + length - 2;
                            int base = (int) (keyMask ^ 0x264559edf55e2f5eL) + end;
                            int extra;
                            switch (useTable != 0 ? 1 : 0) {
                                case 0:
                                    extra = 0;
                                    break;
                                default:
                                    extra = 1;
                                    break;
                            }
                            state.index = extra + base;
                            int seedKey = seedValue;
                            Object result;
                            try {
                                // Called with state, seed, seedValue and builder. Its result is
                                // cast to StringBuilder, and state.current as the call leaves it
                                // is appended as the first character.
                                Object[] args = new Object[4];
                                args[3] = builder;
                                args[2] = seedKey;
                                args[1] = seed;
                                args[0] = state;
                                Object cached = getDg9.methodCache.get(-225920088);
                                if (cached == null) {
                                    Class type = (Class) getDg9.loadClass('\0', 2057, 20);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    buildKeyName(first, second, (byte) second, name);
                                    cached = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                                    getDg9.methodCache.put(-225920088, cached);
                                }
                                result = ((Method) cached).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break l2;
                            }
                            ((StringBuilder) result).append(state.current);
                            // previous must hold the last character before the loop, because each
                            // next character is built on it.
                            state.previous = state.current;
                            byte[] bytes = encodedBytes;
                            if (bytes != null) {
                                int step1 = cursorA + 95;
                                cursorB = step1 % 128;
                                if (step1 % 2 == 0) {}
                                int count = bytes.length;
                                byte[] decoded = new byte[count];
                                for (int index = 0; index < count; index++) {
                                    int step2 = cursorA + 51;
                                    cursorB = step2 % 128;
                                    if (step2 % 2 == 0) {}
                                    decoded[index] = (byte) (int) (bytes[index] ^ 0x264559edf55e2f5eL);
                                }
                                bytes = decoded;
                            }
                            int hasBytes;
                            // hasBytes chooses the table the loop reads from: encodedBytes when it
                            // is non-null, otherwise encodedShorts.
                            switch (bytes != null ? 0 : 1) {
                                case 1:
                                    hasBytes = 0;
                                    break;
                                default:
                                    hasBytes = 1;
                                    break;
                            }
                            // count starts at 1 because the first character is already in the
                            // builder; the loop stops once count reaches length.
                            state.count = 1;
                            while (true) {
                                switch (state.count < length ? 0 : 1) {
                                    case 1:
                                        out[0] = builder.toString();
                                        return;
                                    default:
                                        {
                                            if (hasBytes != 0) {
                                                // Each character is the table entry XOR the
                                                // constant, plus delta, XOR mask, plus the previous
                                                // character. Every character depends on the one
                                                // before, so the order of reads cannot change.
                                                state.current = (char) (((byte) ((byte) (int) (encodedBytes[state.index--]
                                                        ^ 0x264559edf55e2f5eL) + delta) ^ mask) + state.previous);
                                            } else {
                                                state.current = (char) (((short) ((short) (int) (encodedShorts[state.index--]
                                                        ^ 0x264559edf55e2f5eL) + delta) ^ mask) + state.previous);
                                            }
                                            builder.append(state.current);
                                            state.previous = state.current;
                                            state.count++;
                                            continue;
                                        }
                                }
                            }
                        }
                    default:
                        break;
                }
                out[0] = builder.toString();
                return;
            }
            // Reached only when a reflected call inside the labelled block failed; the wrapped
            // cause is rethrown when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, leaves unchanged through sneakyThrow, so callers
            // see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String toString() {
        // The result is a decoded prefix, then the flag as "true" or "false", then a decoded
        // suffix, each piece interned.
        boolean isOnfidoTncActive = this.isOnfidoTncActive;
        Object[] prefix = new Object[1];
        decodeString(162423362, (byte) 0, 1144983350, (short) 0, -43, prefix);
        String s = ((String) prefix[0]).intern();
        StringBuilder builder = new StringBuilder(s).append(isOnfidoTncActive);
        Object[] suffix = new Object[1];
        decodeString(162423324, (byte) 0, 1144983388, (short) 0, -81, suffix);
        String s1 = builder.append(((String) suffix[0]).intern()).toString();
        // stateB becomes (stateA + 79) mod 128; with stateA 0 that is 79, which is odd, so the
        // switch takes default.
        int i = stateA + 79;
        stateB = i % 128;
        switch (i % 2 == 0 ? 1 : 0) {
            case 1:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
        return s1;
    }

    public final boolean isOnfidoTncActive() {
        // The two counter updates only rewrite stateA (with stateB 1, first to 30, then to 92);
        // the value returned is the constructor's flag.
        int i = SydeVioWithGenericDocumentStepBuilder.stateB + 29;
        stateA = i % 128;
        if (i % 2 != 0) {}
        boolean isOnfidoTncActive = this.isOnfidoTncActive;
        int counter;
        try {
            counter = SydeVioWithGenericDocumentStepBuilder.stateB;
        } catch (Exception e) {
            throw e;
        }
        int i1 = counter + 91;
        int i2 = i1 % 128;
        try {
            stateA = i2;
        } catch (Exception e) {
            throw e;
        }
        if (i1 % 2 != 0) {}
        return isOnfidoTncActive;
    }

    @Override
    public int hashCode() {
        int i = stateA + 31;
        stateB = i % 128;
        int hashCode;
        switch (i % 2 == 0 ? 0 : 1) {
            case 1:
                // Boolean.hashCode gives 1231 for true and 1237 for false.
                hashCode = Boolean.hashCode(isOnfidoTncActive);
                break;
            default:
                hashCode = Boolean.hashCode(isOnfidoTncActive);
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return hashCode;
    }

    @Override
    public boolean equals(Object obj) {
        int i = 0;
        boolean z = true;
        // The same reference is equal at once; null or any object of another type is unequal.
        switch (this == obj ? 60 : 22) {
            case 22:
                switch (!(obj instanceof SydeVioWithGenericDocumentStepBuilder) ? 29 : 14) {
                    case 14:
                        {
                            SydeVioWithGenericDocumentStepBuilder other = (SydeVioWithGenericDocumentStepBuilder) obj;
                            switch (isOnfidoTncActive != other.isOnfidoTncActive ? 7 : 85) {
                                case 85:
                                    {
                                        int i1 = stateB + 99;
                                        stateA = i1 % 128;
                                        switch (i1 % 2 == 0 ? 1 : i) {
                                            case 1:
                                                break;
                                            default:
                                                try {
                                                    int i2 = 74 / 0;
                                                    break;
                                                } catch (Throwable e) {
                                                    throw e;
                                                }
                                        }
                                        break;
                                    }
                                default:
                                    {
                                        int i1 = stateA + 105;
                                        stateB = i1 % 128;
                                        if (i1 % 2 == 0) {
                                            break;
                                        }
                                        z = false;
                                        break;
                                    }
                            }
                            break;
                        }
                    default:
                        z = false;
                        break;
                }
                break;
            default:
                break;
        }
        return z;
    }

    // Builds the name of a looked-up method from nameBytes.
    private static void buildKeyName(byte first, byte second, short shift, Object[] out) {
        // The name is first*2+1 bytes long. Its first byte is 110 - 2*shift, and each later byte
        // adds the next source byte, reading from index 4 - 2*second upward.
        int index = 3 - second * 2;
        int size = first * 2 + 1;
        byte[] source = nameBytes;
        int value = 110 - shift * 2;
        byte[] result = new byte[size];
        int position;
        // With a null source the starting byte becomes size + index instead.
        if (source == null) {
            position = 0;
            value = size + index;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int next = position + 1;
            result[position] = (byte) value;
            if (next == size) {
                // The hibyte constructor sets each char's high byte to 0, so every char equals its
                // byte taken as unsigned.
                out[0] = new String(result, 0);
                return;
            }
            byte step = source[index];
            position = next;
            value += step;
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown from a method that declares none;
     * the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
