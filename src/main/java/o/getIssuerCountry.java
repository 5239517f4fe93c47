/*
 * Holds a single string, produced once during class initialization, that write() returns on every
 * call. The decode step shifts each encoded char by an offset, passes it through a method found by
 * reflection together with charKey, then optionally rotates and reverses the chars before
 * interning the result. Reflected methods are cached in getDg9.methodCache under fixed int keys,
 * so each lookup happens at most once. The four counter fields are updated modulo 128 in decode
 * and write and choose parity branches, but they never change the returned text.
 */
package o;

import java.lang.reflect.Method;

public final class getIssuerCountry extends getLegacyConfigannotations {
    private static int charKey;
    private static final byte[] nameData;
    private static final int nameSeed;
    private static int decodeCounter;
    private static int decodeState;
    private static int flowCounter;
    private static int flowState;
    public static final getIssuerCountry INSTANCE;
    private static final String value;

    static {
        int odd = 1;
        nameData = new byte[]{};
        nameSeed = 150;
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        // initKey must run before decode, because every char's transform call passes charKey,
        // which would still be 0 otherwise.
        initKey();
        INSTANCE = new getIssuerCountry();
        char[] encoded = {};
        Object[] out = new Object[1];
        decode(true, 8, encoded, 15, 264, out);
        // Interning returns the JVM's pooled instance, and every write() call hands out this same
        // reference.
        value = ((String) out[0]).intern();
        int next = flowState + 73;
        flowCounter = next % 128;
        if ((next % 2 == 0 ? 0 : odd) == 1) {
            int unused = 40 / 0;
        }
    }

    // Decodes the encoded chars into out[0]: each char is shifted and transformed reflectively,
    // then the result is rotated and, if requested, reversed.
    private static void decode(boolean reverse, int rotation, char[] encoded, int length, int offset, Object[] out) {
        // Any throwable from the steps below, including checked ones from reflection, is rethrown
        // unchanged through sneakyThrow, so decode needs no throws clause.
        try {
            CipherState state = new CipherState();
            char[] chars = new char[length];
            state.index = 0;
            // The loop never increments state.index itself; it advances only through the method
            // invoked via advanceMethod, so termination depends on that call.
            while (state.index < length) {
                int next = decodeState + 71;
                decodeCounter = next % 128;
                if (next % 2 != 0) {}
                state.current = encoded[state.index];
                // The char cast wraps the sum modulo 65536; for example, 'A' (65) with offset 264
                // gives 329 before the transform.
                chars[state.index] = (char) (state.current + offset);
                int position = state.index;
                try {
                    Object[] transformArgs = {(int) chars[position], charKey};
                    // The Method is looked up once and stored under this int key, so later chars
                    // and later decodes reuse it.
                    Object transformMethod = getDg9.methodCache.get(2055536084);
                    if (transformMethod == null) {
                        Class type = (Class) getDg9.loadClass('\0', 2057, 20);
                        byte start = (byte) 0;
                        byte count = (byte) start;
                        Object[] name = new Object[1];
                        // With count 0 the name is one byte long, so nameData is never read.
                        decodeName(start, count, (byte) (count - 1), name);
                        transformMethod = type.getMethod((String) name[0], int.class, int.class);
                        getDg9.methodCache.put(2055536084, transformMethod);
                    }
                    // The transformed char replaces the shifted one in place, so the rotation step
                    // below works on transformed chars.
                    chars[position] = (Character) ((Method) transformMethod).invoke(null, transformArgs);

                    Object[] advanceArgs = {state, state};
                    Object advanceMethod = getDg9.methodCache.get(-508744446);
                    if (advanceMethod == null) {
                        advanceMethod = ((Class) getDg9.loadClass('\0', 3762, 51))
                                .getMethod("", Object.class, Object.class);
                        getDg9.methodCache.put(-508744446, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, and unwrapping the cause lets the target's own
                    // exception propagate.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // This rotates left by rotation positions; for length 5 and rotation 2, "abcde"
            // becomes "cdeab". The copy is needed because the source and destination ranges
            // overlap, and rotation must not exceed length.
            if (rotation > 0) {
                int next = decodeState + 1;
                decodeCounter = next % 128;
                if (next % 2 != 0) {}
                state.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation);
            }
            char[] result;
            // result[i] takes chars[length - 1 - i], so "cdeab" comes out as "baedc". As in the
            // first loop, progress depends on the advance call.
            if (reverse) {
                result = new char[length];
                state.index = 0;
                int next = decodeCounter + 91;
                decodeState = next % 128;
                while (state.index < length) {
                    result[state.index] = chars[length - state.index - 1];
                    try {
                        Object[] advanceArgs = {state, state};
                        Object advanceMethod = getDg9.methodCache.get(-508744446);
                        if (advanceMethod == null) {
                            advanceMethod = ((Class) getDg9.loadClass('\0', 3762, 51))
                                    .getMethod("", Object.class, Object.class);
                            getDg9.methodCache.put(-508744446, advanceMethod);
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
            } else {
                result = chars;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private getIssuerCountry() {}

    /**
     * Sets the key passed to the transform method with every char; the static block calls this
     * before decode.
     */
    static void initKey() {
        charKey = 661538692;
    }

    @Override
    public String write() {
        // Only the counters change here; the string was decoded at class initialization and is not
        // decoded again.
        int next = flowState + 125;
        flowCounter = next % 128;
        if (next % 2 != 0) {}
        String result = value;
        int after = flowCounter + 119;
        flowState = after % 128;
        if (after % 2 == 0) {}
        return result;
    }

    // Builds a method name from nameData into out[0].
    private static void decodeName(int start, int count, byte position, Object[] out) {
        // The first byte is start * 4 + 122, and each following byte is the previous one minus
        // data[index], where index starts at position + 4 and is incremented before each read.
        // size is count * 3 + 1, so count 0 yields a single byte.
        int index = position + 4;
        int size = count * 3 + 1;
        byte[] data = nameData;
        int current = start * 4 + 122;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int written;
        if (data == null) {
            written = 0;
            current = last + -index;
        } else {
            written = 0;
        }
        while (true) {
            bytes[written] = (byte) current;
            index++;
            if (written == last) {
                // The hibyte constructor with hibyte 0 maps each byte b to the char b & 0xff, so
                // no charset is involved.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = data[index];
            written++;
            current += -delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast a no-op, so checked throwables escape without a throws clause;
        // the RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
