/*
 * Produces one string constant: the static initializer fills the alphabet, key and flags through
 * initAlphabet, runs decode once and keeps the interned result in DECODED, which value() returns.
 * decode first maps every alphabet char through a reflectively found static method into a lookup
 * table. It turns alphabetKey into keyValue through another such method, then picks a byte, char
 * or int input path from useBytes and useChars. Each path walks its input from the end, so the
 * output order is reversed, and it looks each adjusted value up in the table and subtracts
 * keyValue. Reflective methods are cached in ReflectionCache by integer key, and the tick and tock
 * counters only steer parity checks.
 */
package o;

import core.StringConstant;

import java.lang.reflect.Method;

public final class DaggerHostedWebModuleComponentHostedWebModuleComponentImplIA extends StringConstant {
    /**
     * Selects the char path when useBytes is false; initAlphabet sets it.
     */
    private static boolean useChars;
    /**
     * Lookup alphabet in its raw form; decode never indexes it directly but builds a transformed
     * copy.
     */
    private static char[] alphabet;
    /**
     * Passed through a reflective int method, and the result is subtracted from every output char.
     */
    private static int alphabetKey;
    /**
     * Checked before useChars, so when both are true, as initAlphabet sets them, the byte path
     * runs.
     */
    private static boolean useBytes;
    /**
     * Source bytes for decodeName; its length also seeds the name lookup for the cursor-advance
     * method.
     */
    private static final byte[] nameData = {};
    private static final int nameBase;
    // Counters that drive the opaque branch conditions.
    private static int decodeTick;
    private static int decodeTock;
    private static int accessTick;
    private static int accessTock;
    public static final DaggerHostedWebModuleComponentHostedWebModuleComponentImplIA INSTANCE;
    private static final String DECODED;

    static {
        nameBase = 226;
        decodeTick = 0;
        decodeTock = 1;
        accessTick = 0;
        accessTock = 1;
        // Must run before decode, which reads alphabet, alphabetKey and both flags.
        initAlphabet();
        INSTANCE = new DaggerHostedWebModuleComponentHostedWebModuleComponentImplIA();
        byte[] bytes = {};
        Object[] out = new Object[1];
        // Only bytes is supplied. ints and chars can be null because useBytes sends decode down
        // the byte path, which reads neither. Offset 127 is added to each byte before the table
        // lookup.
        decode(null, 127, null, bytes, out);
        DECODED = ((String) out[0]).intern();
        // accessTock is 1 here, so tick is 68, which is even, and the default case runs;
        // accessTick becomes 68.
        int tick = accessTock + 67;
        accessTick = tick % 128;
        switch (tick % 2 != 0 ? 65 : 93) {
            case 65:
                try {
                    int crash = 55 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
    }

    // Maps the alphabet through a reflective transform, then decodes the byte, char or int
    // indices (chosen by the flags) against it and stores the string in out[0].
    private static void decode(int[] ints, int offset, char[] chars, byte[] bytes, Object[] out) {
        try {
            // cursor holds index and length for the loops. In the byte and char paths its index is
            // moved on only by the reflective call that receives it.
            CharCursor cursor = new CharCursor();
            char[] source = alphabet;
            Throwable e;
            l1: {
                char[] table;
                // With a null alphabet the table stays null, and any later lookup throws
                // NullPointerException.
                if (source != null) {
                    int length = source.length;
                    table = new char[length];
                    int i = 0;
                    while (true) {
                        switch (i < length ? 27 : 8) {
                            case 27:
                                {
                                    char c = source[i];
                                    char charValue;
                                    try {
                                        Object[] args = {(int) c};
                                        Object method = ReflectionCache.methods.get(678113782);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                            byte b = (byte) 0;
                                            byte seed = (byte) b;
                                            Object[] name = new Object[1];
                                            // A start of 0 gives a one-byte name, so nameData is
                                            // not read.
                                            decodeName(b, seed, (byte) (seed - 1), name);
                                            method = type.getMethod((String) name[0], int.class);
                                            ReflectionCache.methods.put(678113782, method);
                                        }
                                        // The target is static and its return is unboxed as a
                                        // Character; the table is filled in the same order as the
                                        // alphabet.
                                        charValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        // Any failure skips to the shared unwrap-and-rethrow code
                                        // after block l1.
                                        break l1;
                                    }
                                    table[i] = charValue;
                                    i++;
                                    int tick = decodeTock + 57;
                                    decodeTick = tick % 128;
                                    if (tick % 2 != 0) {}
                                    continue;
                                }
                            default:
                                break;
                        }
                        break;
                    }
                } else {
                    table = source;
                }
                // keyValue is computed once and subtracted from every output char in all three
                // paths.
                int key = alphabetKey;
                int keyValue;
                try {
                    Object[] args = {key};
                    Object method = ReflectionCache.methods.get(1899903855);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\0', 1410, 37);
                        byte b = (byte) 0;
                        byte seed = (byte) (b + 1);
                        Object[] name = new Object[1];
                        decodeName(b, seed, (byte) -seed, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(1899903855, method);
                    }
                    keyValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                // The value 40 means useBytes is set, and control falls to the default byte path;
                // 32 tries chars, then ints.
                switch (useBytes ? 40 : 32) {
                    case 32:
                        {
                            if (useChars) {
                                int tick = decodeTock + 99;
                                decodeTick = tick % 128;
                                if (tick % 2 != 0) {}
                                int length = chars.length;
                                char[] result;
                                try {
                                    cursor.length = length;
                                    result = new char[cursor.length];
                                    cursor.index = 0;
                                } catch (Exception e1) {
                                    throw e1;
                                }
                                while (cursor.index < cursor.length) {
                                    int step = decodeTick + 69;
                                    decodeTock = step % 128;
                                    if (step % 2 == 0) {}
                                    // Reads chars from the end, so for length 3, output index 0
                                    // takes chars[2]. With offset 127, an input char of 130 looks
                                    // up table[3], and then keyValue is subtracted.
                                    result[cursor.index] = (char) (table[chars[cursor.length - 1 - cursor.index] - offset]
                                            - keyValue);
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = cursor;
                                        args[0] = cursor;
                                        Object method = ReflectionCache.methods.get(-1584789702);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                                            // nameData is empty, so b is 0 and decodeName builds a
                                            // one-byte name.
                                            byte b = (byte) nameData.length;
                                            Object[] name = new Object[1];
                                            decodeName((byte) 0, b, (byte) (b - 5), name);
                                            method = type.getMethod((String) name[0], Object.class, Object.class);
                                            ReflectionCache.methods.put(-1584789702, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break l1;
                                    }
                                }
                                out[0] = new String(result);
                                // Leaves the switch and reaches the final return with out[0]
                                // already set.
                                break;
                            }
                            // Int path: here cursor.index is advanced directly rather than through
                            // the reflective method.
                            cursor.length = ints.length;
                            char[] result = new char[cursor.length];
                            cursor.index = 0;
                            while (true) {
                                switch (cursor.index < cursor.length ? 94 : 62) {
                                    case 62:
                                        out[0] = new String(result);
                                        return;
                                    default:
                                        {
                                            int tick = decodeTock + 35;
                                            decodeTick = tick % 128;
                                            if (tick % 2 != 0) {
                                                result[cursor.index] = (char) (table[ints[(cursor.length >>> 0)
                                                        % cursor.index] >> offset] * keyValue);
                                                cursor.index >>>= 1;
                                                continue;
                                            }
                                            // Same reversed lookup as the char path: ints[length -
                                            // 1 - index] minus offset selects the table entry, and
                                            // the index steps by one.
                                            result[cursor.index] = (char) (table[ints[cursor.length - 1 - cursor.index] - offset]
                                                    - keyValue);
                                            cursor.index++;
                                            continue;
                                        }
                                }
                            }
                        }
                    default:
                        {
                            // Byte path: offset is added rather than subtracted, so with offset
                            // 127 a byte of -120 looks up table[7].
                            cursor.length = bytes.length;
                            char[] result = new char[cursor.length];
                            cursor.index = 0;
                            while (true) {
                                int branch;
                                try {
                                    branch = cursor.index < cursor.length ? 0 : 1;
                                } catch (Exception e1) {
                                    throw e1;
                                }
                                switch (branch) {
                                    case 1:
                                        out[0] = new String(result);
                                        return;
                                    default:
                                        // Reads from the end, so the output order is reversed
                                        // relative to bytes.
                                        result[cursor.index] = (char) (table[bytes[cursor.length - 1 - cursor.index] + offset]
                                                - keyValue);
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = cursor;
                                            args[0] = cursor;
                                            Object method = ReflectionCache.methods.get(-1584789702);
                                            if (method == null) {
                                                Class type = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                                                byte b = (byte) nameData.length;
                                                Object[] name = new Object[1];
                                                decodeName((byte) 0, b, (byte) (b - 5), name);
                                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                                ReflectionCache.methods.put(-1584789702, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                            continue;
                                        } catch (Throwable e1) {
                                            e = e1;
                                            break l1;
                                        }
                                }
                            }
                        }
                }
                return;
            }
            // Unwraps the InvocationTargetException from Method.invoke so that the target's own
            // exception is rethrown.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            // rethrow passes any Throwable out unchecked.
            throw rethrow(undeclared);
        }
    }

    private DaggerHostedWebModuleComponentHostedWebModuleComponentImplIA() {}

    static void initAlphabet() {
        // Sets all four inputs that decode reads; with both flags true, the byte path is taken.
        alphabet = new char[]{};
        alphabetKey = -1975575313;
        useChars = true;
        useBytes = true;
    }

    @Override
    public String value() {
        // accessTick is written only by the static block, which leaves it at 68, so tick is 101,
        // which is odd, and case 1 returns DECODED on every call.
        int tick = accessTick + 33;
        accessTock = tick % 128;
        String result;
        switch (tick % 2 == 0 ? 0 : 1) {
            case 1:
                result = DECODED;
                break;
            default:
                try {
                    result = DECODED;
                } catch (Exception e) {
                    throw e;
                }
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        // Updates only accessTock; the returned value is already fixed.
        int next = accessTick + 67;
        accessTock = next % 128;
        if (next % 2 == 0) {}
        return result;
    }

    // Builds a reflective member name from nameData into out[0].
    private static void decodeName(int start, byte seed, int end, Object[] out) {
        // The name has count = 1 - start * 3 bytes. The first byte is 101 - seed, and each later
        // one subtracts nameData[pos], with pos starting at end + 5. Each caller passes a start of
        // 0, so count is 1 and the loop returns after one byte without reading data.
        int index = -1;
        int value = 101 - seed;
        byte[] data = nameData;
        int pos = end + 4;
        int count = 1 - start * 3;
        byte[] result = new byte[count];
        int last = count - 1;
        if (data == null) {
            value = pos + -last;
        }
        while (true) {
            index++;
            pos++;
            result[index] = (byte) value;
            if (index == last) {
                // With a high byte of 0, each byte maps to a char from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            value += -data[pos];
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable escape without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
