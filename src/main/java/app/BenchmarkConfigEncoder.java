/*
 * Registers three named, tagged entries for a benchmark configuration and serves as the shared
 * Sink for one. The static initializer runs in a fixed order. It fills the lookup tables with
 * initTables, creates the single instance, rebuilds one entry name with decodeString, then binds
 * each of the three names to a FieldTag numbered 1, 2 and 3. decodeString gets a length and a
 * start index from reflected methods and then walks byteTable or shortTable backwards. Each
 * character is built from the table entry, the caller's addend and xorKey, and the previous
 * character. The counter fields are static state shared by every call.
 */
package app;

import java.io.IOException;
import java.lang.reflect.Method;
import o.CharDecodeState;
import o.ReflectionCache;

final class BenchmarkConfigEncoder implements Sink {
    /**
     * These five fields are assigned by initTables and read by decodeString, so they must be set
     * before any decode. The static initializer ensures this by calling initTables before its
     * single decodeString call.
     */
    private static int seedKey;
    private static byte[] byteTable;
    private static short[] shortTable;
    private static int indexBase;
    private static int valueOffset;
    /**
     * decodeName reads this table, subtracting successive entries from a running value. Its length
     * also sets the name length passed in by the two-int method lookups.
     */
    private static final byte[] NAME_TABLE = {};
    private static final int NAME_SEED;
    /**
     * Each update adds a constant to one counter and stores the sum modulo 128 in its partner.
     * Because the starting values are 0 and 1 and every sum is non-negative, each of the four
     * counters stays within 0..127.
     */
    private static int decodeCounter;
    private static int decodeParity;
    private static int callParity;
    private static int callCounter;
    /**
     * This is the only instance this class creates, because the constructor is private.
     */
    static final BenchmarkConfigEncoder INSTANCE;
    /**
     * Built once in the static initializer and bound to tags 1, 2 and 3 in declaration order.
     */
    private static final MethodHandleCache FIRST_FIELD;
    private static final MethodHandleCache STAGES_FIELD;
    private static final MethodHandleCache RUN_MINI_BENCHMARK_FIELD;

    static {
        NAME_SEED = 40;
        decodeCounter = 0;
        decodeParity = 1;
        callParity = 0;
        callCounter = 1;
        // This must come before decodeString below, which reads byteTable, shortTable, indexBase,
        // valueOffset and seedKey.
        initTables();
        INSTANCE = new BenchmarkConfigEncoder();
        Object[] name = new Object[1];
        // decodeString returns nothing and writes its result into name[0]. The one-element array
        // is how the value gets back to this initializer.
        decodeString(2064126608, (byte) -44, -1054710354, (short) 0, -18, name);
        // intern makes the decoded name the canonical String instance before it is used as the
        // lookup key.
        MethodHandleCache.Builder firstBuilder = MethodHandleCache.forName(((String) name[0])
                .intern());
        FieldTag firstTag = new FieldTag();
        firstTag.setTag(1);
        FIRST_FIELD = firstBuilder.bind(firstTag.build()).build();
        MethodHandleCache.Builder stagesBuilder = MethodHandleCache.forName("stages");
        FieldTag stagesTag = new FieldTag();
        stagesTag.setTag(2);
        STAGES_FIELD = stagesBuilder.bind(stagesTag.build()).build();
        MethodHandleCache.Builder benchmarkBuilder = MethodHandleCache.forName("runMiniBenchmark");
        FieldTag benchmarkTag = new FieldTag();
        benchmarkTag.setTag(3);
        RUN_MINI_BENCHMARK_FIELD = benchmarkBuilder.bind(benchmarkTag.build()).build();
        // With callCounter at 1 the sum is 118, so callParity becomes 118. The parity test has an
        // empty body, so only callParity changes.
        int next = callCounter + 117;
        callParity = next % 128;
        if (next % 2 != 0) {}
    }

    @Override
    public final void invoke(Object value, Object context) throws IOException {
        // With callCounter still at 1 the sum is 70, giving callParity 70.
        int next = callCounter + 69;
        callParity = next % 128;
        if (next % 2 != 0) {}
        // A value that is not an Encoder2, or a context that is not an Output, fails here with
        // ClassCastException.
        Encoder2 config = (Encoder2) value;
        Output output = (Output) context;
        throw null;
    }

    // Decodes an obfuscated string from the lookup tables and stores it in out[0].
    private static void decodeString(int seed, byte xorKey, int offset, short addend, int lengthKey, Object[] out) {
        // Every Throwable raised in the body reaches sneakyThrow at the end. Checked exceptions
        // from reflection therefore escape even though no throws clause lists them.
        try {
            CharDecodeState state = new CharDecodeState();
            StringBuilder builder = new StringBuilder();
            // This local shadows the field. Later code names BenchmarkConfigEncoder.valueOffset
            // explicitly whenever it means the field.
            int valueOffset = BenchmarkConfigEncoder.valueOffset;
            Throwable failure;
            // Any reflective failure breaks out of this labeled block to the code after it. That
            // code throws the failure's cause if it has one, otherwise the failure itself.
            reflect: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = valueOffset;
                    args[0] = lengthKey;
                    Object method = ReflectionCache.METHODS.get(-2013912985);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                        byte nameLength = (byte) NAME_TABLE.length;
                        Object[] name = new Object[1];
                        decodeName((byte) 0, nameLength, (byte) (nameLength - 4), name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.METHODS.put(-2013912985, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break reflect;
                }
                int useTable;
                Exception rethrown;
                Exception pending;
                // A returned length of -1 selects the table path, which recomputes the length. Any
                // other value is kept as the length and clears useTable.
                if (length == -1) {
                    useTable = 1;
                } else {
                    int counter;
                    try {
                        counter = decodeCounter;
                    } catch (Exception ex) {
                        rethrown = ex;
                        throw rethrown;
                    }
                    // With decodeCounter at 0, decodeParity becomes 43. Only decodeParity is
                    // changed here.
                    int next = counter + 43;
                    int parity = next % 128;
                    try {
                        decodeParity = parity;
                        int remainder = next % 2;
                        useTable = 0;
                    } catch (Exception ex) {
                        pending = ex;
                        throw pending;
                    }
                }
                if (useTable != 0) {
                    // Each byte is passed through a reflected int-to-Byte method into a fresh
                    // array. The result replaces only the local table, not the field, and
                    // afterwards only its null status is tested.
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int j = 0; j < tableLength; j++) {
                            byte raw = table[j];
                            byte decodedByte;
                            try {
                                Object[] args = {(int) raw};
                                Object method = ReflectionCache.METHODS.get(26780931);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                    byte nameStart = (byte) 0;
                                    byte nameLength = (byte) (nameStart + 3);
                                    Object[] name = new Object[1];
                                    decodeName(nameStart, nameLength, (byte) (nameLength - 3), name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.METHODS.put(26780931, method);
                                }
                                decodedByte = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break reflect;
                            }
                            decoded[j] = decodedByte;
                        }
                        table = decoded;
                    }
                    // The byte source is used when the table is non-null; otherwise the length is
                    // read from shortTable.
                    switch (table != null ? 0 : 1) {
                        case 0:
                            {
                                // This reads the byteTable field, not the converted copy built
                                // above.
                                byte[] bytes = byteTable;
                                int base = indexBase;
                                int tableIndex;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = base;
                                    args[0] = offset;
                                    Object method = ReflectionCache.METHODS.get(-2013912985);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                                        byte nameLength = (byte) NAME_TABLE.length;
                                        Object[] name = new Object[1];
                                        decodeName((byte) 0, nameLength, (byte) (nameLength - 4), name);
                                        method = type.getMethod((String) name[0], int.class, int.class);
                                        ReflectionCache.METHODS.put(-2013912985, method);
                                    }
                                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break reflect;
                                }
                                // The (int) casts keep the low 32 bits of each long XOR. The outer
                                // byte cast keeps the low 8 bits of the sum, so the length lands
                                // in -128..127.
                                length = (byte) ((byte) (int) (bytes[tableIndex] ^ 0x264559edf55e2f5eL)
                                        + (int) (BenchmarkConfigEncoder.valueOffset ^ 0x264559edf55e2f5eL));
                                break;
                            }
                        default:
                            // Same scheme as the byte branch, but the short cast puts the length
                            // in -32768..32767.
                            length = (short) ((short) (int) (shortTable[(int) (indexBase ^ 0x264559edf55e2f5eL) + offset]
                                    ^ 0x264559edf55e2f5eL)
                                    + (int) (BenchmarkConfigEncoder.valueOffset ^ 0x264559edf55e2f5eL));
                            break;
                    }
                }
                // A length of zero or less yields an empty string, because nothing has been
                // appended to builder yet.
                switch (length > 0 ? 1 : 0) {
                    case 0:
                        out[0] = builder.toString();
                        return;
                    default:
                        {
                            // The start index depends on the parity of decodeCounter+39. With
                            // decodeCounter at 0 the sum is 39, which is odd, so start is
                            // offset+length-2 plus the low 32 bits of the indexBase XOR.
                            int next = decodeCounter + 39;
                            decodeParity = next % 128;
                            int start;
                            int step;
                            adjust: {
                                if (next % 2 == 0) {
                                    start = offset - length - 4 - (int) (indexBase % 2757709225393008478L);
                                    if (useTable == 0) {
                                        step = 0;
                                        break adjust;
                                    }
                                } else {
                                    start = offset + length - 2 + (int) (indexBase ^ 0x264559edf55e2f5eL);
                                    if (useTable == 0) {
                                        step = 0;
                                        break adjust;
                                    }
                                }
                                // Only the table path reaches this point. It also advances
                                // decodeCounter and uses a step of 1.
                                int parityNext = decodeParity + 77;
                                decodeCounter = parityNext % 128;
                                if (parityNext % 2 != 0) {}
                                step = 1;
                            }
                            int first = start + step;
                            try {
                                state.index = first;
                            } catch (Exception ex) {
                                pending = ex;
                                break;
                            }
                            // A reflected four-argument method receives state, seed, seedKey and
                            // builder and returns a StringBuilder. state.current is appended to
                            // that builder once, and the loop below starts at position 1. For a
                            // length of 3, the loop therefore adds two further characters.
                            byte[] table;
                            try {
                                int seedValue = seedKey;
                                Object result;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = builder;
                                    args[2] = seedValue;
                                    args[1] = seed;
                                    args[0] = state;
                                    Object method = ReflectionCache.METHODS.get(-225920088);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                        byte nameStart = (byte) 0;
                                        byte nameLength = (byte) nameStart;
                                        Object[] name = new Object[1];
                                        decodeName(nameStart, nameLength, (byte) nameLength, name);
                                        method = type.getMethod((String) name[0], Object.class, int.class, int.class,
                                                Object.class);
                                        ReflectionCache.METHODS.put(-225920088, method);
                                    }
                                    result = ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    // Reflection wraps exceptions thrown by the invoked method.
                                    // Throwing the cause surfaces the original exception instead
                                    // of the wrapper.
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                                ((StringBuilder) result).append(state.current);
                                state.previous = state.current;
                                table = byteTable;
                            } catch (Exception ex) {
                                rethrown = ex;
                                throw rethrown;
                            }
                            // This XORed copy decides fromBytes through its null status. The
                            // character loop itself reads the byteTable field.
                            if (table != null) {
                                int tableLength = table.length;
                                byte[] decoded = new byte[tableLength];
                                int j = 0;
                                while (true) {
                                    switch (j < tableLength ? 5 : 43) {
                                        case 43:
                                            table = decoded;
                                            break;
                                        default:
                                            decoded[j] = (byte) (int) (table[j] ^ 0x264559edf55e2f5eL);
                                            j++;
                                            continue;
                                    }
                                    break;
                                }
                            }
                            int fromBytes;
                            switch (table != null ? 1 : 0) {
                                case 1:
                                    fromBytes = 1;
                                    break;
                                default:
                                    fromBytes = 0;
                                    break;
                            }
                            // position counts characters produced so far, including the one
                            // appended above.
                            state.position = 1;
                            while (state.position < length) {
                                if (fromBytes != 0) {
                                    int branch = decodeCounter + 43;
                                    decodeParity = branch % 128;
                                    // Case 45 is taken when decodeCounter+43 is odd.
                                    switch (branch % 2 == 0 ? 99 : 45) {
                                        case 45:
                                            // state.index-- walks the table backwards. Each
                                            // character is the XORed entry plus addend, truncated
                                            // to a byte, XORed with xorKey, then added to the
                                            // previous character. Every character therefore
                                            // depends on the one before it.
                                            state.current = (char) (((byte) ((byte) (int) (byteTable[state.index--]
                                                    ^ 0x264559edf55e2f5eL) + addend) ^ xorKey) + state.previous);
                                            break;
                                        default:
                                            {
                                                byte[] bytes = byteTable;
                                                int current = state.index;
                                                state.index = current / 0;
                                                byte raw = (byte) (int) (bytes[current] | 0x264559edf55e2f5eL);
                                                char previous = state.previous;
                                                state.current = (char) (((byte) (raw / addend) ^ xorKey) + previous);
                                                break;
                                            }
                                    }
                                } else {
                                    // The shortTable path uses the same chain, with the sums
                                    // truncated to short instead of byte.
                                    state.current = (char) (((short) ((short) (int) (shortTable[state.index--]
                                            ^ 0x264559edf55e2f5eL) + addend) ^ xorKey) + state.previous);
                                }
                                builder.append(state.current);
                                // previous must be updated after each append, because the next
                                // character is computed from it.
                                state.previous = state.current;
                                state.position++;
                            }
                            out[0] = builder.toString();
                            return;
                        }
                }
                throw pending;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Assigns the values decodeString reads. It must run before any decodeString call.
     */
    static void initTables() {
        indexBase = -880560884;
        valueOffset = -178376888;
        seedKey = 1906950784;
        byteTable = new byte[]{};
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private BenchmarkConfigEncoder() {}

    // Builds a reflective member name from NAME_TABLE and stores it in out[0].
    private static void decodeName(short start, int seed, short length, Object[] out) {
        byte[] table = NAME_TABLE;
        int tableIndex = 3 - start * 3;
        int size = length * 3 + 1;
        int position = -1;
        int value = 110 - seed * 2;
        byte[] chars = new byte[size];
        int last = size - 1;
        if (table == null) {
            value += -last;
        }
        while (true) {
            position++;
            chars[position] = (byte) value;
            if (position == last) {
                // With a high byte of 0, this String constructor maps each byte to the char with
                // value byte & 0xff.
                out[0] = new String(chars, 0);
                return;
            }
            tableIndex++;
            value += -table[tableIndex];
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
