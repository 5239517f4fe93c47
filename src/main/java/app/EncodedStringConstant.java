/*
 * Holds one string constant that is built at class initialization by rebuilding it from packed
 * tables, interned, and then returned from value() and getValue(). Each of the two static
 * initializers runs its own decoder, decodeString or decode. Each decoder resolves helper methods
 * through reflection and caches each Method under an integer key in a shared registry map, then
 * builds the string one character at a time. decodeText and decodeBytes build the reflective
 * method names from byte arrays. The counters updated throughout are kept modulo 128 and, where
 * they are read, only choose between parity branches. In each static block the keys and tables
 * must be assigned before the decode call that reads them.
 */
package app;

import o.ConfigValue;
import shared.IndexHolder;
import java.lang.reflect.Method;
import o.DecodeState;
import o.ReflectionLoader;
import o.ReflectionRegistry;

/**
 * Extends ConfigValue and overrides both value() and getValue(). Each returns a string that is
 * fixed once the class has been initialized.
 */
public final class EncodedStringConstant extends ConfigValue {
    // Sets the keys used by decodeString.
    static void initKeys() {
        // Before use, these ints are either passed to reflected helpers or XORed with a 64-bit
        // constant and truncated to int. decodeString reads them, so initKeys must run before it.
        offsetKey = -1830916787;
        lengthKey = -178376834;
        charKey = 177093750;
        // Because the array is empty but non-null, decodeString takes its byteTable branches
        // rather than the null fallbacks.
        byteTable = new byte[]{};
    }

    /**
     * decodeString reads this table when byteTable is null, or when useBytes comes out false.
     */
    private static short[] shortTable;
    private static int lengthKey;
    private static int charKey;
    private static int offsetKey;
    private static byte[] byteTable;
    /**
     * Source bytes for decodeText. The array's length also supplies the arguments for one
     * reflective lookup in decodeString.
     */
    private static final byte[] nameBytes;
    private static final int nameSeed;
    private static int decodeCounter;
    private static int decodeCounterAlt;
    private static int accessCounter;
    private static int accessCounterAlt;
    /**
     * Shared instance built by the first static block. The constructor is private.
     */
    public static final EncodedStringConstant instance;

    /**
     * Interned output of decodeString, which value() returns.
     */
    private static final String tag;

    private EncodedStringConstant() {
    }

    @Override
    public String value() {
        // The two counter updates only advance the modulo-128 state; the value returned is always
        // tag.
        int step = accessCounterAlt + 109;
        accessCounter = step % 128;
        String result = tag;
        step = accessCounter + 75;
        accessCounterAlt = step % 128;
        return result;
    }

    static {
        nameBytes = new byte[]{};
        nameSeed = 156;
        decodeCounter = 0;
        decodeCounterAlt = 1;
        accessCounter = 0;
        accessCounterAlt = 1;
        // initKeys must run before decodeString, because decodeString reads lengthKey, offsetKey,
        // charKey and byteTable.
        initKeys();
        instance = new EncodedStringConstant();
        Object[] result = new Object[1];
        // decodeString returns void, so its decoded string comes back in result[0].
        decodeString(3140908, (byte) 0, -1736458771, (short) 18, 19, result);
        // Interning makes tag share the canonical String instance for equal text.
        tag = ((String) result[0]).intern();
        int i = accessCounter + 85;
        accessCounterAlt = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    // Decodes the string selected by the arguments into out[0], resolving helper methods by reflection.
    private static void decodeString(int seed, byte xorKey, int offset, short addend, int lengthSeed, Object[] out) {
        // Every throwable from the steps below is rethrown unchecked through sneakyThrow. For
        // reflective calls, the cause is unwrapped first.
        try {
            DecodeState state = new DecodeState();
            StringBuilder sb = new StringBuilder();
            // The length comes from a two-int method found by reflection. That Method is looked up
            // only once and cached under -2013912985, and the offset lookup further down reuses
            // the same key.
            int key = lengthKey;
            int length;
            try {
                Object[] args = new Object[]{lengthSeed, key};
                Object method = ReflectionRegistry.methodCache.get(-2013912985);
                if (method == null) {
                    Class type = (Class) ReflectionRegistry.loadClass('\u3a43', 1518, 41);
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    decodeText(first, second, (byte) second, name);
                    method = type.getMethod((String) name[0], int.class, int.class);
                    ReflectionRegistry.methodCache.put(-2013912985, method);
                }
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable throwable) {
                // Method.invoke wraps a helper's exception in an InvocationTargetException, so
                // rethrowing getCause() surfaces the helper's own exception. Failures that have no
                // cause, such as lookup errors, are rethrown as they are.
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }

            boolean byteMode;
            // A length of -1 selects byte mode, where the real length is read from the tables
            // instead.
            if (length == -1) {
                int step = decodeCounterAlt + 101;
                decodeCounter = step % 128;
                byteMode = true;
            } else {
                byteMode = false;
            }
            if (byteMode) {
                int step = decodeCounterAlt + 111;
                decodeCounter = step % 128;
                // Each byte of byteTable is passed through a one-int reflective method, cached
                // under 26780931, into a fresh copy. After this, only whether the copy is null
                // matters.
                byte[] table = byteTable;
                byte[] copy;
                if (table != null) {
                    step = decodeCounter + 29;
                    decodeCounterAlt = step % 128;
                    int size = table.length;
                    copy = new byte[size];
                    int n = 0;
                    while (n < size) {
                        byte value = table[n];
                        try {
                            Object[] args = new Object[]{(int) value};
                            Object method = ReflectionRegistry.methodCache.get(26780931);
                            if (method == null) {
                                Class type = (Class) ReflectionRegistry.loadClass('\0', 2057, 20);
                                byte first = (byte) 1;
                                byte second = (byte) (first - 1);
                                Object[] name = new Object[1];
                                decodeText(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionRegistry.methodCache.put(26780931, method);
                            }
                            copy[n] = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                        n++;
                    }
                } else {
                    copy = table;
                }
                // If a table is present, the length is read from byteTable at an index computed
                // reflectively from offset and offsetKey. Otherwise it is read from shortTable at
                // offset shifted by the truncated offsetKey. Both paths add the truncated
                // lengthKey and narrow the sum to byte or short.
                if (copy != null) {
                    step = decodeCounter + 3;
                    decodeCounterAlt = step % 128;
                    byte[] source = byteTable;
                    int offsetValue = offsetKey;
                    int index;
                    try {
                        Object[] args = new Object[]{offset, offsetValue};
                        Object method = ReflectionRegistry.methodCache.get(-2013912985);
                        if (method == null) {
                            Class type = (Class) ReflectionRegistry.loadClass('\u3a43', 1518, 41);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeText(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionRegistry.methodCache.put(-2013912985, method);
                        }
                        index = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    length = (byte) ((byte) (int) (source[index] ^ 0x264559edf55e2f5eL)
                            + (int) (lengthKey ^ 0x264559edf55e2f5eL));
                } else {
                    length = (short) ((short) (int) (shortTable[(int) (offsetKey ^ 0x264559edf55e2f5eL) + offset]
                            ^ 0x264559edf55e2f5eL) + (int) (lengthKey ^ 0x264559edf55e2f5eL));
                }
            }

            // A length of zero or less skips decoding, and the result is an empty string.
            if (length > 0) {
                int step = decodeCounter + 105;
                decodeCounterAlt = step % 128;
                // Decoding starts at offset + length - 2, shifted by the truncated offsetKey, plus
                // one in byte mode, and then reads backwards. For example, offset 5, length 4 and
                // a shift of 0 give index 7, or 8 in byte mode.
                int start = offset + length - 2;
                int position = (int) (offsetKey ^ 0x264559edf55e2f5eL) + start;
                int extra;
                if (byteMode) {
                    extra = 1;
                    step = decodeCounter + 95;
                    decodeCounterAlt = step % 128;
                } else {
                    extra = 0;
                }
                state.index = extra + position;
                int charValue = charKey;
                Object appended;
                try {
                    // The first character comes from a four-argument reflective helper, cached
                    // under -225920088, which receives the state, seed, charKey and the builder.
                    // state.current is then appended to the object the helper returns.
                    Object[] args = new Object[]{state, seed, charValue, sb};
                    Object method = ReflectionRegistry.methodCache.get(-225920088);
                    if (method == null) {
                        Class type = (Class) ReflectionRegistry.loadClass('\0', 2057, 20);
                        byte first = (byte) nameBytes.length;
                        byte second = (byte) (first - 4);
                        Object[] name = new Object[1];
                        decodeText(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionRegistry.methodCache.put(-225920088, method);
                    }
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                ((StringBuilder) appended).append(state.current);
                // previous holds the most recently appended character, because each later
                // character adds it to the decoded table entry.
                state.previous = state.current;
                // This copy is used only through a null check which, together with counter parity,
                // decides whether the loop below reads byteTable or shortTable.
                byte[] table = byteTable;
                byte[] copy;
                if (table != null) {
                    int size = table.length;
                    copy = new byte[size];
                    int n = 0;
                    while (n < size) {
                        copy[n] = (byte) (int) (table[n] ^ 0x264559edf55e2f5eL);
                        n++;
                        step = decodeCounter + 5;
                        decodeCounterAlt = step % 128;
                    }
                } else {
                    copy = table;
                }
                boolean useBytes;
                if (copy != null) {
                    step = decodeCounter + 49;
                    decodeCounterAlt = step % 128;
                    useBytes = step % 2 != 0;
                } else {
                    useBytes = false;
                }
                // position starts at 1 because the first character is already appended, so the
                // loop adds length - 1 more characters, reading entries from state.index downward.
                // Each character is computed as ((truncated entry + addend) ^ xorKey) + previous.
                // For example, an entry of 3 with addend 18, xorKey 0 and previous 65 gives 86.
                state.position = 1;
                while (state.position < length) {
                    if (useBytes) {
                        state.current = (char) (((byte) ((byte) (int) (byteTable[state.index--]
                                ^ 0x264559edf55e2f5eL) + addend) ^ xorKey) + state.previous);
                    } else {
                        state.current = (char) (((short) ((short) (int) (shortTable[state.index--]
                                ^ 0x264559edf55e2f5eL) + addend) ^ xorKey) + state.previous);
                    }
                    sb.append(state.current);
                    state.previous = state.current;
                    state.position++;
                }
            }
            // The caller reads the result from out[0].
            out[0] = sb.toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective member name from nameBytes into out[0].
    private static void decodeText(short seed, int units, int start, Object[] out) {
        // The output has units*4+1 bytes. The first byte is seed*2+102, and each later byte
        // subtracts the nameBytes entry at an index that starts at 4 - start*2 and rises by one.
        // For example, units 0 and seed 0 give one byte of value 102, and nameBytes is never read.
        int size = units * 4 + 1;
        int index = 3 - start * 2;
        byte[] source = nameBytes;
        int value = seed * 2 + 102;
        byte[] chars = new byte[size];
        int last = size - 1;
        int pos = 0;
        if (source == null) {
            // When nameBytes is null, the start value becomes size - 1 minus the computed seed
            // value.
            value = last + -value;
        }
        while (true) {
            index++;
            chars[pos] = (byte) value;
            if (pos == last) {
                // new String(byte[], int) uses each byte as the low eight bits of a char whose
                // high byte is 0.
                out[0] = new String(chars, 0);
                return;
            }
            pos++;
            value += -source[index];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape without a throws clause. The method
        // never returns normally; its RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Source bytes for decodeBytes. The array's length also feeds one reflective name lookup in
     * decode.
     */
    private static final byte[] encodedBytes;

    /**
     * Interned output of decode, which getValue() returns.
     */
    private static final String decodedValue;

    private static int readIndex;

    private static int writeIndex;

    /**
     * Assigned by initTable and read by decode as its source characters.
     */
    private static char[] charTable;

    private static int seedA;

    private static int seedB;

    private static final int key;

    /**
     * Second shared instance, created by the second static block; it is a separate object from
     * instance.
     */
    public static final EncodedStringConstant INSTANCE;

    // Decodes a string from the character table; single characters and the
    // chaining step are handled by reflectively resolved methods.
    private static void decode(boolean flag, byte[] acData, int[] aiParam, Object[] aoResult) {
        // aiParam must hold at least four ints: the start offset i, the count j, the subtract
        // amount k and the rotation l.
        try {
            IndexHolder er = new IndexHolder();
            int i = aiParam[0];
            int j = aiParam[1];
            int k = aiParam[2];
            int l = aiParam[3];
            char[] acChar = charTable;
            Throwable failure;
            // A failure in any reflective call saves the throwable and breaks out of this labelled
            // block. The throwable is then unwrapped once after the block rather than in each
            // catch.
            failed:
            {
                // Each char of charTable is mapped through a one-int reflective method, cached
                // under 26989468, into a fresh array that replaces acChar.
                if (acChar != null) {
                    int i1 = acChar.length;
                    char[] ac1 = new char[i1];
                    int j1 = 0;
                    while (j1 < i1) {
                        int counter = readIndex + 61;
                        writeIndex = counter % 128;
                        char mapped;
                        try {
                            Object[] args = {(int) acChar[j1]};
                            Object obj = ReflectionLoader.methodCache.get(26989468);
                            if (obj == null) {
                                Class cls = (Class) ReflectionLoader.resolveClass('\0', 2057, 20);
                                byte zero = (byte) 0;
                                Object[] nameOut = new Object[1];
                                decodeBytes(zero, zero, zero, nameOut);
                                obj = cls.getMethod((String) nameOut[0], int.class);
                                ReflectionLoader.methodCache.put(26989468, obj);
                            }
                            mapped = (Character) ((Method) obj).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break failed;
                        }
                        ac1[j1] = mapped;
                        if (counter % 2 == 0) {
                            j1 /= 0;
                        } else {
                            j1++;
                        }
                    }
                    acChar = ac1;
                }
                // Copies j chars starting at i. arraycopy throws if i or j is negative, or if i +
                // j runs past the table.
                char[] ac2 = new char[j];
                System.arraycopy(acChar, i, ac2, 0, j);
                char[] ac3;
                // When acData is present, each char is mapped by one of two reflective two-int
                // methods: key 1317125068 when acData at that index is 1, and key 253592377
                // otherwise. Each call receives the char and c0, the previous output char, which
                // starts at 0.
                if (acData != null) {
                    ac3 = new char[j];
                    char c0 = '\0';
                    er.index = 0;
                    while (er.index < j) {
                        int counter = writeIndex + 61;
                        readIndex = counter % 128;
                        if (acData[er.index] == 1) {
                            int pos = er.index;
                            char c1 = ac2[er.index];
                            char mapped;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) c0;
                                args[0] = (int) c1;
                                Object obj = ReflectionLoader.methodCache.get(1317125068);
                                if (obj == null) {
                                    Class cls = (Class) ReflectionLoader.resolveClass('\0', 1962, 56);
                                    byte length = (byte) encodedBytes.length;
                                    Object[] nameOut = new Object[1];
                                    decodeBytes((byte) 0, length, (byte) (length - 4), nameOut);
                                    obj = cls.getMethod((String) nameOut[0], int.class, int.class);
                                    ReflectionLoader.methodCache.put(1317125068, obj);
                                }
                                mapped = (Character) ((Method) obj).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break failed;
                            }
                            ac3[pos] = mapped;
                        } else {
                            int pos = er.index;
                            char c1 = ac2[er.index];
                            char mapped;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) c0;
                                args[0] = (int) c1;
                                Object obj = ReflectionLoader.methodCache.get(253592377);
                                if (obj == null) {
                                    Class cls = (Class) ReflectionLoader.resolveClass('\ufcc6', 1160, 42);
                                    byte base = (byte) 0;
                                    byte shifted = (byte) (base + 3);
                                    Object[] nameOut = new Object[1];
                                    decodeBytes(base, shifted, (byte) (shifted - 3), nameOut);
                                    obj = cls.getMethod((String) nameOut[0], int.class, int.class);
                                    ReflectionLoader.methodCache.put(253592377, obj);
                                }
                                mapped = (Character) ((Method) obj).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break failed;
                            }
                            ac3[pos] = mapped;
                        }
                        // c0 chains the output, so each char depends on the one produced just
                        // before it.
                        c0 = ac3[er.index];
                        // er.index is not changed anywhere else in this loop, so the reflective
                        // helper that receives the IndexHolder twice is what moves the loop
                        // forward.
                        try {
                            Object[] args = new Object[2];
                            args[1] = er;
                            args[0] = er;
                            Object obj = ReflectionLoader.methodCache.get(-1571968791);
                            if (obj == null) {
                                obj = ((Class) ReflectionLoader.resolveClass('\u951e', 3067, 54))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionLoader.methodCache.put(-1571968791, obj);
                            }
                            ((Method) obj).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break failed;
                        }
                    }
                } else {
                    ac3 = ac2;
                }
                // When l > 0, the array is rotated. On the even-counter path the first l chars
                // move to the end; for example, j = 5 and l = 2 turn abcde into cdeab.
                if (l > 0) {
                    int counter = writeIndex + 45;
                    readIndex = counter % 128;
                    char[] copy = new char[j];
                    System.arraycopy(ac3, 0, copy, 0, j);
                    if (counter % 2 != 0) {
                        System.arraycopy(copy, 1, ac3, j >>> l, l);
                        System.arraycopy(copy, l, ac3, 1, j % l);
                    } else {
                        System.arraycopy(copy, 0, ac3, j - l, l);
                        System.arraycopy(copy, l, ac3, 0, j - l);
                    }
                }
                char[] ac4;
                // When flag is true, the odd-counter path reverses the chars, so index i takes the
                // char at j - i - 1.
                if (flag) {
                    ac4 = new char[j];
                    er.index = 0;
                    while (er.index < j) {
                        int counter = readIndex + 23;
                        writeIndex = counter % 128;
                        if (counter % 2 == 0) {
                            ac4[er.index] = ac3[(j >>> er.index) * 1];
                            er.index /= 1;
                        } else {
                            ac4[er.index] = ac3[j - er.index - 1];
                            er.index++;
                        }
                    }
                } else {
                    ac4 = ac3;
                }
                // Each char is lowered by aiParam[2]; with k = 3, a char code of 70 becomes 67.
                if (k > 0) {
                    er.index = 0;
                    while (er.index < j) {
                        ac4[er.index] = (char) (ac4[er.index] - aiParam[2]);
                        er.index++;
                    }
                }
                aoResult[0] = new String(ac4);
                return;
            }
            // The throwable saved inside the block is unwrapped here the same way as in
            // decodeString.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public String getValue() {
        // The seed updates only advance the modulo-128 state; the value returned is always
        // decodedValue.
        seedA = (seedB + 15) % 128;
        String value = decodedValue;
        seedB = (seedA + 109) % 128;
        return value;
    }

    // Builds the name of a reflected method from the encoded bytes.
    private static void decodeBytes(int size, byte seed, short offset, Object[] out) {
        // Writes size*3+1 bytes. The first is 111 - seed, and each later byte adds the
        // encodedBytes entry at an index starting at 4 - offset*4 and rising by one. For example,
        // size 0 and seed 0 give a single byte of value 111.
        int value = 111 - seed;
        int pos = 3 - offset * 4;
        byte[] table = encodedBytes;
        byte[] bytes = new byte[size * 3 + 1];
        int index = 0;
        if (table == null) {
            // When encodedBytes is null, the start value is raised by the output length.
            value += bytes.length;
        }
        while (true) {
            bytes[index] = (byte) value;
            int next = index + 1;
            if (next == bytes.length) {
                out[0] = new String(bytes, 0);
                return;
            }
            index = next;
            pos += 1;
            value = value + table[pos];
        }
    }

    /**
     * Same unchecked rethrow as sneakyThrow, used by decode.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        encodedBytes = new byte[]{};
        key = 116;
        readIndex = 0;
        writeIndex = 1;
        seedA = 0;
        seedB = 1;
        // initTable must run before decode, which reads charTable.
        initTable();
        INSTANCE = new EncodedStringConstant();
        byte[] acData = new byte[]{};
        int[] aiParam = {};
        Object[] out = new Object[1];
        // Passing true for flag enables the reversal step.
        decode(true, acData, aiParam, out);
        String result = (String) out[0];
        // Interning makes decodedValue share the canonical String instance for equal text.
        decodedValue = result.intern();
        int counter = seedB + 71;
        seedA = counter % 128;
        if (counter % 2 != 0) {
            int trap = 48 / 0;
        }
    }

    /**
     * Assigns charTable; the second static initializer calls it once.
     */
    static void initTable() {
        char[] acValue = new char[]{
        };
        charTable = acValue;
    }
}
