/*
 * Supplies one fixed string through write(). The static initializer runs init() to set three
 * seeds, creates INSTANCE and decodes label once with decode before interning it. For each input
 * char, decode obtains a read index and a write index, updates copied state and key tables through
 * methods found by reflection, then XORs the input char with the updated key char and three
 * seed-derived chars. decodeText builds some of the method names for those lookups from keyBytes.
 * Each resolved Method is stored in ReflectionCache.methods under a fixed integer key.
 */
package o;

import core.StringSource;

import java.lang.reflect.Method;

public final class TokenProvider extends StringSource {
    private static long seedLong;
    private static char seedChar;
    private static int seedInt;
    /**
     * Supplies the running deltas that decodeText subtracts one by one.
     */
    private static final byte[] keyBytes;
    private static final int blockSize;
    private static int stepA;
    private static int stepB;
    private static int counterB;
    private static int counterA;
    public static final TokenProvider INSTANCE;
    private static final String label;

    static {
        int n = 0;
        keyBytes = new byte[]{};
        blockSize = 148;
        stepA = 0;
        stepB = 1;
        counterB = 0;
        counterA = 1;
        // Sets the seeds that every decode step XORs into the output, so it must run before
        // decode.
        TokenProvider.init();
        INSTANCE = new TokenProvider();
        char[] state = new char[]{};
        char[] input = new char[]{};
        char[] key = new char[]{};
        Object[] objectArray = new Object[1];
        // The mask changes only the first key char and the offset only the third state char of the
        // copies decode makes.
        TokenProvider.decode(state, 0, input, '\u028f', key, objectArray);
        label = ((String)objectArray[0]).intern();
        int next = counterB + 51;
        counterA = next % 128;
        switch (next % 2 != 0 ? 1 : n) {
            case 0:
                try {
                    int length = ((Object[])null).length;
                    break;
                }
                catch (Throwable throwable) {
                    throw throwable;
                }
            default:
                break;
        }
    }

    /*
     * XORs the input with a key stream derived from the key and state tables.
     */
    private static void decode(char[] state, int offset, char[] input, char mask, char[] key, Object[] result) {
        CipherCursor cursor = new CipherCursor();
        // The work is done on copies, so the arrays passed in are left unchanged.
        char[] keyCopy = new char[key.length];
        char[] stateCopy = new char[state.length];
        System.arraycopy(key, 0, keyCopy, 0, keyCopy.length);
        System.arraycopy(state, 0, stateCopy, 0, stateCopy.length);
        keyCopy[0] ^= mask;
        stateCopy[2] += (char) offset;
        int length = input.length;
        char[] output = new char[length];
        cursor.index = 0;
        int step = stepB + 91;
        stepA = step % 128;
        if (step % 2 != 0) {
            // empty if block
        }
        while (cursor.index < length) {
            step = stepA + 73;
            stepB = step % 128;
            int readIndex;
            int writeIndex;
            try {
                Object[] args = {cursor};
                Object method = ReflectionCache.methods.get(-818761910);
                if (method == null) {
                    Class type = (Class) ReflectionCache.loadClass('\uc39f', 589, 59);
                    byte zero = (byte) 0;
                    Object[] name = new Object[1];
                    decodeText(zero, zero, zero, name);
                    method = type.getMethod((String) name[0], Object.class);
                    ReflectionCache.methods.put(-818761910, method);
                }
                // The read index and the write index are both computed by reflective calls that
                // take the cursor.
                readIndex = (Integer) ((Method) method).invoke(null, args);
                Object[] nextArgs = {cursor};
                Object nextMethod = ReflectionCache.methods.get(-1356573093);
                if (nextMethod == null) {
                    // This lookup uses a literal name rather than one built by decodeText, but it
                    // is cached the same way.
                    nextMethod = ((Class) ReflectionCache.loadClass('\0', 109, 14)).getMethod("", Object.class);
                    ReflectionCache.methods.put(-1356573093, nextMethod);
                }
                writeIndex = (Integer) ((Method) nextMethod).invoke(null, nextArgs);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                throw sneakyThrow(cause != null ? cause : throwable);
            }
            // Key chars cycle with period 4; example: at index 5 this uses keyCopy[1].
            int product = keyCopy[cursor.index % 4] * 32718;
            char stateChar = stateCopy[readIndex];
            try {
                // This call gets the cursor together with the product and the state char, so any
                // result is left on the cursor rather than returned.
                Object[] args = {cursor, product, (int) stateChar};
                Object method = ReflectionCache.methods.get(1813657188);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54)).getMethod("", Object.class, int.class, int.class);
                    ReflectionCache.methods.put(1813657188, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                throw sneakyThrow(cause != null ? cause : throwable);
            }
            int keyProduct = keyCopy[writeIndex] * 32718;
            char nextStateChar = stateCopy[readIndex];
            char mixed;
            try {
                Object[] args = {keyProduct, (int) nextStateChar};
                Object method = ReflectionCache.methods.get(-1139470247);
                if (method == null) {
                    Class type = (Class) ReflectionCache.loadClass('\uf425', 1336, 16);
                    byte zero = (byte) 0;
                    byte one = (byte) (zero + 1);
                    Object[] name = new Object[1];
                    decodeText(zero, one, (byte) (one - 1), name);
                    method = type.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methods.put(-1139470247, method);
                }
                mixed = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                throw sneakyThrow(cause != null ? cause : throwable);
            }
            // Writing back makes each later char depend on the state and key changes made for
            // earlier chars.
            stateCopy[writeIndex] = mixed;
            // The key slot takes the char the cursor holds after the reflective calls, and the XOR
            // below uses that new key char.
            keyCopy[writeIndex] = cursor.nextChar;
            // Each seed is XORed with the same 64-bit constant, and the char cast keeps only its
            // low 16 bits; seedChar and seedInt both have the constant's low 16 bits, so their
            // terms are zero.
            output[cursor.index] = (char)(input[cursor.index] ^ keyCopy[writeIndex] ^ (char)(seedLong ^ 0x7E2D2A1262C5630AL) ^ (char)(seedInt ^ 0x7E2D2A1262C5630AL) ^ (char)(seedChar ^ 0x7E2D2A1262C5630AL));
            cursor.index++;
        }
        result[0] = new String(output);
    }

    private TokenProvider() {
    }

    /**
     * Called once from the static initializer, before decode reads these seeds.
     */
    static void init() {
        seedLong = -2962870051260910777L;
        seedInt = 1657103114;
        seedChar = '\u630a';
    }

    @Override
    public String write() {
        // Returns the label decoded at class load; the counter updates do not change the result.
        int n = counterA + 77;
        counterB = n % 128;
        if (n % 2 != 0) {
            // empty if block
        }
        String string = label;
        int next = counterB + 31;
        counterA = next % 128;
        switch (next % 2 == 0 ? 79 : 58) {
            case 58:
                break;
            default:
                try {
                    ((Object)null).hashCode();
                    break;
                }
                catch (Throwable throwable) {
                    throw throwable;
                }
        }
        return string;
    }

    /*
     * Builds a string whose characters follow the running difference over keyBytes.
     */
    private static void decodeText(short size, byte base, short offset, Object[] result) {
        // Each call produces 1 - size*3 bytes; the first is base*7 + 114, and each later byte
        // subtracts the next keyBytes entry starting at offset*3 + 4.
        int start = offset * 3 + 4;
        int length = 1 - size * 3;
        int value = base * 7 + 114;
        byte[] source = keyBytes;
        byte[] output = new byte[length];
        int index = 0;
        int position = start;
        if (source == null) {
            position++;
            value += -start;
        }
        while (true) {
            output[index] = (byte) value;
            index++;
            if (index == length) {
                // The hibyte constructor sets the high 8 bits of every char to 0, so each char
                // equals one output byte read as 0 to 255.
                result[0] = new String(output, 0);
                return;
            }
            byte delta = source[position];
            position++;
            value += -delta;
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The unchecked cast is erased, so a checked throwable passes the compiler undeclared; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) throwable;
    }
}
