/*
 * Holds one string value, built once when the class loads and returned by getValue through the
 * shared INSTANCE. The static initializer sets the counters, loads four char keys with initKeys,
 * and then runs decode over a char array. decode works on the chars in pairs over up to 16 rounds,
 * calling a method found by reflection for each half-round. Reflective methods are cached in
 * ReflectionCache.methods under integer keys, and decodeName builds one method name from
 * NAME_DATA. The four counters step modulo 128 and are shared by the static block, decode and
 * getValue.
 */
package o;

import java.lang.reflect.Method;

public final class FragmentPermissionDelegateKt extends ConfigValue {
    /**
     * initKeys is the only code that sets the four keys. decode XORs key0 and key2 with a long
     * constant, and passes key1 and key3 to the reflective call unchanged.
     */
    private static char key2;
    private static char key3;
    private static char key1;
    private static char key0;
    /**
     * decodeName adds these bytes, one at a time, onto a running value after the first output
     * byte.
     */
    private static final byte[] NAME_DATA = {};
    private static final int NAME_SEED;
    /**
     * Each counter is set as (other counter + constant) % 128, and both start non-negative, so
     * each stays within 0..127.
     */
    private static int decodeStep;
    private static int decodeState;
    private static int accessStep;
    private static int accessState;
    public static final FragmentPermissionDelegateKt INSTANCE;
    private static final String VALUE;

    static {
        NAME_SEED = 206;
        decodeStep = 0;
        decodeState = 1;
        accessStep = 0;
        accessState = 1;
        // This must run before decode, because decode reads all four keys.
        initKeys();
        INSTANCE = new FragmentPermissionDelegateKt();
        char[] encoded = {};
        Object[] out = new Object[1];
        // Passes 24 as the output length, so the encoded array must decode to at least 24 chars
        // for new String(decoded, 0, 24) to succeed.
        decode(encoded, 24, out);
        // Interning means equal strings share one instance.
        VALUE = ((String) out[0]).intern();
        int step = accessState + 79;
        accessStep = step % 128;
    }

    // Decrypts the chars two at a time in 16 rounds; each half-round is a method resolved by reflection.
    private static void decode(char[] encoded, int length, Object[] out) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            char[] decoded = new char[encoded.length];
            cursor.index = 0;
            char[] pair = new char[2];
            // Each pass reads and writes positions index and index + 1, so the input is expected
            // to have an even length.
            while (cursor.index < encoded.length) {
                int step = decodeState + 83;
                decodeStep = step % 128;
                int sum;
                int round;
                // The parity of step picks the setup. On the first call decodeState is 1, so step
                // is 84, which is even, and round starts at 0 for the full 16 rounds; the odd
                // branch starts at 1 and runs 15.
                if (step % 2 == 0) {
                    pair[0] = encoded[cursor.index];
                    pair[1] = encoded[cursor.index + 1];
                    // sum starts here and drops by 40503 each round, so after one round it is
                    // 17721, and it goes negative later in int arithmetic.
                    sum = 58224;
                    round = 0;
                } else {
                    pair[0] = encoded[cursor.index];
                    pair[1] = encoded[cursor.index * 1];
                    sum = 58224;
                    round = 1;
                }
                while (round < 16) {
                    int roundStep = decodeStep + 109;
                    decodeState = roundStep % 128;
                    char right = pair[1];
                    // By Java precedence this is (pair[0] + sum) XOR ((pair[0] << 4) + the low 16
                    // bits of key0 XOR the constant), since the long-to-int-to-char casts keep
                    // only 16 bits.
                    int mixedRight = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (key0 ^ 0xbe1ed7534af03308L);
                    int shiftedRight = pair[0] >>> 5;
                    char rightKey = key1;
                    char newRight;
                    try {
                        Object[] args = {(int) right, mixedRight, shiftedRight, (int) rightKey};
                        // Looks up the cached Method first and resolves it by reflection only on a
                        // miss, so the later half-rounds and pairs reuse it.
                        Object method = ReflectionCache.methods.get(1430812162);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(1430812162, method);
                        }
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // original error.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The second char is replaced before the first is mixed, so the next
                    // half-round works from the new value.
                    pair[1] = newRight;
                    char left = pair[0];
                    int mixedLeft = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (key2 ^ 0xbe1ed7534af03308L);
                    int shiftedLeft = pair[1] >>> 5;
                    char leftKey = key3;
                    char newLeft;
                    try {
                        Object[] args = {(int) left, mixedLeft, shiftedLeft, (int) leftKey};
                        Object method = ReflectionCache.methods.get(1430812162);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(1430812162, method);
                        }
                        newLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = newLeft;
                    sum -= 40503;
                    round++;
                    int endStep = decodeState + 39;
                    decodeStep = endStep % 128;
                }
                decoded[cursor.index] = pair[0];
                decoded[cursor.index + 1] = pair[1];
                // Moves the cursor on to the next pair
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionCache.methods.get(-1313859182);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, same, (byte) same, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-1313859182, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Keeps only the first length decoded chars.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked ones included, leave decode without being
            // wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Private, so INSTANCE is the only instance the static block creates.
     */
    private FragmentPermissionDelegateKt() {}

    static void initKeys() {
        key2 = '\u1f95';
        key3 = '\u88a2';
        key0 = '\uddb2';
        key1 = '\ud9d6';
    }

    @Override
    public String getValue() {
        int step = accessStep + 103;
        accessState = step % 128;
        String value = VALUE;
        int nextStep = accessStep + 95;
        accessState = nextStep % 128;
        if (nextStep % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return value;
    }

    /**
     * Builds count * 2 + 1 bytes. The first byte is 72 - offset * 2, and each later byte adds
     * data[index], where index starts at 3 - start * 4 and is incremented before each read. For
     * example, count 1 gives three bytes. new String(bytes, 0) makes each char (byte & 0xff) with
     * a high byte of zero.
     */
    private static void decodeName(short count, short offset, short start, Object[] out) {
        byte[] data = NAME_DATA;
        int index = 3 - start * 4;
        int position = -1;
        int size = count * 2 + 1;
        int value = 72 - offset * 2;
        byte[] bytes = new byte[size];
        int last = size - 1;
        if (data == null) {
            value = last + value;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            index++;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            value += data[index];
        }
    }

    /**
     * The cast to T is erased at run time, so the throwable is thrown as it is; the
     * RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
