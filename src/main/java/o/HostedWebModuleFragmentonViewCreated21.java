/*
 * A singleton whose write() returns a string that the static initializer builds once. decode turns
 * a span of the encodedChars table into characters by passing each one through two static helpers
 * found by reflection: one takes the raw char, and the other combines that result with the
 * position, cipherKey and the key argument. The helper Method objects are looked up in
 * getDg9.methodCache by integer id, and on a miss they are resolved, with names made by
 * decodeName, and stored there. initKeys has to run before decode, because decode reads
 * encodedChars and cipherKey.
 */
package o;

import java.lang.reflect.Method;

public final class HostedWebModuleFragmentonViewCreated21 extends getLegacyConfigannotations {
    /**
     * Set by initKeys and passed as the third argument to the mixing helper for every character.
     */
    private static long cipherKey;
    private static char[] encodedChars;
    public static final HostedWebModuleFragmentonViewCreated21 INSTANCE;
    private static final byte[] nameBytes = {};
    private static int decodeCounterMod;
    private static int decodeCounter;
    private static int accessCounterMod;
    private static int accessCounter;
    private static final String value;
    private static final int nameSeed;

    static {
        nameSeed = 179;
        decodeCounterMod = 0;
        decodeCounter = 1;
        accessCounterMod = 0;
        accessCounter = 1;
        // Must come before decode, which reads encodedChars and cipherKey; if the order were
        // swapped, decode would find a null table.
        initKeys();
        INSTANCE = new HostedWebModuleFragmentonViewCreated21();
        Object[] objArr = new Object[1];
        decode(33, '\u312b', 0, objArr);
        // intern() makes value share the pooled instance of any equal string.
        value = ((String) objArr[0]).intern();
        int i = accessCounter + 125;
        accessCounterMod = i % 128;
    }

    private HostedWebModuleFragmentonViewCreated21() {
    }

    static void initKeys() {
        encodedChars = new char[]{};
        cipherKey = -2261711493164818433L;
    }

    // Decodes `length` characters starting at `offset` of encodedChars through reflectively resolved helpers.
    private static void decode(int length, char key, int offset, Object[] out) {
        try {
            DecoderState state = new DecoderState();
            // One long per output character, filled by the first loop and narrowed to chars by the
            // second.
            long[] decoded = new long[length];
            state.index = 0;
            while (state.index < length) {
                int counter = decodeCounter + 35;
                decodeCounterMod = counter % 128;
                // The slot index is captured at the start of the iteration, so decoded[position]
                // is the slot whose source char was read in this pass.
                int position = state.index;
                // offset shifts the read window, so the source chars are encodedChars[offset]
                // through encodedChars[offset + length - 1].
                char encoded = encodedChars[state.index + offset];
                try {
                    Object[] args = {(int) encoded};
                    // On a cache miss, the class comes from getDg9.resolveClass and the name from
                    // decodeName, and the Method is stored under the same id so later iterations
                    // skip the reflective lookup.
                    Object method = getDg9.methodCache.get(-1906896943);
                    if (method == null) {
                        Class<?> type = (Class<?>) getDg9.resolveClass('\u8dcc', 1202, 60);
                        byte first = (byte) -nameBytes[2];
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], int.class);
                        getDg9.methodCache.put(-1906896943, method);
                    }
                    long transformed = (Long) ((Method) method).invoke(null, args);

                    // The mixing helper receives, in argument order, the transformed value, the
                    // position, cipherKey and key widened to int.
                    long index = state.index;
                    long currentKey = cipherKey;
                    Object[] mixArgs = new Object[4];
                    mixArgs[3] = (int) key;
                    mixArgs[2] = currentKey;
                    mixArgs[1] = index;
                    mixArgs[0] = transformed;
                    Object mixMethod = getDg9.methodCache.get(-1618389283);
                    if (mixMethod == null) {
                        mixMethod = ((Class<?>) getDg9.resolveClass('\ue40a', 123, 24))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        getDg9.methodCache.put(-1618389283, mixMethod);
                    }
                    decoded[position] = (Long) ((Method) mixMethod).invoke(null, mixArgs);

                    // Advances state.index
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = state;
                    advanceArgs[0] = state;
                    Object advanceMethod = getDg9.methodCache.get(-583565890);
                    if (advanceMethod == null) {
                        Class<?> type = (Class<?>) getDg9.resolveClass('\0', 456, 37);
                        byte first = (byte) (nameBytes[2] + 1);
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        advanceMethod = type.getMethod((String) name[0], Object.class, Object.class);
                        getDg9.methodCache.put(-583565890, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                } catch (Throwable e) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing getCause surfaces the helper's own exception, and a throwable
                    // with no cause is rethrown unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // Each long is cut to its low 16 bits; for example, 0x10041 becomes the char 0x0041.
            char[] chars = new char[decoded.length];
            state.index = 0;
            // Nothing in this loop changes state.index except the advance helper, so the loop ends
            // only through that call.
            while (state.index < length) {
                chars[state.index] = (char) (int) decoded[state.index];
                try {
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = state;
                    advanceArgs[0] = state;
                    Object advanceMethod = getDg9.methodCache.get(-583565890);
                    if (advanceMethod == null) {
                        Class<?> type = (Class<?>) getDg9.resolveClass('\0', 456, 37);
                        byte first = (byte) (nameBytes[2] + 1);
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        advanceMethod = type.getMethod((String) name[0], Object.class, Object.class);
                        getDg9.methodCache.put(-583565890, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            String str = new String(chars);
            int counter = decodeCounter + 101;
            decodeCounterMod = counter % 128;
            if (counter % 2 != 0) {
                int unused = ((Object[]) null).length;
            }
            // The method returns void, so the caller reads the string from out[0] and casts it.
            out[0] = str;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave this method without a throws clause.
            throw rethrow(undeclared);
        }
    }

    @Override
    public String write() {
        // Returns the string decoded at class initialization; the counter arithmetic here does not
        // change the result.
        int i = accessCounter + 87;
        accessCounterMod = i % 128;
        String result = value;
        if (i % 2 != 0) {
            int unused = ((Object[]) null).length;
        }
        int i2 = accessCounter + 33;
        accessCounterMod = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return result;
    }

    /**
     * Builds a byte string of length 1 - i2*4, whose first byte is 116 - i*4 and whose later bytes
     * each add the next nameBytes step, starting at index b*3 + 4. With i = 0 and i2 = 0 the
     * length is 1, so the single byte 116 is written and the method returns before it reads
     * nameBytes.
     */
    private static void decodeName(int i, byte b, int i2, Object[] objArr) {
        int current = 116 - i * 4;
        int length = 1 - i2 * 4;
        int start = b * 3 + 4;
        byte[] bArr = nameBytes;
        byte[] bytes = new byte[length];
        int index;
        int position;
        if (bArr == null) {
            index = 0;
            position = start;
            position++;
            current = length + start;
        } else {
            index = 0;
            position = start;
        }
        while (true) {
            bytes[index] = (byte) current;
            index++;
            if (index == length) {
                // The String(byte[], int hibyte) constructor sets each char to (hibyte << 8) |
                // (byte & 0xff), so with a hibyte of 0 every byte maps to a char from 0 to 255.
                objArr[0] = new String(bytes, 0);
                return;
            }
            byte step = bArr[position];
            position++;
            current += step;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
