/*
 * Supplies one fixed string through write(), decoded a single time while the class initialises.
 * The static initializer resets the counters and calls initFields to load the keys. It then
 * creates INSTANCE and runs decodeString, whose result is interned into token. decodeString first
 * obtains a length, then rebuilds the string one character at a time, reading shortTable or
 * encodedBytes backwards and chaining each character onto the one before it. Helpers are resolved
 * by reflection through ReflectionCache under integer ids, with names from buildLookupName, and
 * any failure leaves unchecked through sneakyThrow.
 */
package o;

import core.StringSource;

import java.lang.reflect.Method;

public final class InternalSDKTokenPayload extends StringSource {
    /**
     * Used raw as the second argument to the length-lookup helper, and XORed with the shared long
     * constant as the base offset into shortTable.
     */
    private static int indexKey;
    /**
     * Passed unchanged as the third argument to the helper that produces the first character.
     */
    private static int stepKey;
    /**
     * Source of encoded characters when the byte-table path is not taken; entries are XORed with
     * the shared long constant before use.
     */
    private static short[] shortTable;
    /**
     * Alternative byte source; when non-null, decodeString takes its length from this table
     * instead of shortTable.
     */
    private static byte[] encodedBytes;
    /**
     * Passed raw to the length lookup, and XORed with the shared constant as an addend to a length
     * read from a table.
     */
    private static int lengthKey;
    /**
     * Per-byte deltas that buildLookupName adds while building helper method names.
     */
    private static final byte[] nameBytes = {};
    private static final int lookupBase;
    /**
     * indexA/indexB and stateA/stateB are rolling counters: a step adds an odd constant to one and
     * stores the sum mod 128 in the other, so values stay in 0..127; for example, indexA 0 plus 29
     * gives indexB 29.
     */
    private static int indexA;
    private static int indexB;
    private static int stateA;
    private static int stateB;
    /**
     * The only instance, since the constructor is private.
     */
    public static final InternalSDKTokenPayload INSTANCE;
    /**
     * Assigned once in the static block; write() returns it without decoding again.
     */
    private static final String token;

    static {
        // Counters are set before initFields, and initFields must run before decodeString, which
        // reads indexKey, lengthKey, stepKey and encodedBytes.
        lookupBase = 32;
        indexA = 0;
        indexB = 1;
        stateA = 0;
        stateB = 1;
        initFields();
        INSTANCE = new InternalSDKTokenPayload();
        Object[] out = new Object[1];
        // With mask and delta both 0, each character after the first is the decoded table entry
        // plus the previous character; the result comes back through the one-element out array.
        decodeString(636729265, (byte) 0, -1306662168, (short) 0, -54, out);
        token = ((String) out[0]).intern();
        // During initialisation stateA is 0, so next is 51, stateB becomes 51, and the odd parity
        // selects the default branch.
        int next = stateA + 51;
        stateB = next % 128;
        switch (next % 2 == 0 ? 40 : 29) {
            case 40:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            default:
                break;
        }
    }

    // Decodes the token string from the lookup tables through reflectively resolved helpers.
    private static void decodeString(int stepSeed, byte mask, int offset, short delta, int lengthSeed, Object[] out) {
        // All work is wrapped so that any throwable, checked or not, leaves through sneakyThrow.
        try {
            // Carries index, count, current and previous across the helper calls and the character
            // loop.
            ByteDecodeState state = new ByteDecodeState();
            StringBuilder builder = new StringBuilder();
            int lengthKey = InternalSDKTokenPayload.lengthKey;
            Throwable failure;
            // Each failing step stores its throwable in failure and breaks out of this block to
            // the unwrapping code after it.
            decode: {
                int length;
                try {
                    Object[] lookupArgs = new Object[2];
                    lookupArgs[1] = lengthKey;
                    lookupArgs[0] = lengthSeed;
                    // The method is looked up once and cached under its id; on a miss the owner
                    // class is loaded, the name is built and a two-int method is resolved, so
                    // later calls skip the resolution.
                    Object lookup = ReflectionCache.methodCache.get(-2013912985);
                    if (lookup == null) {
                        Class owner = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                        byte nameLength = (byte) nameBytes.length;
                        byte nameOffset = (byte) (nameLength - 4);
                        Object[] nameOut = new Object[1];
                        buildLookupName(nameLength, nameOffset, (byte) (nameOffset - 1), nameOut);
                        lookup = owner.getMethod((String) nameOut[0], int.class, int.class);
                        ReflectionCache.methodCache.put(-2013912985, lookup);
                    }
                    length = (Integer) ((Method) lookup).invoke(null, lookupArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                int fromTable;
                // A length of -1 from the helper means the real length must be read from
                // shortTable or encodedBytes.
                if (length == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                Exception error;
                Exception counterError;
                switch (fromTable != 0 ? 38 : 55) {
                    case 38:
                        {
                            int counter;
                            try {
                                counter = indexA;
                            } catch (Exception thrown) {
                                counterError = thrown;
                                throw counterError;
                            }
                            int next = counter + 29;
                            int wrapped = next % 128;
                            try {
                                indexB = wrapped;
                                int parity = next % 2;
                            } catch (Exception thrown) {
                                error = thrown;
                                throw error;
                            }
                            // Runs each byte through the cached one-int helper into a new array;
                            // only the local is replaced, so the table read below still comes from
                            // the field.
                            byte[] encodedBytes = InternalSDKTokenPayload.encodedBytes;
                            if (encodedBytes != null) {
                                int step = indexB + 125;
                                indexA = step % 128;
                                if (step % 2 != 0) {}
                                int count = encodedBytes.length;
                                byte[] decoded = new byte[count];
                                for (int k = 0; k < count; k++) {
                                    byte raw = encodedBytes[k];
                                    byte value;
                                    try {
                                        Object[] byteArgs = {(int) raw};
                                        Object decoder = ReflectionCache.methodCache.get(26780931);
                                        if (decoder == null) {
                                            Class owner = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                            byte nameLength = (byte) 3;
                                            byte nameOffset = (byte) (nameLength - 3);
                                            Object[] nameOut = new Object[1];
                                            buildLookupName(nameLength, nameOffset, (byte) (nameOffset - 1), nameOut);
                                            decoder = owner.getMethod((String) nameOut[0], int.class);
                                            ReflectionCache.methodCache.put(26780931, decoder);
                                        }
                                        value = (Byte) ((Method) decoder).invoke(null, byteArgs);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break decode;
                                    }
                                    decoded[k] = value;
                                }
                                try {
                                    encodedBytes = decoded;
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                            }
                            // Byte-table path: a helper maps offset and indexKey to a position,
                            // and the length is that byte plus lengthKey, each XORed with the
                            // shared constant and truncated to a byte.
                            if (encodedBytes != null) {
                                byte[] table = InternalSDKTokenPayload.encodedBytes;
                                int seed = indexKey;
                                int tableIndex;
                                try {
                                    Object[] lookupArgs = new Object[2];
                                    lookupArgs[1] = seed;
                                    lookupArgs[0] = offset;
                                    Object lookup = ReflectionCache.methodCache.get(-2013912985);
                                    if (lookup == null) {
                                        Class owner = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                                        byte nameLength = (byte) nameBytes.length;
                                        byte nameOffset = (byte) (nameLength - 4);
                                        Object[] nameOut = new Object[1];
                                        buildLookupName(nameLength, nameOffset, (byte) (nameOffset - 1), nameOut);
                                        lookup = owner.getMethod((String) nameOut[0], int.class, int.class);
                                        ReflectionCache.methodCache.put(-2013912985, lookup);
                                    }
                                    tableIndex = (Integer) ((Method) lookup).invoke(null, lookupArgs);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                length = (byte) ((byte) (int) (table[tableIndex] ^ 0x264559edf55e2f5eL)
                                        + (int) (InternalSDKTokenPayload.lengthKey ^ 0x264559edf55e2f5eL));
                                break;
                            }
                            // Short-table path: the length is the entry at decoded indexKey plus
                            // offset, plus decoded lengthKey, truncated to a short.
                            length = (short) ((short) (int) (InternalSDKTokenPayload.shortTable[(int) (indexKey
                                    ^ 0x264559edf55e2f5eL) + offset] ^ 0x264559edf55e2f5eL)
                                    + (int) (InternalSDKTokenPayload.lengthKey ^ 0x264559edf55e2f5eL));
                            break;
                        }
                    default:
                        break;
                }
                // A zero or negative length skips all decoding, and out receives the empty
                // builder's contents.
                if (length > 0) {
                    // Characters are read backwards from here; for example, a decoded base of 10,
                    // offset 3 and length 5 give start 16.
                    int start = (int) (indexKey ^ 0x264559edf55e2f5eL) + (offset + length - 2);
                    int adjust;
                    // On the table path an even counter step adds 1 to the start; otherwise the
                    // start is used as computed.
                    if (fromTable != 0) {
                        int counter;
                        try {
                            counter = indexB;
                        } catch (Exception thrown) {
                            counterError = thrown;
                            throw counterError;
                        }
                        int next = counter + 109;
                        int wrapped = next % 128;
                        try {
                            indexA = wrapped;
                            adjust = next % 2 != 0 ? 0 : 1;
                        } catch (Exception thrown) {
                            error = thrown;
                            throw error;
                        }
                    } else {
                        adjust = 0;
                    }
                    state.index = adjust + start;
                    // The helper receives state, stepSeed, stepKey and the builder, and whatever
                    // it leaves in state.current becomes the first character.
                    int stepKey = InternalSDKTokenPayload.stepKey;
                    Object stepResult;
                    try {
                        Object[] stepArgs = new Object[4];
                        stepArgs[3] = builder;
                        stepArgs[2] = stepKey;
                        stepArgs[1] = stepSeed;
                        stepArgs[0] = state;
                        Object stepper = ReflectionCache.methodCache.get(-225920088);
                        if (stepper == null) {
                            Class owner = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                            byte nameLength = (byte) 0;
                            byte nameOffset = (byte) nameLength;
                            Object[] nameOut = new Object[1];
                            buildLookupName(nameLength, nameOffset, (byte) (nameOffset - 1), nameOut);
                            stepper = owner.getMethod((String) nameOut[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(-225920088, stepper);
                        }
                        stepResult = ((Method) stepper).invoke(null, stepArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    ((StringBuilder) stepResult).append(state.current);
                    // Seeds the chain: each later character is computed relative to the one before
                    // it.
                    state.previous = state.current;
                    // The XORed copy goes only to the local; its nullness, combined with counter
                    // parity, decides useBytes.
                    byte[] encodedBytes = InternalSDKTokenPayload.encodedBytes;
                    if (encodedBytes != null) {
                        int count = encodedBytes.length;
                        byte[] decoded = new byte[count];
                        for (int k = 0; k < count; k++) {
                            decoded[k] = (byte) (int) (encodedBytes[k] ^ 0x264559edf55e2f5eL);
                        }
                        encodedBytes = decoded;
                    }
                    int useBytes;
                    switch (encodedBytes != null ? 21 : 94) {
                        case 21:
                            {
                                int next = indexA + 31;
                                indexB = next % 128;
                                useBytes = next % 2 == 0 ? 0 : 1;
                                break;
                            }
                        default:
                            useBytes = 0;
                            break;
                    }
                    // Count starts at 1 because one character is already appended, so the loop
                    // adds length - 1 more.
                    state.count = 1;
                    while (true) {
                        switch (state.count < length ? 0 : 1) {
                            case 1:
                                break;
                            default:
                                {
                                    switch (useBytes != 0 ? 1 : 0) {
                                        case 0:
                                            {
                                                short[] shortTable;
                                                try {
                                                    shortTable = InternalSDKTokenPayload.shortTable;
                                                } catch (Exception thrown) {
                                                    error = thrown;
                                                    throw error;
                                                }
                                                // The entry is XORed with the constant, delta is
                                                // added, the sum is truncated to a short, XORed with
                                                // mask and added to the previous char, and then the
                                                // index moves down; with mask and delta 0, an entry
                                                // decoding to 5 after 'A' (65) yields 'F' (70).
                                                state.current = (char) (((short) ((short) (int) (shortTable[state.index--]
                                                        ^ 0x264559edf55e2f5eL) + delta) ^ mask) + state.previous);
                                                int next = indexB + 87;
                                                indexA = next % 128;
                                                if (next % 2 != 0) {}
                                                break;
                                            }
                                        default:
                                            {
                                                int next = indexB + 121;
                                                indexA = next % 128;
                                                if (next % 2 != 0) {
                                                    byte[] table = InternalSDKTokenPayload.encodedBytes;
                                                    int position = state.index;
                                                    state.index = position >>> 0;
                                                    byte value = (byte) (int) (table[position]
                                                            * 2757709225393008478L);
                                                    state.current = (char) (state.previous / ((byte) (value >> delta) ^ mask));
                                                    break;
                                                }
                                                // Same chaining rule as the short path, but the
                                                // entry is truncated to a byte before mask and
                                                // previous are applied.
                                                state.current = (char) (((byte) ((byte) (int) (InternalSDKTokenPayload.encodedBytes[state.index--]
                                                        ^ 0x264559edf55e2f5eL) + delta) ^ mask) + state.previous);
                                                break;
                                            }
                                    }
                                    // Appending, chaining and counting happen on both paths, so
                                    // the loop ends after length characters in total.
                                    builder.append(state.current);
                                    state.previous = state.current;
                                    state.count++;
                                    continue;
                                }
                        }
                        break;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Reflection wraps a helper's exception, so its cause is rethrown when present, and
            // otherwise the failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Private so INSTANCE stays the only object.
     */
    private InternalSDKTokenPayload() {}

    /**
     * Must run before decodeString; it sets the three integer keys and gives encodedBytes a fresh
     * array.
     */
    static void initFields() {
        indexKey = -1195623866;
        lengthKey = -178376944;
        stepKey = 793929677;
        encodedBytes = new byte[]{};
    }

    @Override
    public String write() {
        // The counter steps do not change the value returned, which is always the token decoded
        // during initialisation.
        int next = stateA + 29;
        stateB = next % 128;
        if (next % 2 == 0) {}
        String value = token;
        int divide;
        try {
            int step = stateA + 111;
            stateB = step % 128;
            divide = step % 2 == 0 ? 1 : 0;
        } catch (Exception thrown) {
            throw thrown;
        }
        switch (divide) {
            case 0:
                break;
            default:
                try {
                    int result = 19 / 0;
                    break;
                } catch (Throwable thrown) {
                    throw thrown;
                }
        }
        return value;
    }

    // Builds a method name for reflective lookup from nameBytes.
    private static void buildLookupName(short seed, byte offset, short start, Object[] out) {
        int value = 110 - seed * 2;
        byte[] data = nameBytes;
        int size = 1 - offset * 4;
        int index = -1;
        int position = start + 4;
        byte[] result = new byte[size];
        int last = size - 1;
        if (data == null) {
            value += last;
        }
        while (true) {
            position++;
            index++;
            result[index] = (byte) value;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            value += data[position];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
