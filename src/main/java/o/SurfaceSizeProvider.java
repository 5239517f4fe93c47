/*
 * Implements a Firebase ObjectEncoder for OvalAlignedView values and, while the class loads,
 * builds four protobuf field descriptors with tags 1 to 4. The name of the first descriptor comes
 * from decodeString. decodeString reads static keys and a byte table set by initTables. It
 * resolves its helper methods by reflection through ReflectionCache and caches each Method under
 * an integer key. decodeName supplies those helper names from encodedBytes. The counter fields are
 * shared mutable state that many steps update modulo 128. The static initializer must call
 * initTables before decodeString so that the keys are set before they are read.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;
import java.lang.reflect.Method;

final class SurfaceSizeProvider implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * A short table that decodeString reads, indexed from seedA and offset, whenever the write
     * byte table is null.
     */
    private static short[] encodedTable;
    /**
     * Keys set by initTables; decodeString XORs seedA and seedB with one shared 64-bit constant
     * before using them as an index base or an addend, and it also passes their raw values to the
     * index helper.
     */
    private static int seedA;
    private static int seedB;
    /**
     * Passed unchanged to the four-argument helper that produces the first character.
     */
    private static int read;
    /**
     * The byte table set by initTables; when it is non-null, decodeString takes the byte path
     * instead of reading encodedTable.
     */
    private static byte[] write;
    /**
     * Source of the bytes that decodeName adds up; its length also supplies the last argument when
     * the four-argument helper's name is built.
     */
    private static final byte[] encodedBytes = {};
    private static final int encodedOffset;
    /**
     * These counters move by fixed steps modulo 128; apart from choosing where the first copy loop
     * in decodeString starts, their values do not change any result.
     */
    private static int counterA;
    private static int counterB;
    private static int invokeState;
    private static int invoke;
    static final SurfaceSizeProvider INSTANCE;

    static {
        // Starting values for the counters, set before initTables and the first decodeString call.
        encodedOffset = 34;
        counterA = 0;
        counterB = 1;
        invokeState = 0;
        invoke = 1;
        // Must run before decodeString, which reads seedA, seedB, read and write.
        initTables();
        INSTANCE = new SurfaceSizeProvider();
        Object[] decoded = new Object[1];
        // The decoded text is written to decoded[0], then interned and used as the tag-1 field
        // name.
        decodeString(1975124167, (byte) 0, 1734308687, (short) -6, -47, decoded);
        FieldDescriptor.Builder field = FieldDescriptor.builder(((String) decoded[0]).intern());
        AtProtobuf resourceWriter = new AtProtobuf();
        resourceWriter.tag(1);
        field.withProperty(resourceWriter.build()).build();
        FieldDescriptor.Builder field2 = FieldDescriptor.builder("type");
        AtProtobuf resourceWriter2 = new AtProtobuf();
        resourceWriter2.tag(2);
        field2.withProperty(resourceWriter2.build()).build();
        FieldDescriptor.Builder field3 = FieldDescriptor.builder("version");
        AtProtobuf resourceWriter3 = new AtProtobuf();
        resourceWriter3.tag(3);
        field3.withProperty(resourceWriter3.build()).build();
        FieldDescriptor.Builder field4 = FieldDescriptor.builder("featureLevel");
        AtProtobuf resourceWriter4 = new AtProtobuf();
        resourceWriter4.tag(4);
        field4.withProperty(resourceWriter4.build()).build();
        int step = invoke + 5;
        invokeState = step % 128;
    }

    @Override // o.Writer
    public final void encode(Object value, Object target) throws IOException {
        // The counters move first; a value or target of the wrong type then fails with
        // ClassCastException at the casts.
        int step = invoke + 1;
        invokeState = step % 128;
        OvalAlignedView view = (OvalAlignedView) value;
        ObjectEncoderContext output = (ObjectEncoderContext) target;
        throw null;
    }

    private SurfaceSizeProvider() {
    }

    // Decodes one entry of the encoded tables into out[0]; the table position and the
    // first character are resolved through reflectively looked-up helpers.
    private static void decodeString(int seed, byte mask, int offset, short addend, int start, Object[] out) {
        try {
            // state carries the read position (pos), the previous character (read), the latest
            // character (write) and the loop index between the helper call and the loop below.
            DecodeState state = new DecodeState();
            StringBuilder sb = new StringBuilder();
            int encodedKey = seedB;
            Throwable failure;
            // Every reflective failure leaves this labeled block with failure set, so the
            // unwrapping after the block runs only on error.
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = encodedKey;
                    args[0] = start;
                    // The Method is looked up once under this key and reused afterwards; the
                    // second lookup below uses the same key and skips the reflective search.
                    Object method = ReflectionCache.methodCache.get(-2013912985);
                    if (method == null) {
                        Class<?> target = (Class<?>) ReflectionCache.loadClass('\u3a43', 1518, 41);
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        method = target.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(-2013912985, method);
                    }
                    // A return of -1 selects the table path, which recomputes length; any other
                    // value is used directly as the character count.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    failure = th;
                    break decode;
                }
                boolean fromTable = length == -1;
                if (fromTable) {
                    byte[] table = write;
                    byte[] copy;
                    // A null write table leaves copy null, which sends the length lookup to
                    // encodedTable instead of write.
                    if (table == null) {
                        copy = table;
                    } else {
                        int step = counterB + 49;
                        counterA = step % 128;
                        int tableLength = table.length;
                        copy = new byte[tableLength];
                        // An odd step starts the copy at index 1, which leaves copy[0] at its
                        // default zero.
                        int i = step % 2 != 0 ? 1 : 0;
                        while (i < tableLength) {
                            int tick = counterA + 77;
                            counterB = tick % 128;
                            byte value = table[i];
                            byte decodedByte;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.methodCache.get(26780931);
                                if (method == null) {
                                    Class<?> target = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                                    byte first = (byte) -1;
                                    byte second = (byte) (first + 1);
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) (second + 1), name);
                                    method = target.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(26780931, method);
                                }
                                // Each byte of write is passed through the one-int helper into
                                // copy; below, only whether copy is null decides the path.
                                decodedByte = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break decode;
                            }
                            copy[i] = decodedByte;
                            i++;
                        }
                    }
                    if (copy != null) {
                        byte[] source = write;
                        int key = seedA;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = key;
                            args[0] = offset;
                            Object method = ReflectionCache.methodCache.get(-2013912985);
                            if (method == null) {
                                Class<?> target = (Class<?>) ReflectionCache.loadClass('\u3a43', 1518, 41);
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) second, name);
                                method = target.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-2013912985, method);
                            }
                            // The helper maps offset and seedA to the position in write that holds
                            // the length byte.
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                        // Length is the table byte XOR the constant, plus seedB XOR the constant,
                        // truncated to a byte, so it lies between -128 and 127.
                        length = (byte) ((byte) (int) (source[index] ^ 0x264559edf55e2f5eL)
                                + (int) (seedB ^ 0x264559edf55e2f5eL));
                    } else {
                        // The same derivation on encodedTable, at index (seedA XOR constant) plus
                        // offset, truncated to a short instead.
                        length = (short) ((short) (int) (encodedTable[(int) (seedA ^ 0x264559edf55e2f5eL) + offset]
                                ^ 0x264559edf55e2f5eL) + (int) (seedB ^ 0x264559edf55e2f5eL));
                    }
                }
                // A length of zero or less skips all decoding, and out[0] receives the empty
                // builder's text.
                if (length > 0) {
                    // pos starts at the far end of the entry and the loop walks it backwards; for
                    // example, offset 10 and length 3 give base plus 11 on the short path and base
                    // plus 12 on the byte path.
                    int pos = (int) (seedA ^ 0x264559edf55e2f5eL) + (offset + length - 2);
                    int extra;
                    // The byte path starts one slot further along than the encodedTable path.
                    if (fromTable) {
                        extra = 1;
                    } else {
                        extra = 0;
                        int tick = counterA + 87;
                        counterB = tick % 128;
                    }
                    state.pos = extra + pos;
                    int readKey = read;
                    Object result;
                    try {
                        // The helper receives state, seed, read and the builder; the object it
                        // returns is cast to StringBuilder and gets state.write appended as the
                        // first character.
                        Object[] args = new Object[4];
                        args[3] = sb;
                        args[2] = readKey;
                        args[1] = seed;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-225920088);
                        if (method == null) {
                            Class<?> target = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                            byte first = (byte) -1;
                            byte nameLength = (byte) encodedBytes.length;
                            Object[] name = new Object[1];
                            decodeName(first, (byte) (first + 1), nameLength, name);
                            method = target.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(-225920088, method);
                        }
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        failure = th;
                        break decode;
                    }
                    ((StringBuilder) result).append(state.write);
                    // Each character is built on the previous one, so read always holds the last
                    // character appended.
                    state.read = state.write;
                    byte[] table = write;
                    byte[] copy;
                    if (table == null) {
                        copy = table;
                    } else {
                        int tick = counterB + 75;
                        counterA = tick % 128;
                        int tableLength = table.length;
                        copy = new byte[tableLength];
                        for (int i = 0; i < tableLength; i++) {
                            // This second copy is the table XORed with the constant; only whether
                            // it is null is used to set useBytes.
                            copy[i] = (byte) (int) (table[i] ^ 0x264559edf55e2f5eL);
                        }
                    }
                    boolean useBytes;
                    if (copy != null) {
                        int tick = counterA + 123;
                        counterB = tick % 128;
                        useBytes = true;
                    } else {
                        useBytes = false;
                    }
                    // The index starts at 1 because the helper step already produced one
                    // character, so the loop appends length - 1 more; a length of 1 yields just
                    // that character.
                    state.index = 1;
                    int tick = counterA + 41;
                    counterB = tick % 128;
                    while (state.index < length) {
                        if (useBytes) {
                            // Byte path: the next char is ((byte)(table byte XOR constant +
                            // addend) XOR mask) plus the previous char, read from write at a
                            // falling pos.
                            state.write = (char) (((byte) ((byte) (int) (write[state.pos--]
                                    ^ 0x264559edf55e2f5eL) + addend) ^ mask) + state.read);
                            int loopTick = counterA + 125;
                            counterB = loopTick % 128;
                        } else {
                            // The same formula on encodedTable, with a short truncation in place
                            // of the byte truncation.
                            state.write = (char) (((short) ((short) (int) (encodedTable[state.pos--]
                                    ^ 0x264559edf55e2f5eL) + addend) ^ mask) + state.read);
                        }
                        sb.append(state.write);
                        state.read = state.write;
                        state.index++;
                    }
                    out[0] = sb.toString();
                    return;
                }
                out[0] = sb.toString();
                return;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is rethrown when present and callers see the helper's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            // rethrow lets a checked Throwable escape a method that declares no throws clause.
            throw rethrow(th);
        }
    }

    // Builds a method name from encodedBytes and stores it in out[0].
    private static void decodeName(short offset, int count, int seed, Object[] out) {
        // The first output byte is seed * 2 + 102, and each later byte adds the next encodedBytes
        // entry to this running value.
        int current = seed * 2 + 102;
        byte[] source = encodedBytes;
        // The output length is 1 - 3 * count, so a count of 0 gives a single byte, and any
        // positive count makes the array allocation throw NegativeArraySizeException.
        int length = 1 - count * 3;
        int cursor = offset + 4;
        byte[] result = new byte[length];
        int index;
        // With a null source the start value also gets cursor added; with a non-null source the
        // start is left unchanged.
        if (source == null) {
            index = 0;
            current = cursor + current;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            result[index] = (byte) current;
            // The loop stops as soon as length bytes are written and before the next read from
            // source, so a one-byte name never indexes encodedBytes.
            if (next == length) {
                // The String(byte[], int) constructor with high byte 0 turns each byte into the
                // char that has that low byte and a zero high byte.
                out[0] = new String(result, 0);
                return;
            }
            cursor++;
            byte step = source[cursor];
            index = next;
            current += step;
        }
    }

    /**
     * Sets the keys and byte table that decodeString reads; the static initializer calls it before
     * the first decode.
     */
    static void initTables() {
        seedA = 1845404655;
        seedB = -178376848;
        read = 2132529401;
        write = new byte[]{};
    }

    /**
     * The cast to the type parameter is unchecked, so the compiler accepts throwing any Throwable
     * here; the method never returns, and its return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
