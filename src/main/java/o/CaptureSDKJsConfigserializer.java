/*
 * Decodes one string when the class initializes and returns it from value(). The static block sets
 * the counters, fills charTable and keyMask through initTables, creates INSTANCE, then calls
 * decodeChars and interns its result into cachedName. decodeChars makes two passes with a shared
 * DecodeCursor: the first turns each charTable entry into a long through two reflectively resolved
 * helpers, one converting the char and one mixing it with the position, keyMask and the xor
 * argument; the second narrows each long to a char. A third helper, given the cursor, moves it on
 * in both passes.
 */
package o;

import core.StringConstant;

import java.lang.reflect.Method;

/**
 * Holds a string constant that is decoded once during class initialization.
 */
public final class CaptureSDKJsConfigserializer extends StringConstant {

    /**
     * Encoded input for decodeChars, read at position + offset; initTables must set it first.
     */
    private static char[] charTable;
    /**
     * Mixed into every character's value together with its position and the xor argument.
     */
    private static long keyMask;
    private static final byte[] cipherBytes = new byte[]{};
    private static final int cipherSeed;

    private static int seqIndex;
    private static int seqStep;
    private static int cursor;
    private static int stepCursor;

    /**
     * Shared instance.
     */
    public static final CaptureSDKJsConfigserializer INSTANCE;
    /**
     * Interned result of the static decode; value() hands out this one reference.
     */
    private static final String cachedName;

    static {
        cipherSeed = 149;
        seqIndex = 0;
        seqStep = 1;
        cursor = 0;
        stepCursor = 1;
        // Must run before decodeChars, which reads charTable and keyMask.
        initTables();
        INSTANCE = new CaptureSDKJsConfigserializer();
        Object[] out0 = new Object[1];
        // Decodes 29 chars of charTable starting at offset 0; the result lands in out0[0].
        decodeChars(29, '\uc135', 0, out0);
        cachedName = ((String) out0[0]).intern();
        int next = cursor + 113;
        stepCursor = next % 128;
    }

    /**
     * Writes the decoded String of exactly len chars into ctx[0]; checked exceptions from
     * reflection leave through rethrow.
     */
    private static void decodeChars(int len, char xor, int offset, Object[] ctx) {
        try {
            DecodeCursor state = new DecodeCursor();
            long[] outKeys = new long[len];
            state.position = 0;
            int start = seqStep + 31;
            seqIndex = start % 128;
            while (state.position < len) {
                int idx = state.position;
                // offset shifts where in charTable this string's chars begin, so charTable needs
                // at least offset + len entries.
                char c = charTable[state.position + offset];
                long keyVal;
                try {
                    Object[] args = {(int) c};
                    Object obj = MethodCache.methods.get(-1906896943);
                    if (obj == null) {
                        Class cls = (Class) MethodCache.loadClass('\u8dcc', 1202, 60);
                        // The name key is the low two bits of cipherSeed: 149 & 3 is 1, so nameXor
                        // is 0 and decodeText gets shift -1.
                        byte nameKey = (byte) (cipherSeed & 3);
                        byte nameXor = (byte) (nameKey - 1);
                        Object[] name = new Object[1];
                        decodeText(nameKey, nameXor, (byte) (nameXor - 1), name);
                        obj = cls.getMethod((String) name[0], int.class);
                        MethodCache.methods.put(-1906896943, obj);
                    }
                    keyVal = (Long) ((Method) obj).invoke(null, args);
                } catch (Throwable th) {
                    // Reflection wraps exceptions raised inside the helper, so the cause is
                    // unwrapped and thrown in its place.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The position goes in as a long and xor is widened to int to match the mixer's
                // long, long, long, int signature.
                long position = state.position;
                long mask = keyMask;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) xor;
                    args[2] = mask;
                    args[1] = position;
                    args[0] = keyVal;
                    Object obj = MethodCache.methods.get(-1618389283);
                    if (obj == null) {
                        obj = ((Class) MethodCache.loadClass('\ue40a', 123, 24))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        MethodCache.methods.put(-1618389283, obj);
                    }
                    mixed = (Long) ((Method) obj).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                outKeys[idx] = mixed;
                // Advances the cursor through a reflectively resolved helper.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object obj = MethodCache.methods.get(-583565890);
                    if (obj == null) {
                        Class cls = (Class) MethodCache.loadClass('\0', 456, 37);
                        byte nameKey = (byte) 0;
                        byte nameXor = (byte) nameKey;
                        Object[] name = new Object[1];
                        decodeText(nameKey, nameXor, (byte) (nameXor - 1), name);
                        obj = cls.getMethod((String) name[0], Object.class, Object.class);
                        MethodCache.methods.put(-583565890, obj);
                    }
                    ((Method) obj).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // chars has len entries, one per mixed long, so the output string is exactly len long.
            char[] chars = new char[outKeys.length];
            // The cursor is reset so the second pass walks the same positions from 0, again
            // relying on the helper to advance it.
            state.position = 0;
            while (state.position < len) {
                int step = seqIndex + 21;
                seqStep = step % 128;
                // Narrowing keeps only the low 16 bits of each mixed long, so 0x10041 becomes
                // 0x0041.
                chars[state.position] = (char) (int) outKeys[state.position];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = MethodCache.methods.get(-583565890);
                    if (method == null) {
                        Class cls = (Class) MethodCache.loadClass('\0', 456, 37);
                        byte nameKey = (byte) 0;
                        byte nameXor = (byte) nameKey;
                        Object[] name = new Object[1];
                        decodeText(nameKey, nameXor, (byte) (nameXor - 1), name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                        MethodCache.methods.put(-583565890, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                if (step % 2 == 0) {
                    int fail = 27 / 0;
                }
            }
            ctx[0] = new String(chars);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private CaptureSDKJsConfigserializer() {
    }

    /**
     * Sets both tables the decoder reads; the static block calls it before decodeChars.
     */
    static void initTables() {
        charTable = new char[]{};
        keyMask = 100602238208545620L;
    }

    /**
     * Returns the decoded string.
     */
    @Override
    public String value() {
        // Steps stepCursor from cursor modulo 128; the string returned comes from cachedName.
        int next = cursor + 47;
        stepCursor = next % 128;
        String name;
        switch (next % 2 == 0 ? 26 : 89) {
            case 26:
                name = cachedName;
                try {
                    int fail = 13 / 0;
                    break;
                } catch (Throwable th) {
                    throw th;
                }
            default:
                name = cachedName;
                break;
        }
        return name;
    }

    /**
     * Produces 1 - xor*4 bytes: the first is 116 - keyShort*4 and each later one adds the next
     * cipherBytes entry. For xor -1 the length is 5 and, with shift -1, offset starts at 3 and is
     * raised before each read, so data[4] to data[7] are added.
     */
    private static void decodeText(int keyShort, byte xor, byte shift, Object[] ctx) {
        int offset = shift + 4;
        int len = 1 - (xor * 4);
        byte[] data = cipherBytes;
        int key = 116 - (keyShort * 4);
        byte[] buf = new byte[len];
        int i = 0;
        // Without a data array the start value is shifted by offset instead.
        if (data == null) {
            key = offset + key;
        }
        while (true) {
            offset++;
            int nextI = i + 1;
            buf[i] = (byte) key;
            if (nextI == len) {
                // Each byte becomes a char with a zero high byte, giving values 0 to 255 with no
                // charset involved.
                ctx[0] = new String(buf, 0);
                return;
            }
            byte delta = data[offset];
            i = nextI;
            key += delta;
        }
    }

    /**
     * Throws th unchanged through an unchecked cast, letting checked exceptions escape without a
     * throws clause while callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
