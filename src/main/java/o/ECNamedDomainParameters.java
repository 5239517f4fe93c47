/*
 * Holds three numeric settings (5, 7000 and 2000) and renders them as text through toString, which
 * stitches the values between four strings built at run time by decodeString. decodeString
 * resolves helper methods by reflection: each Method is looked up in ReflectionCache.methodCache
 * under a fixed integer key and, when absent, found with getMethod using a name from decodeName,
 * then stored under that key. The static counters decodeState/decodeFlow and
 * accessState/accessFlow are shared by all instances and advanced on every decode and accessor
 * call. equals and hashCode both use all three fields.
 */
package o;

import java.lang.reflect.Method;

public final class ECNamedDomainParameters {
    private static short[] encodedShorts;
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * Shared counters advanced by decodeString; every update takes a sum % 128, so stored values
     * stay in 0..127 while the sums stay non-negative.
     */
    private static int decodeState;
    private static int decodeFlow;
    /**
     * Shared counters advanced by toString, hashCode, equals and the getters, kept in 0..127 by
     * the same % 128 step.
     */
    private static int accessState;
    private static int accessFlow;
    /**
     * Each of these keys is XORed with a 64-bit constant and then cast to int or added in before
     * use as a table offset, a length term or a reflective argument.
     */
    private static int offsetKey;
    private static int lengthKey;
    private static int stepKey;
    /**
     * Alternative character table; when it is non-null decodeString reads lengths and characters
     * from it instead of from encodedShorts.
     */
    private static byte[] encodedBytes;
    private final int firstValue;
    private final long timeout;
    private final long interval;

    static {
        nameSeed = 103;
        decodeState = 0;
        decodeFlow = 1;
        accessState = 0;
        accessFlow = 1;
        offsetKey = 241966226;
        lengthKey = -178376834;
        stepKey = -796420623;
        encodedBytes = new byte[]{};
    }

    /**
     * Chains through the byte constructor to the three-argument one, so every instance ends with
     * the same field values.
     */
    public ECNamedDomainParameters() {
        this((byte) 0);
    }

    public ECNamedDomainParameters(byte marker) {
        this(5, 7000L, 2000L);
    }

    public ECNamedDomainParameters(int firstValue, long timeout, long interval) {
        // The fields are set to 5, 7000 and 2000 without reading the arguments, so the arguments
        // passed by any constructor have no effect on the instance.
        this.firstValue = 5;
        this.timeout = 7000L;
        this.interval = 2000L;
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(int seed, byte mask, int start, short delta, int lengthSeed, Object[] out) {
        try {
            CharCursor state = new CharCursor();
            StringBuilder builder = new StringBuilder();
            // Read once into a local so the reflective length lookup below uses one consistent key
            // value.
            int lengthKeyValue = lengthKey;
            Throwable failure;
            failed: {
                int missing;
                int length;
                // The string length comes from a reflective static call on (lengthSeed,
                // lengthKey); a result of -1 switches the decoder to the byte-table path.
                try {
                    Object[] lengthArgs = new Object[2];
                    lengthArgs[1] = lengthKeyValue;
                    lengthArgs[0] = lengthSeed;
                    // The Method is cached under this key, so getMethod and decodeName run only
                    // when the cache has no entry yet.
                    Object method = ReflectionCache.methodCache.get(-2013912985);
                    if (method == null) {
                        Class target = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        method = target.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(-2013912985, method);
                    }
                    // Invoked with a null receiver, so the target must be static; an exception
                    // thrown inside it reaches the catch wrapped, and its cause is rethrown below.
                    length = (Integer) ((Method) method).invoke(null, lengthArgs);
                    missing = length == -1 ? 1 : 0;
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                int fromBytes;
                switch (missing) {
                    case 1:
                        {
                            int step = decodeFlow + 13;
                            decodeState = step % 128;
                            if (step % 2 != 0) {}
                            fromBytes = 1;
                            break;
                        }
                    default:
                        fromBytes = 0;
                        break;
                }
                if (fromBytes != 0) {
                    // Each byte of the table is passed through another reflective static
                    // int-to-byte method into a fresh array, so the stored table is never
                    // modified.
                    byte[] table = encodedBytes;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            byte value = table[index];
                            byte converted;
                            try {
                                Object[] convertArgs = {(int) value};
                                Object method = ReflectionCache.methodCache.get(26780931);
                                if (method == null) {
                                    Class target = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                    byte first = (byte) (nameSeed & 1);
                                    byte second = (byte) (first - 1);
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) second, name);
                                    method = target.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(26780931, method);
                                }
                                converted = (Byte) ((Method) method).invoke(null, convertArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            decoded[index] = converted;
                        }
                        table = decoded;
                    }
                    // A non-null table selects case 68, which reads the length from encodedBytes;
                    // a null one reads it from encodedShorts at the decoded offset plus start.
                    switch (table != null ? 68 : 73) {
                        case 68:
                            {
                                int step = decodeState + 31;
                                decodeFlow = step % 128;
                                if (step % 2 == 0) {}
                                byte[] bytes = encodedBytes;
                                int offset = offsetKey;
                                int position;
                                try {
                                    Object[] positionArgs = new Object[2];
                                    positionArgs[1] = offset;
                                    positionArgs[0] = start;
                                    Object method = ReflectionCache.methodCache.get(-2013912985);
                                    if (method == null) {
                                        Class target = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        decodeName(first, second, (byte) second, name);
                                        method = target.getMethod((String) name[0], int.class, int.class);
                                        ReflectionCache.methodCache.put(-2013912985, method);
                                    }
                                    // The index into encodedBytes is computed reflectively from
                                    // (start, offsetKey) with the same cached method used for the
                                    // length.
                                    position = (Integer) ((Method) method).invoke(null, positionArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                                // The sum is cast to byte, so a length from this path lies in
                                // -128..127; any value up to 0 leaves the string empty.
                                length = (byte) ((byte) (int) (bytes[position] ^ 0x264559edf55e2f5eL)
                                        + (int) (lengthKey ^ 0x264559edf55e2f5eL));
                                break;
                            }
                        default:
                            {
                                // The short path adds start to the decoded offsetKey to find the
                                // entry, then adds the decoded lengthKey and truncates to short.
                                short value = (short) ((short) (int) (encodedShorts[(int) (offsetKey
                                        ^ 0x264559edf55e2f5eL) + start] ^ 0x264559edf55e2f5eL)
                                        + (int) (lengthKey ^ 0x264559edf55e2f5eL));
                                int step = decodeFlow + 101;
                                decodeState = step % 128;
                                if (step % 2 != 0) {}
                                length = value;
                                break;
                            }
                    }
                }
                // When length is 0 or negative, the whole block is skipped and out[0] receives an
                // empty string.
                writing: {
                    if (length > 0) {
                        // Characters are read backwards from the end of the run: with start 10 and
                        // length 4, end is 12, and the read position is the decoded offset plus
                        // 12, plus 1 on the byte path.
                        int end = start + length - 2;
                        int offset = offsetKey;
                        int base = (int) (offset ^ 0x264559edf55e2f5eL) + end;
                        int extra;
                        if (fromBytes != 0) {
                            extra = 1;
                        } else {
                            extra = 0;
                        }
                        state.position = extra + base;
                        int stepKeyValue = stepKey;
                        Object appended;
                        try {
                            Object[] stepArgs = new Object[4];
                            stepArgs[3] = builder;
                            stepArgs[2] = stepKeyValue;
                            stepArgs[1] = seed;
                            stepArgs[0] = state;
                            // The first character comes from a reflective call that receives the
                            // cursor, seed, stepKey and builder; its return value is cast to
                            // StringBuilder, and state.write is appended to it.
                            Object method = ReflectionCache.methodCache.get(-225920088);
                            if (method == null) {
                                Class target = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                byte nameStart = (byte) nameBytes.length;
                                byte nameEnd = (byte) (nameStart - 4);
                                Object[] name = new Object[1];
                                decodeName(nameStart, nameEnd, (byte) nameEnd, name);
                                method = target.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(-225920088, method);
                            }
                            appended = ((Method) method).invoke(null, stepArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        ((StringBuilder) appended).append(state.write);
                        // read keeps the previous character, because each following character is
                        // computed relative to it.
                        state.read = state.write;
                        byte[] source = encodedBytes;
                        byte[] bytes;
                        // A non-null encodedBytes produces an XORed copy whose null check below
                        // picks the byte-table branch of the loop.
                        unpacked: switch (source != null ? 1 : 0) {
                            case 0:
                                bytes = source;
                                break;
                            default:
                                {
                                    int count = source.length;
                                    bytes = new byte[count];
                                    int index = 0;
                                    while (true) {
                                        switch (index < count ? 0 : 1) {
                                            case 0:
                                                {
                                                    int step = decodeFlow + 3;
                                                    decodeState = step % 128;
                                                    if (step % 2 != 0) {}
                                                    bytes[index] = (byte) (int) (source[index] ^ 0x264559edf55e2f5eL);
                                                    index++;
                                                    continue;
                                                }
                                            default:
                                                break unpacked;
                                        }
                                    }
                                }
                        }
                        int useByteTable;
                        if (bytes != null) {
                            int step = decodeState + 19;
                            decodeFlow = step % 128;
                            // Both parities give 1, so any non-null byte copy selects the byte
                            // table.
                            useByteTable = step % 2 == 0 ? 1 : 1;
                        } else {
                            useByteTable = 0;
                        }
                        // count starts at 1 because one character is already appended; with length
                        // 4 the loop runs for counts 1, 2 and 3, giving four characters in total.
                        state.count = 1;
                        while (true) {
                            if (state.count >= length) {
                                break writing;
                            }
                            if (useByteTable == 0) {
                                short[] shorts = encodedShorts;
                                // Each character is the table entry XORed with the key, shifted by
                                // delta, XORed with mask and added to the previous character, with
                                // position moving one entry lower each time.
                                state.write = (char) (((short) ((short) (int) (shorts[state.position--]
                                        ^ 0x264559edf55e2f5eL) + delta) ^ mask) + state.read);
                            } else {
                                int step = decodeFlow + 15;
                                decodeState = step % 128;
                                if (step % 2 != 0) {}
                                state.write = (char) (((byte) ((byte) (int) (encodedBytes[state.position--]
                                        ^ 0x264559edf55e2f5eL) + delta) ^ mask) + state.read);
                            }
                            builder.append(state.write);
                            state.read = state.write;
                            state.count++;
                        }
                    }
                }
                // The decoded text is returned through out[0] rather than as a return value.
                String result = builder.toString();
                int step = decodeState + 5;
                decodeFlow = step % 128;
                if (step % 2 == 0) {
                    ((Object) null).hashCode();
                    out[0] = result;
                } else {
                    out[0] = result;
                }
                return;
            }
            // A reflective failure arrives wrapped; its cause, when present, is rethrown so
            // callers see the original exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Passes any throwable on unchecked, so decodeString needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String toString() {
        int zero = 0;
        int firstValue = this.firstValue;
        long timeout = this.timeout;
        long interval = this.interval;
        Object[] prefix = new Object[1];
        decodeString(-635026028, (byte) 20, 80596020, (short) 0, 15, prefix);
        // Each decoded piece is interned before it is appended; the decode arguments differ per
        // piece and select which stored run is read.
        String text = ((String) prefix[0]).intern();
        StringBuilder builder = new StringBuilder(text).append(firstValue);
        Object[] middle = new Object[1];
        decodeString(-635026051, (byte) 14, 80596066, (short) 0, -19, middle);
        StringBuilder withTimeout = builder.append(((String) middle[0]).intern()).append(timeout);
        Object[] tail = new Object[1];
        decodeString(-635026051, (byte) 8, 80596078, (short) 0, -10, tail);
        StringBuilder withInterval = withTimeout.append(((String) tail[0]).intern()).append(interval);
        Object[] suffix = new Object[1];
        decodeString(-635026054, (byte) 8, 80596099, (short) 0, -31, suffix);
        String result = withInterval.append(((String) suffix[0]).intern()).toString();
        int step = accessState + 29;
        accessFlow = step % 128;
        switch (step % 2 == 0 ? 1 : zero) {
            case 0:
                break;
            default:
                int fault = 60 / 0;
                break;
        }
        return result;
    }

    @Override
    public int hashCode() {
        int step = accessFlow + 41;
        accessState = step % 128;
        if (step % 2 != 0) {}
        // Standard 31-multiplier combination: with 5, 7000 and 2000 it gives (5*31+7000)*31+2000 =
        // 7155*31+2000 = 223805.
        int result = (Integer.hashCode(firstValue) * 31 + Long.hashCode(timeout)) * 31 + Long.hashCode(interval);
        int nextStep = accessState + 41;
        accessFlow = nextStep % 128;
        if (nextStep % 2 == 0) {}
        return result;
    }

    /**
     * Returns the timeout field unchanged; the counter updates around it have no effect on the
     * value returned.
     */
    public final long getTimeout() {
        int step = accessState + 125;
        accessFlow = step % 128;
        if (step % 2 == 0) {}
        long timeout = this.timeout;
        int nextStep = accessFlow + 67;
        accessState = nextStep % 128;
        switch (nextStep % 2 != 0 ? 1 : 0) {
            case 1:
                ((Object) null).hashCode();
                break;
            default:
                break;
        }
        return timeout;
    }

    /**
     * Returns firstValue after advancing accessState from accessFlow.
     */
    public final int getFirstValue() {
        int step = accessFlow + 101;
        accessState = step % 128;
        int firstValue;
        switch (step % 2 != 0 ? 0 : 1) {
            case 0:
                firstValue = this.firstValue;
                int fault = 59 / 0;
                break;
            default:
                firstValue = this.firstValue;
                break;
        }
        return firstValue;
    }

    /**
     * Reads the interval field in either branch and advances accessState twice from accessFlow
     * before returning it.
     */
    public final long getInterval() {
        int zero = 0;
        int step = accessFlow + 105;
        accessState = step % 128;
        long interval;
        switch (step % 2 != 0 ? 0 : 1) {
            case 1:
                interval = this.interval;
                break;
            default:
                interval = this.interval;
                int fault = ((Object[]) null).length;
                break;
        }
        int nextStep = accessFlow + 117;
        accessState = nextStep % 128;
        switch (nextStep % 2 == 0 ? 1 : zero) {
            case 0:
                int fault = 20 / 0;
                break;
            default:
                break;
        }
        return interval;
    }

    @Override
    public boolean equals(Object other) {
        // equal starts true and is cleared on the first field mismatch, so an identical reference
        // or three matching fields return true.
        boolean equal = true;
        int step = accessFlow + 31;
        accessState = step % 128;
        if (step % 2 != 0) {
            int fault = ((Object[]) null).length;
            int same = this == other ? 33 : 31;
            switch (same) {
                case 31:
                    break;
                default:
                    return equal;
            }
        } else if (this == other) {
            return equal;
        }
        // Objects of any other type, and null, fail the instanceof test and compare unequal.
        switch (!(other instanceof ECNamedDomainParameters) ? 81 : 73) {
            case 73:
                {
                    ECNamedDomainParameters parameters = (ECNamedDomainParameters) other;
                    // Fields are compared in the order firstValue, timeout, interval; once one
                    // differs, the later fields are not checked.
                    if (firstValue != parameters.firstValue) {
                        int counter = accessFlow + 3;
                        accessState = counter % 128;
                        int parity = counter % 2;
                        int nextStep = accessFlow + 53;
                        accessState = nextStep % 128;
                        switch (nextStep % 2 != 0 ? 59 : 42) {
                            case 42:
                                equal = false;
                                break;
                            default:
                                int fault = 43 / 0;
                                equal = false;
                                break;
                        }
                        break;
                    }
                    switch (timeout != parameters.timeout ? 0 : 1) {
                        case 1:
                            if (interval != parameters.interval) {
                                equal = false;
                            }
                            break;
                        default:
                            equal = false;
                            break;
                    }
                    break;
                }
            default:
                equal = false;
                break;
        }
        return equal;
    }

    // Builds a reflective member name from the name byte table.
    private static void decodeName(byte valueSeed, int lengthSeed, int indexSeed, Object[] out) {
        byte[] source = nameBytes;
        // The seeds are scaled into the name length, first character value and table index; for
        // example a lengthSeed of -2 gives a length of 1 + 4 = 5.
        int length = 1 - lengthSeed * 2;
        int value = valueSeed * 2 + 102;
        int index = 4 - indexSeed * 4;
        byte[] chars = new byte[length];
        int position;
        // A missing table shifts the first value by the length and skips one table index; an
        // existing table starts at position 0 unchanged.
        if (source == null) {
            position = 0;
            value = length + -value;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            // Each character is written before the next table byte is subtracted, so a length of 1
            // returns without reading the table at all.
            chars[position] = (byte) value;
            if (++position == length) {
                // The deprecated String(byte[], int hibyte) constructor with hibyte 0 maps each
                // byte to the char with the same low eight bits.
                out[0] = new String(chars, 0);
                return;
            }
            value += -source[index];
            index++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast unchecked, so a checked throwable escapes undeclared; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
