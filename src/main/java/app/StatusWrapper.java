/*
 * Wraps one Status and gives it toString, equals, hashCode and a getter. toString builds its text
 * from two fragments produced by decodeString, which turns entries of the static byte or short
 * tables into characters and calls helper methods located through reflection. decodeName builds
 * those helpers' names, and each Method is cached in ReflectionCache.methods under an int key, so
 * the lookup happens once per key. Static counters are rewritten along the way to choose branches,
 * and failures escape unchecked through sneakyThrow.
 */
package app;

import java.lang.reflect.Method;
import o.DecodeState;
import o.ReflectionCache;

public final class StatusWrapper {
    public static final int $stable = 0;
    private static short[] shortTable;
    private static final byte[] stringBytes = {};
    private static final int seedValue;
    /**
     * These counters are rewritten as another counter plus a constant, taken % 128, so starting
     * from 0 and 1 they stay within 0 to 127; their parity picks branches in several methods.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private static int indexState = 0;
    private static int flagValue = 1;
    /**
     * Keys passed to the reflective helpers, or XORed with a long constant and narrowed to int to
     * form table indexes and length adjustments.
     */
    private static int offsetA = 36419898;
    private static int offsetB = -178376920;
    private static int offsetC = 753001584;
    private static byte[] byteTable = new byte[]{};
    /**
     * The wrapped value read by toString, hashCode, getStatus and equals.
     */
    private Status status;

    static {
        seedValue = 201;
    }

    // Decodes an obfuscated string from the byte or short table and stores it in out[0].
    private static void decodeString(int key, byte mask, int offset, short delta, int encodedLength, Object[] out) {
        // Every exception, including the checked ones from reflection, reaches the outer catch and
        // leaves through sneakyThrow, so callers need no throws clause.
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            // The length comes from a reflective static (int, int) helper applied to encodedLength
            // and offsetB; a result of -1 means the length must instead be read from a table
            // below.
            int lengthKey = offsetB;
            Throwable failure;
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthKey;
                    args[0] = encodedLength;
                    // Lookup pattern repeated for each helper: take the cached Method for a fixed
                    // key; otherwise load the class, build the method name with decodeName,
                    // resolve it by parameter types and store it, so later calls skip the
                    // reflective lookup.
                    Object method = ReflectionCache.methods.get(-2013912985);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                        byte nameIndex = (byte) stringBytes.length;
                        Object[] name = new Object[1];
                        decodeName((byte) -1, nameIndex, (byte) (nameIndex - 4), name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(-2013912985, method);
                    }
                    // The null receiver makes this a static call; anything it throws is caught and
                    // handed through failure to the code after the decode block.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                // useTable is kept because the table path later adds one to the start index.
                boolean useTable = length == -1;
                if (useTable) {
                    // Each byte is passed through a reflective (int) helper returning a Byte; the
                    // converted copy replaces only the local variable, and byteTable itself is not
                    // changed.
                    byte[] table = byteTable;
                    if (table != null) {
                        int count = table.length;
                        byte[] decoded = new byte[count];
                        for (int i = 0; i < count; i++) {
                            byte value = table[i];
                            byte decodedValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.methods.get(26780931);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                    byte first = (byte) -1;
                                    byte second = (byte) (first + 4);
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) (second - 3), name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.methods.put(26780931, method);
                                }
                                decodedValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[i] = decodedValue;
                        }
                        table = decoded;
                    }
                    // With a byte table, the length is the byte at an index that a helper computes
                    // from offset and offsetA; without one, it is read from shortTable at offset
                    // plus a base derived from offsetA.
                    if (table != null) {
                        int step = counterA + 23;
                        counterB = step % 128;
                        if (step % 2 == 0) {
                            byte[] source = byteTable;
                            int indexKey = offsetA;
                            int index;
                            try {
                                Object[] args = new Object[2];
                                args[1] = indexKey;
                                args[0] = offset;
                                Object method = ReflectionCache.methods.get(-2013912985);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                                    byte nameIndex = (byte) stringBytes.length;
                                    Object[] name = new Object[1];
                                    decodeName((byte) -1, nameIndex, (byte) (nameIndex - 4), name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methods.put(-2013912985, method);
                                }
                                index = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            // The outer byte cast keeps only the low eight bits of the sum, so
                            // this length lies in -128 to 127.
                            length = (byte) ((byte) (int) (source[index] ^ 0x264559edf55e2f5eL)
                                    + (int) (offsetB ^ 0x264559edf55e2f5eL));
                        } else {
                            byte[] source = byteTable;
                            int indexKey = offsetA;
                            int index;
                            try {
                                Object[] args = new Object[2];
                                args[1] = indexKey;
                                args[0] = offset;
                                Object method = ReflectionCache.methods.get(-2013912985);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                                    byte nameIndex = (byte) stringBytes.length;
                                    Object[] name = new Object[1];
                                    decodeName((byte) -1, nameIndex, (byte) (nameIndex - 4), name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methods.put(-2013912985, method);
                                }
                                index = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            length = (byte) ((byte) (int) (source[index] ^ 0x264559edf55e2f5eL)
                                    + (int) (offsetB ^ 0x264559edf55e2f5eL));
                        }
                    } else {
                        // The short path narrows to 16 bits, giving a length from -32768 to 32767.
                        length = (short) ((short) (int) (shortTable[(int) (offsetA ^ 0x264559edf55e2f5eL)
                                + offset] ^ 0x264559edf55e2f5eL)
                                + (int) (offsetB ^ 0x264559edf55e2f5eL));
                    }
                }
                // A length of zero or less skips all character work and yields an empty string in
                // out[0].
                if (length > 0) {
                    // Characters are read from the table walking downward, so the first read
                    // position sits at the far end of the run: a base plus offset + length - 2,
                    // plus one more on the table path. For example, with length 5 on the table
                    // path, reading starts at base + offset + 4.
                    int start = (int) (offsetA ^ 0x264559edf55e2f5eL) + (offset + length - 2);
                    int extra;
                    if (useTable) {
                        extra = 1;
                        int step = counterA + 121;
                        counterB = step % 128;
                    } else {
                        extra = 0;
                    }
                    state.index = extra + start;
                    // A third reflective helper receives the state, key, offsetC and builder. The
                    // code then appends state.current to what it returns, so it must return a
                    // StringBuilder and leave the first character in state.current.
                    int firstKey = offsetC;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = firstKey;
                        args[1] = key;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-225920088);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methods.put(-225920088, method);
                        }
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) result).append(state.current);
                    // Each later character is added to the previous one, so previous must hold the
                    // character just appended before the loop starts.
                    state.previous = state.current;
                    byte[] table = byteTable;
                    byte[] decoded;
                    if (table != null) {
                        int count = table.length;
                        decoded = new byte[count];
                        for (int i = 0; i < count; i++) {
                            decoded[i] = (byte) (int) (table[i] ^ 0x264559edf55e2f5eL);
                        }
                    } else {
                        decoded = table;
                    }
                    boolean fromBytes;
                    // fromBytes is true exactly when byteTable is non-null, and it selects which
                    // table the loop reads.
                    if (decoded != null) {
                        int step = counterB + 65;
                        counterA = step % 128;
                        fromBytes = true;
                    } else {
                        fromBytes = false;
                    }
                    // Position starts at 1 because the helper call already supplied the first
                    // character, so the loop adds length - 1 more; with length 3 it runs for
                    // positions 1 and 2.
                    state.position = 1;
                    while (state.position < length) {
                        int step = counterA + 25;
                        counterB = step % 128;
                        if (fromBytes) {
                            // Each character is the table entry XORed with the constant and
                            // narrowed, plus delta, XORed with mask, plus the previous character;
                            // the index steps back one per character.
                            state.current = (char) (((byte) ((byte) (int) (byteTable[state.index--]
                                    ^ 0x264559edf55e2f5eL) + delta) ^ mask) + state.previous);
                        } else {
                            state.current = (char) (((short) ((short) (int) (shortTable[state.index--]
                                    ^ 0x264559edf55e2f5eL) + delta) ^ mask) + state.previous);
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.position++;
                    }
                }
                // The result goes into out[0], so callers must pass an array of at least one
                // element.
                out[0] = builder.toString();
                return;
            }
            // Failures from Method.invoke arrive wrapped, typically as InvocationTargetException.
            // Throwing the cause gives the caller the helper's own exception, while a failure with
            // no cause is rethrown as is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public String toString() {
        Status status = this.status;
        Object[] prefix = new Object[1];
        decodeString(641742113, (byte) 15, 143288732, (short) 107, -84, prefix);
        // The prefix is decoded again on every call because nothing stores it; intern returns the
        // pooled instance for equal text.
        String head = ((String) prefix[0]).intern();
        StringBuilder builder = new StringBuilder(head).append(status);
        Object[] suffix = new Object[1];
        decodeString(641742075, (byte) 55, 143288765, (short) 113, -117, suffix);
        String text = builder.append(((String) suffix[0]).intern()).toString();
        int step = flagValue + 91;
        indexState = step % 128;
        return text;
    }

    @Override
    public int hashCode() {
        int step = flagValue + 119;
        indexState = step % 128;
        // The hash is taken from the wrapped status; since equals demands the same instance, equal
        // wrappers get the same value from this call.
        int hashCode = status.hashCode();
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
        int next = flagValue + 55;
        indexState = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return hashCode;
    }

    public final Status getStatus() {
        Status status;
        int i = (flagValue + 73) % 128;
        indexState = i;
        if (i % 2 == 0) {
            status = this.status;
        } else {
            status = this.status;
            int i2 = 93 / 0;
        }
        return status;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result;
        if (this == obj) {
            result = true;
        } else if (!(obj instanceof StatusWrapper)) {
            indexState = ((flagValue + 45) % 128);
            result = false;
        } else if (!(this.status == ((StatusWrapper) obj).status)) {
            result = false;
        } else {
            indexState = (flagValue + 121) % 128;
            result = true;
        }
        return result;
    }

    // Builds a method name from stringBytes and stores it in out[0].
    private static void decodeName(byte start, int base, short size, Object[] out) {
        byte[] bytes = stringBytes;
        // The first character is 110 minus twice base, and each following one subtracts the next
        // entry of stringBytes. The name has 1 - 2 * size characters, so size -2 gives five.
        int value = 110 - base * 2;
        int count = 1 - size * 2;
        int position = -1;
        int index = start + 4;
        byte[] chars = new byte[count];
        int last = count - 1;
        if (bytes == null) {
            value = index + -last;
        }
        while (true) {
            position++;
            chars[position] = (byte) value;
            index++;
            // The loop returns right after writing chars[last], so no subtraction follows the
            // final character.
            if (position == last) {
                // The String(byte[], int) constructor with high byte 0 maps each byte to the char
                // from 0 to 255 with the same low eight bits.
                out[0] = new String(chars, 0);
                return;
            }
            value += -bytes[index];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
        // the RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
