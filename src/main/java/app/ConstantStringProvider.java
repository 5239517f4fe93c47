/*
 * Produces two constant strings, each computed once in a static initializer and then returned by
 * getValue and value. decode and decodeString build their output from the shared charTable by
 * passing characters through static helper methods found by reflection, and they cache each Method
 * in a ReflectionCache map under a fixed key. decodeName and decodeBytes build helper method names
 * from byte deltas for those lookups. The decoders and accessors step several static counters, and
 * any failure is rethrown unchecked, with the cause unwrapped first.
 */
package app;

import common.LoopState;
import java.lang.reflect.Method;
import o.DecodeState;
import o.ReflectionCache;

public final class ConstantStringProvider extends StringProvider {
    /**
     * Shared input for both decoders: initCharTable fills it for the first static block and
     * initTables replaces it for the second, so each decoder sees the table set just before its
     * own call.
     */
    private static char[] charTable;
    /**
     * Delta table read by decodeName; its length also seeds the first helper-name lookup in
     * decode.
     */
    private static final byte[] methodNameBytes = {};
    /**
     * Only its low two bits are used, as the seed for one name lookup in decode.
     */
    private static final int methodNameSeed;
    /**
     * mixCounter/mixState and accessCounter/accessState change in pairs: a constant is added to
     * one, and the sum mod 128 is stored in the other, so the values stay within 0..127.
     */
    private static int mixCounter;
    private static int mixState;
    private static int accessCounter;
    private static int accessState;
    public static final ConstantStringProvider INSTANCE;
    /**
     * Result of the first static block's decode, interned and returned by getValue.
     */
    private static final String decodedValue;

    static {
        // Counters and the table are set before decode runs below, because decode reads charTable
        // and steps mixCounter and mixState.
        methodNameSeed = 229;
        mixCounter = 0;
        mixState = 1;
        accessCounter = 0;
        accessState = 1;
        initCharTable();
        INSTANCE = new ConstantStringProvider();
        // The value is decoded once when the class is loaded.
        byte[] mask = {};
        int[] params = {};
        // decode returns through a one-slot array instead of a return value; slot 0 holds the
        // finished String.
        Object[] out = new Object[1];
        decode(true, mask, params, out);
        // Interning gives every caller of getValue the same canonical String instance as any equal
        // literal.
        decodedValue = ((String) out[0]).intern();
        int tick = accessCounter + 81;
        accessState = tick % 128;
        if (tick % 2 == 0) {}
    }

    // Maps every char of the table through a reflectively resolved method, takes a slice,
    // unmasks it char by char, then rotates, reverses and shifts the result.
    private static void decode(boolean reverse, byte[] mask, int[] params, Object[] result) {
        // params supplies, in order, the slice start, the slice length, a subtractive shift and a
        // rotation count; mask chooses per character which helper transforms it, and a null mask
        // skips that step. Any Throwable goes through rethrow, so checked exceptions escape
        // without a throws clause.
        try {
            // state.position is the index for the unmask, reverse and shift passes, and the state
            // object is what the stepping helper receives.
            DecodeState state = new DecodeState();
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = charTable;
            Throwable failure;
            // The label lets any helper failure jump with break decoding straight to the
            // cause-unwrapping code after the block, which skips the result assignment.
            decoding: {
                // When charTable is null this mapping is skipped and the raw table is sliced;
                // otherwise every char is replaced by the result of the int-to-char helper before
                // slicing.
                if (chars != null) {
                    int tableLength = chars.length;
                    char[] mapped = new char[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        char c = chars[i];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // The lookup is keyed by a fixed int in ReflectionCache.methods; on a
                            // miss the class is loaded, the name is built by decodeName and the
                            // Method is stored, so later characters reuse it.
                            Object method = ReflectionCache.methods.get(26989468);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                byte seed = (byte) methodNameBytes.length;
                                byte offset = (byte) (seed - 4);
                                Object[] name = new Object[1];
                                decodeName(seed, offset, (byte) offset, name);
                                // getMethod finds only public methods, and invoke with a null
                                // receiver below requires the helper to be static.
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(26989468, method);
                            }
                            // The helper must return a char; any other boxed type makes the
                            // Character cast throw ClassCastException, which the catch treats as a
                            // failure.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                        mapped[i] = charValue;
                    }
                    int tick = mixCounter + 103;
                    mixState = tick % 128;
                    if (tick % 2 == 0) {}
                    chars = mapped;
                }
                char[] slice = new char[length];
                // Copies length chars from index start; a range past the table's end throws
                // IndexOutOfBoundsException, which is not caught inside the block and goes
                // straight to rethrow.
                System.arraycopy(chars, start, slice, 0, length);
                char[] decoded;
                Exception pending;
                // A null mask takes case 1 and keeps the slice as it is; a non-null mask must be
                // at least length bytes long, and every char then passes through a helper.
                switch (mask != null ? 0 : 1) {
                    case 1:
                        decoded = slice;
                        break;
                    default:
                        {
                            decoded = new char[length];
                            char previous = '\0';
                            try {
                                state.position = 0;
                            } catch (Exception ex) {
                                pending = ex;
                                throw pending;
                            }
                            while (state.position < length) {
                                int tick = mixState + 49;
                                mixCounter = tick % 128;
                                transformed: {
                                    alternate: {
                                        // Which helper runs depends on both the counter parity and
                                        // the mask byte: with an odd tick a 0 byte selects the
                                        // second helper, and with an even tick a byte of 1 does;
                                        // every other case uses the first helper.
                                        switch (tick % 2 != 0 ? 0 : 1) {
                                            case 0:
                                                switch (mask[state.position] == 0 ? 0 : 1) {
                                                    case 0:
                                                        break alternate;
                                                    default:
                                                        break;
                                                }
                                                break;
                                            default:
                                                if (mask[state.position] == 1) {
                                                    break alternate;
                                                }
                                                break;
                                        }
                                        int pos = state.position;
                                        char current = slice[state.position];
                                        char charValue;
                                        try {
                                            Object[] args = new Object[2];
                                            // Each helper gets the current char and the previously
                                            // decoded char, so position 0 is paired with '\0' and
                                            // the output chains from one char to the next.
                                            args[1] = (int) previous;
                                            args[0] = (int) current;
                                            Object method = ReflectionCache.methods.get(253592377);
                                            if (method == null) {
                                                Class type = (Class) ReflectionCache.loadClass('\ufcc6', 1160, 42);
                                                byte seed = (byte) (methodNameSeed & 3);
                                                byte offset = (byte) (seed - 1);
                                                Object[] name = new Object[1];
                                                decodeName(seed, offset, (byte) offset, name);
                                                method = type.getMethod((String) name[0], int.class, int.class);
                                                ReflectionCache.methods.put(253592377, method);
                                            }
                                            charValue = (Character) ((Method) method).invoke(null, args);
                                        } catch (Throwable t) {
                                            failure = t;
                                            break decoding;
                                        }
                                        decoded[pos] = charValue;
                                        break transformed;
                                    }
                                    int pos = state.position;
                                    char current = slice[state.position];
                                    char charValue;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = (int) previous;
                                        args[0] = (int) current;
                                        Object method = ReflectionCache.methods.get(1317125068);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.loadClass('\0', 1962, 56);
                                            byte seed = (byte) 0;
                                            byte offset = (byte) seed;
                                            Object[] name = new Object[1];
                                            decodeName(seed, offset, (byte) offset, name);
                                            method = type.getMethod((String) name[0], int.class, int.class);
                                            ReflectionCache.methods.put(1317125068, method);
                                        }
                                        charValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable t) {
                                        failure = t;
                                        break decoding;
                                    }
                                    decoded[pos] = charValue;
                                }
                                // previous comes from the decoded output, not the input slice, so
                                // each char depends on everything transformed before it.
                                previous = decoded[state.position];
                                try {
                                    Object[] args = new Object[2];
                                    // This loop body has no increment of state.position, so it
                                    // advances only through whatever this helper does with the
                                    // state object it receives in both arguments.
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methods.get(-1571968791);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methods.put(-1571968791, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decoding;
                                }
                            }
                            try {
                                int tick = mixCounter + 7;
                                mixState = tick % 128;
                                int parity = tick % 2;
                                break;
                            } catch (Exception ex) {
                                pending = ex;
                                throw pending;
                            }
                        }
                }
                // A rotation of zero or less leaves the order unchanged.
                if (rotation > 0) {
                    int tick = mixState + 61;
                    mixCounter = tick % 128;
                    if (tick % 2 != 0) {
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        System.arraycopy(copy, 1, decoded, length / rotation, rotation);
                        System.arraycopy(copy, rotation, decoded, 1, length >> rotation);
                    } else {
                        // Left rotation: with length 5 and rotation 2, abcde becomes cdeab,
                        // because the first two chars move to the end and the other three move
                        // forward; a rotation larger than length gives a negative count, and
                        // arraycopy throws.
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        System.arraycopy(copy, 0, decoded, length - rotation, rotation);
                        System.arraycopy(copy, rotation, decoded, 0, length - rotation);
                    }
                    int tock = mixCounter + 69;
                    mixState = tock % 128;
                    switch (tock % 2 == 0 ? 1 : 0) {
                        default:
                            break;
                    }
                }
                // Reversal writes into a fresh array and then swaps it in, so decoded is never
                // read after being partly overwritten; abc becomes cba.
                if (reverse) {
                    char[] copy = new char[length];
                    state.position = 0;
                    while (true) {
                        switch (state.position < length ? 1 : 0) {
                            case 0:
                                decoded = copy;
                                break;
                            default:
                                copy[state.position] = decoded[length - state.position - 1];
                                state.position++;
                                continue;
                        }
                        break;
                    }
                }
                // Subtracts the shift from each char code, so with shift 3 a code of 100 becomes
                // 97. The loop reads params[2] directly, which holds the same value as shift.
                if (shift > 0) {
                    state.position = 0;
                    while (true) {
                        int pos;
                        try {
                            pos = state.position;
                        } catch (Exception ex) {
                            pending = ex;
                            throw pending;
                        }
                        if (pos >= length) {
                            break;
                        }
                        decoded[state.position] = (char) (decoded[state.position] - params[2]);
                        state.position++;
                        int tick = mixState + 49;
                        mixCounter = tick % 128;
                        if (tick % 2 != 0) {}
                    }
                }
                // The steps run in a fixed order: map, slice, unmask, rotate, reverse, shift;
                // reordering them changes the output.
                result[0] = new String(decoded);
                return;
            }
            // Reflective failures usually arrive as InvocationTargetException wrapping the
            // helper's own exception, so the cause is thrown when present and the wrapper is
            // thrown otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Private, so instances come only from the static INSTANCE field.
     */
    private ConstantStringProvider() {}

    /**
     * Runs from the first static block before decode, which maps this table.
     */
    static void initCharTable() {
        charTable = new char[]{};
    }

    @Override // app.StringProvider
    public String getValue() {
        // Does no decoding: when it returns, the result is the string decoded once in the static
        // initializer.
        int i = 1;
        int tick = accessCounter + 75;
        accessState = tick % 128;
        String result;
        switch (tick % 2 == 0 ? 9 : 1) {
            case 1:
                result = ConstantStringProvider.decodedValue;
                break;
            default:
                result = ConstantStringProvider.decodedValue;
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        int tock = accessState + 63;
        accessCounter = tock % 128;
        switch (tock % 2 == 0 ? 0 : i) {
            case 1:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
        return result;
    }

    // Builds a method name from the stored byte deltas.
    private static void decodeName(short seed, byte lengthSeed, byte offsetSeed, Object[] result) {
        // Output size is 1 - 3*lengthSeed, so a lengthSeed of 0 yields one byte and -1 yields
        // four. The first byte is seed + 107, and each later byte subtracts the next delta, read
        // from index 4 - 3*offsetSeed onward.
        int size = 1 - lengthSeed * 3;
        int value = seed + 107;
        byte[] source = methodNameBytes;
        int index = 3 - offsetSeed * 3;
        byte[] out = new byte[size];
        int last = size - 1;
        int pos;
        if (source == null) {
            pos = 0;
            value = index + -value;
        } else {
            pos = 0;
        }
        while (true) {
            // Bytes are cast, so values wrap modulo 256; with a lengthSeed of 0, as at the two
            // call sites in the unmask loop, the first write is also the last and methodNameBytes
            // is not read.
            out[pos] = (byte) value;
            if (pos == last) {
                // String(byte[], int) with a high byte of 0 maps each byte to the char with the
                // same unsigned value, from 0 to 255.
                result[0] = new String(out, 0);
                return;
            }
            index++;
            byte step = source[index];
            pos++;
            value += -step;
        }
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable, checked or not, is thrown
     * unchanged; the RuntimeException return type only lets callers write throw rethrow(t) to
     * satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Delta table for decodeBytes; as a static field initializer it is assigned after the first
     * static block and before the second.
     */
    private static final  byte[] byteTable = {};

    /**
     * Result of decodeString in the second static block, interned and returned by value.
     */
    private static final  String CONSTANT_STRING;

    private static final  int tableLength;

    private static int counterA;

    private static int indexA;

    private static int indexB;

    private static int counterB;

    /**
     * Set by initTables and passed as the third argument of every call to the mixing helper in
     * decodeString.
     */
    private static long seedValue;

    static {
        // Java runs static blocks and field initializers in textual order, so this block runs
        // after the first one and after byteTable is assigned.
        tableLength = 113;
        counterA = 0;
        counterB = 1;
        indexA = 0;
        indexB = 1;

        // initTables replaces charTable, so decodeString reads the table set here and not the one
        // decode used earlier.
        initTables();
        Object[] tmp = new Object[1];
        // Requests 29 chars starting at table offset 0, mixed with the given key.
        decodeString(29, (char) 16915, 0, tmp);
        CONSTANT_STRING = ((String) tmp[0]).intern();
        int currentIndex = indexB;
        int nextIndex = currentIndex + 9;
        indexA = nextIndex % 128;
        boolean condition = (nextIndex % 2 == 0);
        switch (condition ? 1 : 0) {
            case 1:
                break;
            default:
                try {
                    Object[] obj = null;
                    int size = obj.length;
                } catch (Throwable ex) {
                    throw ex;
                }
        }
    }

    // Builds a string from charTable, passing every character through reflectively loaded helpers.
    private static void decodeString(int length, char key, int offset, Object[] result) {
        // Works in two passes: the first fills a long for each position through the char helper
        // and the mixing helper, and the second narrows each long to a char. Any failure is
        // rethrown unchecked, with the cause first.
        int previous, next;
        long[] decoded;
        char[] chars;

        try {
            LoopState state = new LoopState();
            decoded = new long[length];
            state.index = 0;
            previous = counterA;
            next = previous + 41;
            counterB = next % 128;

            // The counter parity picks one of two cases that make the same three helper calls; the
            // default case reads charTable at index + offset.
            while (state.index < length) {
                int step = counterB + 81;
                counterA = step % 128;
                Throwable failure;
                int condition = (step % 2 != 0) ? 86 : 93;
                switch (condition) {
                    case 86: {
                        int position = state.index;
                        char charAtIndex = charTable[offset >>> state.index];
                        long charValue;
                        try {
                            Object[] callArgs = {(int) charAtIndex};
                            // Helpers are cached in ReflectionCache.methodCache, a different map
                            // from the one decode uses, under fixed int keys; each is resolved
                            // only on a cache miss.
                            Object method = ReflectionCache.methodCache.get(-1906896943);
                            if (method == null) {
                                Class<?> cls = (Class) ReflectionCache.loadClass((char) 36300, 1202, 60);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] strArgs = new Object[1];
                                decodeBytes(first, second, (byte) (second - 1), strArgs);
                                method = cls.getMethod((String) strArgs[0], int.class);
                                ReflectionCache.methodCache.put(-1906896943, method);
                            }
                            // Here the char helper must return a Long; the mixing helper then
                            // combines that value with the position, seedValue and key.
                            charValue = (Long) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable ex) {
                            failure = ex;
                            // break leaves the switch, not the loop, and lands on the
                            // cause-unwrapping throw after it; the success path ends each case
                            // with continue, so that throw runs only on failure.
                            break;
                        }
                        long index = state.index;
                        long seed = seedValue;
                        long mixed;
                        try {
                            Object[] mixArgs = new Object[4];
                            mixArgs[3] = (int) key;
                            mixArgs[2] = seed;
                            mixArgs[1] = index;
                            mixArgs[0] = charValue;
                            Object method = ReflectionCache.methodCache.get(-1618389283);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) 58378, 123, 24))
                                        .getMethod("", long.class, long.class, long.class, int.class);
                                ReflectionCache.methodCache.put(-1618389283, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, mixArgs);
                        } catch (Throwable ex) {
                            failure = ex;
                            break;
                        }
                        // position was captured before any helper call, so the store goes to the
                        // slot this iteration read from.
                        decoded[position] = mixed;
                        try {
                            Object[] invokeParams = new Object[2];
                            // As in decode, the loop never increments state.index itself; progress
                            // comes from this helper, which receives the state object in both
                            // arguments.
                            invokeParams[1] = state;
                            invokeParams[0] = state;
                            Object method2 = ReflectionCache.methodCache.get(-583565890);
                            if (method2 == null) {
                                Class<?> cls2 = (Class) ReflectionCache.loadClass((char) 0, 456, 37);
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                Object[] strArgs3 = new Object[1];
                                decodeBytes(first, second, (byte) -second, strArgs3);
                                method2 = cls2.getMethod((String) strArgs3[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-583565890, method2);
                            }
                            ((Method) method2).invoke(null, invokeParams);
                            continue;
                        } catch (Throwable ex) {
                            failure = ex;
                            break;
                        }
                    }
                    default: {
                        int position = state.index;
                        char charAtIndex = charTable[state.index + offset];
                        long charValue;
                        try {
                            Object[] callArgs = {(int) charAtIndex};
                            Object method = ReflectionCache.methodCache.get(-1906896943);
                            if (method == null) {
                                Class<?> cls = (Class) ReflectionCache.loadClass((char) 36300, 1202, 60);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] strArgs = new Object[1];
                                decodeBytes(first, second, (byte) (second - 1), strArgs);
                                method = cls.getMethod((String) strArgs[0], int.class);
                                ReflectionCache.methodCache.put(-1906896943, method);
                            }
                            charValue = (Long) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable ex) {
                            failure = ex;
                            break;
                        }
                        long index = state.index;
                        long seed = seedValue;
                        long mixed;
                        try {
                            Object[] mixArgs = new Object[4];
                            mixArgs[3] = (int) key;
                            mixArgs[2] = seed;
                            mixArgs[1] = index;
                            mixArgs[0] = charValue;
                            Object method = ReflectionCache.methodCache.get(-1618389283);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) 58378, 123, 24))
                                        .getMethod("", long.class, long.class, long.class, int.class);
                                ReflectionCache.methodCache.put(-1618389283, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, mixArgs);
                        } catch (Throwable ex) {
                            failure = ex;
                            break;
                        }
                        decoded[position] = mixed;
                        try {
                            Object[] invokeParams = new Object[2];
                            invokeParams[1] = state;
                            invokeParams[0] = state;
                            Object method2 = ReflectionCache.methodCache.get(-583565890);
                            if (method2 == null) {
                                Class<?> cls2 = (Class) ReflectionCache.loadClass((char) 0, 456, 37);
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                Object[] strArgs3 = new Object[1];
                                decodeBytes(first, second, (byte) -second, strArgs3);
                                method2 = cls2.getMethod((String) strArgs3[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-583565890, method2);
                            }
                            ((Method) method2).invoke(null, invokeParams);
                            continue;
                        } catch (Throwable ex) {
                            failure = ex;
                            break;
                        }
                    }
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }

            // In the second pass each long is narrowed to its low 16 bits, so a value of 65601
            // becomes char code 65.
            chars = new char[decoded.length];
            state.index = 0;
            previous = counterA;
            next = previous + 89;
            counterB = next % 128;
            while (true) {
                // The loop exits when state.index reaches length, and the chars array, sized from
                // decoded, then becomes the result; this pass also relies on the stepping helper
                // to advance the index.
                int cond = (state.index < length) ? 79 : 8;
                switch (cond) {
                    case 79:
                        previous = counterA;
                        next = previous + 57;
                        counterB = next % 128;
                        int mod = next % 2;
                        try {
                            chars[state.index] = (char) (int) (decoded[state.index]);
                            try {
                                Object[] invokeParams = new Object[2];
                                invokeParams[1] = state;
                                invokeParams[0] = state;
                                Object method = ReflectionCache.methodCache.get(-583565890);
                                if (method == null) {
                                    Class<?> cls = (Class) ReflectionCache.loadClass((char) 0, 456, 37);
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 1);
                                    Object[] strArgs = new Object[1];
                                    decodeBytes(first, second, (byte) -second, strArgs);
                                    method = cls.getMethod((String) strArgs[0], Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-583565890, method);
                                }
                                ((Method) method).invoke(null, invokeParams);
                            } catch (Throwable ex) {
                                // Same unwrapping as in the first pass: the helper's own exception
                                // is thrown when the reflective wrapper carries one.
                                Throwable cause2 = ex.getCause();
                                if (cause2 != null) {
                                    throw cause2;
                                }
                                throw ex;
                            }
                        } catch (Exception ex) {
                            throw ex;
                        }
                        continue;
                    default:
                        result[0] = new String(chars);
                        return;
                }
            }
        } catch (Throwable e) {
            // Every failure, unwrapped causes included, leaves through rethrowUnchecked unchanged.
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Called from the second static block just before decodeString, which reads both values.
     */
    static void initTables() {
        charTable = new char[]{};
        seedValue = -7777803114431582815L;
    }

    @Override
    public String value() {
        // Does no decoding: when it returns, the result is CONSTANT_STRING from the second static
        // block, and only the index counters are stepped.
        int first, second;
        String result;

        first = indexA + 63;
        indexB = first % 128;
        try {
            result = CONSTANT_STRING;
            second = indexA + 105;
            indexB = second % 128;
            boolean condition = (second % 2 == 0);
            switch (condition ? 81 : 32) {
                case 81:
                    try {
                        Object obj = null;
                        obj.hashCode();
                    } catch (Throwable ex) {
                        throw ex;
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception ex) {
            throw ex;
        }
        return result;
    }

    // Builds a method name from byteTable.
    private static void decodeBytes(int count, int start, short position, Object[] result) {
        // Works like decodeName but adds instead of subtracting: size is 3*count + 1, the first
        // byte is 4*start + 112, and each later byte adds the byteTable entry at a cursor that
        // starts at position + 5.
        int cursor = position + 4;
        int size = count * 3 + 1;
        byte[] table = byteTable;
        int current = start * 4 + 112;
        byte[] output = new byte[size];
        int last = size - 1;
        int index;
        if (table == null) {
            index = 0;
            current = last + current;
        } else {
            index = 0;
        }
        while (true) {
            cursor++;
            // With count 0, as at every call in decodeString, only the first byte is written and
            // byteTable is never read; count 1 would read the three entries from position + 5 to
            // position + 7.
            output[index] = (byte) current;
            if (index == last) {
                result[0] = new String(output, 0);
                return;
            }
            index++;
            current += table[cursor];
        }
    }

    /**
     * Uses the same erased-cast rethrow as rethrow, for decodeString.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
