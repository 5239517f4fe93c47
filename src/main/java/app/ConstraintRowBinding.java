/*
 * Wraps an already inflated ConstraintLayout as a view binding: bind checks and casts the view,
 * and getRoot and getLayout return the stored layout. When bind gets null, it builds the exception
 * message with decodeString. That method resolves helper methods by reflection, caches them in
 * ReflectionCache.methodCache under fixed integer keys, and assembles characters one at a time
 * into a StringBuilder. decodeMethodName supplies the reflective method names, and rethrow lets
 * checked throwables leave without a throws clause. The static counters are shared by every
 * instance, are updated without locking, and each update keeps a value in 0 to 127.
 */
package app;

import android.view.View;

import java.lang.reflect.Method;
import o.DecodeState;
import o.ReflectionCache;

public final class ConstraintRowBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Table that decodeString reads when payload is null.
     */
    private static short[] shortTable;
    /**
     * Source array for decodeMethodName; its length also serves as one name argument, which gives
     * zero.
     */
    private static final byte[] emptyBytes = {};
    private static final int nameSeed;
    /**
     * Counter pair that decodeString advances alternately; each update adds a constant to one
     * counter and stores the remainder modulo 128 in the other.
     */
    private static int stateIndex;
    private static int stateCount;
    /**
     * Counter pair stepped the same way by bind, getRoot and getLayout.
     */
    private static int accessPhase;
    private static int accessCount;
    /**
     * Keys that decodeString passes to the reflective index and length calls or mixes into table
     * indexes and lengths.
     */
    private static int indexKey;
    private static int lengthKey;
    private static int charKey;
    /**
     * Main byte source for decodeString; when it is null, the shortTable path is taken instead.
     */
    private static byte[] payload;
    /**
     * The root handed to bind; it is final and never replaced.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout layout;

    static {
        nameSeed = 212;
        stateIndex = 0;
        stateCount = 1;
        accessPhase = 0;
        accessCount = 1;
        indexKey = 1597448996;
        lengthKey = -178376902;
        charKey = -1364903014;
        payload = new byte[]{};
    }

    public static ConstraintRowBinding bind(View view) {
        int zero = 0;
        // Example: with accessPhase 0, next is 69, so accessCount becomes 69.
        int next = accessPhase + 69;
        accessCount = next % 128;
        if (next % 2 == 0) {}
        // A null view is rejected before the cast; the message is built at runtime and interned,
        // so repeated failures share one String instance.
        if (view == null) {
            Object[] out = new Object[1];
            decodeString(-1543181394, (byte) 0, 1435956102, (short) -46, -92, out);
            String message = ((String) out[0]).intern();
            throw new NullPointerException(message);
        }
        // The cast throws ClassCastException if the view is not a ConstraintLayout; no child
        // lookups are needed because the binding keeps only the root.
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) view;
        ConstraintRowBinding binding = new ConstraintRowBinding(constraintLayout);
        int after = accessPhase + 121;
        accessCount = after % 128;
        switch (after % 2 == 0 ? 1 : zero) {
            case 0:
                break;
            default:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return binding;
    }

    private ConstraintRowBinding(androidx.constraintlayout.widget.ConstraintLayout constraintLayout) {
        this.layout = constraintLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        int next = accessCount + 73;
        accessPhase = next % 128;
        int parity = next % 2;
        // Delegates to getLayout, so both accessors return the same stored instance.
        androidx.constraintlayout.widget.ConstraintLayout root = getLayout();
        int after = accessPhase + 57;
        accessCount = after % 128;
        if (after % 2 == 0) {
            int trap = 13 / 0;
        }
        return root;
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(int seed, byte xorKey, int offset, short shift, int lengthSeed, Object[] out) {
        try {
            // state carries the running index, position, output character and previous character
            // between this method and the reflective character step.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            // Each reflective lookup below follows one pattern: read the cache by key, and on a
            // miss resolve the class, build the name with decodeMethodName, look up the Method and
            // store it, so later calls reuse the cached Method.
            int keyValue = lengthKey;
            Throwable failure;
            decode: {
                int found;
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = keyValue;
                    args[0] = lengthSeed;
                    Object method = ReflectionCache.methodCache.get(-2013912985);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.findClass('\u3a43', 1518, 41);
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, same, (byte) same, name);
                        method = cls.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(-2013912985, method);
                    }
                    // The reflective result is the string length; a result of -1 means the length
                    // must be taken from the data tables instead, which sets needsLookup.
                    length = (Integer) ((Method) method).invoke(null, args);
                    found = length == -1 ? 0 : 1;
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                int needsLookup;
                switch (found) {
                    case 1:
                        needsLookup = 0;
                        break;
                    default:
                        needsLookup = 1;
                        break;
                }
                switch (needsLookup != 0 ? 1 : 0) {
                    case 1:
                        {
                            int tick = stateCount + 15;
                            stateIndex = tick % 128;
                            byte[] bytes;
                            copy: {
                                if (tick % 2 != 0) {
                                    bytes = payload;
                                    try {
                                        int trap = ((Object[]) null).length;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                    if (bytes == null) {
                                        break copy;
                                    }
                                } else {
                                    bytes = payload;
                                    switch (bytes != null ? 79 : 24) {
                                        case 79:
                                            break;
                                        default:
                                            break copy;
                                    }
                                }
                                // Each payload byte is passed through a reflective int-to-byte
                                // method into a new array; payload itself is not reassigned.
                                int count = bytes.length;
                                byte[] copied = new byte[count];
                                for (int index = 0; index < count; index++) {
                                    byte value = bytes[index];
                                    byte mapped;
                                    try {
                                        Object[] args = {(int) value};
                                        Object method = ReflectionCache.methodCache.get(26780931);
                                        if (method == null) {
                                            Class cls = (Class) ReflectionCache.findClass('\0', 2057, 20);
                                            byte zero = (byte) 0;
                                            byte same = (byte) zero;
                                            Object[] name = new Object[1];
                                            decodeMethodName(zero, same, (byte) (same + 1), name);
                                            method = cls.getMethod((String) name[0], int.class);
                                            ReflectionCache.methodCache.put(26780931, method);
                                        }
                                        mapped = (Byte) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break decode;
                                    }
                                    copied[index] = mapped;
                                }
                                bytes = copied;
                            }
                            // When byte data exists, the length is read from payload at a
                            // reflectively computed position; the int and byte casts truncate the
                            // long mask, so only its low bits take part.
                            if (bytes != null) {
                                int tock = stateIndex + 79;
                                stateCount = tock % 128;
                                int tockParity = tock % 2;
                                try {
                                    byte[] source = payload;
                                    int indexKeyValue = indexKey;
                                    int position;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = indexKeyValue;
                                        args[0] = offset;
                                        Object method = ReflectionCache.methodCache.get(-2013912985);
                                        if (method == null) {
                                            Class cls = (Class) ReflectionCache.findClass('\u3a43', 1518, 41);
                                            byte zero = (byte) 0;
                                            byte same = (byte) zero;
                                            Object[] name = new Object[1];
                                            decodeMethodName(zero, same, (byte) same, name);
                                            method = cls.getMethod((String) name[0], int.class, int.class);
                                            ReflectionCache.methodCache.put(-2013912985, method);
                                        }
                                        position = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        // For this call, an InvocationTargetException is unwrapped
                                        // right here and its cause thrown directly.
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    length = (byte) ((byte) (int) (source[position] ^ 0x264559edf55e2f5eL)
                                            + (int) (lengthKey ^ 0x264559edf55e2f5eL));
                                    break;
                                } catch (Exception e) {
                                    throw e;
                                }
                            }
                            // This line runs only when no byte data exists, because the byte path
                            // breaks out above; the length then comes from shortTable at the index
                            // key plus offset, adjusted by the length key.
                            length = (short) ((short) (int) (shortTable[(int) (indexKey ^ 0x264559edf55e2f5eL)
                                    + offset] ^ 0x264559edf55e2f5eL)
                                    + (int) (lengthKey ^ 0x264559edf55e2f5eL));
                            break;
                        }
                    default:
                        break;
                }
                // A zero or negative length skips decoding, and out[0] receives the builder's
                // contents unchanged.
                if (length > 0) {
                    // Characters are read backwards from the last source index. Before the key
                    // shift, start is offset + length - 2, and the table path adds one; for
                    // example, offset 10 and length 4 give 12, or 13 on the table path.
                    int start = (int) (indexKey ^ 0x264559edf55e2f5eL) + (offset + length - 2);
                    int adjust;
                    switch (needsLookup != 0 ? 66 : 81) {
                        case 66:
                            adjust = 1;
                            break;
                        default:
                            {
                                adjust = 0;
                                int tick = stateCount + 31;
                                stateIndex = tick % 128;
                                if (tick % 2 != 0) {}
                                break;
                            }
                    }
                    state.index = adjust + start;
                    int charKey = ConstraintRowBinding.charKey;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = charKey;
                        args[1] = seed;
                        args[0] = state;
                        // The first character comes from a reflective step that receives state,
                        // seed, charKey and the builder; it returns the builder and leaves the
                        // character in state.outChar.
                        Object method = ReflectionCache.methodCache.get(-225920088);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.findClass('\0', 2057, 20);
                            byte zero = (byte) 0;
                            byte size = (byte) emptyBytes.length;
                            Object[] name = new Object[1];
                            decodeMethodName(zero, (byte) zero, size, name);
                            method = cls.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(-225920088, method);
                        }
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) result).append(state.outChar);
                    // prevChar seeds a running sum: each later character adds the previous output
                    // character, so an error in one character shifts every character after it.
                    state.prevChar = state.outChar;
                    byte[] bytes = payload;
                    byte[] decoded;
                    // decoded is a masked copy used only to choose between payload and shortTable;
                    // the loop below still reads the raw arrays.
                    if (bytes != null) {
                        int tick = stateIndex + 51;
                        stateCount = tick % 128;
                        int count;
                        int index;
                        if (tick % 2 == 0) {
                            count = bytes.length;
                            decoded = new byte[count];
                            index = 0;
                        } else {
                            count = bytes.length;
                            decoded = new byte[count];
                            index = 0;
                        }
                        for (; index < count; index++) {
                            int step = stateIndex + 79;
                            stateCount = step % 128;
                            if (step % 2 == 0) {}
                            decoded[index] = (byte) (int) (bytes[index] ^ 0x264559edf55e2f5eL);
                        }
                    } else {
                        decoded = bytes;
                    }
                    int hasBytes;
                    switch (decoded != null ? 13 : 66) {
                        case 66:
                            hasBytes = 0;
                            break;
                        default:
                            hasBytes = 1;
                            break;
                    }
                    // pos starts at 1 because the reflective step has already produced the first
                    // character, so the loop adds length - 1 more.
                    state.pos = 1;
                    while (state.pos < length) {
                        int tock = stateCount + 63;
                        stateIndex = tock % 128;
                        if (tock % 2 != 0) {}
                        switch (hasBytes != 0 ? 0 : 1) {
                            case 1:
                                // Each character is the masked table entry plus shift, XORed with
                                // xorKey, plus the previous character; state.index drops by one
                                // per character.
                                state.outChar = (char) (((short) ((short) (int) (shortTable[state.index--]
                                        ^ 0x264559edf55e2f5eL) + shift) ^ xorKey) + state.prevChar);
                                break;
                            default:
                                state.outChar = (char) (((byte) ((byte) (int) (payload[state.index--]
                                        ^ 0x264559edf55e2f5eL) + shift) ^ xorKey) + state.prevChar);
                                break;
                        }
                        builder.append(state.outChar);
                        state.prevChar = state.outChar;
                        state.pos++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Reached only through break decode; a reflective wrapper is replaced by its cause
            // when it has one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow throws the original throwable unchanged, so checked exceptions escape a
            // method that declares none.
            throw rethrow(undeclared);
        }
    }

    public final androidx.constraintlayout.widget.ConstraintLayout getLayout() {
        try {
            int next = accessCount + 27;
            accessPhase = next % 128;
            int parity = next % 2;
            // Returns the root stored at construction; the counter updates around this line do not
            // change the result.
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout = this.layout;
            int after = accessPhase + 7;
            accessCount = after % 128;
            boolean even = after % 2 == 0;
            return constraintLayout;
        } catch (Exception e) {
            throw e;
        }
    }

    // Builds a reflective method name from emptyBytes and stores it in out[0].
    private static void decodeMethodName(byte first, int second, byte third, Object[] out) {
        // The first byte value is third * 2 + 102, so third 0 gives 102 and third 1 gives 104.
        int value = third * 2 + 102;
        byte[] source = emptyBytes;
        // The name length is 1 - second * 4; every caller passes second as 0, which gives a
        // one-byte name.
        int size = 1 - second * 4;
        int sourceIndex = first * 2 + 4;
        byte[] chars = new byte[size];
        int last = size - 1;
        int index;
        if (source == null) {
            value = last + value;
            sourceIndex++;
            index = 0;
        } else {
            index = 0;
        }
        // With one byte, index 0 equals last on the first pass, so the method returns before
        // source is read; this is why emptyBytes can be empty.
        while (true) {
            chars[index] = (byte) value;
            int nextIndex = index + 1;
            if (index == last) {
                // This String constructor makes each byte the low eight bits of a char whose high
                // byte is 0.
                out[0] = new String(chars, 0);
                return;
            }
            value += source[sourceIndex];
            sourceIndex++;
            index = nextIndex;
        }
    }

    /**
     * The unchecked cast lets T be inferred as an unchecked type at the call site, so the original
     * throwable is thrown without wrapping; the return type exists only so callers can write throw
     * rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
