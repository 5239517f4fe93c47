/*
 * Exposes a single shared NamedEntry whose name is rebuilt once, in the static initializer. That
 * step sets three key fields, creates INSTANCE, and runs decode over seed, key and encoded char
 * arrays. decode XORs each encoded char with a key stream. The stream is advanced through static
 * methods found by reflection; their names come from decodeName and the Method objects are cached
 * in MethodCache. getName returns that interned string, and it steps several static counters
 * modulo 128 whose parity picks branches in the control flow. Because the counters are static and
 * unguarded, every call and every instance shares them.
 */
package o;

import app.NamedEntry;

import java.lang.reflect.Method;

public final class FragmentPermissionDelegate extends NamedEntry {
    public static final FragmentPermissionDelegate INSTANCE;
    private static final String name;
    private static final byte[] encodedBytes = { };
    /**
     * A length constant stored alongside the byte table; none of the methods here read it.
     */
    private static final int encodedLength = 144;
    /**
     * The four int counters are always stored as a value modulo 128, so they stay within 0 to 127.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int cursor = 0;
    private static int offset = 1;
    /**
     * These three fields feed every output char in decode, so initKeys must run before decode is
     * called.
     */
    private static long keyLong;
    private static char keyChar;
    private static int keyInt;

    private FragmentPermissionDelegate() {
        super();
    }

    @Override
    public String getName() {
        // Holds 1 as the branch value for an even step in the second switch.
        int one = 1;
        int next = offset + 123;
        // For example, starting from offset 1 gives next 124, so cursor becomes 124. That is even,
        // so the default branch is taken and the cached name is read.
        cursor = next % 128;
        String result;
        switch (next % 2 != 0 ? 0 : 1) {
            case 0:
                // Both branches of this switch read the same static name, so parity does not
                // change the returned string.
                result = FragmentPermissionDelegate.name;
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                result = FragmentPermissionDelegate.name;
                break;
        }
        int branch;
        try {
            int step = cursor + 93;
            // Continuing the example, 124 + 93 = 217, so offset becomes 89. That is odd, so branch
            // is 0 and the method returns the name directly.
            offset = step % 128;
            branch = step % 2 != 0 ? 0 : one;
        } catch (Exception e) {
            throw e;
        }
        switch (branch) {
            case 0:
                break;
            default:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return result;
    }

    static void initKeys() {
        keyLong = -5775427112211923489L;
        keyInt = 1657103114;
        keyChar = '\u630a';
    }

    static {
        // Runs first because decode reads keyLong, keyInt and keyChar while it builds the name.
        initKeys();
        INSTANCE = new FragmentPermissionDelegate();
        char[] seed = {};
        char[] encoded = {};
        char[] key = {};
        // A one-slot array that decode fills with its result string.
        Object[] decoded = new Object[1];
        decode(seed, 451120454, encoded, '\u80f5', key, decoded);
        // intern makes the stored name the JVM's canonical pooled instance of that text.
        name = ((String) decoded[0]).intern();
        // offset still holds its initial 1 here, so next is 84 and cursor becomes 84. That is
        // even, so the selector is 25 and the block ends at the break.
        int next = offset + 83;
        cursor = next % 128;
        switch (next % 2 != 0 ? 63 : 25) {
            case 25:
                break;
            default:
                try {
                    int quotient = 68 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    // Decodes a string by XOR-ing each character with a key stream advanced through reflected helper methods.
    private static void decode(char[] seed, int seedShift, char[] encoded, char mask, char[] key, Object[] result) {
        try {
            DecodeState state = new DecodeState();
            char[] keyCopy = new char[key.length];
            char[] seedCopy = new char[seed.length];
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.length);
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.length);
            // Only the copies are altered: the first key char is XORed with mask, and the third
            // seed char is shifted by seedShift.
            keyCopy[0] ^= mask;
            seedCopy[2] += (char) seedShift;
            int length = encoded.length;
            char[] output = new char[length];
            state.index = 0;
            while (true) {
                // Loops until state.index reaches the encoded length. Each pass writes exactly one
                // output char, and the exit branch turns the buffer into the result string.
                switch (state.index < length ? 1 : 0) {
                    case 0:
                        {
                            String decoded = new String(output);
                            int next = cursorB + 15;
                            cursorA = next % 128;
                            if (next % 2 != 0) {}
                            result[0] = decoded;
                            return;
                        }
                    default:
                        {
                            Throwable failure;
                            call: {
                                int seedIndex;
                                int keyIndex;
                                try {
                                    Object[] args = {state};
                                    // Each reflected method is looked up once under a fixed int id
                                    // and then reused from MethodCache.cache. A miss loads the
                                    // class, resolves the method name and stores it.
                                    Object method = MethodCache.cache.get(-818761910);
                                    if (method == null) {
                                        Class type = (Class) MethodCache.loadClass('\uc39f', 589, 59);
                                        byte low = (byte) -1;
                                        byte high = (byte) (low + 1);
                                        Object[] methodName = new Object[1];
                                        // The method name comes from decodeName rather than from a
                                        // literal.
                                        decodeName(low, high, (byte) high, methodName);
                                        method = type.getMethod((String) methodName[0], Object.class);
                                        MethodCache.cache.put(-818761910, method);
                                    }
                                    // invoke is called with a null receiver, so the resolved
                                    // method must be static. The returned Integer is the seed
                                    // index for this step.
                                    seedIndex = (Integer) ((Method) method).invoke(null, args);
                                    Object[] keyArgs = {state};
                                    Object keyMethod = MethodCache.cache.get(-1356573093);
                                    if (keyMethod == null) {
                                        keyMethod = ((Class) MethodCache.loadClass('\0', 109, 14))
                                                .getMethod("", Object.class);
                                        MethodCache.cache.put(-1356573093, keyMethod);
                                    }
                                    // A second static helper derives the key index from the same
                                    // DecodeState.
                                    keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                } catch (Throwable ex) {
                                    failure = ex;
                                    break call;
                                }
                                // The key char at index % 4 and the selected seed char are passed,
                                // together with state, to a third helper; that helper's only
                                // effect is whatever it leaves in state.
                                int mixed = keyCopy[state.index % 4] * 32718;
                                char seedChar = seedCopy[seedIndex];
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = (int) seedChar;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Object method = MethodCache.cache.get(1813657188);
                                    if (method == null) {
                                        method = ((Class) MethodCache.loadClass('\u951e', 3067, 54))
                                                .getMethod("", Object.class, int.class, int.class);
                                        MethodCache.cache.put(1813657188, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable ex) {
                                    failure = ex;
                                    break call;
                                }
                                int keyMix = keyCopy[keyIndex] * 32718;
                                char nextSeedChar = seedCopy[seedIndex];
                                char newChar;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) nextSeedChar;
                                    args[0] = keyMix;
                                    Object method = MethodCache.cache.get(-1139470247);
                                    if (method == null) {
                                        Class type = (Class) MethodCache.loadClass('\uf425', 1336, 16);
                                        byte low = (byte) -1;
                                        byte high = (byte) (low + 1);
                                        Object[] methodName = new Object[1];
                                        decodeName(low, high, (byte) (high + 1), methodName);
                                        method = type.getMethod((String) methodName[0], int.class, int.class);
                                        MethodCache.cache.put(-1139470247, method);
                                    }
                                    // A fourth helper combines the scaled key char and the seed
                                    // char into the next seed char.
                                    newChar = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable ex) {
                                    failure = ex;
                                    break call;
                                }
                                // Feedback step: the new seed char and state.value are written
                                // back into the copies, so every later char depends on all earlier
                                // ones and the chars must be decoded strictly in order.
                                seedCopy[keyIndex] = newChar;
                                keyCopy[keyIndex] = state.value;
                                // The output char is the encoded char XORed with the updated key
                                // char and with the three key fields. Each key field is first
                                // XORed with the same 64-bit constant, and the result is cut back
                                // to a char.
                                output[state.index] = (char) (int) (encoded[state.index]
                                        ^ keyCopy[keyIndex] ^ (keyLong ^ 0x7e2d2a1262c5630aL)
                                        ^ (int) (keyInt ^ 0x7e2d2a1262c5630aL)
                                        ^ (char) (int) (keyChar ^ 0x7e2d2a1262c5630aL));
                                state.index++;
                                int current;
                                try {
                                    current = cursorB;
                                } catch (Exception ex) {
                                    throw ex;
                                }
                                int step = current + 119;
                                int wrapped = step % 128;
                                try {
                                    cursorA = wrapped;
                                } catch (Exception ex) {
                                    throw ex;
                                }
                                // Both parities reach the lone default label, so the loop always
                                // continues here.
                                switch (step % 2 != 0 ? 1 : 0) {
                                    default:
                                        continue;
                                }
                            }
                            // Method.invoke wraps a thrown exception in InvocationTargetException.
                            // Unwrapping the cause lets the helper's own exception propagate, and
                            // any other failure is thrown as is.
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                }
            }
        } catch (Throwable thrown) {
            // rethrow throws the Throwable itself. The outer throw is never reached; it only lets
            // the statement end the method without a checked-exception declaration.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a string byte by byte. The first byte is base * 7 + 114, and each later byte
     * subtracts the next encodedBytes entry from the running value, starting after index start +
     * 4. The length is 1 - count * 4.
     */
    private static void decodeName(short start, byte count, int base, Object[] result) {
        int index = start + 4;
        int length = 1 - count * 4;
        int current = base * 7 + 114;
        byte[] source = encodedBytes;
        byte[] output = new byte[length];
        int position;
        // With no byte table, the starting value is replaced by length minus the starting index.
        if (source == null) {
            position = 0;
            current = length + -index;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int nextPosition = position + 1;
            output[position] = (byte) current;
            if (nextPosition == length) {
                // The deprecated String(byte[], int hibyte) constructor is used with 0, so each
                // byte becomes a char whose high byte is zero.
                result[0] = new String(output, 0);
                return;
            }
            byte delta = source[index];
            position = nextPosition;
            current += -delta;
        }
    }

    /**
     * T is inferred at the call site, so a checked Throwable can leave through a method that does
     * not declare it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
