/*
 * Builder for EventMessage, starting from its shared default instance, that also formats a
 * TrackedEvent into text. buildMessage appends the type name, optional extra data, current thread
 * id, label, source, both timestamps and uptimes, and a flag that is "1" for flagged events or
 * otherwise text produced by decodeString. decodeString rebuilds text from the static encodedBytes
 * or shortTable, calling static helpers found by reflection and cached in
 * ReflectionRegistry.methodCache; decodeKey supplies those helpers' names. Static counters are
 * updated modulo 128 along the way and steer a few branches, so calls share that state.
 */
package app;

import java.lang.reflect.Method;
import o.DecodeState;
import o.ReflectionRegistry;

public final class EventMessageBuilder extends LiteMessageBuilder {
    EventMessageBuilder(byte marker) {
        super(EventMessage.DEFAULT_INSTANCE);
    }

    /**
     * Read instead of the byte table only on paths where the copied byte table turns out null.
     */
    private static short[] shortTable;

    /**
     * Step table that decodeKey subtracts from successive characters; its length is also passed as
     * the name length for the two-int helper lookups.
     */
    private static final byte[] keyBytes = {};

    private static final int keyMask;

    /**
     * readIndex and writeIndex form a pair of rolling counters: each step adds a constant to one
     * and stores the sum modulo 128 in the other, keeping both within 0 to 127.
     */
    private static int readIndex;

    private static int writeIndex;

    /**
     * Same rolling-counter pair as readIndex and writeIndex, used by buildMessage.
     */
    private static int stateIndex;

    private static int stateCursor;

    /**
     * The three seeds are XORed with the shared long mask before use as table offsets or length
     * adjustments, or passed as-is to the reflective helpers.
     */
    private static int keySeedA;

    private static int keySeedB;

    private static int keySeedC;

    /**
     * Byte table that decodeString copies, indexes and walks backwards to produce characters.
     */
    private static byte[] encodedBytes;

    static {
        // Both counter pairs start at 0 and 1; the seeds and tables are fixed for the life of the
        // class.
        keyMask = 254;
        readIndex = 0;
        writeIndex = 1;
        stateIndex = 0;
        stateCursor = 1;
        keySeedA = 1106381410;
        keySeedB = -178376922;
        keySeedC = 760463052;
        encodedBytes = new byte[]{-41};
    }

    public StringBuilder buildMessage(TrackedEvent event) {
        // Both dates are fetched up front and dereferenced later, so the event must provide
        // non-null create and update dates, and getType must be non-null as well.
        TimingData createDate = event.getCreateDate();
        TimingData updateDate = event.getUpdateDate();
        StringBuilder message = new StringBuilder();
        message.append("").append(event.getType().getName());
        // The presence test uses getExtra, but the value formatted through DebugLog is
        // getExtraData.
        if (event.getExtra() != null) {
            // With stateIndex at its initial 0, counter is 49, so stateCursor becomes 49 and the
            // parity test below is false.
            int counter = stateIndex + 49;
            stateCursor = counter % 128;
            message.append("").append(DebugLog.format(event.getExtraData()));
            if (counter % 2 == 0) {
                ((Object) null).hashCode();
            }
        }
        // The id of the thread calling buildMessage, so the same event built on different threads
        // gives different text.
        message.append("").append(Thread.currentThread().getId());
        message.append("").append(event.getLabel());
        message.append("").append(event.getSource());
        message.append("").append(createDate.getTimestamp());
        message.append("").append(createDate.getUptime());
        message.append("").append(updateDate.getTimestamp());
        message.append("").append(updateDate.getUptime());
        String flag;
        if (event.isFlagged()) {
            flag = "1";
        } else {
            Object[] decoded = new Object[1];
            // decodeString writes its result into decoded[0]; intern returns the canonical String
            // instance for that text.
            decodeString(670199454, (byte) 0, 1263786692, (short) 0, -121, decoded);
            flag = ((String) decoded[0]).intern();
        }
        message.append("").append(flag);
        // Only advances the counter pair; the returned builder is unaffected.
        int counter = stateIndex + 69;
        stateCursor = counter % 128;
        return message;
    }

    // Decodes an obfuscated string from the tables into out[0].
    private static void decodeString(int key, byte xorKey, int offset, short shift, int lengthKey, Object[] out) {
        try {
            // DecodeState carries position, current and previous characters and the loop index,
            // and is shared with the four-argument reflective helper.
            DecodeState state = new DecodeState();
            StringBuilder result = new StringBuilder();
            int seed = keySeedB;
            Throwable failure;
            // Failures of reflective calls break out of this block; the code after it rethrows the
            // failure's cause when present, so the helper's own exception is seen instead of the
            // reflection wrapper.
            outer: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = lengthKey;
                    // The helper is looked up by a fixed cache key; only on a miss is its class
                    // loaded and its name built with decodeKey, and later calls reuse the cached
                    // Method.
                    Object method = ReflectionRegistry.methodCache.get(-2013912985);
                    if (method == null) {
                        Class type = (Class) ReflectionRegistry.loadClass('\u3a43', 1518, 41);
                        byte nameStart = (byte) 0;
                        byte nameLength = (byte) keyBytes.length;
                        Object[] name = new Object[1];
                        decodeKey(nameStart, (byte) nameStart, nameLength, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionRegistry.methodCache.put(-2013912985, method);
                    }
                    // The static helper receives lengthKey and keySeedB; its int result is the
                    // first candidate for the number of characters to produce.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break outer;
                }
                int recompute;
                // A result of -1 sets recompute from the parity of readIndex + 57: with readIndex
                // 0 that is 57, odd, so recompute is 1; any other result leaves recompute 0.
                if (length == -1) {
                    int counter = readIndex + 57;
                    writeIndex = counter % 128;
                    if (counter % 2 == 0) {
                        recompute = 0;
                    } else {
                        recompute = 1;
                    }
                } else {
                    recompute = 0;
                }
                Exception error;
                inner: {
                    // Only when recompute is set is the length re-derived from the tables;
                    // otherwise the helper's first result is kept.
                    switch (recompute != 0 ? 0 : 1) {
                        case 0:
                            {
                                byte[] source = encodedBytes;
                                byte[] decoded;
                                // Copies encodedBytes element by element through a one-int
                                // reflective helper; a null table leaves the copy null.
                                copy: switch (source != null ? 1 : 0) {
                                    case 0:
                                        decoded = source;
                                        break;
                                    default:
                                        {
                                            int size = source.length;
                                            decoded = new byte[size];
                                            int index = 0;
                                            while (true) {
                                                switch (index < size ? 1 : 0) {
                                                    case 1:
                                                        {
                                                            byte value = source[index];
                                                            byte converted;
                                                            try {
                                                                Object[] args = {(int) value};
                                                                Object method = ReflectionRegistry.methodCache.get(26780931);
                                                                if (method == null) {
                                                                    Class type = (Class) ReflectionRegistry.loadClass('\0',
                                                                            2057, 20);
                                                                    byte nameStart = (byte) 0;
                                                                    byte nameOffset = (byte) nameStart;
                                                                    Object[] name = new Object[1];
                                                                    decodeKey(nameStart, nameOffset, (byte) (nameOffset + 3), name);
                                                                    method = type.getMethod((String) name[0], int.class);
                                                                    ReflectionRegistry.methodCache.put(26780931,
                                                                            method);
                                                                }
                                                                converted = (Byte) ((Method) method).invoke(null, args);
                                                            } catch (Throwable e) {
                                                                // Unwraps the reflection wrapper so the helper's own
                                                                // exception is stored; a cause that is not an
                                                                // Exception escapes to the outermost catch.
                                                                try {
                                                                    Throwable cause = e.getCause();
                                                                    if (cause != null) {
                                                                        throw cause;
                                                                    }
                                                                    throw e;
                                                                } catch (Exception e2) {
                                                                    error = e2;
                                                                    // This break leaves only the switch, which then
                                                                    // reaches break inner, so the stored error is thrown
                                                                    // after the block.
                                                                    break;
                                                                }
                                                            }
                                                            int counterBase;
                                                            try {
                                                                decoded[index] = converted;
                                                                index++;
                                                                counterBase = readIndex;
                                                            } catch (Exception e) {
                                                                error = e;
                                                                break;
                                                            }
                                                            int counter = counterBase + 83;
                                                            int remainder = counter % 128;
                                                            try {
                                                                writeIndex = remainder;
                                                            } catch (Exception e) {
                                                                error = e;
                                                                break;
                                                            }
                                                            continue;
                                                        }
                                                    default:
                                                        break copy;
                                                }
                                                break inner;
                                            }
                                        }
                                }
                                // A non-null copy selects the byte table; otherwise the length
                                // comes from shortTable.
                                switch (decoded != null ? 37 : 39) {
                                    case 37:
                                        {
                                            byte[] table = encodedBytes;
                                            int seedA = keySeedA;
                                            int tableIndex;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = seedA;
                                                args[0] = offset;
                                                Object method = ReflectionRegistry.methodCache.get(-2013912985);
                                                if (method == null) {
                                                    Class type = (Class) ReflectionRegistry.loadClass('\u3a43', 1518, 41);
                                                    byte nameStart = (byte) 0;
                                                    byte nameLength = (byte) keyBytes.length;
                                                    Object[] name = new Object[1];
                                                    decodeKey(nameStart, (byte) nameStart, nameLength, name);
                                                    method = type.getMethod((String) name[0], int.class, int.class);
                                                    ReflectionRegistry.methodCache.put(-2013912985, method);
                                                }
                                                // The two-int helper maps offset and keySeedA to the
                                                // index of the byte whose unmasked value is used.
                                                tableIndex = (Integer) ((Method) method).invoke(null, args);
                                            } catch (Throwable e) {
                                                failure = e;
                                                break outer;
                                            }
                                            // The sum is truncated to a byte, so it falls in -128
                                            // to 127 and a value that wraps negative skips
                                            // decoding.
                                            length = (byte) ((byte) (int) (table[tableIndex] ^ 0x264559edf55e2f5eL)
                                                    + (int) (keySeedB ^ 0x264559edf55e2f5eL));
                                            break;
                                        }
                                    default:
                                        length = (short) ((short) (int) (shortTable[(int) (keySeedA
                                                ^ 0x264559edf55e2f5eL) + offset] ^ 0x264559edf55e2f5eL)
                                                + (int) (keySeedB ^ 0x264559edf55e2f5eL));
                                        break;
                                }
                                break;
                            }
                        default:
                            break;
                    }
                    // A length of zero or less skips decoding, and out[0] receives a result with
                    // no characters appended.
                    if (length > 0) {
                        // Characters are read backwards from this start: the unmasked keySeedA
                        // plus offset + length - 2, moved one further when recompute is set.
                        int start = (int) (keySeedA ^ 0x264559edf55e2f5eL) + (offset + length - 2);
                        int adjust;
                        if (recompute != 0) {
                            int counter = writeIndex + 105;
                            readIndex = counter % 128;
                            adjust = 1;
                        } else {
                            adjust = 0;
                        }
                        state.position = adjust + start;
                        int seedC = keySeedC;
                        Object prefix;
                        try {
                            Object[] args = new Object[4];
                            args[3] = result;
                            args[2] = seedC;
                            args[1] = key;
                            args[0] = state;
                            Object method = ReflectionRegistry.methodCache.get(-225920088);
                            if (method == null) {
                                Class type = (Class) ReflectionRegistry.loadClass('\0', 2057, 20);
                                byte nameStart = (byte) 0;
                                byte nameOffset = (byte) nameStart;
                                Object[] name = new Object[1];
                                decodeKey(nameStart, nameOffset, (byte) nameOffset, name);
                                method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                                ReflectionRegistry.methodCache.put(-225920088, method);
                            }
                            // The four-argument helper receives state, key, keySeedC and result;
                            // the code appends state.current to the builder it returns and records
                            // that character as previous for chaining.
                            prefix = ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break outer;
                        }
                        ((StringBuilder) prefix).append(state.current);
                        state.previous = state.current;
                        byte[] source = encodedBytes;
                        byte[] decoded;
                        // Builds an unmasked copy of encodedBytes; when readIndex + 63 is even the
                        // copy starts at index 1, e.g. readIndex 0 gives 63, odd, so it starts at
                        // 0. Only whether the copy is null matters below.
                        unmask: switch (source != null ? 1 : 64) {
                            case 1:
                                {
                                    int counter = readIndex + 63;
                                    writeIndex = counter % 128;
                                    int index;
                                    int size;
                                    switch (counter % 2 == 0 ? 13 : 22) {
                                        case 13:
                                            size = source.length;
                                            decoded = new byte[size];
                                            index = 1;
                                            break;
                                        default:
                                            size = source.length;
                                            decoded = new byte[size];
                                            index = 0;
                                            break;
                                    }
                                    while (true) {
                                        switch (index < size ? 1 : 0) {
                                            case 1:
                                                {
                                                    byte value = source[index];
                                                    try {
                                                        decoded[index] = (byte) (int) (value ^ 0x264559edf55e2f5eL);
                                                        index++;
                                                        continue;
                                                    } catch (Exception e) {
                                                        error = e;
                                                        break inner;
                                                    }
                                                }
                                            default:
                                                break unmask;
                                        }
                                    }
                                }
                            default:
                                decoded = source;
                                break;
                        }
                        int hasTable = decoded != null ? 1 : 0;
                        // loopIndex starts at 1 because one character was already produced, so
                        // length - 1 more characters follow.
                        state.loopIndex = 1;
                        while (true) {
                            switch (state.loopIndex < length ? 1 : 0) {
                                case 1:
                                    {
                                        next: {
                                            try {
                                                switch (hasTable != 0 ? 1 : 0) {
                                                    case 0:
                                                        break;
                                                    default:
                                                        // Each character is the table entry at the current
                                                        // position, read while moving backwards, unmasked,
                                                        // shifted, XORed with xorKey and added to the
                                                        // previous character, so every character depends on
                                                        // the one before it.
                                                        state.current = (char) (((byte) ((byte) (int) (encodedBytes[state.position--]
                                                                ^ 0x264559edf55e2f5eL) + shift) ^ xorKey) + state.previous);
                                                        break next;
                                                }
                                            } catch (Exception e) {
                                                error = e;
                                                break inner;
                                            }
                                            state.current = (char) (((short) ((short) (int) (shortTable[state.position--]
                                                    ^ 0x264559edf55e2f5eL) + shift) ^ xorKey) + state.previous);
                                        }
                                        result.append(state.current);
                                        state.previous = state.current;
                                        state.loopIndex++;
                                        int counter = readIndex + 5;
                                        writeIndex = counter % 128;
                                        continue;
                                    }
                                default:
                                    break;
                            }
                            break;
                        }
                    }
                    // The completed text is handed back through out[0], since the method has no
                    // return value.
                    out[0] = result.toString();
                    return;
                }
                throw error;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked exceptions leave a method that declares none, keeping the
            // original exception type for callers.
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes a reflectively looked-up member name into out[0].
    private static void decodeKey(byte lengthKey, byte startKey, short valueKey, Object[] out) {
        byte[] table = keyBytes;
        // index and value start from fixed bases reduced by twice the keys; size is 3 × lengthKey
        // + 1, so lengthKey 0 gives size 1, only the initial value is written and no table entry
        // is read.
        int index = 3 - startKey * 2;
        int value = 110 - valueKey * 2;
        int size = lengthKey * 3 + 1;
        byte[] chars = new byte[size];
        int last = size - 1;
        int position;
        if (table == null) {
            position = 0;
            value = last + -index;
        } else {
            position = 0;
        }
        while (true) {
            // Each output byte is the running value before the next table step is subtracted.
            chars[position] = (byte) value;
            if (position == last) {
                // This String constructor puts each byte into the low half of a char with high
                // byte 0, so the name is one char per byte.
                out[0] = new String(chars, 0);
                return;
            }
            index++;
            // index is advanced before reading, so the first step comes from table[4 - 2 ×
            // startKey].
            byte step = table[index];
            position++;
            value += -step;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable is rethrown unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
