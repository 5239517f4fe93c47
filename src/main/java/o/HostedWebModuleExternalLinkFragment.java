/*
 * Supplies one fixed string through write(), produced once in the static initializer by passing a
 * char table through a reflective decoding routine. The initializer sets the counters, calls
 * initData to fill encodedChars and key, and only then calls decodeText, which reads both fields.
 * decodeText runs two passes over one cursor: the first maps each char to a long through two
 * helper methods found by reflection and stores the results, and the second narrows each long to a
 * char and builds the string. decodeBytes builds the method names those lookups use, and the
 * interned result is kept in decodedText for write().
 */
package o;

import core.StringSource;

import java.lang.reflect.Method;

public final class HostedWebModuleExternalLinkFragment extends StringSource {
    /**
     * The single instance, created in the static initializer after initData has run; the
     * constructor is private, so no other instance can be made.
     */
    public static final HostedWebModuleExternalLinkFragment INSTANCE;
    /**
     * Decoded and interned once in the static initializer; write() hands back this same String
     * object rather than decoding again.
     */
    private static final String decodedText;
    private static final int byteSalt;
    private static final byte[] encodedBytes;
    /**
     * Written as a value in 0..127 by the initializer and by write(); no code in this class reads
     * it back.
     */
    private static int stateA;
    /**
     * Filled by initData; decodeText reads one char from it per output position, at the index plus
     * xorKeyB on the path that is taken.
     */
    private static char[] encodedChars;
    /**
     * Set to 1 in the initializer and only read afterwards, so each sum built from it in this
     * class is a fixed number.
     */
    private static int stateB;
    /**
     * Set by initData and passed unchanged to the per-char mixing helper as its third argument.
     */
    private static long key;
    /**
     * slotA is only written, by decodeText; slotB stays 1 and sets which branch decodeText takes.
     */
    private static int slotA;
    private static int slotB;

    static {
        encodedBytes = new byte[]{};
        byteSalt = 208;
        slotA = 0;
        slotB = 1;
        stateA = 0;
        stateB = 1;
        // initData must run before decodeText below, because decodeText reads encodedChars and
        // key; reversing the two calls would leave it reading both fields unset.
        initData();
        INSTANCE = new HostedWebModuleExternalLinkFragment();
        Object[] outArray = new Object[1];
        decodeText(34, '\udff0', 0, outArray);
        // Interning makes decodedText the same object as any equal string already in the JVM
        // string pool.
        decodedText = ((String) outArray[0]).intern();
        // stateB is 1 here, so counter is 32 and stateA becomes 32.
        int counter = stateB + 31;
        stateA = counter % 128;
        if (counter % 2 != 0) {}
    }

    /**
     * Casting to the type parameter T lets a checked Throwable leave a method that declares none;
     * callers write throw rethrow$(...) so the statement ends control flow, although the call
     * itself never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable ex) throws T {
        throw (T) ex;
    }

    // Decodes encodedChars into a string stored in outArray[0], using helper methods looked up by reflection.
    private static void decodeText(int length, char xorKeyA, int xorKeyB, Object[] outArray) {
        try {
            // The cursor's index is the position for both passes and is reset to 0 before each
            // one.
            DecodeCursor state = new DecodeCursor();
            // Holds one mixed value per output char; the first pass fills it and the second
            // narrows each entry to a char.
            long[] longValues = new long[length];
            state.index = 0;
            while (true) {
                Throwable throwable;
                block:
                switch (state.index < length ? 49 : 9) {
                    case 49: {
                        int counter;
                        try {
                            counter = slotB;
                        } catch (Exception ex) {
                            throw ex;
                        }
                        // slotB is 1 in this class, so parityCounter is 34 and slotA becomes 34;
                        // 34 is even, so branch is 38 and the default case below runs rather than
                        // case 42.
                        int parityCounter = counter + 33;
                        int computedA = parityCounter % 128;
                        int branch;
                        try {
                            slotA = computedA;
                            branch = parityCounter % 2 != 0 ? 42 : 38;
                        } catch (Exception ex) {
                            throw ex;
                        }
                        switch (branch) {
                            case 42: {
                                int local = state.index;
                                // This path indexes encodedChars by the index times xorKeyB; with
                                // the counters above it is not taken.
                                char charValue = encodedChars[state.index * xorKeyB];
                                long longValue;
                                try {
                                    Object[] args = {(int) charValue};
                                    // Each helper is looked up once and then reused from
                                    // ReflectionCache.methods; the int is used only as its map key
                                    // here.
                                    Object method = ReflectionCache.methods.get(-1906896943);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                                        byte first = (byte) 0;
                                        byte second = (byte) (first + 1);
                                        Object[] name = new Object[1];
                                        // With lengthKey 0, decodeBytes builds a one-character
                                        // name.
                                        decodeBytes(first, second, (byte) (second - 1), name);
                                        method = type.getMethod((String) name[0], int.class);
                                        ReflectionCache.methods.put(-1906896943, method);
                                    }
                                    // The helper maps the char code to a long; any failure is kept
                                    // in throwable and leaves the switch.
                                    longValue = (Long) ((Method) method).invoke(null, args);
                                } catch (Throwable ex) {
                                    throwable = ex;
                                    break;
                                }
                                long index = state.index;
                                long keyValue = key;
                                long mixed;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) xorKeyA;
                                    args[2] = keyValue;
                                    args[1] = index;
                                    args[0] = longValue;
                                    // The second helper takes the first helper's result, the
                                    // position, key and xorKeyA in that argument order, and its
                                    // return value is what lands in longValues.
                                    Object method = ReflectionCache.methods.get(-1618389283);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                                                .getMethod("", long.class, long.class, long.class, int.class);
                                        ReflectionCache.methods.put(-1618389283, method);
                                    }
                                    mixed = (Long) ((Method) method).invoke(null, args);
                                } catch (Throwable ex) {
                                    throwable = ex;
                                    break;
                                }
                                // The slot is the position saved in local before the helpers ran,
                                // so a change to state.index inside them does not move where the
                                // value is stored.
                                longValues[local] = mixed;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    // This helper receives the cursor twice and nothing else in
                                    // the loop changes state.index, so the loop ends only if this
                                    // call advances it; continue then tests the bound again.
                                    Object method = ReflectionCache.methods.get(-583565890);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        decodeBytes(first, second, (byte) second, name);
                                        method = type.getMethod((String) name[0], Object.class, Object.class);
                                        ReflectionCache.methods.put(-583565890, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    continue;
                                } catch (Throwable ex) {
                                    throwable = ex;
                                    break;
                                }
                            }
                            default: {
                                int local = state.index;
                                // On the path taken xorKeyB is 0, so position i reads
                                // encodedChars[i]; a nonzero xorKeyB shifts every read and needs
                                // encodedChars to hold length plus xorKeyB chars.
                                char charValue = encodedChars[state.index + xorKeyB];
                                long longValue;
                                try {
                                    Object[] args = {(int) charValue};
                                    Object method = ReflectionCache.methods.get(-1906896943);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                                        byte first = (byte) 0;
                                        byte second = (byte) (first + 1);
                                        Object[] name = new Object[1];
                                        decodeBytes(first, second, (byte) (second - 1), name);
                                        method = type.getMethod((String) name[0], int.class);
                                        ReflectionCache.methods.put(-1906896943, method);
                                    }
                                    longValue = (Long) ((Method) method).invoke(null, args);
                                } catch (Throwable ex) {
                                    throwable = ex;
                                    break;
                                }
                                long index = state.index;
                                long keyValue = key;
                                long mixed;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) xorKeyA;
                                    args[2] = keyValue;
                                    args[1] = index;
                                    args[0] = longValue;
                                    Object method = ReflectionCache.methods.get(-1618389283);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                                                .getMethod("", long.class, long.class, long.class, int.class);
                                        ReflectionCache.methods.put(-1618389283, method);
                                    }
                                    mixed = (Long) ((Method) method).invoke(null, args);
                                } catch (Throwable ex) {
                                    throwable = ex;
                                    break;
                                }
                                longValues[local] = mixed;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methods.get(-583565890);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        decodeBytes(first, second, (byte) second, name);
                                        method = type.getMethod((String) name[0], Object.class, Object.class);
                                        ReflectionCache.methods.put(-583565890, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    continue;
                                } catch (Throwable ex) {
                                    throwable = ex;
                                    break;
                                }
                            }
                        }
                        // A helper failure breaks out of the switch on branch; this break then
                        // leaves the outer switch, so the throwable reaches the unwrapping code.
                        break;
                    }
                    default: {
                        // The second pass uses the same cursor, reset to 0, and fills output with
                        // one char per stored long.
                        char[] output = new char[longValues.length];
                        state.index = 0;
                        while (true) {
                            switch (state.index < length ? 12 : 67) {
                                case 12: {
                                    // slotB + 71 is 72, which is even, so case 3, the default
                                    // below, is taken.
                                    int parityCounter = slotB + 71;
                                    slotA = parityCounter % 128;
                                    switch (parityCounter % 2 != 0 ? 35 : 3) {
                                        case 35:
                                            output[state.index] = (char) (int) longValues[state.index];
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = state;
                                                args[0] = state;
                                                Object method = ReflectionCache.methods.get(-583565890);
                                                if (method == null) {
                                                    Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                                    byte first = (byte) 0;
                                                    byte second = (byte) first;
                                                    Object[] name = new Object[1];
                                                    decodeBytes(first, second, (byte) second, name);
                                                    method = type.getMethod((String) name[0], Object.class,
                                                            Object.class);
                                                    ReflectionCache.methods.put(-583565890, method);
                                                }
                                                ((Method) method).invoke(null, args);
                                            } catch (Throwable ex) {
                                                throwable = ex;
                                                break;
                                            }
                                            try {
                                                int size = ((Object[]) null).length;
                                                continue;
                                            } catch (Throwable ex) {
                                                throw ex;
                                            }
                                        default:
                                            // Casting to int and then char keeps only the low 16
                                            // bits of each mixed value; for example 0x10041
                                            // becomes 0x0041.
                                            output[state.index] = (char) (int) longValues[state.index];
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = state;
                                                args[0] = state;
                                                Object method = ReflectionCache.methods.get(-583565890);
                                                if (method == null) {
                                                    Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                                    byte first = (byte) 0;
                                                    byte second = (byte) first;
                                                    Object[] name = new Object[1];
                                                    decodeBytes(first, second, (byte) second, name);
                                                    method = type.getMethod((String) name[0], Object.class,
                                                            Object.class);
                                                    ReflectionCache.methods.put(-583565890, method);
                                                }
                                                ((Method) method).invoke(null, args);
                                                continue;
                                            } catch (Throwable ex) {
                                                throwable = ex;
                                                break;
                                            }
                                    }
                                    // Reached only when the advancing call failed; it leaves the
                                    // labelled outer switch so the throwable is unwrapped below.
                                    break block;
                                }
                                default:
                                    // Once index reaches length, every slot of output has been
                                    // written.
                                    outArray[0] = new String(output);
                                    return;
                            }
                        }
                    }
                }
                // Unwrap reflection failures to their underlying cause.
                Throwable cause = throwable.getCause();
                // Reflective invocation wraps a helper's exception in InvocationTargetException,
                // so throwing the cause surfaces the helper's own exception; a throwable with no
                // cause is thrown as it is.
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
        } catch (Throwable throwable) {
            // Passes checked exceptions on unchanged, since decodeText declares none.
            throw rethrow$(throwable);
        }
    }

    private HostedWebModuleExternalLinkFragment() {
    }

    /**
     * Package-visible, so it can be called again; a later call resets encodedChars and key but
     * leaves decodedText, which is fixed in the initializer.
     */
    static void initData() {
        encodedChars = new char[]{};
        key = 7382603583241870794L;
    }

    @Override
    public String write() {
        // stateB is fixed at 1, so slotVal is 82 and stateA becomes 82; 82 is even, so case 7
        // returns decodedText directly.
        int slotVal = stateB + 81;
        stateA = slotVal % 128;
        String str;
        switch (slotVal % 2 != 0 ? 70 : 7) {
            case 7:
                str = decodedText;
                break;
            default:
                str = decodedText;
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return str;
    }

    // Builds a method name from encodedBytes and stores it in outArray[0].
    private static void decodeBytes(short keyShort, int marker, short lengthKey, Object[] outArray) {
        // The starting byte falls by 4 for each unit of marker; calls in this class pass marker 1
        // or 0.
        int bias = 116 - marker * 4;
        int keyBias = 3 - keyShort * 4;
        byte[] dataBytes = encodedBytes;
        // Each call here passes lengthKey 0, so arrayLength is 1: the loop stores bias as the only
        // byte and returns before reading dataBytes, so the empty encodedBytes table is never
        // indexed.
        int arrayLength = 1 - lengthKey * 2;
        byte[] resultBytes = new byte[arrayLength];
        int outputIndex;
        // With no table, the starting byte is reflected around arrayLength before the loop.
        if (dataBytes == null) {
            bias = arrayLength + -bias;
            outputIndex = 0;
        } else {
            outputIndex = 0;
        }
        while (true) {
            // keyBias moves forward before any read, so the first table byte used would sit at 4 -
            // 4 * keyShort.
            keyBias++;
            int nextIndex = outputIndex + 1;
            resultBytes[outputIndex] = (byte) bias;
            if (nextIndex == arrayLength) {
                // new String(bytes, 0) takes each byte as a char's low half with a zero high half,
                // so each byte maps to exactly one char.
                outArray[0] = new String(resultBytes, 0);
                return;
            }
            // Each later byte is the previous value minus a table entry; the sum is kept in an int
            // and truncated to a byte when it is stored.
            bias += -dataBytes[keyBias];
            outputIndex = nextIndex;
        }
    }
}
