/*
 * Exposes one shared NamedEntry whose name is a string rebuilt once during class initialization.
 * The static block first sets the three key fields through getUid, then builds INSTANCE, then runs
 * decode on inline char arrays and interns the result into NAME; getName only returns that stored
 * value. decode reaches its per-character steps through methods fetched reflectively and cached in
 * MethodCache, and decodeString supplies the names of some of those methods. The counter fields
 * are shared by the static block, decode and getName, and only choose which branches run.
 */
package o;

import app.NamedEntry;

import java.lang.reflect.Method;

public final class HostedWebModuleExternalLinkResult extends NamedEntry {

    /**
     * Key material XORed into every decoded character; assigned only by getUid, so getUid has to
     * run before decode.
     */
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;
    private static final byte[] encodedBytes;
    private static final int encodedBytesSeed;
    // Opaque branch counters: their parity picks the path taken.
    private static int decodeState;
    private static int decodeSeed;
    private static int accessState;
    private static int accessSeed;
    public static final HostedWebModuleExternalLinkResult INSTANCE;
    private static final String NAME;

    static {
        encodedBytes = new byte[]{};
        encodedBytesSeed = 145;
        decodeState = 0;
        decodeSeed = 1;
        accessState = 0;
        accessSeed = 1;
        // Must come before decode, because the XOR in decode reads keyLong, keyInt and keyChar,
        // and only getUid assigns them.
        getUid();
        INSTANCE = new HostedWebModuleExternalLinkResult();
        char[] key = {};
        char[] input = {};
        char[] seed = {};
        Object[] out = new Object[1];
        // decode returns void and hands back its string through out[0].
        decode(key, 123639872, input, '\0', seed, out);
        NAME = ((String) out[0]).intern();
        // accessSeed is still 1 here, so counter is 54 and accessState becomes 54, and the odd
        // branch below is skipped during initialization.
        int counter = accessSeed + 53;
        accessState = counter % 128;
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    // Decodes the name through cipher steps that are looked up reflectively and cached.
    private static void decode(char[] key, int keyOffset, char[] input, char seedMask, char[] seed, Object[] out) {
        // Any exception from the body, including the unwrapped causes of reflective calls, is
        // passed on unchanged through rethrow.
        try {
            CharCipherState state = new CharCipherState();
            // Works on copies, so the in-loop writes to seedCopy and keyCopy leave the caller's
            // seed and key arrays as they were.
            char[] seedCopy = new char[seed.length];
            char[] keyCopy = new char[key.length];
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.length);
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.length);
            // Folds the two scalar arguments into the copied tables: seedMask into the first seed
            // char, and keyOffset, narrowed to a char, into the third key char.
            seedCopy[0] ^= seedMask;
            keyCopy[2] += (char) keyOffset;
            int length = input.length;
            char[] result = new char[length];
            state.index = 0;
            // Produces one output char per input char; state.index is the loop counter, and the
            // same state object is passed to every reflective step.
            while (state.index < length) {
                // decodeSeed is never reassigned, so counter is always 122 and decodeState 122;
                // parity is not read.
                int counter = decodeSeed + 121;
                decodeState = counter % 128;
                int parity = counter % 2;
                int first;
                try {
                    Object[] args = {state};
                    // Each step method is resolved once: it is looked up by a fixed int key, and
                    // on a miss its class is loaded, the method is found by name and stored under
                    // that key for later iterations and calls.
                    Object method = MethodCache.methods.get(-818761910);
                    if (method == null) {
                        Class<?> type = (Class<?>) MethodCache.loadClass('\uc39f', 589, 59);
                        Object[] name = new Object[1];
                        // With count 0, decodeString builds a one-character string that is used as
                        // the method name.
                        decodeString((byte) 0, (byte) 0, (byte) 0, name);
                        method = type.getMethod((String) name[0], Object.class);
                        MethodCache.methods.put(-818761910, method);
                    }
                    first = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int second;
                try {
                    Object[] args = {state};
                    Object method = MethodCache.methods.get(-1356573093);
                    if (method == null) {
                        method = ((Class<?>) MethodCache.loadClass('\0', 109, 14))
                                .getMethod("", Object.class);
                        MethodCache.methods.put(-1356573093, method);
                    }
                    second = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // The seed index cycles through 0 to 3, so seedCopy needs at least four entries;
                // the seed char is scaled by 32718 and passed with keyCopy[first] to the step that
                // updates state.
                int product = seedCopy[state.index % 4] * 32718;
                char firstKey = keyCopy[first];
                try {
                    Object[] args = {state, product, (int) firstKey};
                    Object method = MethodCache.methods.get(1813657188);
                    if (method == null) {
                        method = ((Class<?>) MethodCache.loadClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, int.class, int.class);
                        MethodCache.methods.put(1813657188, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // The fourth step returns the next key char from the scaled seedCopy[second] and
                // keyCopy[first]; that char and state.nextChar then overwrite slot second, so each
                // position depends on the ones before it.
                int mixed = seedCopy[second] * 32718;
                char secondKey = keyCopy[first];
                char next;
                try {
                    Object[] args = {mixed, (int) secondKey};
                    Object method = MethodCache.methods.get(-1139470247);
                    if (method == null) {
                        Class<?> type = (Class<?>) MethodCache.loadClass('\uf425', 1336, 16);
                        Object[] name = new Object[1];
                        decodeString((byte) 0, (byte) 0, (byte) 1, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        MethodCache.methods.put(-1139470247, method);
                    }
                    next = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                keyCopy[second] = next;
                seedCopy[second] = state.nextChar;
                // XORs the input char with the updated seed char and the three key fields, each
                // key field first XORed with the same 64-bit constant and narrowed to long, int or
                // char width.
                result[state.index] = (char) (int) (input[state.index]
                        ^ seedCopy[second] ^ (keyLong ^ 0x7e2d2a1262c5630aL)
                        ^ (int) (keyInt ^ 0x7e2d2a1262c5630aL)
                        ^ (char) (int) (keyChar ^ 0x7e2d2a1262c5630aL));
                state.index++;
            }
            String s = new String(result);
            int counter = decodeSeed + 23;
            decodeState = counter % 128;
            if (counter % 2 != 0) {
            }
            out[0] = s;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private HostedWebModuleExternalLinkResult() {
    }

    /**
     * Assigns the three key fields that decode reads; the static block calls it before decode.
     */
    static void getUid() {
        keyLong = 4717854874767154603L;
        keyInt = 1657103114;
        keyChar = '\u630a';
    }

    @Override
    public String getName() {
        // accessSeed starts at 1 and is written only below. (odd + 115) % 128 is even, and even +
        // 23 is odd, and % 128 keeps parity, so accessSeed stays odd. next is therefore always odd
        // and the division branch never runs.
        int counter = accessSeed + 115;
        accessState = counter % 128;
        int parity = counter % 2;
        String name = NAME;
        int next = accessState + 23;
        accessSeed = next % 128;
        if (next % 2 == 0) {
            int quotient = 19 / 0;
        }
        return name;
    }

    private static void decodeString(int offset, short count, int start, Object[] out) {
        // Builds size bytes, starting from value and subtracting the next source byte after each
        // one; with count 0, size is 1, so only the first byte is written and source is never
        // read.
        int value = start * 7 + 114;
        int size = 1 - count * 3;
        int position = offset * 3 + 4;
        byte[] source = encodedBytes;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index = 0;
        if (source == null) {
            value = position - last;
            position++;
        }
        while (true) {
            bytes[index] = (byte) value;
            int nextIndex = index + 1;
            if (index == last) {
                // String(byte[], int) with high byte 0 maps each byte to a char from 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte b = source[position];
            index = nextIndex;
            value += -b;
            position++;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
