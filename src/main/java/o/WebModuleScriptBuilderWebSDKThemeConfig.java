/*
 * Exposes one shared instance whose getValue returns configName, which is computed once when the
 * class is initialized. The static block calls initState to reset baseIndex, offset, seedValue and
 * keyBytes, and then calls decodeValues. decodeValues gets a length code and a start position from
 * static methods found by reflection and kept in MethodCache. It then produces each further char
 * by combining one table entry with offsetVal and startXor and adding the previous char, walking
 * keyBytes, or shortTable when keyBytes is null, from high index to low. decodeBytesAlt builds the
 * method names for those lookups from encodedBytes2, and slotC, slotD, stateIndex and stateStep
 * are counters updated mod 128.
 */
package o;

import java.lang.reflect.Method;

public final class WebModuleScriptBuilderWebSDKThemeConfig extends BaseWebConfig {
    /**
     * baseIndex, offset and seedValue are combined with the long constant by XOR and then cast to
     * int, so only the constant's low 32 bits matter.
     */
    private static int baseIndex = 1430942587;
    private static int offset = -178376873;
    private static int seedValue = 1812070000;
    private static final byte[] encodedBytes2 = new byte[]{};
    private static final int encodedLength2 = 103;
    /**
     * Primary char table for decodeValues; when it is null, shortTable is read instead.
     */
    private static byte[] keyBytes = new byte[]{};
    /**
     * Fallback table read with the same formulas as keyBytes, but at short width.
     */
    private static short[] shortTable;
    /**
     * slotC and slotD parities steer branches inside decodeValues, for example whether the start
     * position gets one extra step.
     */
    private static int slotC = 0;
    private static int slotD = 1;
    private static int stateIndex = 0;
    private static int stateStep = 1;
    /**
     * The only instance, since the constructor is private.
     */
    public static final WebModuleScriptBuilderWebSDKThemeConfig INSTANCE;
    /**
     * Interned output of decodeValues, returned by getValue.
     */
    private static final String configName;

    static {
        int flag = 0;
        // Runs first because decodeValues reads every field that initState sets.
        initState();
        INSTANCE = new WebModuleScriptBuilderWebSDKThemeConfig();
        Object[] out = new Object[1];
        // Passes a key, an XOR value of -40, a position limit, an offsetVal of 0 and an index of
        // 16, with out as the one-slot result holder.
        decodeValues(1721773857, (byte) -40, 1609278427, (short) 0, 16, out);
        configName = ((String) out[0]).intern();
        int next = stateStep + 115;
        stateIndex = next % 128;
        switch (next % 2 == 0 ? 1 : flag) {
            case 1:
                break;
            default:
                try {
                    int h = ((Object) null).hashCode();
                    break;
                } catch (Throwable t) {
                    throw t;
                }
        }
    }

    // Builds a string by walking the key table backwards, each char derived from the previous one.
    private static void decodeValues(int key, byte startXor, int limit, short offsetVal, int index, Object[] out) {
        // The catch-all at the end rethrows anything through sneakyThrow, so reflection's checked
        // exceptions need no declaration.
        try {
            // DecodeState holds the read position, the current and previous chars and the char
            // count, and it is shared with a reflective call.
            DecodeState state = new DecodeState();
            StringBuilder sb = new StringBuilder();
            int currentOffset;
            Exception ex;
            try {
                currentOffset = offset;
            } catch (Exception e) {
                ex = e;
                throw ex;
            }
            Exception ex2;
            int code;
            try {
                Object[] args = new Object[2];
                args[1] = currentOffset;
                args[0] = index;
                Object method = MethodCache.cache.get(-2013912985);
                if (method == null) {
                    Class type = (Class) MethodCache.loadClass('\u3a43', 1518, 41);
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    decodeBytesAlt(first, second, (byte) second, name);
                    method = type.getMethod((String) name[0], int.class, int.class);
                    MethodCache.cache.put(-2013912985, method);
                }
                // Calls the two-int method with (index, offset); a result of -1 means the length
                // must be read from a table instead.
                code = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                try {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                } catch (Exception e) {
                    ex2 = e;
                    throw ex2;
                }
            }
            int lengthEncoded;
            if (code == -1) {
                lengthEncoded = 1;
            } else {
                lengthEncoded = 0;
            }
            Throwable error;
            // Any reflective failure inside this labelled block stores its throwable in error and
            // breaks out; normal completion returns from inside, so the code after the block only
            // runs on failure.
            decode: {
                if (lengthEncoded != 0) {
                    // When keyBytes is non-null, each byte is passed through a one-argument
                    // reflective method into a same-size copy.
                    byte[] bytes = keyBytes;
                    if (bytes != null) {
                        int len = bytes.length;
                        byte[] tmp = new byte[len];
                        int i = 0;
                        while (true) {
                            switch (i < len ? 0 : 1) {
                                case 1:
                                    bytes = tmp;
                                    break;
                                default:
                                    {
                                        byte b = bytes[i];
                                        byte byteValue;
                                        try {
                                            Object[] args = {(int) b};
                                            Object method = MethodCache.cache.get(26780931);
                                            if (method == null) {
                                                Class type = (Class) MethodCache.loadClass('\0', 2057, 20);
                                                byte first = (byte) 0;
                                                byte second = (byte) first;
                                                Object[] name = new Object[1];
                                                decodeBytesAlt(first, second, (byte) (second + 1), name);
                                                method = type.getMethod((String) name[0], int.class);
                                                MethodCache.cache.put(26780931, method);
                                            }
                                            byteValue = (Byte) ((Method) method).invoke(null, args);
                                        } catch (Throwable t) {
                                            error = t;
                                            break decode;
                                        }
                                        tmp[i] = byteValue;
                                        i++;
                                        continue;
                                    }
                            }
                            break;
                        }
                    }
                    if (bytes != null) {
                        byte[] table = keyBytes;
                        int base = baseIndex;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = base;
                            args[0] = limit;
                            Object method = MethodCache.cache.get(-2013912985);
                            if (method == null) {
                                Class type = (Class) MethodCache.loadClass('\u3a43', 1518, 41);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeBytesAlt(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                MethodCache.cache.put(-2013912985, method);
                            }
                            // Calls the same two-int method with (limit, baseIndex) to get the
                            // table index that holds the length.
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        // The length code is the table entry after XOR, plus offset after XOR; the
                        // byte cast keeps it within -128..127, so at most 127 chars are produced.
                        code = (byte) ((byte) (int) (table[position] ^ 0x264559edf55e2f5eL)
                                + (int) (offset ^ 0x264559edf55e2f5eL));
                    } else {
                        // Without keyBytes, the index is baseIndex after XOR plus limit, and the
                        // short cast allows lengths up to 32767.
                        code = (short) ((short) (int) (shortTable[(int) (baseIndex
                                ^ 0x264559edf55e2f5eL) + limit] ^ 0x264559edf55e2f5eL)
                                + (int) (offset ^ 0x264559edf55e2f5eL));
                    }
                }
                // A code of zero or less skips all char generation, so out receives an empty
                // string.
                if (code > 0) {
                    // The reads start here and move downward, one index per char after the first.
                    int start = (int) (baseIndex ^ 0x264559edf55e2f5eL) + (limit + code - 2);
                    int extra;
                    // extra is 0 unless the length came from a table; in that case slotD's parity
                    // decides between 0 and 1.
                    switch (lengthEncoded != 0 ? 0 : 73) {
                        case 73:
                            extra = 0;
                            break;
                        default:
                            try {
                                int use = slotD + 69;
                                slotC = use % 128;
                                extra = use % 2 != 0 ? 0 : 1;
                                break;
                            } catch (Exception e) {
                                ex = e;
                                throw ex;
                            }
                    }
                    state.position = extra + start;
                    int seed = seedValue;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = sb;
                        args[2] = seed;
                        args[1] = key;
                        args[0] = state;
                        Object method = MethodCache.cache.get(-225920088);
                        if (method == null) {
                            Class type = (Class) MethodCache.loadClass('\0', 2057, 20);
                            byte first = (byte) 0;
                            byte second = (byte) encodedBytes2.length;
                            Object[] name = new Object[1];
                            decodeBytesAlt(first, (byte) first, second, name);
                            method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            MethodCache.cache.put(-225920088, method);
                        }
                        // The four-argument call receives the state, key, seedValue and builder;
                        // its result is cast back to StringBuilder, and the state.current it
                        // leaves becomes the first char.
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break decode;
                    }
                    ((StringBuilder) result).append(state.current);
                    // Each new char is added to the previous one, so every char after the first
                    // depends on the whole chain before it.
                    state.previous = state.current;
                    byte[] bytes = keyBytes;
                    byte[] decoded;
                    // The copy's content decides nothing below: only whether keyBytes was non-null
                    // picks the table for the main loop.
                    if (bytes != null) {
                        int len = bytes.length;
                        decoded = new byte[len];
                        int i = 0;
                        while (true) {
                            switch (i < len ? 81 : 50) {
                                case 81:
                                    {
                                        int use = slotD + 119;
                                        slotC = use % 128;
                                        switch (use % 2 != 0 ? 0 : 1) {
                                            case 0:
                                                decoded[i] = (byte) (int) (bytes[i] - 2757709225393008478L);
                                                i >>= 1;
                                                continue;
                                            default:
                                                decoded[i] = (byte) (int) (bytes[i] ^ 0x264559edf55e2f5eL);
                                                i++;
                                                continue;
                                        }
                                    }
                                default:
                                    break;
                            }
                            break;
                        }
                    } else {
                        decoded = bytes;
                    }
                    int useBytes;
                    if (decoded != null) {
                        int use = slotC + 55;
                        slotD = use % 128;
                        if (use % 2 == 0) {}
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                    }
                    try {
                        // count starts at 1 because the first char is already appended, so a code
                        // of 4 yields 4 chars in total.
                        state.count = 1;
                    } catch (Exception e) {
                        ex = e;
                        throw ex;
                    }
                    while (true) {
                        int cnt;
                        try {
                            cnt = state.count;
                        } catch (Exception e) {
                            ex2 = e;
                            throw ex2;
                        }
                        if (cnt >= code) {
                            break;
                        }
                        if (useBytes != 0) {
                            // Example: with a table value of 5 after the XOR, offsetVal 0 and
                            // startXor -40, the step is 5 ^ -40 = -35, so a previous char of 100
                            // becomes 65.
                            state.current = (char) (((byte) ((byte) (int) (keyBytes[state.position--]
                                    ^ 0x264559edf55e2f5eL) + offsetVal) ^ startXor) + state.previous);
                        } else {
                            state.current = (char) (((short) ((short) (int) (shortTable[state.position--]
                                    ^ 0x264559edf55e2f5eL) + offsetVal) ^ startXor) + state.previous);
                        }
                        sb.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // The built string goes to out on both parity paths; the counter update does not
                // change the value.
                String built = sb.toString();
                int use = slotC + 71;
                slotD = use % 128;
                switch (use % 2 == 0 ? 98 : 20) {
                    case 98:
                        try {
                            int h2 = ((Object[]) null).length;
                            out[0] = built;
                            break;
                        } catch (Throwable t) {
                            throw t;
                        }
                    default:
                        out[0] = built;
                        break;
                }
                return;
            }
            // Reached only through a break from the labelled block; the reflection wrapper is
            // unwrapped so the callee's own exception propagates.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private WebModuleScriptBuilderWebSDKThemeConfig() {
    }

    /**
     * Restores the starting values that decodeValues depends on.
     */
    static void initState() {
        baseIndex = 1430942587;
        offset = -178376873;
        seedValue = 1812070000;
        keyBytes = new byte[]{};
    }

    @Override
    public String getValue() {
        int next = stateStep + 37;
        stateIndex = next % 128;
        String value;
        switch (next % 2 != 0 ? 10 : 17) {
            case 10:
                try {
                    value = configName;
                } catch (Exception e) {
                    throw e;
                }
                try {
                    int y = 26 / 0;
                    break;
                } catch (Throwable t) {
                    throw t;
                }
            default:
                value = configName;
                break;
        }
        int result = stateStep + 105;
        stateIndex = result % 128;
        if (result % 2 != 0) {}
        return value;
    }

    private static void decodeBytesAlt(short s, int i, short base, Object[] out) {
        // The first output byte is base * 2 + 102, and each later byte adds the next encodedBytes2
        // entry, starting at index s * 3 + 4.
        int value = base * 2 + 102;
        // The output length is 1 - i * 3, so with i = 0 a single byte is produced and the table is
        // never read.
        int size = 1 - i * 3;
        int start = s * 3 + 4;
        byte[] bytes = encodedBytes2;
        byte[] outBytes = new byte[size];
        int last = size - 1;
        int index;
        int pos;
        if (bytes == null) {
            index = 0;
            pos = start;
            pos++;
            value = start + last;
        } else {
            index = 0;
            pos = start;
        }
        while (true) {
            outBytes[index] = (byte) value;
            if (index == last) {
                // Each byte becomes a char with a zero high byte, giving values 0..255.
                out[0] = new String(outBytes, 0);
                return;
            }
            byte b = bytes[pos];
            index++;
            pos++;
            value += b;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast hides the checked type, so any throwable leaves undeclared.
        throw (T) thrown;
    }
}
